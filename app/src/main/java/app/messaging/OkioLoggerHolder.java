/*
 * A java.util.logging logger named okio.Okio; getLogger returns the same logger for the same name.
 */
package app.messaging;

import java.util.logging.Logger;

public abstract class OkioLoggerHolder {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
