/*
 * Both callbacks receive a View, a MontageBucketInfo and a ConnectionStatus2 named hasNote;
 * onBucketNote also carries a NoteWithUserInfo, placed before that status argument.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.presence.api.model.NoteWithUserInfo;

/** Montage bucket callbacks. */
public interface MontageBucketListener {
  void onBucket(View view, MontageBucketInfo bucket, ConnectionStatus2 hasNote);
  void onBucketNote(View view, MontageBucketInfo bucket, NoteWithUserInfo note,
      ConnectionStatus2 hasNote);
}
