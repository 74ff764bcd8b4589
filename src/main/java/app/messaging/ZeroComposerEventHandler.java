/*
 * Connects the composer to zero-rating state. After the thread view's first render, a new
 * ZeroRatingStateListener for the composer is stored in the holder and registered with the
 * zero-rating monitor. On activity destroy, the monitor and the holder go to clearListener. The
 * two zero-aware events, a generic composer event and a GIF activation, are forwarded with the
 * zero state and composer context to ZeroComposerEventSender. Unmatched events throw.
 */
package app.messaging;

import com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerActivateGifEvent;
import com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerEvent;

public final class ZeroComposerEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final ZeroComposerGate params;
    public final ZeroRatingStateMonitor zeroSource;
    public final ThreadAvatarDrawable zeroState;
    public final CounterHolder holder;

    public ZeroComposerEventHandler(ComposerContext2 host, ZeroComposerGate params) {
        super();
        Preconditions2.checkNotNull(host);
        this.host = host;
        this.params = params;
        zeroSource = params.zeroSource;
        zeroState = params.zeroState;
        // Keeps the registered listener from the render event until destroy, so it is available to
        // clearListener.
        holder = AlphaMath.newHolder();
    }

    @Override
    public String getHandlerName() {
        return "ZeroPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Dispatch on the hash of the event class name.
        switch (StateUtils.eventCode(lifecycleEvent, eventName)) {
            case 151068338:
                if (eventName.equals("com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerEvent")) {
                    {
                        ZeroAwareComposerEvent composerEvent = (ZeroAwareComposerEvent) lifecycleEvent;
                        ComposerContext2 ctx = host;
                        ThreadAvatarDrawable zeroState = this.zeroState;
                        ZeroComposerEventSender.sendComposerEvent(zeroState, ctx, composerEvent);
                        return;
                    }
                }
                break;
            case 281689866:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent")) {
                    // Expects the render event to have stored a listener already; if destroy
                    // arrives first, clearListener gets the holder in its initial state.
                    ZeroComposerEventSender.clearListener(zeroSource, holder);
                    return;
                }
                break;
            case 1735006257:
                if (eventName.equals("com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerActivateGifEvent")) {
                    {
                        ZeroAwareComposerActivateGifEvent gifEvent = (ZeroAwareComposerActivateGifEvent) lifecycleEvent;
                        ComposerContext2 ctx = host;
                        ThreadAvatarDrawable zeroState = this.zeroState;
                        ZeroComposerEventSender.sendGifInterstitial(zeroState, ctx, gifEvent);
                        return;
                    }
                }
                break;
            case 2105458781:
                if (eventName.equals("com.facebook.xapp.messaging.composer.event.AfterThreadViewInitialRenderEvent")) {
                    // All three references are checked together before the listener is built and
                    // registered.
                    BooleanUtils2.requireNonNulls(host, zeroSource, holder);
                    ZeroRatingStateListener listener = new ZeroRatingStateListener(host);
                    // Stored before registration, so the holder and the monitor refer to the same
                    // listener object; each render event replaces the holder's value with a new
                    // one.
                    holder.value = listener;
                    zeroSource.addListener(listener);
                    return;
                }
                break;
        }

        // Reached when the code is unknown, or when the name does not match its case.
        throw TraceUtils.internalEventError(eventName);
    }
}
