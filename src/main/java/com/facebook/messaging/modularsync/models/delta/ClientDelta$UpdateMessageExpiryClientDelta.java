package com.facebook.messaging.modularsync.models.delta;

import X.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$UpdateMessageExpiryClientDelta extends ClientDelta {

  public static final ClientDelta$UpdateMessageExpiryClientDelta$Companion Companion = new ClientDelta$UpdateMessageExpiryClientDelta$Companion(0);
  public long syncId;
  public String threadKey;
  public String messageId;
  public long expiryTimestampMs;

  public ClientDelta$UpdateMessageExpiryClientDelta() {
    super(0);
  }

  @Override
  public long getSequenceId() {
    // Returns the value decoded as element 0.
    return this.syncId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$UpdateMessageExpiryClientDelta) {
        ClientDelta$UpdateMessageExpiryClientDelta updateMessageExpiryClientDelta = (ClientDelta$UpdateMessageExpiryClientDelta) other;
        if (this.syncId != updateMessageExpiryClientDelta.syncId || !Preconditions2.areEqual(this.threadKey, updateMessageExpiryClientDelta.threadKey) || !Preconditions2.areEqual(this.messageId, updateMessageExpiryClientDelta.messageId) || this.expiryTimestampMs != updateMessageExpiryClientDelta.expiryTimestampMs) {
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
    // Starts from the syncId hash and folds in threadKey, messageId and expiryTimestampMs, the
    // fields equals compares.
    int hashLong = StringFormatter3.hashLong(this.syncId);
    int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
    int combineStringHash2 = StringFormatter3.combineStringHash(this.messageId, combineStringHash);
    return StringFormatter3.combineLongHash(this.expiryTimestampMs, combineStringHash2);
  }
}
