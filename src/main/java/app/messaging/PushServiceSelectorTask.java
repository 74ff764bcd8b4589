/*
 * When run, registers the selector's session listener with the session observer registry. The
 * selector's constructor submits this task to the background executor only when push is enabled.
 */
package app.messaging;

public final class PushServiceSelectorTask implements Runnable {
    public static final String __redex_internal_original_name = "PushServiceSelector$2";
    public final PushServiceSelector selector;

    public PushServiceSelectorTask(PushServiceSelector pushServiceSelector) {
        this.selector = pushServiceSelector;
    }

    @Override
    public void run() {
        PushServiceSelector pushServiceSelector = this.selector;
        ((SessionObserverRegistry) pushServiceSelector.sessionObservers.get()).register(pushServiceSelector.sessionListener);
    }
}
