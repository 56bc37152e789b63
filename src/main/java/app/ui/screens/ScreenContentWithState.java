package app.ui.screens;

import L.d_2;
import L.p_2;

import X.l_2;

import K3.a_2;
import K3.e_2;

import x3.x_2;

import ui.ComposeFunctions;

// Restart lambda: re-invokes the composable with updated change flags.
public final class ScreenContentWithState implements e_2 {
    /**
     * These fields capture the original call's arguments so that a restart replays the same call.
     */
    public final l_2 modifier;
    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final a_2 fourth;
    public final a_2 fifth;
    public final a_2 sixth;
    public final a_2 seventh;
    public final a_2 eighth;
    public final a_2 ninth;
    public final a_2 tenth;
    public final a_2 eleventh;
    public final a_2 twelfth;
    public final a_2 thirteenth;
    public final a_2 fourteenth;
    public final a_2 fifteenth;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Unlike the two changed words, defaultFlags is passed on without d_2.T.
     */
    public final int defaultFlags;

    public ScreenContentWithState(l_2 modifier, a_2 first, a_2 second, a_2 third, a_2 fourth, a_2 fifth, a_2 sixth, a_2 seventh, a_2 eighth, a_2 ninth, a_2 tenth, a_2 eleventh, a_2 twelfth, a_2 thirteenth, a_2 fourteenth, a_2 fifteenth, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changedObject is ignored; the stored flag words are used instead.
     */
    @Override
    public final Object j(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        // Only the first flag word gets the low bit set; changedFlags1 is re-encoded without it.
        int changed = d_2.T(this.changedFlags | 1);
        int changed1 = d_2.T(this.changedFlags1);
        // The order must match StatefulContentScreen: modifier, fifteen callbacks, composer,
        // changed, changed1, then defaultFlags, as SingletonLambda also passes them.
        ComposeFunctions.StatefulContentScreen(this.modifier, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, this.fifteenth, composer, changed, changed1, this.defaultFlags);
        return x_2.a;
    }
}
