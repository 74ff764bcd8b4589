/*
 * Starts an audio or video call from a profile bottom sheet once the thread key arrives. invoke
 * builds a call label and a call request for the peer user. It then shows a ProfileSheetBuilder
 * view, expanded for video and collapsed for audio, handing it a permission callback that wraps
 * the request. Nothing happens if the sheet fragment is no longer added.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.spectra.contacts.view.SpectraProfileBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileCallLauncher extends LambdaBase implements Function1 {
    public final SpectraProfileBottomSheetFragment sheet;
    public final long $peerUserId;
    public final boolean $isVideoCall;

    /**
     * The argument order differs from the field order: j is the peer user id and z is the video
     * flag.
     */
    public ProfileCallLauncher(SpectraProfileBottomSheetFragment spectraProfileBottomSheetFragment, long j, boolean z) {
        super(1);
        this.sheet = spectraProfileBottomSheetFragment;
        this.$isVideoCall = z;
        this.$peerUserId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ThreadKey threadKey = (ThreadKey) obj;
        Preconditions2.checkNotNullAt(threadKey, 0);
        SpectraProfileBottomSheetFragment spectraProfileBottomSheetFragment = this.sheet;
        // The work runs only while the fragment is added, because requireContext and
        // requireActivity throw when it is not attached.
        if (spectraProfileBottomSheetFragment.isAdded()) {
            CallLabelFormatter callLabelFormatter = (CallLabelFormatter) ServiceLocator5.get(115978);
            // The third label argument is true when the device is in safe access mode or the sheet
            // was launched from a bubble. It is computed the same way for audio and video.
            String strFormatVideoLabel = this.$isVideoCall ? callLabelFormatter.formatVideoLabel(spectraProfileBottomSheetFragment.fbUserSession, threadKey, LaunchDetector4.isInDeviceSafeAccessMode(spectraProfileBottomSheetFragment.requireContext()) || BubbleLaunchDetector.isLaunchedFromBubble(spectraProfileBottomSheetFragment.requireContext()), false) : callLabelFormatter.formatAudioLabel(spectraProfileBottomSheetFragment.fbUserSession, threadKey, LaunchDetector4.isInDeviceSafeAccessMode(spectraProfileBottomSheetFragment.requireContext()) || BubbleLaunchDetector.isLaunchedFromBubble(spectraProfileBottomSheetFragment.requireContext()), false);
            boolean z = this.$isVideoCall;
            long j = this.$peerUserId;
            String string = StringTable4.getString(172);
            // The request carries the thread key, a newly generated id, the label, a string-table
            // value, the peer id and the video flag. The remaining nulls and booleans are passed
            // as they stand.
            CallRequest callRequest = new CallRequest(threadKey, null, ProviderFactory.generateId(), strFormatVideoLabel, null, string, null, null, j, z, true, false, false);
            Fragment fragment = spectraProfileBottomSheetFragment;
            boolean z2 = this.$isVideoCall;
            FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
            ServiceLocator5.get(231876);
            ProfileSheetBuilder profileSheetBuilder = new ProfileSheetBuilder(fragmentActivityRequireActivity);
            // The wrapper holds the fragment and the call request and is given to whichever sheet
            // view is shown below.
            PermissionCallbackWrapper permissionCallbackWrapper = new PermissionCallbackWrapper(fragment, callRequest, 0);
            if (z2) {
                profileSheetBuilder.showExpanded(fragmentActivityRequireActivity, permissionCallbackWrapper, null, false, false, false);
            } else {
                profileSheetBuilder.showCollapsed(fragmentActivityRequireActivity, permissionCallbackWrapper, false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
