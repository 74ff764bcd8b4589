/*
 * Builds a ConnectorStateHolder from a registry, font weights and two int arguments.
 */
package app.messaging;

public interface LayoutFactory2 {
    ConnectorStateHolder createLayout(ColorSpaceRegistry registry, FontWeights fontWeights, int i, int i2);
}
