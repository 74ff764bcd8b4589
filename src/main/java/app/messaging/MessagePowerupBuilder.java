package app.messaging;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects a MessagePowerup's type and the names of the fields set on it; MessagePowerup reports
 * its type only when "type" is among presentFields.
 */
public final class MessagePowerupBuilder {
    public PowerupType type;
    public final Set presentFields = new HashSet();
}
