/*
 * Holds two composable lambdas, one for each shared ButtonLambda instance, each under its own
 * fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {

    /**
     * Non-tracking wrapper around IMMEDIATE; secondaryStyle below does the same for IGNORE.
     */
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(1118937562, false, ButtonLambda.IMMEDIATE);

    public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(1977968899, false, ButtonLambda.IGNORE);

    static {
        // created but not kept in a field
        new ComposableLambdaImpl(-1138294323, false, ScreenLambda.INSTANCE);
    }
}
