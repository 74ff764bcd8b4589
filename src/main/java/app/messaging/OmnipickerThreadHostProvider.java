/*
 * A view that ComposerPresenter implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;

/**
 * The getters read thread, fragment and composer state. The three setters hand in a send listener,
 * a fragment listener and a sync responder.
 */
public interface OmnipickerThreadHostProvider {
    ThreadKey getThreadKey();

    Fragment getFragment();

    void deactivateComposer();

    boolean canSend();

    void onDraftChanged(ThreadViewMode mode);

    boolean isComposerActive();

    void onKeyboardChanged();

    void onThreadParamsChanged(ThreadViewParams params);

    void onThreadViewHidden();

    void onThreadViewShown();

    void setSendListener(OmnipickerThreadChangeHandler listener);

    void setThreadViewFragmentListener(OmnipickerFragmentController listener);

    void setOptimisticSyncResponder(OptimisticSyncResponder responder);

    /**
     * Only three callbacks carry data: onDraftChanged gets a ThreadViewMode, onThreadParamsChanged
     * gets the new ThreadViewParams, and this one gets the visibility flag.
     */
    void onVisibilityChanged(boolean isVisible);

    void focusComposer();
}
