/*
 * Decides whether the AI bot may appear in a thread view. shouldShowAiBot reads two flags from the
 * ThreadViewAiBotParamsMetadata stored in the params map and combines them with isSupportedDevice,
 * which checks the OS level, a notch and a bubble launch.
 */
package app.messaging;

import android.content.Context;
import android.os.Build;

import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class AiBotEligibility {
   public AiBotEligibility() {
   }

   public final boolean isSupportedDevice(Context context) {
      boolean supported;
      // Supported only on API 30 or later, with no notch, and when not launched from a bubble.
      // Because of short-circuiting, the notch and bubble checks run only on API 30 and above.
      if (Build.VERSION.SDK_INT >= 30 && !NotchDetector.hasNotch(context) && !BubbleLaunchDetector.isLaunchedFromBubble(context)) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   public final boolean shouldShowAiBot(Context context, HeterogeneousMap params) {
      ThreadViewAiBotParamsMetadata metadata = (ThreadViewAiBotParamsMetadata)params.get(ThreadViewAiBotParamsMetadata.logger);
      if (metadata != null) {
         boolean isAiBotFlag5 = metadata.isAiBotFlag5;
         metadata = (ThreadViewAiBotParamsMetadata)params.get(ThreadViewAiBotParamsMetadata.logger);
         boolean isAiBotFlag24;
         if (metadata != null) {
            isAiBotFlag24 = metadata.isAiBotFlag24;
         } else {
            isAiBotFlag24 = false;
         }

         // True only for a supported device with isAiBotFlag5 set and isAiBotFlag24 clear; a
         // missing metadata entry gives false. For example, flag5 true with flag24 true gives
         // false even on a supported device.
         if (this.isSupportedDevice(context) && !isAiBotFlag24 && isAiBotFlag5) {
            return true;
         }
      }

      return false;
   }

   public AiBotEligibility(int ignored) {
   }
}
