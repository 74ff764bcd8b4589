package app.messaging;

public abstract class SessionErrorHolder {

    public static final ActionFlow sessionScope;
    public static final java.util.Set errorCodes;


    static {
        sessionScope = DrawableFactory.create(CollectionFactory.newEmpty());
        // A set of three exact codes; the third includes its "noise." prefix.
        errorCodes = ComposeHelpers.setOfThree("session_busy", "startup_not_ready", "noise.request_queue_full");
    }

}
