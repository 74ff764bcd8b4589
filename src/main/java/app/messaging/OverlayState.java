/*
 * Describes an overlay: dismissible and visible flags, a title, subtitle, message and raw item
 * list, Kotlin callbacks for show, hide and dismiss plus a one-argument action, and its provider,
 * config layer and signaling params.
 */
package app.messaging;

import com.facebook.rsys.transport.gen.SignalingProtocolParams;
import com.facebook.rtc.fbwebrtc.overlayconfig.overlayconfiglayer.OverlayConfigLayerInterface;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OverlayState {
    public boolean dismissible;
    public boolean visible;
    public String title;
    public String subtitle;
    public String message;
    public List items;
    public Function0 onShow;
    public Function0 onHide;
    public Function0 onDismiss;
    public Function1 onAction;
    public MetaAiRsysComponents overlayProvider;
    public OverlayConfigLayerInterface overlayConfig;
    public SignalingProtocolParams signalingParams;
}
