/*
 * Runnable that calls SessionHolder22.update on the held owner every time it runs.
 */
package app.messaging;

public final class CustomizeChatRunnable implements Runnable {
    public static final String __redex_internal_original_name = "CustomizeChatFragment$onViewCreated$1$1";
    public final SessionHolder22 owner;

    public CustomizeChatRunnable(SessionHolder22 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SessionHolder22.update(owner);
    }
}
