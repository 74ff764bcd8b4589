package app.messaging;

public abstract class EnumPreloader2 {
    /**
     * Always null; the class is referenced only for its static initializer.
     */
    public static final EnumPreloader2 initClassMarker = null;

    // Forces the enum's class initialization.
    static {
        LyricsDocument.values();
    }
}
