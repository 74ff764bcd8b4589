/*
 * Holds a payment-status delta: a long syncId, the thread and message strings, and an int status,
 * all required when decoded. getSequenceId reports syncId. equals and hashCode cover all four
 * fields.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$UpdateMessagePaymentStatusClientDelta extends ClientDelta {

  public static final ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion Companion = new ClientDelta$UpdateMessagePaymentStatusClientDelta$Companion(0);
  public int paymentStatus;
  public long syncId;
  public String messageId;
  public String threadKey;

  public ClientDelta$UpdateMessagePaymentStatusClientDelta() {
    super(0);
  }

  @Override
  public long getSequenceId() {
    return this.syncId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$UpdateMessagePaymentStatusClientDelta) {
        ClientDelta$UpdateMessagePaymentStatusClientDelta updateMessagePaymentStatusClientDelta = (ClientDelta$UpdateMessagePaymentStatusClientDelta) other;
        // Any single differing field, including the int paymentStatus, makes the two deltas
        // unequal.
        if (this.syncId != updateMessagePaymentStatusClientDelta.syncId || !Preconditions2.areEqual(this.threadKey, updateMessagePaymentStatusClientDelta.threadKey) || !Preconditions2.areEqual(this.messageId, updateMessagePaymentStatusClientDelta.messageId) || this.paymentStatus != updateMessagePaymentStatusClientDelta.paymentStatus) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Chains the syncId, threadKey and messageId hashes in the same order equals compares them.
    int hashLong = AppointmentEventHelper.hashLong(this.syncId);
    int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
    int combineStringHash2 = StringFormatter3.combineStringHash(this.messageId, combineStringHash);
    int status = this.paymentStatus;
    // The status is added with no further multiplier, so its value shifts the hash directly.
    // Example: two deltas that differ only by status 3 versus 5 have hashes exactly 2 apart.
    return combineStringHash2 + status;
  }
}
