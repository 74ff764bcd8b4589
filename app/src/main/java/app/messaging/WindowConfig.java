package app.messaging;

/** The window configuration that a WindowState keeps beside its WindowManager and orientation. */
public interface WindowConfig {
}
