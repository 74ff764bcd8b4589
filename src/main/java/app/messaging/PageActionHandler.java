/*
 * Forwards the two navigation callbacks to the dispatcher. The primary action gets the fragment,
 * session and config, and the secondary action gets the session, listener and config.
 */
package app.messaging;

public final class PageActionHandler implements NavigationCallback {
    public final PageActionParams params;

    public PageActionHandler(PageActionParams params) {
        this.params = params;
    }

    @Override
    public void onPrimaryAction() {
        PageActionParams p = this.params;
        PageActionDispatcher.dispatchPrimary(p.fragment, p.session, p.config);
    }

    @Override
    public void onSecondaryAction() {
        PageActionParams p = this.params;
        PageActionDispatcher.dispatchSecondary(p.session, p.listener, p.config);
    }
}
