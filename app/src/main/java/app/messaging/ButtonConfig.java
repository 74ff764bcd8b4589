/*
 * Holds the experiment id that ClickableTextBuilder.createButton checks to choose ButtonSpan over
 * TextLinkSpan.
 */
package app.messaging;

public abstract class ButtonConfig {
    public static final ExperimentId BUTTON_GATE_PARAM = new ExperimentId(18306404746019059L);
}
