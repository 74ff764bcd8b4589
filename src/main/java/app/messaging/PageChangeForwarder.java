/*
 * Forwards a selected page index to a listener reached through the owner, with the owner's type
 * chosen by kind. Kind 0 goes to a GIF tab's view model, 1 to the saved-replies keyboard's page
 * listener, 2 to a page host listener, and any other kind to a page host's callback.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.plugins.savedreplies.keyboard.BusinessInboxSavedRepliesComposerKeyboardImplementation;

public final class PageChangeForwarder implements PageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeForwarder(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                ((GifTabSpec) this.owner).viewModel.onPageSelected(i);
                return;
            case 1:
                ((BusinessInboxSavedRepliesComposerKeyboardImplementation) this.owner).pageListener.onPageSelected(i);
                return;
            case 2:
                ((PageHostListener) this.owner).pageListener.onPageSelected(i);
                return;
            default:
                // Only this last path allows a missing callback. The other paths call their
                // listener directly.
                PageCallback pageCallback = ((PageHost) this.owner).pageCallback;
                if (pageCallback != null) {
                    pageCallback.onPageSelected(i);
                    return;
                } else {
                    return;
                }
        }
    }
}
