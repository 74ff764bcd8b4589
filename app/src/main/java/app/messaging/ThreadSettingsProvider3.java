package app.messaging;

/** Provider of thread settings; ThreadListServices starts it null. */
public interface ThreadSettingsProvider3 {
}
