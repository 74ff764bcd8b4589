/*
 * Builds a ConnectorStateHolder from a registry, font weights and two int arguments.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;

public interface LayoutFactory2 {
    ConnectorStateHolder createLayout(ColorSpaceRegistry registry, FontWeight fontWeights, int i, int i2);
}
