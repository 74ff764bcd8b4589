/*
 * Builds a MessagePowerup: the power-up type and the names of the fields that were set, so that
 * MessagePowerup reports the type only once setAnimation has set it.
 */
package app.messaging;

import java.util.HashSet;
import java.util.Set;

public final class MessagePowerupBuilder {
    public PowerupType type;
    public final Set presentFields = new HashSet();

    public MessagePowerupBuilder setAnimation(PowerupType type) {
        this.type = type;
        presentFields.add("type");
        return this;
    }
}
