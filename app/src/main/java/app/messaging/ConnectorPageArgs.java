/*
 * Void callback taking a Composer, a Modifier, one String and one int.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public interface ConnectorPageArgs {
    void onRecord(Composer composer, Modifier modifier2, String str, int i);
}
