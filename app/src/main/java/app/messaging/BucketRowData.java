/*
 * A final-field row record pairing a MontageBucketInfo with a NoteWithUserInfo, its NoteSource and
 * a UriSource; the constructor only stores the four references, so any of them may be null.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.presence.api.model.NoteWithUserInfo;

public final class BucketRowData {
   public final MontageBucketInfo bucketInfo;
   public final NoteWithUserInfo noteInfo;
   public final NoteSource noteSource;
   public final UriSource viewModel;

   public BucketRowData(MontageBucketInfo info, NoteSource source, NoteWithUserInfo note, UriSource model) {
      this.noteSource = source;
      this.viewModel = model;
      this.bucketInfo = info;
      this.noteInfo = note;
   }
}
