/*
 * Holds one shared ExperimentId constant, the prompts tooltip parameter key.
 */
package app.messaging;

public abstract class PromptsTooltipParams {
    public static final ExperimentId promptsTooltipParamKey = new ExperimentId(36873548366872742L);
}
