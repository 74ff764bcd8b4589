/*
 * Pairs a TapListener with a Compose runtime Anchor, both null by default.
 */
package app.messaging;
import androidx.compose.runtime.Anchor;

public final class TapListenerAnchorHolder {
    public TapListener tapListener;
    public Anchor anchor;
}
