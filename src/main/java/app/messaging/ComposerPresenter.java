/*
 * Adapts MsysThreadViewFragment to OmnipickerThreadHostProvider. Most calls either post composer
 * events to the host or write listener and responder fields onto it. The constructor registers a
 * draft listener at once, so draft changes reach this presenter from the moment it is built. The
 * lifecycle callbacks with empty bodies ignore their calls.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent;
import com.facebook.xapp.messaging.composer.draftlistener.event.SetDraftListenerEvent;
import com.facebook.xapp.messaging.composer.sendlistener.event.SetSendListenerEvent;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;

public final class ComposerPresenter implements OmnipickerThreadHostProvider {
    public final ComposerDraftListener draftListener;
    public final MsysThreadViewFragment composerHost;
    /**
     * canSend returns the negation of this flag. Nothing in this class sets it.
     */
    public boolean sendDisabled;
    public ThreadKeyCallback sendCallback;

    public ComposerPresenter(MsysThreadViewFragment composerHost) {
        this.composerHost = composerHost;
        // The listener holds this presenter and is posted to the host immediately, so each
        // presenter registers one draft listener.
        this.draftListener = new ComposerDraftListener(this);
        SetDraftListenerEvent event = new SetDraftListenerEvent();
        event.listener = draftListener;
        composerHost.postComposerEvent(event);
    }

    public void setTopOverlay(View overlay) {
        MsysThreadViewFragment host = this.composerHost;
        // A null overlay clears the host field. The overlay is also passed to threadViewCreator,
        // but only when that creator already exists.
        host.topOverlayView = overlay != null ? CoroutineUtils.wrap(overlay) : null;
        ScrollOwner owner = host.threadViewCreator;
        if (owner != null) {
            owner.setOverlay(overlay);
        }
    }

    @Override
    public ThreadKey getThreadKey() {
        return composerHost.threadKey;
    }

    @Override
    public Fragment getFragment() {
        return composerHost;
    }

    @Override
    public void deactivateComposer() {
        composerHost.postComposerEvent(DeactivateAllEvent.INSTANCE);
    }

    @Override
    public boolean canSend() {
        return !sendDisabled;
    }

    @Override
    public void onDraftChanged(ThreadViewMode mode) {
    }

    @Override
    public boolean isComposerActive() {
        return composerHost.isComposerActive();
    }

    @Override
    public void onKeyboardChanged() {
    }

    @Override
    public void onThreadParamsChanged(ThreadViewParams params) {
    }

    @Override
    public void onThreadViewHidden() {
    }

    @Override
    public void onThreadViewShown() {
    }

    @Override
    public void setSendListener(OmnipickerThreadChangeHandler listener) {
        // The callback is cleared first, so a null listener leaves sendCallback null. For a null
        // listener no event is posted to the host.
        this.sendCallback = null;
        MsysThreadViewFragment host = this.composerHost;
        if (listener != null) {
            SendListenerAdapter adapter = new SendListenerAdapter(listener, 4);
            this.sendCallback = adapter;
            SetSendListenerEvent event = new SetSendListenerEvent(adapter);
            host.postComposerEvent(event);
        }
    }

    @Override
    public void setThreadViewFragmentListener(OmnipickerFragmentController listener) {
        MsysThreadViewFragment host = this.composerHost;
        // A null listener is still wrapped, so the host's field always gets a new adapter.
        host.threadViewFragmentListener = new ThreadListenerAdapter(listener, 2);
    }

    @Override
    public void setOptimisticSyncResponder(OptimisticSyncResponder responder) {
        // responder must be non-null.
        Preconditions2.checkNotNullParameter(responder);
        MsysThreadViewFragment host = this.composerHost;
        host.optimisticSyncResponder = responder;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void focusComposer() {
        MsysThreadViewFragment host = this.composerHost;
        // The text is expanded before focus is requested on it.
        host.postComposerEvent(ActivateText.EXPAND_TEXT);
        host.postComposerEvent(FocusTextEvent.INSTANCE);
        ScrollOwner owner = host.threadViewCreator;
        // Focusing requires the thread view creator to exist. Without it, the method fails and
        // throws before any focus flags are set.
        if (owner == null) {
            Preconditions2.fail("threadViewCreator");
            throw ExceptionFactory.createAndThrow();
        }
        owner.focusRequested = true;
        View view = owner.rootView;
        if (view != null) {
            // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO. The root view is re-read before each
            // use, and a null view is skipped.
            view.setImportantForAccessibility(0);
        }
        View view2 = owner.rootView;
        if (view2 != null) {
            view2.setFocusableInTouchMode(true);
        }
    }
}
