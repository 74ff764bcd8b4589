/*
 * Reduces a raw List of values against a receiver using a Kotlin combine function.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SceneFactory {
    Object reduce(Object receiver, List values, Function1 combine);
    default Object createScene(Object receiver, List values, Function1 combine) { return createElement(receiver, values, combine); }
    default Object createElement(Object receiver, List values, Function1 combine) { return null; }
}
