package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ui.ComposeFunctions;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {

    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Content is emitted unless the masked flags equal 2 and getSkipping() returns true; only
        // then is skipToGroupEnd() called.
        if ((iIntValue & 11) != 2 || !$composer.getSkipping()) {
            // A fresh ConfigSupplier(0) is passed each time, so its invoke() yields a new Channel.
            ComposeFunctions.ProgrammeReminder(null, new ConfigSupplier(0), null, null, $composer, 48, 13);
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
