package app.messaging;

/**
 * Loading this class runs the static block once.
 */
public abstract class VideoFormatInit {

    // Forces the enum class to initialize.
    static {
        VideoFormat.values();
    }
}
