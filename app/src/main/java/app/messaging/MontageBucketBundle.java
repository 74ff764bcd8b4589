/*
 * Immutable bundle of montage bucket info, a callback and a URI source.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketInfo;

public final class MontageBucketBundle {
    public final MontageBucketCallback callback;
    public final UriSource uriSource;
    public final MontageBucketInfo info;

    /**
     * The info comes first as an argument though it is the last field; none is null-checked.
     */
    public MontageBucketBundle(MontageBucketInfo montageBucketInfo, MontageBucketCallback callback, UriSource uriSource) {
        this.callback = callback;
        this.uriSource = uriSource;
        this.info = montageBucketInfo;
    }
}
