/*
 * Holds a fetch-thread delta identified by a long syncId and a threadKey string. Equality is by
 * value over exactly those two fields. getSequenceId reports syncId, so callers working through
 * the base class read that value.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClientDelta$FetchThreadClientDelta extends ClientDelta {

  public static final ClientDelta$FetchThreadClientDelta$Companion Companion = new ClientDelta$FetchThreadClientDelta$Companion(0);
  public long syncId;
  public String threadKey;

  public ClientDelta$FetchThreadClientDelta() {
    super(0);
  }

  @Override
  public long getSequenceId() {
    return this.syncId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ClientDelta$FetchThreadClientDelta) {
        ClientDelta$FetchThreadClientDelta fetchThreadClientDelta = (ClientDelta$FetchThreadClientDelta) other;
        // The long comparison runs first, and the string is compared only when the syncIds match.
        if (this.syncId != fetchThreadClientDelta.syncId || !Preconditions2.areEqual(this.threadKey, fetchThreadClientDelta.threadKey)) {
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
    // Seeds the threadKey hash with the hash of syncId. It covers the same two fields equals
    // compares.
    return MessagingHelpers2.hashWithSeed(this.threadKey, AppointmentEventHelper.hashLong(this.syncId));
  }
}
