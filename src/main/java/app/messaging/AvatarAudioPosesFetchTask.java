/*
 * Installs a freshly fetched pose list in the avatar audio controller, with DEFAULT at index 0
 * followed by the fetched poses, then tells every registered PosesListener. While
 * pendingInitialSelection is set, the pose at index 1 is selected; otherwise the selection is kept
 * at the same position in the new list, falling back to DEFAULT.
 */
package app.messaging;

import com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data.AvatarAudioMessagePose;

import java.util.ArrayList;
import java.util.List;

public final class AvatarAudioPosesFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "AvatarAudioMessagesStateController$fetchAvailablePoses$1$onSuccess$1";
    public final AvatarAudioStateController controller;
    public final List poses;

    public AvatarAudioPosesFetchTask(AvatarAudioStateController stateController, List list) {
        this.controller = stateController;
        this.poses = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AvatarAudioMessagePose avatarAudioMessagePose;
        int indexOf;
        // The position of the current selection is taken from the old list before that list is
        // replaced; it is -1 when there was no list yet.
        List list = this.controller.availablePoses;
        if (list != null) {
            indexOf = list.indexOf(this.controller.selectedPose);
        } else {
            indexOf = -1;
        }
        AvatarAudioStateController stateController = this.controller;
        AvatarAudioMessagePose[] initialPoses = new AvatarAudioMessagePose[1];
        AvatarAudioMessagePose defaultPose = initialPoses[0] = AvatarAudioMessagePose.DEFAULT;
        stateController.availablePoses = IterationGuard.asList(initialPoses);
        ArrayList arrayList = stateController.availablePoses;
        arrayList.addAll(this.poses);
        ArrayList arrayList2 = this.controller.availablePoses;
        if (arrayList2 != null) {
            for (PosesListener listener : (List<PosesListener>) this.controller.listeners) {
                listener.onPosesChanged(arrayList2);
            }
        }
        if (this.controller.pendingInitialSelection) {
            ArrayList arrayList3 = this.controller.availablePoses;
            // A size above 1 means at least one fetched pose follows DEFAULT; if there is none, no
            // pose is selected, but the flag is still cleared.
            if (arrayList3 != null && arrayList3.size() > 1) {
                this.controller.selectPose((AvatarAudioMessagePose) RectFactory.get(arrayList3, 1));
            }
            this.controller.pendingInitialSelection = false;
            return;
        }
        ArrayList arrayList5 = this.controller.availablePoses;
        // The selection is restored by position, not identity: an old list [DEFAULT, A, B] with B
        // selected gives index 2, so new poses [C, D] reselect D; when the lookup yields null,
        // DEFAULT is chosen.
        if (arrayList5 != null && (avatarAudioMessagePose = (AvatarAudioMessagePose) ListUtils.getOrNull(arrayList5, indexOf)) != null) {
            this.controller.selectPose(avatarAudioMessagePose);
        } else {
            this.controller.selectPose(defaultPose);
        }
    }
}
