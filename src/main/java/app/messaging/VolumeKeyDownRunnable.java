/*
 * Handles a volume key press. It turns volume handling back on, runs the key-down callback, and
 * then stores in audienceSnapshot a RecordingAction chosen from the gesture state.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import redex.$StoreFenceHelper;

public final class VolumeKeyDownRunnable implements Runnable {
   public final MsgrQuicksnapComposerFragment fragment;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerFragmentVolumeKeysKt$handleVolumeKeyDown$1";

   public VolumeKeyDownRunnable(MsgrQuicksnapComposerFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MsgrQuicksnapComposerFragment fragment = this.fragment;
      GestureHandler handler = fragment.getGestureState();
      handler.ignoreVolume = false;
      handler.keyDownCallback.invoke();
      // The state is read only after the key-down callback has run.
      GestureState state = fragment.getGestureState().getState(LazyMode.THIRD);
      RecordingAction action;
      // Tap gives IdleAction. List gives a ListAction that carries the fragment's audience list.
      // Hold and release give ResumeAction. Any other state throws before audienceSnapshot is
      // written.
      if (state.equals(TapState.INSTANCE)) {
         action = IdleAction.INSTANCE;
      } else if (state.equals(ListState.INSTANCE)) {
         MsgrQuicksnapAudienceList audienceList = fragment.audienceList;
         action = new ListAction();
         ((ListAction)action).audienceList = audienceList;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else if (!state.equals(HoldState.INSTANCE) && !state.equals(ReleaseState.INSTANCE)) {
         throw CoroutineUtils.throwIllegalState();
      } else {
         action = ResumeAction.INSTANCE;
      }

      fragment.audienceSnapshot = action;
   }
}
