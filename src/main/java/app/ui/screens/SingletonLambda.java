package app.ui.screens;

import L.p_2;

import K3.e_2;

import x3.x_2;

import ui.ComposeFunctions;

import actions.ScreenAction;

/**
 * One shared function object per id: id 0 draws BasicScreen, and any other id draws
 * StatefulContentScreen with fixed actions.
 */
public final class SingletonLambda implements e_2 {
    public final int id;
    public static final SingletonLambda ZERO = new SingletonLambda(0);
    public static final SingletonLambda ONE = new SingletonLambda(1);

    public SingletonLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        Object unit;
        switch (this.id) {
            case 0:
                p_2 composer = (p_2) composerObject;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                    unit = x_2.a;
                }
                else {
                    ComposeFunctions.BasicScreen(null, composer, 0);
                    unit = x_2.a;
                }
                return unit;
            // Every id other than 0 takes this branch, including ONE.
            default:
                p_2 composer2 = (p_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                    unit = x_2.a;
                }
                else {
                    // 199728, 0 and 65493 fill the changed, changed1 and defaultFlags slots,
                    // matching the order used in ScreenContentWithState.
                    ComposeFunctions.StatefulContentScreen(null, new ScreenAction(15), null, new ScreenAction(16), null, new ScreenAction(17), null, null, null, null, null, null, null, null, null, null, composer2, 199728, 0, 65493);
                    unit = x_2.a;
                }
                return unit;
        }
    }
}
