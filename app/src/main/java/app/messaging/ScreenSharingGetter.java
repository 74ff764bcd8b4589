/*
 * Property reference named isScreenSharing over ScreenShareState; get casts its argument and
 * returns isActive() boxed, through a shared singleton.
 */
package app.messaging;

public final class ScreenSharingGetter extends DelegatedPropertyReference {
    public static final ScreenSharingGetter INSTANCE = new ScreenSharingGetter();

    public ScreenSharingGetter() {
        super(ScreenShareState.class, "isScreenSharing", "isScreenSharing()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ScreenShareState) obj).isActive();
    }
}
