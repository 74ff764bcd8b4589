/*
 * Holds one shared ExperimentId constant, the business subtitle parameter key.
 */
package app.messaging;

public abstract class BusinessSubtitleParams {
    public static final ExperimentId businessSubtitleParamKey = new ExperimentId(36873548366938279L);
}
