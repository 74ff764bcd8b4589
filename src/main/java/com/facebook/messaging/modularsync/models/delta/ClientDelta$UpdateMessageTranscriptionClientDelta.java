/*
 * Holds a transcription delta: a long syncId, thread and message strings, a transcription the
 * serializer treats as nullable, and a transcriptionStatus string. getSequenceId reports syncId.
 * equals and hashCode cover all five fields.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$UpdateMessageTranscriptionClientDelta extends ClientDelta {

  public static final ClientDelta$UpdateMessageTranscriptionClientDelta$Companion Companion = new ClientDelta$UpdateMessageTranscriptionClientDelta$Companion(0);
  public long syncId;
  public String messageId;
  public String threadKey;
  public String transcription;
  public String transcriptionStatus;

  public ClientDelta$UpdateMessageTranscriptionClientDelta() {
    super(0);
  }

  @Override
  public long getSequenceId() {
    return this.syncId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$UpdateMessageTranscriptionClientDelta) {
        ClientDelta$UpdateMessageTranscriptionClientDelta updateMessageTranscriptionClientDelta = (ClientDelta$UpdateMessageTranscriptionClientDelta) other;
        // transcription is compared through Preconditions2.areEqual like the other string fields.
        // Any mismatch ends the check with false.
        if (this.syncId != updateMessageTranscriptionClientDelta.syncId || !Preconditions2.areEqual(this.threadKey, updateMessageTranscriptionClientDelta.threadKey) || !Preconditions2.areEqual(this.messageId, updateMessageTranscriptionClientDelta.messageId) || !Preconditions2.areEqual(this.transcription, updateMessageTranscriptionClientDelta.transcription) || !Preconditions2.areEqual(this.transcriptionStatus, updateMessageTranscriptionClientDelta.transcriptionStatus)) {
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
    // Chains the syncId, threadKey and messageId hashes first, in the same order equals compares
    // them.
    int hashLong = AppointmentEventHelper.hashLong(this.syncId);
    int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, hashLong);
    int combineStringHash2 = StringFormatter3.combineStringHash(this.messageId, combineStringHash);
    // transcription is the nullable field, so its hash comes from MiscUtils.hashCodeOrZero instead
    // of the string combiner. The sum is then multiplied by 31 before transcriptionStatus seeds
    // the final hash.
    int hashCodeOrZero = (combineStringHash2 + MiscUtils.hashCodeOrZero(this.transcription)) * 31;
    return MessagingHelpers2.hashWithSeed(this.transcriptionStatus, hashCodeOrZero);
  }
}
