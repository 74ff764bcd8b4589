/*
 * Mutable holder exposing one ActionFlow through its public handle field.
 */
package app.messaging;

public final class ConnectionHolder3 implements ConnectionHolderType {
   public ActionFlow handle;
}
