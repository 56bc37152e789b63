package app.ui;

import L.p_2;

import y3.x_2;

public final class ScreenLambda implements K3.e_2 {

    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public final Object j(Object obj, Object obj2) {
        p_2 $composer = (p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Content is emitted unless the masked flags equal 2 and z() returns true; only then is
        // N() called.
        if ((iIntValue & 11) != 2 || !$composer.z()) {
            // A fresh ConfigSupplier(0) is passed each time, so its b() yields a new Channel.
            x_2.e(null, new ConfigSupplier(0), null, null, $composer, 48, 13);
            return x3.x_2.a;
        }
        $composer.N();
        return x3.x_2.a;
    }
}
