/*
 * Shows a system authentication prompt for a screen query, choosing the allowed authenticators
 * from the requested factor names and the device's hardware. It reads the title, cancel and
 * negative-button texts from the query and checks that the chosen authenticator set can be used.
 * It then stores a result callback on the activity's session view model and starts the prompt.
 * When no usable factor exists, a failure is reported through the query's callback. Every path
 * returns null.
 */
package app.messaging;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentManager;

public abstract class BiometricPromptLauncher {
   /**
    * Shared checker that tests whether the computed authenticator set can be used on the given
    * activity.
    */
   public static final BiometricAvailabilityChecker helper = new BiometricAvailabilityChecker();

   public static final Object showBiometricPrompt(BkGarvoriaEnvironment environment, AnimationEventSnapshot snapshot) {
      GarvoriaScreenQuery query = MessengerHelpersKt.getGarvoriaScreenQuery(snapshot, 0);
      Context context;
      RenderEnvironment renderEnvironment = environment.renderEnvironment;
      if (renderEnvironment != null) {
         context = renderEnvironment.context;
      } else {
         context = null;
      }

      // Only a FragmentActivity can host the prompt, so any other context ends silently, including
      // the case where there is no render environment.
      if (context instanceof FragmentActivity) {
         FragmentActivity activity = (FragmentActivity)context;
         if (activity == null) {
            return null;
         } else {
            // Factor names requested by the screen; the names checked are face_id, touch_id and
            // device_pin.
            List factors = query.getStringList(35);
            CallbackFunction1 callback = query.getCallback();
            // Without a callback there is nowhere to deliver the outcome, so no prompt is shown.
            if (callback == null) {
               return null;
            } else {
               String title = query.getTitle();
               if (title == null) {
                  title = "Verify your identity";
               }

               String cancelText = query.getCancelText();
               if (cancelText == null) {
                  cancelText = StringTable12.lookupString(170);
               }

               String negativeButtonText = query.getNegativeButtonText();
               String requestTag = query.getRequestTag();
               boolean isCollection = factors instanceof Collection;
               boolean hasBiometric = false;
               // Stops at the first factor the hardware supports. face_id needs API 29 or later
               // plus a face or iris feature, and touch_id needs a fingerprint feature.
               if (!isCollection || !factors.isEmpty()) {
                  Iterator iterator = factors.iterator();

                  while(iterator.hasNext()) {
                     Object factor = iterator.next();
                     if ("face_id".equals(factor) && Build.VERSION.SDK_INT >= 29
                           && (activity.getPackageManager().hasSystemFeature("android.hardware.biometrics.face")
                           || activity.getPackageManager().hasSystemFeature("android.hardware.biometrics.iris"))
                           || "touch_id".equals(factor)
                           && activity.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                        hasBiometric = true;
                        break;
                     }
                  }
               }

               // device_pin is checked on its own because it never counts as a biometric factor.
               boolean allowsDevicePin = factors.contains("device_pin");
               boolean useNegativeButton = true;
               // 255 allows weak biometrics, 32768 the device credential; both combined give 33023
               int authenticators;
               // Example: [touch_id, device_pin] on a fingerprint device gives 33023 and no
               // negative button. [device_pin] alone gives 32768. A list with no usable factor
               // reports "Factors not available".
               if (!hasBiometric) {
                  if (!allowsDevicePin) {
                     GarvoriaStateHandler.reportFailure(environment, ViewHelpers.createValueHolder(null), callback, "Factors not available");
                     return null;
                  }

                  authenticators = 32768;
                  // Prompts that allow the device credential get no negative button text.
                  useNegativeButton = false;
               } else {
                  authenticators = 255;
                  if (allowsDevicePin) {
                     authenticators = 33023;
                     useNegativeButton = false;
                  }
               }

               // Even when matching hardware features exist, the combined set can still be
               // unavailable; that case is reported the same way as missing factors.
               if (!helper.canAuthenticate(activity, authenticators)) {
                  GarvoriaStateHandler.reportFailure(environment, ViewHelpers.createValueHolder(null), callback, "Factors not available");
                  return null;
               } else {
                  BiometricResultCallback resultCallback = new BiometricResultCallback(environment, callback, requestTag);
                  BiometricPromptHelper promptHelper = new BiometricPromptHelper();
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  SessionViewModel viewModel = MessengerHelpers.getSessionViewModel(activity);
                  promptHelper.fragmentManager = fragmentManager;
                  // The view model holds the result callback so the outcome can reach it; when
                  // there is no view model, the callback is not stored anywhere.
                  if (viewModel != null) {
                     viewModel.resultCallback = resultCallback;
                  }

                  String buttonText;
                  if (useNegativeButton) {
                     // The query's negative-button text takes priority over the cancel text, which
                     // falls back to a string-table entry when absent.
                     buttonText = negativeButtonText != null ? negativeButtonText : cancelText;
                  } else {
                     buttonText = null;
                  }

                  BiometricPromptHelper.authenticate(null, PromptInfoFactory.create(null, buttonText, null, title, authenticators, false), promptHelper);
                  return null;
               }
            }
         }
      } else {
         return null;
      }
   }
}
