/*
 * Routes voice actions for the chat screen. A PreviewVoiceAction selects its voice on the preview
 * controller, and a BrowseVoicesAction pushes the voice catalog screen. Every other action goes to
 * the wrapped ChatMessageStore. containsMessage reports true for the two handled kinds without
 * asking the delegate, and the list, count and index calls pass straight through.
 */
package app.messaging;

import com.meta.hatch.ui.chat.view.HatchVoiceCatalogScreenKey;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

public final class VoicePreviewActionRouter implements ChatMessageStore {

    public final ChatMessageStore delegate;
    public final HatchVoicePreviewController previewController;
    public final ChatNavigator navigator;
    /**
     * The same object as delegate, assigned from the one constructor argument.
     */
    public final ChatMessageStore delegateAlias;

    public VoicePreviewActionRouter(HatchVoicePreviewController previewController, ChatMessageStore delegate, ChatNavigator navigator) {
        super();
        this.delegate = delegate;
        this.previewController = previewController;
        this.navigator = navigator;
        this.delegateAlias = delegate;
    }

    @Override
    public boolean containsMessage(VoiceAction voiceAction) {
        Preconditions2.checkNotNull(voiceAction);
        // The BrowseVoicesAction test relies on its type-based equals, so any instance matches,
        // not only INSTANCE.
        if (voiceAction instanceof PreviewVoiceAction || voiceAction.equals(BrowseVoicesAction.INSTANCE)) {
            return true;
        }
        return this.delegate.containsMessage(voiceAction);
    }

    @Override
    public void removeMessage(VoiceAction voiceAction) {
        Preconditions2.checkNotNullAt(voiceAction, 0);
        if (voiceAction instanceof PreviewVoiceAction) {
            // The preview controller receives the action's voice field directly.
            this.previewController.selectVoiceOption(((PreviewVoiceAction) voiceAction).voice);
        } else if (voiceAction.equals(BrowseVoicesAction.INSTANCE)) {
            this.navigator.push(HatchVoiceCatalogScreenKey.INSTANCE, false);
        } else {
            // Anything that is neither a preview nor a browse action, such as OpenMuseAction, is
            // handled here.
            this.delegate.removeMessage(voiceAction);
        }
    }

    @Override
    public Sxy getMessageList() {
        return this.delegateAlias.getMessageList();
    }

    @Override
    public void setMessageCount(String messageCount, int count) {
        Preconditions2.checkNotNull(messageCount);
        this.delegateAlias.setMessageCount(messageCount, count);
    }

    @Override
    public int indexOfMessage(String message) {
        Preconditions2.checkNotNull(message);
        return this.delegateAlias.indexOfMessage(message);
    }
}
