package app.messaging;

/**
 * Schedules UI work: each task is queued on the main thread, where views may be touched.
 */
public class UiScheduler extends MainExecutor {
}
