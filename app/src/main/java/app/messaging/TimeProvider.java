/*
 * Pairs a boolean expiry check with a long duration getter.
 */
package app.messaging;

import android.view.View;
import android.os.Bundle;
/**
 * Only the expiry check and duration are required; feedback getters default to null, and the
 * feedback hooks and onViewCreated do nothing unless overridden.
 */
public interface TimeProvider {
    boolean checkExpired();

    long getDuration();

    /**
     * Boxed Integer, so null is possible; unboxing it unchecked throws NullPointerException.
     */
    default Integer getFeedbackSurfaceType() {
        return null;
    }

    default FeedbackSurface getFeedbackSurface() {
        return null;
    }

    default String getFeedbackTitle() {
        return null;
    }

    default String getFeedbackBody() {
        return null;
    }

    default void submitFeedback() {
    }

    default void onFeedbackSubmitted() {
    }

    default void onFeedbackCancelled() {
    }

    default void openFeedbackDialog() {
    }

    default void onFeedbackShown() {
    }

    default void openPrivacyPolicy() {
    }

    default void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
