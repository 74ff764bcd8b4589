/*
 * Single boolean read by FlagHolder8 callers, who call isActive after getFlag.
 */
package app.messaging;

public interface Flag2 extends GraphQlNodeMarker {
    boolean isActive();
}
