/*
 * Copies a freshly loaded official media list into a QuicksnapSession and updates the picker from
 * it. If that list or the overlay list holds anything, the items are bound and the title becomes
 * an active, clickable toggle, and the session then opens on the gallery or the camera. If both
 * lists are empty, the title is deactivated and made unclickable and the picker is hidden. Nothing
 * happens when either argument or the picker state's media loader is null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.mediapicker.mediapickerenvironment.MediaPickerEnvironment;
import com.facebook.messaging.media.picker.MediaPickerTitleView;
import com.google.common.collect.ImmutableCollection;

import java.util.List;

public final class MediaListUpdateCallback extends ResultCallback5 {
    public final PickerState4 mPickerState;

    public MediaListUpdateCallback(PickerState4 pickerState) {
        super(0);
        this.mPickerState = pickerState;
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        ImmutableCollection immutableCollection = (ImmutableCollection) obj2;
        if (obj != null && immutableCollection != null && this.mPickerState.mediaLoader != null) {
            SessionBinding binding = this.mPickerState.mediaLoader;
            QuicksnapSession quicksnapSession = binding.quicksnap;
            FbUserSession fbUserSession = binding.session;
            List list = quicksnapSession.officialListData;
            // The list is replaced in place with clear then addAll, so anything holding this same
            // list object sees the new contents.
            list.clear();
            list.addAll(immutableCollection);
            // The overlay list counts too: an empty official list with overlay items still takes
            // the populated branch.
            if (!list.isEmpty() || !quicksnapSession.overlayListData.isEmpty()) {
                BaseSessionWrapper baseSessionWrapper = quicksnapSession.itemsBinder;
                if (baseSessionWrapper != null) {
                    baseSessionWrapper.bind(fbUserSession, list);
                }
                TitleHolder titleHolder = quicksnapSession.titleHolder;
                if (titleHolder != null) {
                    TitleClickListener clickListener = new TitleClickListener(quicksnapSession);
                    MediaPickerTitleView titleView = titleHolder.titleView;
                    ViewHelpers.setActive(titleView, true);
                    titleView.setOnClickListener(clickListener);
                    UnsStateV2 unsStateV2 = quicksnapSession.valueHolder;
                    // The gallery is shown only when there is no active value holder and the
                    // environment is neither full-screen nor in camera mode; every other case
                    // falls through to showCamera. For example, isCameraMode true leads to the
                    // camera.
                    if (unsStateV2 == null || !unsStateV2.value.isActive()) {
                        MediaPickerEnvironment environment = quicksnapSession.environment;
                        if (!environment.isFullScreen && !environment.isCameraMode) {
                            QuicksnapSession.showGallery(quicksnapSession);
                            return;
                        }
                    }
                    QuicksnapSession.showCamera(quicksnapSession);
                    return;
                }
                // Without a title holder, the items are bound but no gallery or camera view is
                // chosen.
                return;
            }
            TitleHolder titleHolder = quicksnapSession.titleHolder;
            if (titleHolder != null) {
                MediaPickerTitleView titleView = titleHolder.titleView;
                ViewHelpers.setActive(titleView, false);
                titleView.setClickable(false);
            }
            // Both lists are empty here, so the title is disabled and the picker is hidden.
            QuicksnapSession.setPickerVisible(quicksnapSession, false);
        }
    }
}
