package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.user.model.UserKey;

/** Montage bucket with info, preview, key, timestamp, and flag */
public final class MontageBucketHolder {
    /**
     * bucketInfo and bucketPreview are stored separately; nothing keeps them for the same userKey.
     */
    public MontageBucketInfo bucketInfo;
    public MontageBucketPreview bucketPreview;
    public UserKey userKey;
    public long timestamp;
    public boolean enabled;
}
