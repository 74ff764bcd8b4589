/*
 * Each run calls toggleCalling once on the held instance, so running it twice calls it twice.
 */
package app.messaging;

public final class MarketplaceCallingToggleRunnable implements Runnable {
    public final ContentHolderE fragment;

    public MarketplaceCallingToggleRunnable(ContentHolderE contentHolderE) {
        this.fragment = contentHolderE;
    }
    
    @Override
    public final void run() {
        fragment.toggleCalling();
    }
}
