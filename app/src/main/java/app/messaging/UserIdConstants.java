/*
 * Publishes one ExperimentId constant, constructed once when the class first loads.
 */
package app.messaging;

public abstract class UserIdConstants {
    public static final ExperimentId userIdKey = new ExperimentId(2342155059325964504L);
}
