package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps a composable body (a lambda taking the composer and its change flags) under a key: with a
 * composer the wrapper is remembered in the composition, without one it is a fresh instance (for
 * singletons and content set from outside a composition). Tracked wrappers recompose their readers
 * when the body is replaced.
 */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    // A fresh instance, tracked unless the caller says otherwise

    public static ComposableLambda composableLambda(Object block, int key, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda composableLambda(Object block, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }

    public static ComposableLambda composable(Object block, int key, boolean tracked) { return composableLambda(block, key, tracked); }
    public static ComposableLambda create(Object block, int key, boolean tracked) { return composableLambda(block, key, tracked); }

    public static ComposableLambda composable(Object block, int key) { return composableLambda(block, key); }
    public static ComposableLambda create(Object block, int key) { return composableLambda(block, key); }
    public static ComposableLambda createLambda(Object block, int key) { return composableLambda(block, key); }
    public static ComposableLambda lambda(Object block, int key) { return composableLambda(block, key); }

    // Remembered in the composition of the given composer

    public static ComposableLambda composableLambda(Composer composer, Object block, int key) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda composable(Composer composer, Object block, int key) { return composableLambda(composer, block, key); }
    public static ComposableLambda create(Composer composer, Object block, int key) { return composableLambda(composer, block, key); }
    public static ComposableLambda createLambda(Composer composer, Object block, int key) { return composableLambda(composer, block, key); }
    public static ComposableLambda lambda(Composer composer, Object block, int key) { return composableLambda(composer, block, key); }
}
