package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ui.ComposeFunctions;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {

    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer $composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Content is emitted unless the masked flags equal 2 and getSkipping() returns true; only
        // then is skipToGroupEnd() called.
        if ((changed & 11) != 2 || !$composer.getSkipping()) {
            // A fresh ConfigSupplier(0) is passed each time, so its invoke() yields a new Channel.
            ComposeFunctions.ProgrammeReminder(null, new ConfigSupplier(0), null, null, $composer, 48, 13);
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
