package app.messaging;

public abstract class EnumInitializer4 {
    /**
     * Always null. Reading it runs the static block, which initializes InitializedEnum.
     */
    public static final EnumInitializer4 initClassMarker = null;

    static {
        // Forces the enum class to initialize
        InitializedEnum.values();
    }
}
