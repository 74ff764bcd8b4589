/*
 * Runs the automatic show of the peek flyout and logs its impression. It first marks the
 * consumption display as consumed. It then decides whether to force the flyout or keep the owner's
 * current display mode, using a gating parameter or a per-session shown count compared with a
 * configured limit. The chosen mode is applied with the auto-show reason and an impression is
 * logged unless an equivalent one was already recorded; in the flyout case the persisted shown
 * count is incremented.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlyoutImpressionTask extends LambdaBase implements Function0 {
    public final AnimatorController hasConsumedConsumptionDisplay;
    public final TileOwner tileOwner;
    public final UpsellPrefsStore upsellPrefsStore;
    public final MutableStateHolder2 previewData;
    public final boolean shouldAnimateInPeekTiles;
    public final AnimatorController isConsumptionImpressionLogged;
    public final ViewerEventLogger viewerEventLogger;
    public final AnimatorController lastLoggedConsumptionFlyoutSignature;
    public final String flyoutPreviewSignature;
    public final ServiceLocator7 cornerPeekTweaksGating;

    public FlyoutImpressionTask(ServiceLocator7 cornerPeekTweaksGating, AnimatorController hasConsumedConsumptionDisplay, AnimatorController isConsumptionImpressionLogged, AnimatorController lastLoggedConsumptionFlyoutSignature, MutableStateHolder2 previewData, TileOwner tileOwner, UpsellPrefsStore upsellPrefsStore, ViewerEventLogger viewerEventLogger, String flyoutPreviewSignature, boolean shouldAnimateInPeekTiles) {
        super(0);
        this.hasConsumedConsumptionDisplay = hasConsumedConsumptionDisplay;
        this.tileOwner = tileOwner;
        this.upsellPrefsStore = upsellPrefsStore;
        this.previewData = previewData;
        this.shouldAnimateInPeekTiles = shouldAnimateInPeekTiles;
        this.isConsumptionImpressionLogged = isConsumptionImpressionLogged;
        this.viewerEventLogger = viewerEventLogger;
        this.lastLoggedConsumptionFlyoutSignature = lastLoggedConsumptionFlyoutSignature;
        this.flyoutPreviewSignature = flyoutPreviewSignature;
        this.cornerPeekTweaksGating = cornerPeekTweaksGating;
    }

    @Override
    public Object invoke() {
        // True means the flyout is not forced and the owner's current display mode is kept; it
        // stays false if reading the parameter throws.
        boolean useTweakLimit = false;
        this.hasConsumedConsumptionDisplay.setTrue();
        try {
            ServiceLocator7.ensureOpen(this.cornerPeekTweaksGating);
            useTweakLimit = ExpUtils.isParamEnabled(ProviderFactory.createConfigWithDefault(this.tileOwner.userSession, 0), 72344360415083807L);
        } catch (Exception ignored) {
        }
        // The flyout is shown automatically until its shown count reaches the configured limit.
        if (!useTweakLimit) {
            UpsellPrefsStore upsellPrefsStore = this.upsellPrefsStore;
            FbUserSession fbUserSession = this.tileOwner.userSession;
            int autoFlyoutShownCount;
            long tweakLimit;
            // The count is read under the store's lock, the same lock the increment below takes,
            // and a negative stored value is treated as 0.
            synchronized (upsellPrefsStore) {
                Preconditions2.checkValid(fbUserSession, 0);
                PrefsStore prefs = UpsellPrefsStore.prefsFor(fbUserSession, upsellPrefsStore);
                autoFlyoutShownCount = Math.max(0, prefs.getInt("auto_flyout_count", 0));
                // This default of 1 stays in effect when the config read below throws.
                tweakLimit = 1L;
            }
            try {
                ServiceLocator7.ensureOpen(this.cornerPeekTweaksGating);
                tweakLimit = Math.max(0L, ExpUtils.getLong(ProviderFactory.createConfigWithDefault(this.tileOwner.userSession, 0), 72625835391846960L));
            } catch (Exception ignored) {
            }
            // Example: with a limit of 1 and a stored count of 0, 0 >= 1 is false, so the flyout
            // is auto-shown and the count becomes 1; the next call finds 1 >= 1 and keeps the
            // current mode. A limit of 0 prevents any auto-show.
            if (autoFlyoutShownCount >= tweakLimit) {
                useTweakLimit = true;
            }
        }
        TileOwner tileOwner = this.tileOwner;
        // The preview items are counted at call time; with zero items neither branch logs an
        // impression.
        int visibleItemCount = ((PreviewData) this.previewData.getValue()).items.size();
        FlyoutMode displayMode = useTweakLimit ? tileOwner.displayMode : FlyoutMode.FLYOUT;
        TileOwner.applyDisplayMode(DisplayReason.AUTO_SHOW, displayMode, tileOwner, this.shouldAnimateInPeekTiles);
        if (useTweakLimit) {
            // The impression is logged only while the flag is unset, and it uses the owner's
            // current display mode.
            if (!ListUtils.isActive(this.isConsumptionImpressionLogged) && visibleItemCount > 0) {
                this.isConsumptionImpressionLogged.setTrue();
                ViewerEventLogger viewerEventLogger = this.viewerEventLogger;
                TileOwner tileOwner2 = this.tileOwner;
                viewerEventLogger.log(tileOwner2.impressionLoggerProvider, tileOwner2.userSession, QuicksnapEntryPointParams.createEntryPointParams(tileOwner2.displayMode, visibleItemCount, false, false));
            }
        } else {
            if (visibleItemCount > 0) {
                // Comparing signatures keeps the same preview content from being logged twice,
                // while new content is logged again even though the flag is already set.
                boolean isAlreadyLogged = Preconditions2.areEqual(DrawableFactory.unwrap(this.lastLoggedConsumptionFlyoutSignature), this.flyoutPreviewSignature);
                if (!isAlreadyLogged) {
                    this.lastLoggedConsumptionFlyoutSignature.setValue(this.flyoutPreviewSignature);
                    this.isConsumptionImpressionLogged.setTrue();
                    ViewerEventLogger viewerEventLogger2 = this.viewerEventLogger;
                    viewerEventLogger2.log(this.tileOwner.impressionLoggerProvider, this.tileOwner.userSession, QuicksnapEntryPointParams.createEntryPointParams(FlyoutMode.FLYOUT, visibleItemCount, false, false));
                }
            }
            // The count is incremented on every forced flyout, even with zero items, so the limit
            // counts shows rather than logged impressions.
            UpsellPrefsStore upsellPrefsStore2 = this.upsellPrefsStore;
            FbUserSession fbUserSession2 = this.tileOwner.userSession;
            synchronized (upsellPrefsStore2) {
                Preconditions2.checkValid(fbUserSession2, 0);
                PrefsStore prefs2 = UpsellPrefsStore.prefsFor(fbUserSession2, upsellPrefsStore2);
                // The count is re-read under the lock instead of reusing the earlier value, so
                // other writers holding the same lock are not overwritten with a stale count.
                int count = Math.max(0, prefs2.getInt("auto_flyout_count", 0));
                // The count stops at Integer.MAX_VALUE instead of wrapping to a negative value.
                if (count < Integer.MAX_VALUE) {
                    count++;
                }
                PrefsEditor edit = prefs2.edit();
                edit.putInt("auto_flyout_count", count);
                edit.apply();
            }
        }
        return Unit.INSTANCE;
    }
}
