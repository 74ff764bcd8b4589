/*
 * Class loading runs MessageType.values(), so referencing this class initializes that enum.
 */
package app.messaging;

import messaging.MessageType;

public abstract class EnumWarmer {
    public static final EnumWarmer INIT_CLASS = null;

    static {
        MessageType.values();
    }
}
