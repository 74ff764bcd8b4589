/*
 * A view that ThreadViewEventHandler2 implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.emoji.model.Emoji;

/**
 * Callbacks for overlay, composer, hot-like, call-to-action, mention typeahead, emoji, key and
 * thread-key events; none has a default body, so a concrete implementer must supply every one,
 * even if it is empty.
 */
public interface ThreadViewEvents {
    void onOverlayShown();

    void onCallToActionClicked(CallToActionContextParams params, CallToAction action);

    void onThreadDetailsRequested();

    void onHotLikeCancelled();

    void onHotLikeSendRequested();

    /**
     * Takes the same parameters and returns the same boolean as View.OnKeyListener.onKey, where
     * the result reports whether the key event was consumed.
     */
    boolean onKey(View view, int keyCode, KeyEvent event);

    void onStateChanged(int state);

    void onResume();

    void onSendClicked(View view);

    void onMentionsTypeaheadChanged(boolean shown);

    void onThreadKeyChanged(ThreadKey key);

    void onComposerExpanded();

    void onEmojiSelected(Emoji emoji);

    void onOverlayHidden();
}
