/*
 * Holds Android Resources directly and also through a ResourcesHolderL, plus a
 * PhotoBucketClassificationRepositoryImpl; the two Resources paths are separate fields and can
 * differ.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.messaging.photobucket.repository.PhotoBucketClassificationRepositoryImpl;

public final class ResourcesPhotoBucketHolder {
    public Resources resources;
    public ResourcesHolderL resourcesHolder;
    public PhotoBucketClassificationRepositoryImpl photoBucketRepository;
}
