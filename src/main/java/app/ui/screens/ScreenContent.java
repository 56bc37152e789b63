/*
 * Captures the arguments of one ContentScreen call (a modifier, fourteen callbacks and two
 * change-flag words) and replays that call when invoked with a Composer. Each replay recomputes
 * the flag words through updateChangedFlags and returns Unit.INSTANCE.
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
public final class ScreenContent implements Function2 {
    public final Modifier modifier;
    /**
     * The fourteen callbacks are stored as given, none checked for null, and handed back to
     * ContentScreen in the same order.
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
    /**
     * Flag words as captured; invoke never changes them, so each replay starts from the same
     * values.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public ScreenContent(Modifier modifier, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, Function0 tenth, Function0 eleventh, Function0 twelfth, Function0 thirteenth, Function0 fourteenth, int changedFlags, int changedFlags1) {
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
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // ChangedObject is not read; only the Composer matters for the replay.
        Composer composer = (Composer) composerObject;
        // Only the first flag word gets the low bit set before updateChangedFlags; changedFlags1 is passed
        // without it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // ChangedFlags1 skips the OR: 4 goes in as 4, whereas changedFlags 4 goes in as 5 and
        // changedFlags 5 stays 5.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Arguments follow the constructor's order, with the composer placed before the two
        // recomputed words.
        ComposeFunctions.ContentScreen(this.modifier, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
