/*
 * One page of the stories viewer: its kind, the id it is for, and the bucket of stories it shows
 * (null for pages that show no bucket, such as the mid cards).
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucket;

public final class MontageViewerBucketHolder {
    public final int type;
    public final String id;
    public final MontageBucket bucket;

    public MontageViewerBucketHolder(int type, String id, MontageBucket bucket) {
        this.type = type;
        this.id = id;
        this.bucket = bucket;
    }
}
