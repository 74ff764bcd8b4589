/*
 * Carries one non-null ThreadKey as a Parcelable value, with equality and hashing based only on
 * that key. The constructor rejects a null key through Preconditions2, so hashCode can dereference
 * it without a guard. writeToParcel writes just that key, using the caller's flags.
 */
package com.facebook.messaging.publicchats.prompts.composerextension;

import app.messaging.CreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CreatePromptExtensionExtras extends DataClassSuper implements Parcelable {
  public final ThreadKey threadKey;

  public CreatePromptExtensionExtras(final ThreadKey threadKey) {
    super(0);
    Preconditions2.checkNotNull(threadKey);
    this.threadKey = threadKey;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CreatePromptExtensionExtras)) {
      return false;
    }
    final CreatePromptExtensionExtras that;
    that = (CreatePromptExtensionExtras) other;
    // Two instances are equal exactly when their thread keys are equal, which matches hashCode's
    // use of the same key.
    if (!Preconditions2.areEqual(threadKey, that.threadKey)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return threadKey.hashCode();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel out, final int flags) {
    Preconditions2.checkNotNull(out);
    out.writeParcelable(threadKey, flags);
  }

  public static final Parcelable.Creator CREATOR = CreatorFactory.create(4);
}
