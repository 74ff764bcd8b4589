/*
 * Serializable handler that formats an int and a flag into a String and is bound to a
 * ProtocolContext.
 */
package app.messaging;

import java.io.Serializable;

public interface ProtocolHandler extends Serializable {
    String format(int value, boolean flag);

    void bind(ProtocolContext context);
}
