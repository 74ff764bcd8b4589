/*
 * Routes thread-view actions to the ComposeFragment reached through host.composer: opening the
 * sticker keyboard, prefilling the composer from a message, forwarding message actions and thread
 * key changes, and raising the keyboard. Nothing is stored here, and each call reads the fragment
 * anew.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.stickers.keyboardopenparams.StickerLSKeyboardOpenParams;

public final class ThreadActionsListenerImpl implements ThreadActionsListener {
    public final ThreadActionsHost host;

    @Override
    public final void openStickerKeyboard() {
        ComposeFragment composeFragment = this.host.composer;
        // When the sticker keyboard isn't available the call does nothing; when it is, a missing
        // messageSender throws.
        if (ComposeFragment.isStickerKeyboardAvailable(composeFragment)) {
            MessageSender messageSender = composeFragment.messageSender;
            if (messageSender == null) {
                throw ProviderFactory.missingComponent();
            }
            ParcelableBundleBuilder parcelableBundleBuilder = new ParcelableBundleBuilder();
            Integer defaultTab = LazyMode.DEFAULT_TAB;
            // Opens on LazyMode.DEFAULT_TAB and is sent under the "stickers_ls" name with a null
            // last argument.
            parcelableBundleBuilder.setParams(new StickerLSKeyboardOpenParams(defaultTab));
            MessageSender.send(messageSender, parcelableBundleBuilder.build(), "stickers_ls", null);
        }
    }

    @Override
    public final void prefillComposer(Message message) {
        ThreadActionsHost threadActionsHost = this.host;
        String messageText = ThreadViewHelper.getMessageStringField(message);
        ComposerView composerView = threadActionsHost.composer.composerView;
        if (composerView == null) {
            throw CollectionFactory.throwNullIllegalWithMessage("Required value was null.");
        }
        ComposerEditTextWrapper editTextWrapper = composerView.getEditTextWrapper();
        // A message without text clears the composer and places the cursor at 0; otherwise the
        // cursor lands after the last character (position 5 for "hello"), and then focus is
        // requested.
        editTextWrapper.setText(messageText == null ? "" : messageText);
        int length;
        if (messageText != null) {
            length = messageText.length();
        } else {
            length = 0;
        }
        editTextWrapper.setCursor(length);
        editTextWrapper.editText.requestFocus();
    }

    @Override
    public final void onMessageAction(MessageRow messageRow, Message message) {
        this.host.composer.handleMessageAction(messageRow, message);
    }

    @Override
    public final void onThreadKeyUpdate(ThreadKey threadKey) {
        ComposeFragment composeFragment = this.host.composer;
        ThreadKeyUpdateListener threadKeyUpdateListener = composeFragment.threadKeyListener;
        // Updates are dropped while no listener is registered on the fragment.
        if (threadKeyUpdateListener != null) {
            threadKeyUpdateListener.onThreadKeyUpdate(threadKey);
        }
    }

    @Override
    public final void showKeyboard() {
        ComposeFragment.requestKeyboard(this.host.composer, 12, true, true);
    }

    public ThreadActionsListenerImpl(ThreadActionsHost threadActionsHost) {
        this.host = threadActionsHost;
    }
}
