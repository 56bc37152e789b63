/*
 * Serves as the body of shared composable lambdas: ZERO composes BasicScreen and ONE composes
 * StatefulContentScreen. Both paths first test the changed argument. When it allows and the
 * composer is skipping, they jump to the group end instead of composing. Any id other than 0 takes
 * the StatefulContentScreen path.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.ComposeFunctions;

import app.ui.ConfigSupplier;

public final class SingletonLambda implements Function2 {
    public final int id;
    public static final SingletonLambda ZERO = new SingletonLambda(0);
    public static final SingletonLambda ONE = new SingletonLambda(1);

    public SingletonLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object unit;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                else {
                    ComposeFunctions.BasicScreen(null, composer, 0);
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                else {
                    // The three ConfigSupplier callbacks are built anew on every run; the other
                    // callbacks are null and the flag words are fixed literals.
                    ComposeFunctions.StatefulContentScreen(null, new ConfigSupplier(15), null, new ConfigSupplier(16), null, new ConfigSupplier(17), null, null, null, null, null, null, null, null, null, null, composer2, 199728, 0, 65493);
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
