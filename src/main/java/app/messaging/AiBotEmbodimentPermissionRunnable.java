/*
 * Carries out one SearchState action for the embodiment fragment. An audio permission request
 * either asks for RECORD_AUDIO or answers the request's scope holder at once. A search event
 * either opens the search source sheet for a link or opens the app settings. Any other state type
 * throws.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.aibot.aiplugins.search.activity.AISearchSourceBottomSheetActivity;

public final class AiBotEmbodimentPermissionRunnable implements Runnable {

    public final AiBotEmbodimentFragment fragment;

    public final SearchState action;

    public AiBotEmbodimentPermissionRunnable(AiBotEmbodimentFragment aiBotEmbodimentFragment, SearchState searchState) {
        this.fragment = aiBotEmbodimentFragment;
        this.action = searchState;
    }
    
    @Override
    public final void run() {
        AiBotEmbodimentFragment aiBotEmbodimentFragment = this.fragment;
        SearchState searchState = this.action;

        if (searchState instanceof AudioPermissionRequest) {
            ScopeHolder scopeHolder = ((AudioPermissionRequest) searchState).scope;
            // The permission requester is built on each run from the located camera controller
            // factory and the fragment's current activity.
            PermissionRequester permissionGranter = ((CameraControllerFactory) ServiceLocator7.get(aiBotEmbodimentFragment.cameraControllerFactoryHolder)).create(aiBotEmbodimentFragment.getActivity());
            
            if (!permissionGranter.hasPermission("android.permission.RECORD_AUDIO")) {
                // The answer arrives later through PermissionResultCallback, which holds the scope
                // holder.
                permissionGranter.requestPermission(new PermissionResultCallback(scopeHolder, 1), "android.permission.RECORD_AUDIO");
            } else {
                // When the permission is already held, the scope holder gets
                // CollectionFactory.boxedBoolean() at once and no prompt is shown.
                Boolean bool = CollectionFactory.boxedBoolean();
                ((ResultSink2) scopeHolder).accept(bool);
            }
        } else if (searchState instanceof SearchEventAction) {
            SearchSourceEvent event = ((SearchEventAction) searchState).event;
            // Only VoiceGenerationEvent and OpenSettingsEvent are handled; any other event is
            // ignored without error.
            if (event instanceof VoiceGenerationEvent) {
                String str = ((VoiceGenerationEvent) event).link;
                // The link is parsed into the data Uri of an intent for
                // AISearchSourceBottomSheetActivity.
                Intent addFlags = CoroutineUtils.newIntent(aiBotEmbodimentFragment.requireContext(), AISearchSourceBottomSheetActivity.class).setData(UriParser.parse(str));
                Preconditions2.checkNotNull(addFlags);
                ActivityLauncher.launch(aiBotEmbodimentFragment.requireContext(), addFlags);
            } else if (event instanceof OpenSettingsEvent) {
                Context requireContext2 = aiBotEmbodimentFragment.requireContext();
                PermissionHelper.openAppSettings(requireContext2);
            }
        } else {
            // SearchState values other than the two handled types end the run with the exception
            // from noWhenBranchMatched.
            throw CoroutineUtils.noWhenBranchMatched();
        }
    }
}
