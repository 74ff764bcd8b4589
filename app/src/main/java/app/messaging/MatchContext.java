package app.messaging;

import kotlin.Lazy;

/**
 * What smart fetch conditions are matched against for one image request: the caller context, and
 * lazily worked out the caller chain's class names (String[]), whether the device is on wifi, the
 * scan profile, the resize transform, the image format and the estimated bandwidth in bits per
 * second.
 */
public final class MatchContext {
    public final Object callerContext;
    public final Lazy classNames;
    public final Lazy wifiConnected;
    public final Lazy scanProfile;
    public final Lazy transform;
    public final Lazy format;
    public final Lazy bweBps;

    public MatchContext(Object callerContext, Lazy classNames, Lazy wifiConnected, Lazy scanProfile, Lazy transform, Lazy format, Lazy bweBps) {
        this.callerContext = callerContext;
        this.classNames = classNames;
        this.wifiConnected = wifiConnected;
        this.scanProfile = scanProfile;
        this.transform = transform;
        this.format = format;
        this.bweBps = bweBps;
    }
}
