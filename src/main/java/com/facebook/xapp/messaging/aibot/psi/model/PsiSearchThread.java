/*
 * Immutable, parcelable value for one search-result thread: its id and name, participant names and
 * a list of PsiSearchMessage hits. Equality and hashing span all four fields, and the messages are
 * written into the same parcel one after another.
 */
package com.facebook.xapp.messaging.aibot.psi.model;

import app.messaging.AppointmentEventHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.ModelParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class PsiSearchThread extends DataClassSuper implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ModelParcelCreator(68);
  public final String threadName;
  public final List messages;
  public final String threadId;
  public final List participantNames;

  public PsiSearchThread(
      String threadId, String threadName, List participantNames, List messages) {
    super(0);
    // All four arguments pass one check; both lists are stored as given, not copied, so the caller
    // must not change them afterward.
    MessagingUtils2.checkFourNotNull(threadId, threadName, participantNames, messages);
    this.threadId = threadId;
    this.threadName = threadName;
    this.participantNames = participantNames;
    this.messages = messages;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof PsiSearchThread)) {
        return false;
      }
      PsiSearchThread thread = (PsiSearchThread) other;
      // Fields are compared in the same order the hash chain folds them in.
      return Preconditions2.areEqual(this.threadId, thread.threadId)
          && Preconditions2.areEqual(this.threadName, thread.threadName)
          && Preconditions2.areEqual(this.participantNames, thread.participantNames)
          && Preconditions2.areEqual(this.messages, thread.messages);
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash chain begins with threadId, then mixes threadName, participantNames and finally
    // messages, the same fields equals compares.
    return CoroutineUtils.finishListHash(
        this.messages,
        StringFormatter3.mixListHash(
            this.participantNames,
            StringFormatter3.mixStringHash(this.threadName, CoroutineUtils.startHash(this.threadId))));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkParcelNotNull(parcel);
    parcel.writeString(this.threadId);
    parcel.writeString(this.threadName);
    parcel.writeStringList(this.participantNames);
    // The helper receives the parcel and the message list and returns an iterator over it; each
    // message then writes its own fields inline with the same flags, so the reader must rebuild
    // them in the same sequence.
    Iterator iterator = AppointmentEventHelper.writeSizeAndIterate(parcel, this.messages);
    while (iterator.hasNext()) {
      ((PsiSearchMessage) iterator.next()).writeToParcel(parcel, flags);
    }
  }
}
