/*
 * Builds the RecordingState for quicksnap capture from cached mobile config flags, archive
 * eligibility, the activity's screen size and a caller mapping function. A mode is first derived
 * from three flags. Each of two variants is then switched on only when the mode is enabled and its
 * own flag is set, and each variant brings its extra settings. Screen checks run only for enabled
 * variants with a non-null activity.
 */
package app.messaging;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public abstract class QuicksnapConfigFactory {
   public static final RecordingState create(Activity activity, Resources resources, FbUserSession session, ArchiveEligibility eligibility, Function1 function, int value, boolean enabled) {
      NullChecks.checkNotNull(eligibility);
      NullChecks.checkNotNullable(session);
      MobileConfig config = MobileConfigProvider.getCachedResult();
      MobileConfigOptions group = MobileConfigOptions.QUICKSNAP;
      Integer mode;
      // Mode is ENABLED when any one of the three flags is on; with all three off it stays
      // DEFAULT, and both variants below are off.
      if (!CoroutineErrors.getBoolean(group, config, 72341435558928825L)
            && !CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72341435560174019L)
            && !CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72341435560239556L)) {
         mode = IntConstants.DEFAULT;
      } else {
         mode = IntConstants.ENABLED;
      }

      Integer eligibilityMode = IntConstants.ENABLED;
      boolean primaryVariantEnabled;
      boolean primaryVariantExtra;
      boolean primaryVariantPrompt;
      if (mode == eligibilityMode && CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72341435560174019L)) {
         primaryVariantEnabled = true;
         primaryVariantExtra = CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72341435562926550L);
         // The prompt is shown only when archive eligibility fails, one flag is off and another is
         // on.
         primaryVariantPrompt = !ArchiveEligibility.isEligible()
               && !CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72344192910900068L)
               && CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72341435564958178L);
      } else {
         primaryVariantEnabled = false;
         primaryVariantExtra = false;
         primaryVariantPrompt = false;
      }

      boolean secondaryVariantEnabled;
      boolean secondaryVariantExtra;
      boolean secondaryVariantDefault;
      boolean dualCameraSupported;
      if (mode == eligibilityMode && CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72341435560239556L)) {
         secondaryVariantEnabled = true;
         secondaryVariantExtra = CoroutineErrors.getBoolean(group, MobileConfigProvider.getCachedResult(), 72341435561943501L);
         secondaryVariantDefault = CoroutineErrors.getBoolean(group, MobileConfigProvider.getOtherConfig(), 36322100335625618L);
         dualCameraSupported = ((DualCameraProbe)ServiceLocator3.getService(164221)).isSupported(session);
      } else {
         secondaryVariantEnabled = false;
         secondaryVariantExtra = false;
         // With the secondary variant off, its default setting is true and dual camera support is
         // reported false without asking the probe.
         secondaryVariantDefault = true;
         dualCameraSupported = false;
      }

      // The function sees eligibilityMode before the eligibility downgrade below, so its second
      // value is always ENABLED here.
      int mappedValue = CollectionFactory.toInt(function.invoke(CollectionFactory.pairOf(mode, eligibilityMode)));
      if (!ArchiveEligibility.isEligible()) {
         eligibilityMode = IntConstants.DEFAULT;
      }

      boolean isLargeScreen;
      if (primaryVariantEnabled && activity != null) {
         isLargeScreen = ScreenHelper.INSTANCE.isLargeScreen(activity);
      } else {
         // Without the primary variant or an activity, the screen is treated as large.
         isLargeScreen = true;
      }

      boolean isWideScreen;
      if ((primaryVariantEnabled || secondaryVariantEnabled) && activity != null) {
         DisplayModuleHolder holder = DisplayModules.HOLDER;
         DisplayFeature feature = (DisplayFeature)DisplayModuleHolder.get();
         Rect bounds = DisplayServiceLocator.get().getBounds(activity, feature.bounds).get();
         RectF defaultBounds = RecordingState.DEFAULT_BOUNDS;
         // width in density-independent pixels
         float widthDp = CardUpdater.getRectWidth(bounds) / ProviderFactory.getDensity(activity);
         // For example, 1440 pixels at density 3.0 gives 480 dp, below the 600 threshold, so the
         // screen is not wide; 1800 pixels at 2.0 gives 900 dp, which is wide.
         isWideScreen = widthDp >= 600.0F;
      } else {
         isWideScreen = false;
      }

      return new RecordingState(resources, mode, eligibilityMode, mappedValue, value, isLargeScreen, isWideScreen, primaryVariantEnabled, secondaryVariantEnabled, secondaryVariantExtra, dualCameraSupported, secondaryVariantDefault, primaryVariantExtra, primaryVariantPrompt, enabled);
   }
}
