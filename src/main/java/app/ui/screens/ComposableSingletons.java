/*
 * The static initializer builds two composable lambdas; only the first, over SingletonLambda.ZERO,
 * is kept in lambda.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl lambda;

    static {
        lambda = new ComposableLambdaImpl(314985022, false, SingletonLambda.ZERO);
        new ComposableLambdaImpl(1685575984, false, SingletonLambda.ONE);
    }
}
