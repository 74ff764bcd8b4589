/*
 * Montage bucket contract covering badge counts, bulk bucket updates, per-user read marks with a
 * long timestamp, and previews.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.user.model.UserKey;

import java.util.HashMap;

public interface MontageActionHandler2 {
   void setBadgeCount(Integer p1);
   /**
    * Takes a raw HashMap and a long beside the bucket set and the boxed Integer.
    */
   void updateBuckets(BucketSet p1, Integer p2, HashMap p3, long p4);
   void markRead(UserKey p1, long p2);
   void showPreview(MontageBucketPreview p1);

    void onBucketPreviewChanged(MontageBucketPreview montageBucketPreview);

    void openComposer(Integer num);

    void showOtherUserContextMenu(UserKey userKey, long j);
}
