/*
 * Keeps one ProtocolB built with 0, shared from class initialization on.
 */
package app.messaging;

public abstract class ProtocolHolderB {
   public static final ProtocolB instance = new ProtocolB(0);
}
