/*
 * Loading this class calls MessageType.values() once, forcing that enum to initialize.
 */
package app.messaging;

import messaging.MessageType;

public abstract class EnumInitializer {
    public static final EnumInitializer INIT_CLASS = null;

    static {
        MessageType.values();
    }
}
