/*
 * Exposes one ExperimentId constant, built once at class initialization.
 */
package app.messaging;

public abstract class MessageIdConstants {
    public static final ExperimentId messageIdKey = new ExperimentId(2342155059325898967L);
}
