/*
 * Defines the toggle state for a disconnected device; both constructors ignore their argument and
 * pass zero to the base class.
 */
package app.messaging;

import com.facebook.wearable.mediastream.model.SUPToggleState;

public final class DisconnectedToggleState extends SUPToggleState {
    public static final DisconnectedToggleState INSTANCE = new DisconnectedToggleState(0);

    public DisconnectedToggleState() {
        super(0);
    }

    public DisconnectedToggleState(int i) {
        super(0);
    }
}
