/*
 * Decides whether to open the one-time-code screen for encrypted backups and, if so, launches it
 * through a deep-link intent. A request is rejected unless the onboarding state is
 * DEVICE_ONBOARDED and the user's saved code-request timestamp is at most one minute old. The
 * reason is recorded on a ResultTracker, and a caught OnboardingException becomes an OtcFailure.
 * On success the stored OTC state is cleared and the view intent is launched; an expired request
 * also clears the state, while other failures leave it untouched.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.AppContextProvider;

import app.messaging.AppContextHolder;
import app.messaging.ActivityLauncher;
import app.messaging.BooleanStringHelper;
import app.messaging.ChatSettings;
import app.messaging.ChatSettingsProvider;
import app.messaging.Clock2;
import app.messaging.CoroutineErrors;
import app.messaging.ErrorMapper;
import app.messaging.EventKeyFactory;
import app.messaging.EventLogger3;
import app.messaging.ExceptionFactory;
import app.messaging.ExceptionRethrower;
import app.messaging.ThreadViewHelper;
import app.messaging.LazyProvider2;
import app.messaging.LazyProvider4;
import app.messaging.NuxPrefKeys;
import app.messaging.OnboardingException;
import app.messaging.OtcError;
import app.messaging.OtcFailure;
import app.messaging.OtcResult;
import app.messaging.OtcState;
import app.messaging.OtcSuccess;
import app.messaging.PrefKey2;
import app.messaging.ProviderFactory;
import app.messaging.ResultTracker;
import app.messaging.ServiceLocator3;
import app.messaging.ServiceLocator4;
import app.messaging.UriParser2;
import app.messaging.UserContext3;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.prefs.shared.FbSharedPreferences;

import kotlin.Unit;

public final class EncryptedBackupsTriggerOtcDialogJob {

  /**
   * Its provider yields the onboarding state checked first.
   */
  public final LazyProvider4 onboardingStatusHolder =
      ProviderFactory.create(82458);
  /**
   * Holds the per-user preferences and user context for the code-request timestamp, and clear()
   * resets that state after a decision.
   */
  public final LazyProvider4 otcStateHolder =
      ServiceLocator4.create(196724);
  public final LazyProvider4 intentLauncherHolder =
      ProviderFactory.create(3);
  public final LazyProvider4 clockHolder =
      ProviderFactory.create(197313);

  public final void triggerOtcDialog() {
    ((EventLogger3) ServiceLocator3.get(82373)).logStart();

    OtcResult result;
    // Errors are recorded here before each throw, so the tracker holds them when the catch passes
    // it to ErrorMapper.
    ResultTracker tracker = new ResultTracker();
    try {
      LazyProvider2 onboardingProvider =
          onboardingStatusHolder.provider;
      ChatSettings chatSettings =
          ((ChatSettingsProvider) onboardingProvider.get()).getState();
      if (chatSettings != ChatSettings.DEVICE_ONBOARDED) {
        tracker.recordError(OtcError.DeviceNotOnboarded);
        throw ExceptionFactory.createAndThrow();
      }

      LazyProvider2 otcStateProvider =
          otcStateHolder.provider;
      OtcState otcState1 = (OtcState) otcStateProvider.get();
      FbSharedPreferences prefs =
          (FbSharedPreferences) otcState1.prefsHolder.provider.get();
      PrefKey2 otcPrefKey =
          NuxPrefKeys.otcRequestTimestampKey;
      PrefKey2 otcPrefKeyForUser =
          EventKeyFactory.keyFor(
              (UserContext3) otcState1.userContextHolder.provider.get(),
              otcPrefKey);
      prefs.getLong(otcPrefKeyForUser, 0L);

      LazyProvider2 clockProvider =
          clockHolder.provider;
      long currentTime =
          ((Clock2) clockProvider.get()).now();

      OtcState otcState2 = (OtcState) otcStateProvider.get();
      FbSharedPreferences prefs2 =
          (FbSharedPreferences) otcState2.prefsHolder.provider.get();
      PrefKey2 otcPrefKeyForUser2 =
          EventKeyFactory.keyFor(
              (UserContext3) otcState2.userContextHolder.provider.get(),
              otcPrefKey);
      // With no saved request the default 0 makes elapsed equal to the clock reading, which
      // exceeds the limit for any reading above 60000.
      long savedTimestamp2 =
          prefs2.getLong(otcPrefKeyForUser2, 0L);

      // A code request is only honoured for one minute
      long elapsed = currentTime - savedTimestamp2;
      // Example: saved 1000000 and now 1059000 give 59000, which is accepted; now 1061000 gives
      // 61000, which is rejected as RequestExpired. Exactly 60000 is still accepted.
      if (elapsed > 60000L) {
        tracker.recordError(OtcError.RequestExpired);
        throw ExceptionFactory.createAndThrow();
      }

      tracker.finish();
      result = new OtcSuccess(Unit.INSTANCE);
    } catch (OnboardingException e) {
      tracker.finish();
      Object error = ErrorMapper.map(tracker, e);
      result = new OtcFailure(error);
    } catch (Throwable t) {
      // Other throwables also finish the tracker first, then propagate.
      tracker.finish();
      ExceptionRethrower.rethrowUnlessFatal(t);
      throw t;
    }

    if (result instanceof OtcSuccess) {
      Application application = AppContextProvider.get();
      ((OtcState) LazyProvider4.resolve(otcStateHolder)).clear();

      ActivityLauncher launcher =
          BooleanStringHelper.resolveLazy(intentLauncherHolder);
      Intent intent = ThreadViewHelper.newViewIntent();
      LruCache uriCache = UriParser2.cache;
      Uri deepLinkUri = Uri.parse(
          "fb-messenger-secure://encrypted_backup/one_time_code?source=OMNISTORE");
      Intent fullIntent = intent.setData(deepLinkUri)
          .addFlags(65536);

      launcher.launch(application, fullIntent);
      return;
    }

    // Any result that is neither success nor failure is treated as an illegal state.
    if (!(result instanceof OtcFailure)) {
      throw CoroutineErrors.unexpectedState();
    }

    Object error = ((OtcFailure) result).error;
    // Only RequestExpired clears the stored state; DeviceNotOnboarded and any other mapped error
    // leave it as is.
    if (error == OtcError.RequestExpired) {
      ((OtcState) otcStateHolder.provider.get()).clear();
      return;
    }
  }
}
