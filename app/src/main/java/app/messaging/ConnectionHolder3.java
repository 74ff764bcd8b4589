/*
 * Mutable holder exposing one ActionFlow through its public handle field.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectionHolder3 implements ConnectionHolderType {
   public MutableStateFlow handle;
}
