/*
 * Runnable that forwards a single onFailure call to the held OnboardingCallback on whatever thread
 * runs it.
 */
package app.messaging;

public final class ChatSuggestionFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ChatSuggestionHelper$handleMenuItemClick$1$onFailure$1";
    public final OnboardingCallback handler;

    public ChatSuggestionFailureRunnable(OnboardingCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.onFailure();
    }
}
