/*
 * Builds a ConnectorStateHolder from a registry, font weights and two int arguments.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public interface LayoutFactory2 {
    ConnectorStateHolder createLayout(FontFamily registry, FontWeight fontWeights, int i, int i2);
}
