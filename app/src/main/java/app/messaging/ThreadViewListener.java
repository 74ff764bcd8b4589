/*
 * Receives ThreadViewParams in one void method; usable as a lambda.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ThreadViewListener {
    default void onParamsChanged(ThreadViewParams threadViewParams) { onOpenThreadView(threadViewParams); }
    default void onOpenThreadView(ThreadViewParams threadViewParams) { }
}
