/*
 * Supplies row content for a Compose button: the id picks one of two fixed text labels, which
 * invoke emits through ComposeFunctions.Label unless the composer is skipping. The shared
 * IMMEDIATE (id 0) and IGNORE (id 1) instances are wrapped by ButtonStyles. invoke takes the
 * RowScope receiver, the Composer and the Int change mask in that order, and casts each argument
 * to that type.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.ComposeFunctions;

public final class ButtonLambda implements Function3 {

    public static final ButtonLambda IMMEDIATE = new ButtonLambda(0);

    public static final ButtonLambda IGNORE = new ButtonLambda(1);
    /**
     * Only 0 has its own case; every other value, 1 included, takes the default branch and its
     * second label.
     */
    public final int id;

    public ButtonLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        int changed;
        switch (this.id) {
            case 0:
                RowScope $this$WideButton = (RowScope) scopeObject;
                Composer $composer = (Composer) composerObject;
                changed = ((Number) changedObject).intValue();
                // Throws before any composition work if the RowScope receiver is null.
                Intrinsics.checkNotNullParameter($this$WideButton, "$this$WideButton");
                // The label is emitted unless the masked flags equal 16 and getSkipping() returns
                // true; only in that case is skipToGroupEnd() called instead.
                if ((changed & 0x51) != 16 || !$composer.getSkipping()) {
                    ComposeFunctions.Label("立即前往", $composer, 6);
                    return Unit.INSTANCE;
                }
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // Same flow as case 0; only the label text differs. For example, changed = 0x11 masks
            // to 0x11, which is not 16, so the label is emitted whatever getSkipping() returns.
            default:
                RowScope $this$WideButton2 = (RowScope) scopeObject;
                Composer $composer2 = (Composer) composerObject;
                changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter($this$WideButton2, "$this$WideButton");
                if ((changed & 0x51) != 16 || !$composer2.getSkipping()) {
                    ComposeFunctions.Label("忽略", $composer2, 6);
                    return Unit.INSTANCE;
                }
                $composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
