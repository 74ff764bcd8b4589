/*
 * Renders an effect onto a view, as the effect views make one and effect states keep it.
 */
package app.messaging;

public class EffectRenderer {
}
