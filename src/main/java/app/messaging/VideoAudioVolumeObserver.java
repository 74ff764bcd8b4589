/*
 * Reacts to volume setting changes: refreshes the controller's volume, classifies the change,
 * posts it to each registered player on that player's own handler, then notifies the controller.
 */
package app.messaging;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Iterator;

public final class VideoAudioVolumeObserver extends ContentObserver {
    public final VideoAudioVolumeController controller;

    public VideoAudioVolumeObserver(Handler handler, VideoAudioVolumeController videoAudioVolumeController) {
        this.controller = videoAudioVolumeController;
        super(handler);
    }

    @Override
    public void onChange(boolean z) {
        super.onChange(z);
        VideoAudioVolumeController videoAudioVolumeController = this.controller;
        int i = videoAudioVolumeController.currentVolume;
        VideoAudioVolumeController.updateVolume(videoAudioVolumeController);
        // DEFAULT means unchanged; a rise gives FIRST, a drop to 0 gives THIRD and any other drop
        // SECOND, so 3 to 5 is FIRST, 5 to 0 is THIRD and 5 to 2 is SECOND.
        Integer num = IntConstants.DEFAULT;
        int current = videoAudioVolumeController.currentVolume;
        // Players are only told about the volume when it actually changed.
        if (i != current) {
            if (i < current) {
                num = IntConstants.FIRST;
            } else {
                num = current == 0 ? IntConstants.THIRD : IntConstants.SECOND;
            }
            Iterator iterator = ((PlayerRegistry) videoAudioVolumeController.playerRegistry.lazy.get()).getPlayers().iterator();
            NullChecks.checkValueNotNull(iterator);
            while (iterator.hasNext()) {
                // Players whose reference no longer resolves are skipped.
                GrootPlayer player = ((PlayerRef) iterator.next()).getPlayer();
                if (player != null) {
                    player.handler.post(new VolumeStateUpdate(player, num));
                }
            }
        }
        // The controller is notified on every change callback, with DEFAULT when the volume stayed
        // the same.
        VideoAudioVolumeController.notifyVolumeChange(videoAudioVolumeController, num);
        // The identity comparison works because num holds the IntConstants.FIRST reference itself
        // after a rise.
        if (num == IntConstants.FIRST) {
            ServiceLocator3.getService(180451);
        }
    }
}
