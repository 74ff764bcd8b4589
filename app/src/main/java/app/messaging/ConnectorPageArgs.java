/*
 * Void callback taking a Composer, a Modifier2, one String and one int.
 */
package app.messaging;
import androidx.compose.runtime.Composer;

public interface ConnectorPageArgs {
    void onRecord(Composer composer, Modifier2 modifier2, String str, int i);
}
