/*
 * Reduces a raw List of values against a receiver using a Kotlin combine function.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface SceneFactory {
    Object reduce(Object receiver, List values, Function1 combine);
}
