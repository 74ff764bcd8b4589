/*
 * Receives composer events as an EmojiTarget and forwards each one to a lazily created controller.
 * The session, context and view fields are left for the caller to fill.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class ComposerEventHandler4 implements EmojiTarget {
    public final LazyValue composerController$delegate;
    public ComposerContext2 composerContext;
    public ComposerCallback composerHooks;
    public ComponentScope composerSurface;
    public FbUserSession fbUserSession;
    public ThreadViewModel hasComposerState;
    public NavigationHost hasCurrentThread;

    public ComposerEventHandler4() {
        // The controller is created on the first getValue call rather than here.
        this.composerController$delegate = LazyFactory.create(IntConstants.LAZY_MODE, new DeferredInitializer(this, 13));
    }

    @Override
    public void onComposerEvent(ComposerEvent composerEvent) {
        // A null event is rejected before the controller is created or used.
        Preconditions2.checkNotNullParam(composerEvent, 0);
        ((EventDispatcher4) this.composerController$delegate.getValue()).dispatchEvent(composerEvent);
    }
}
