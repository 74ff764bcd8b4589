/*
 * Holds an XMA update delta: a long syncId plus thread, message and xmaDataclass strings, all
 * required when decoded. getSequenceId reports syncId to callers that go through the base class.
 * equals and hashCode cover all four fields.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$UpdateMessageXmaClientDelta extends ClientDelta {

  public static final ClientDelta$UpdateMessageXmaClientDelta$Companion Companion = new ClientDelta$UpdateMessageXmaClientDelta$Companion(0);
  public long syncId;
  public String messageId;
  public String threadKey;
  public String xmaDataclass;

  public ClientDelta$UpdateMessageXmaClientDelta() {
    super(0);
  }

  @Override
  public long getSequenceId() {
    return this.syncId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$UpdateMessageXmaClientDelta) {
        ClientDelta$UpdateMessageXmaClientDelta updateMessageXmaClientDelta = (ClientDelta$UpdateMessageXmaClientDelta) other;
        // Stops at the first differing field, with the long comparison ahead of the three string
        // comparisons.
        if (this.syncId != updateMessageXmaClientDelta.syncId || !Preconditions2.areEqual(this.threadKey, updateMessageXmaClientDelta.threadKey) || !Preconditions2.areEqual(this.messageId, updateMessageXmaClientDelta.messageId) || !Preconditions2.areEqual(this.xmaDataclass, updateMessageXmaClientDelta.xmaDataclass)) {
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
    // Starts from the syncId hash and folds in threadKey and messageId. The result seeds the
    // xmaDataclass hash, covering the same fields equals compares.
    int hashLong = AppointmentEventHelper.hashLong(this.syncId);
    int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
    int combineStringHash2 = StringFormatter3.combineStringHash(this.messageId, combineStringHash);
    return MessagingHelpers2.hashWithSeed(this.xmaDataclass, combineStringHash2);
  }
}
