package app.ui;

import K2.L0_2;

import K3.f_2;

import L.p_2;

import L3.k_2;

import x3.x_2;

import y.Q_2;

/**
 * The id picks the label: 0 shows "立即前往" and any other id shows "忽略".
 */
public final class ButtonLambda implements f_2 {

    public static final ButtonLambda IMMEDIATE = new ButtonLambda(0);

    public static final ButtonLambda IGNORE = new ButtonLambda(1);
    public final int id;

    public ButtonLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int iIntValue;
        switch (this.id) {
            case 0:
                Q_2 $this$WideButton = (Q_2) obj;
                p_2 $composer = (p_2) obj2;
                iIntValue = ((Number) obj3).intValue();
                k_2.e($this$WideButton, "$this$WideButton");
                // The label is emitted unless the masked flags equal 16 and z() returns true; only
                // in that case is N() called instead.
                if ((iIntValue & 0x51) != 16 || !$composer.z()) {
                    L0_2.b("立即前往", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    return x_2.a;
                }
                $composer.N();
                return x_2.a;
            default:
                Q_2 $this$WideButton2 = (Q_2) obj;
                p_2 $composer2 = (p_2) obj2;
                iIntValue = ((Number) obj3).intValue();
                k_2.e($this$WideButton2, "$this$WideButton");
                // Same test as the id 0 branch, so both buttons behave the same.
                if ((iIntValue & 0x51) != 16 || !$composer2.z()) {
                    L0_2.b("忽略", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
                    return x_2.a;
                }
                $composer2.N();
                return x_2.a;
        }
    }
}
