/*
 * Holds a single experiment id constant, CONFIG_PARAM, as a static final field.
 */
package app.messaging;

public abstract class ConfigHolder23 {
    public static final ExperimentId CONFIG_PARAM = new ExperimentId(18582837431176881L);

}
