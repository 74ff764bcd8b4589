/*
 * Keeps one ProtocolA, a ProtocolFactoryA built with 0, created when the class initializes.
 */
package app.messaging;

public abstract class ProtocolHolderA {
   public static final ProtocolA instance = new ProtocolFactoryA(0);
}
