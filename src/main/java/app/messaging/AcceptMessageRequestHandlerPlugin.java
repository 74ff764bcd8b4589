/*
 * A composer plugin that forwards CTA click events for one thread to CtaClickHandler. The
 * constructor copies the thread key, fragment manager and session out of a ThreadObserver and
 * fails fast if any of them is null, so every later handler call has all three. getHandledEvents
 * builds its event set on the first call and caches it. hasHandledCta is a one-way flag: either
 * the first CTA click or the composer being hidden sets it, and nothing here clears it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import androidx.fragment.app.FragmentManager;

public final class AcceptMessageRequestHandlerPlugin implements ComposerPlugin {
    public final ThreadKey threadKey;
    public final FbUserSession session;
    public final FragmentManager handler;
    public boolean hasHandledCta;
    public HashSet handledEvents;

    /**
     * The checks run in the order thread key, fragment manager, session, so the first null value
     * decides which error is thrown and no plugin is created.
     */
    public AcceptMessageRequestHandlerPlugin(ThreadObserver observer) {
        ThreadKey fetchedKey = observer.threadKey;
        if (fetchedKey == null) {
            throw MessagingHelpers2.missingThreadKeyError();
        }
        this.threadKey = fetchedKey;
        FragmentManager fetchedHandler = observer.fragmentManager;
        if (fetchedHandler == null) {
            throw MessagingHelpers2.missingFragmentManagerError();
        }
        this.handler = fetchedHandler;
        FbUserSession fetchedSession = observer.session;
        if (fetchedSession == null) {
            throw MessagingHelpers2.missingUserSessionError();
        }
        this.session = fetchedSession;
    }

    @Override
    public java.util.Set getHandledEvents() {
        // Built on the first call and reused after that; the set lists only CtaClickEvent.class.
        HashSet tmp = this.handledEvents;
        if (tmp == null) {
            tmp = new HashSet();
            tmp.add(CtaClickEvent.class);
            this.handledEvents = tmp;
        }
        return tmp;
    }

    @Override
    public String getEventName() {
        return "AcceptMessageRequestHandlerPlugin";
    }

    @Override
    public void onEvent(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext, ComposerEvent event) {
        Preconditions2.checkNotNullParam(composerContext, 0);
        Preconditions2.checkNotNullParam(event, 1);
        Preconditions2.checkNotNullParam(dispatcher, 2);
        Preconditions2.checkNotNullParam(capabilities, 3);
        // Events of any other type fall through without effect.
        if (event instanceof CtaClickEvent) {
            if (!this.hasHandledCta) {
                this.hasHandledCta = true;
            }
            // The handler runs on every click, not only the first, because the flag does not guard
            // this call.
            CtaClickHandler.handle(this.handler, this.session, this.threadKey, composerContext, (CtaClickEvent) event);
        }
    }

    @Override
    public void onVisibilityChanged(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext, boolean isVisible) {
        Preconditions2.checkNotNullParam(composerContext, 0);
        Preconditions2.checkNotNullParam(dispatcher, 1);
        Preconditions2.checkNotNullParam(capabilities, 2);
        // Hiding the composer before any click also sets the flag; clicks that come later still
        // reach the handler.
        if (!isVisible && !this.hasHandledCta) {
            this.hasHandledCta = true;
        }
    }
}
