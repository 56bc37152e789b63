package app.ui.screens;

import T.a_2;

public abstract class ComposableSingletons {
    public static final a_2 lambda;

    static {
        // Wraps SingletonLambda.ZERO; ONE is wrapped on the next line with its own key.
        lambda = new a_2(314985022, SingletonLambda.ZERO, false);
        new a_2(1685575984, SingletonLambda.ONE, false);
    }
}
