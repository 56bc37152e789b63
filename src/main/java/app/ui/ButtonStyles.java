package app.ui;

/**
 * Each wrapper pairs a distinct int key with a shared lambda instance.
 */
public abstract class ButtonStyles {

    public static final T.a_2 primaryStyle = new T.a_2(1118937562, ButtonLambda.IMMEDIATE, false);

    public static final T.a_2 secondaryStyle = new T.a_2(1977968899, ButtonLambda.IGNORE, false);

    static {
        // created but not kept in a field
        new T.a_2(-1138294323, ScreenLambda.INSTANCE, false);
    }
}
