/*
 * Receives a MontageBucket, a String and a long in one method.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucket;

public interface BucketViewListener {
    void onBucketViewed(MontageBucket montageBucket, String str, long j);
}
