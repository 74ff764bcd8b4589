/*
 * Holds a delete-message delta: a long syncId, a threadKey string and a list of message ids. Its
 * generated serializer fills these in only after all three have been decoded. Equality and hashing
 * cover exactly those three fields. This class does not override getSequenceId, so the base class
 * implementation reads syncId from it.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$DeleteMessageClientDelta extends ClientDelta {

  public static final ClientDelta$DeleteMessageClientDelta$Companion Companion = new ClientDelta$DeleteMessageClientDelta$Companion(0);
  /**
   * Per-field serializers, indexed like the descriptor. Slots 0 and 1 are null because the long
   * and string elements use built-in serializers. Slot 2 holds a lazily created value that both
   * serializer directions use for messageIds.
   */
  public static final LazyValue4[] fieldSerializers = new LazyValue4[] {null, null, LazyValueFactory2.createValueHolder(LazyMode.DEFAULT_MODE, 152)};
  public long syncId;
  public String threadKey;
  public List messageIds;

  public ClientDelta$DeleteMessageClientDelta() {
    super(0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$DeleteMessageClientDelta) {
        ClientDelta$DeleteMessageClientDelta deleteMessageClientDelta = (ClientDelta$DeleteMessageClientDelta) other;
        // The long is compared first, then both reference fields go through
        // Preconditions2.areEqual. Any difference makes the result false.
        if (this.syncId == deleteMessageClientDelta.syncId && Preconditions2.areEqual(this.threadKey, deleteMessageClientDelta.threadKey) && Preconditions2.areEqual(this.messageIds, deleteMessageClientDelta.messageIds)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in syncId, threadKey and messageIds in that order, the same fields equals compares.
    int hashLong = AppointmentEventHelper.hashLong(this.syncId);
    int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
    List list = this.messageIds;
    return CoroutineUtils.combineListHash(list, combineStringHash);
  }
}
