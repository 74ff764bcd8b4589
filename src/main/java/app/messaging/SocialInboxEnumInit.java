package app.messaging;

/**
 * Loading this class runs the static block once.
 */
public abstract class SocialInboxEnumInit {

    // Forces the enum class to initialize.
    static {
        SocialInboxState.values();
    }
}
