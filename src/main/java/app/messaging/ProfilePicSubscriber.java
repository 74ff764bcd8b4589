/*
 * Unless the exact flag is set, subscribes a corner-peek profile picture to its fetcher inside a
 * trace section, passing a task built from the loaded-count dispatcher. It then returns a holder
 * around a task built from the function the fetcher returns.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ProfilePicSubscriber extends LambdaBase implements Function0 {
    public final boolean $isExact;
    public final CornerPeekProfilePicComponent owner;
    public final String $key;
    public final int $sizePx;
    public final MutableStateHolder2 $loadedCount;

    @Override
    public Object invoke() {
        // When $isExact is true nothing is subscribed and null is returned.
        if (this.$isExact) {
            return null;
        }
        SystraceWriter.beginSection(32L, "CornerPeekProfilePic.subscribe", 422739274);
        Function0 subscribe;
        try {
            CornerPeekProfilePicComponent cornerPeekProfilePicComponent = this.owner;
            subscribe = cornerPeekProfilePicComponent.profileFetcher.subscribe(this.$key, cornerPeekProfilePicComponent.picUrl, cornerPeekProfilePicComponent.ownerId, QuicksnapTask2.newTask(this.$loadedCount, 85), this.$sizePx);
        } catch (Throwable e) {
            SystraceWriter.endSection(32L, 942062595);
            throw e;
        }
        SystraceWriter.endSection(32L, 1663316867);
        return DrawableFactory.createHolder(QuicksnapTask2.newTask(subscribe, 84));
    }

    /**
     * The dispatcher argument becomes $loadedCount, which is wrapped in a task and passed to the
     * fetcher as its callback.
     */
    public ProfilePicSubscriber(MutableStateHolder2 dispatcher5, CornerPeekProfilePicComponent cornerPeekProfilePicComponent, String str, int i, boolean z) {
        this.$isExact = z;
        this.owner = cornerPeekProfilePicComponent;
        this.$key = str;
        this.$sizePx = i;
        this.$loadedCount = dispatcher5;
        super(0);
    }
}
