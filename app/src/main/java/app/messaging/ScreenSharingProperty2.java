/*
 * Singleton property reference for isScreenSharing: reads isActive() from a ScreenShareState and
 * returns the boolean boxed as an Object.
 */
package app.messaging;

public final class ScreenSharingProperty2 extends DelegatedPropertyReference {

    public static final ScreenSharingProperty2 INSTANCE = new ScreenSharingProperty2();

    public ScreenSharingProperty2() {
        super(ScreenShareState.class, "isScreenSharing", "isScreenSharing()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ScreenShareState) obj).isActive();
    }
}
