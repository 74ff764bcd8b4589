/*
 * Wraps one call to CallVideoController.setVideoState as a Kotlin no-argument function. The
 * logging info, controller, local call id and effect-tray flag are captured at construction, and
 * the remaining arguments get fixed values; invoke returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallVideoStateAction extends LambdaBase implements Function0 {
    public final boolean showEffectTray;
    public final CallVideoController owner;
    public final Boolean videoOnInOffState;
    public final HaloDetailsLogParams loggingInfo;
    public final boolean usePersonalizedAvatarIfAvailable;
    public final String localCallId;
    public final boolean broadcastStateSyncForOnState;
    public final boolean showSidebar;

    public CallVideoStateAction(final HaloDetailsLogParams loggingInfo, final CallVideoController owner, final String localCallId, final boolean showEffectTray) {
        super(0);
        this.owner = owner;
        this.loggingInfo = loggingInfo;
        this.localCallId = localCallId;
        // Null is passed through as the video on/off argument of setVideoState, and this
        // constructor gives no way to set it otherwise.
        this.videoOnInOffState = null;
        this.showEffectTray = showEffectTray;
        this.usePersonalizedAvatarIfAvailable = true;
        this.broadcastStateSyncForOnState = true;
        this.showSidebar = false;
    }

    @Override
    public Object invoke() {
        final CallVideoController owner = this.owner;
        CallVideoController.setVideoState(this.loggingInfo, owner, this.videoOnInOffState, this.localCallId, this.showEffectTray, this.usePersonalizedAvatarIfAvailable, this.broadcastStateSyncForOnState);
        // showSidebar is fixed to false in the constructor, so the dispatch of LazyMode.INSTANCE
        // to the service's controller is skipped for instances built here.
        if (this.showSidebar) {
            InternalHelpers.getController(owner.service).dispatch(LazyMode.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
