/*
 * Keeps one ProtocolC built with 0, created once and shared.
 */
package app.messaging;

public abstract class ProtocolHolderC {
   public static final ProtocolC instance = new ProtocolC(0);
}
