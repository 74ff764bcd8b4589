/*
 * Opens a story through the immersive profile action handler, using the bucket ID of the given
 * MontageBucketInfo converted to a string with String.valueOf.
 */
package app.messaging;

import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.montage.model.MontageBucketInfo;

public final class ImmersiveProfileOpenStoryTask implements Runnable {
    public static final String __redex_internal_original_name = "ImmersiveProfileV2ActionHandler$openStoryViaGraphQl$1$1";
    public final ImmersiveProfileV2ActionHandler handler;
    public final MontageBucketInfo bucketInfo;

    public ImmersiveProfileOpenStoryTask(ImmersiveProfileV2ActionHandler immersiveProfileV2ActionHandler, MontageBucketInfo montageBucketInfo) {
        this.handler = immersiveProfileV2ActionHandler;
        this.bucketInfo = montageBucketInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // String.valueOf accepts any bucketId type, so a numeric ID such as 42 is passed as "42".
        ImmersiveProfileV2ActionHandler.openStory(this.handler, String.valueOf(this.bucketInfo.bucketId));
    }
}
