package app.messaging;

/**
 * The analytics logger that the service locator hands out under its id (16555); its holders keep
 * it and pass it on.
 */
public interface AnalyticsLogger7 {
}
