package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Takes a raw Kotlin Function1, so argument and result types go unchecked.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface CallbackUnregistrar {
    default void unregister(Function1 listener) { unregisterCallback(listener); }
    default void unregisterCallback(Function1 listener) { }
}
