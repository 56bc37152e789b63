/*
 * Captures the arguments of one StatefulContentScreen call (a modifier, fifteen callbacks, two
 * change-flag words and a default-flag word) and replays that call when invoked with a Composer.
 * Each replay recomputes the two change words through updateChangedFlags and sets the low bit of
 * only the first. It returns Unit.INSTANCE, and changedObject is never read.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.ComposeFunctions;

// Restart lambda: re-invokes the composable with updated change flags.
public final class ScreenContentWithState implements Function2 {
    public final Modifier modifier;
    /**
     * Callbacks are kept as given, none checked for null, and handed back in the same order;
     * SingletonLambda calls the same screen with most of them null.
     */
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final Function0 seventh;
    public final Function0 eighth;
    public final Function0 ninth;
    public final Function0 tenth;
    public final Function0 eleventh;
    public final Function0 twelfth;
    public final Function0 thirteenth;
    public final Function0 fourteenth;
    public final Function0 fifteenth;
    /**
     * Never changed after construction, so every replay starts from the same captured words.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Unlike the two changed words, defaultFlags is passed on without updateChangedFlags.
     */
    public final int defaultFlags;

    public ScreenContentWithState(Modifier modifier, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, Function0 tenth, Function0 eleventh, Function0 twelfth, Function0 thirteenth, Function0 fourteenth, Function0 fifteenth, int changedFlags, int changedFlags1, int defaultFlags) {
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

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Example: changedFlags 8 goes in as 9 and 9 stays 9, while changedFlags1 is passed
        // without the OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // DefaultFlags travels last and untouched, after the composer and the two recomputed
        // words.
        ComposeFunctions.StatefulContentScreen(this.modifier, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, this.fifteenth, composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
