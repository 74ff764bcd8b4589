/*
 * Holds a sticker local-file delta: a long syncId plus thread, message and localFilePath strings,
 * all required when decoded. getSequenceId reports syncId to callers that go through the base
 * class. equals and hashCode cover all four fields, taken in the same order.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$UpdateStickerLocalFileClientDelta extends ClientDelta {

  public static final ClientDelta$UpdateStickerLocalFileClientDelta$Companion Companion = new ClientDelta$UpdateStickerLocalFileClientDelta$Companion(0);
  public long syncId;
  public String threadKey;
  public String messageId;
  public String localFilePath;

  public ClientDelta$UpdateStickerLocalFileClientDelta() {
    super(0);
  }

  @Override
  public long getSequenceId() {
    return this.syncId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$UpdateStickerLocalFileClientDelta) {
        ClientDelta$UpdateStickerLocalFileClientDelta updateStickerLocalFileClientDelta = (ClientDelta$UpdateStickerLocalFileClientDelta) other;
        // Stops at the first differing field, with the long comparison ahead of the three string
        // comparisons.
        if (this.syncId != updateStickerLocalFileClientDelta.syncId || !Preconditions2.areEqual(this.threadKey, updateStickerLocalFileClientDelta.threadKey) || !Preconditions2.areEqual(this.messageId, updateStickerLocalFileClientDelta.messageId) || !Preconditions2.areEqual(this.localFilePath, updateStickerLocalFileClientDelta.localFilePath)) {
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
    // Starts from the syncId hash and folds in threadKey and messageId. The result then seeds the
    // localFilePath hash, covering the same fields equals compares.
    int hashLong = AppointmentEventHelper.hashLong(this.syncId);
    int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
    int combineStringHash2 = StringFormatter3.combineStringHash(this.messageId, combineStringHash);
    return MessagingHelpers2.hashWithSeed(this.localFilePath, combineStringHash2);
  }
}
