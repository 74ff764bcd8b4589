/*
 * Holds an attachment direct-path update delta: a long syncId plus four strings for the thread,
 * message, object and new direct path. The generated serializer requires all five. getSequenceId
 * exposes syncId to callers that go through the base class. equals and hashCode both cover all
 * five fields, taken in the order syncId, threadKey, messageId, objectId, directPath.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$UpdateAttachmentDirectPathClientDelta extends ClientDelta {

  public static final ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion Companion = new ClientDelta$UpdateAttachmentDirectPathClientDelta$Companion(0);
  public long syncId;
  public String directPath;
  public String messageId;
  public String objectId;
  public String threadKey;

  public ClientDelta$UpdateAttachmentDirectPathClientDelta() {
    super(0);
  }

  @Override
  public long getSequenceId() {
    return this.syncId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$UpdateAttachmentDirectPathClientDelta) {
        ClientDelta$UpdateAttachmentDirectPathClientDelta updateAttachmentDirectPathClientDelta = (ClientDelta$UpdateAttachmentDirectPathClientDelta) other;
        // Stops at the first differing field, with the long comparison ahead of the four string
        // comparisons.
        if (this.syncId != updateAttachmentDirectPathClientDelta.syncId || !Preconditions2.areEqual(this.threadKey, updateAttachmentDirectPathClientDelta.threadKey) || !Preconditions2.areEqual(this.messageId, updateAttachmentDirectPathClientDelta.messageId) || !Preconditions2.areEqual(this.objectId, updateAttachmentDirectPathClientDelta.objectId) || !Preconditions2.areEqual(this.directPath, updateAttachmentDirectPathClientDelta.directPath)) {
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
    // Starts from the syncId hash and folds in threadKey, messageId and objectId. The result then
    // seeds the directPath hash. Reordering these steps changes the hash values but not equality.
    int hashLong = AppointmentEventHelper.hashLong(this.syncId);
    int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
    int combineStringHash2 = StringFormatter3.combineStringHash(this.messageId, combineStringHash);
    int combineStringHash3 = StringFormatter3.combineStringHash(this.objectId, combineStringHash2);
    return MessagingHelpers2.hashWithSeed(this.directPath, combineStringHash3);
  }
}
