/*
 * Sound properties for one Android resource with a fixed volume and repeat count. Its play methods
 * hand the resource id to a SoundPlayer, either by enqueueing it or by starting a single pending
 * ResourcePlayer.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public class ResourceSound extends LambdaBase2 implements SoundProperties {
    public final int mResourceId;
    public final int mRepeatCount;
    public final float mVolume;

    public ResourceSound(int i, float f, int i2) {
        this.mResourceId = i;
        this.mVolume = f;
        this.mRepeatCount = i2;
    }

    @Override
    public Uri getResourceUri(Context context) {
        int resourceId = this.mResourceId;
        // Builds a URI with the android.resource scheme from the app resources and the resource
        // id.
        return AnimationUtils2.buildResourceUri(context.getResources(), new Uri.Builder().scheme("android.resource"), resourceId);
    }

    @Override
    public LambdaBase2 withVolume(float f, int i) {
        int resourceId = this.mResourceId;
        // Keeps the resource id and takes the new volume and repeat count; the constructor order
        // is id, volume, repeat count.
        return new ResourceSound(resourceId, f, i);
    }

    @Override
    public boolean playOnce(SoundPlayer player) {
        // Enqueues one play at the stored volume; replay below does exactly the same.
        player.enqueue(this.mResourceId, 1, this.mVolume);
        return true;
    }

    @Override
    public boolean play(SoundPlayer player) {
        int i = this.mResourceId;
        // Locking the player makes checking and assigning pendingPlayer one step. A second play
        // before pendingPlayer is cleared throws the illegal-state error. The new player runs on
        // the handler when one is set and otherwise on the executor.
        synchronized (player) {
            if (player.pendingPlayer == null) {
                player.pendingPlayer = new ResourcePlayer(player, i);
                Handler handler = player.handler;
                if (handler != null) {
                    handler.post(player.pendingPlayer);
                } else {
                    player.executor.execute(player.pendingPlayer);
                }
            } else {
                throw CollectionFactory.illegalState("Playing sound already requested, please stop it first");
            }
        }
        return true;
    }

    @Override
    public boolean replay(SoundPlayer player) {
        player.enqueue(this.mResourceId, 1, this.mVolume);
        return true;
    }

    @Override
    public boolean playWithVolume(SoundPlayer player, float f, int i) {
        FlagsSnapshot flagsSnapshot = (FlagsSnapshot) ServiceLocator5.get(114961);
        Application application = AppContextProvider.context;
        // A flags snapshot is taken for the application context and passed to ResultSink.consume
        // before enqueueing with the given repeat count and volume. When the static context is
        // null, the snapshot uses AppContextProvider.get() instead.
        ResultSink.consume(flagsSnapshot.snapshotFor(application == null ? AppContextProvider.get() : application));
        player.enqueue(this.mResourceId, i, f);
        return true;
    }

    @Override
    public int getRepeatCount() {
        return this.mRepeatCount;
    }

    @Override
    public float getVolume() {
        return this.mVolume;
    }
}
