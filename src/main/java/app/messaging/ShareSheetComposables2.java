/*
 * Share sheet UI pieces and share-click analytics. PagerContent and ShareButton are composable
 * functions that combine the caller's change bits with the composer's own checks. Each then either
 * runs its body or skips to the group end, and registers an update object holding its arguments
 * for later recomposition. Both hold the logger and target in remembered state and rebuild a
 * remembered lambda only on change or first run. shareToTarget logs a click whose parameters join
 * the target's share type with a name chosen by destination.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.actions.HatchShareType;

import kotlin.Unit;

public final class ShareSheetComposables2 {
    /**
     * The int constructor used here ignores its argument.
     */
    public static final ShareSheetComposables2 instance = new ShareSheetComposables2(0);

    public ShareSheetComposables2() {
    }

    /**
     * The share-type key is added only when the target has a type with a non-null analytics value;
     * otherwise the built params are empty.
     */
    public static final QueryParams buildAnalyticsParams(ShareTarget shareTarget) {
        QueryParams params = LayoutHelpers.newMap();
        HatchShareType type = shareTarget.type;
        if (type != null) {
            String str = type.analyticsValue;
            if (str != null) {
                LayoutHelpers.putIntoMap(ParamKey.SHARE_TYPE, str, params);
            }
        }
        return params.build();
    }

    public final void PagerContent(PagerState pagerState, ComposeContext composer, AnalyticsLogger analyticsLogger, ShareTarget shareTarget, int i) {
        int i2;
        RuntimeHelpers.checkNotNull3(pagerState, analyticsLogger, shareTarget);
        composer.startRestartGroup(-1006378775);
        // Bits 1-2 (mask 6) hold the caller's state for pagerState, and the composer is asked only
        // when both are zero. Masks 48 and 384 do the same for analyticsLogger and shareTarget.
        if ((i & 6) == 0) {
            i2 = i | BrowserHelpers.changedStableFlagBit1(composer, pagerState);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= BrowserHelpers.changedObjectFlagBit5(composer, analyticsLogger);
        }
        if ((i & 384) == 0) {
            i2 |= BrowserHelpers.changedStableFlagBit8(composer, shareTarget);
        }
        // i2 & 147 keeps bit 0 and the lowest bit of each three-bit parameter slot. The flag is
        // false, and the body skipped, only when the result is 146: all three slot bits set and
        // bit 0 clear.
        if (LayoutHelpers.flagBit(composer, i2, MessagingHelpers2.notEqual(i2 & 147, 146))) {
            MutableState remember = RememberedState.remember(composer, analyticsLogger);
            MutableState remember2 = RememberedState.remember(composer, shareTarget);
            boolean isMaskedFour = ComposeHelpers.isMaskedFour(i2);
            boolean hasFlagOrOther = ComposeHelpers.hasFlagOrOther(composer, remember2, composer.changedInstance(remember), isMaskedFour);
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            Object rememberedValue = ComposeContextImpl.rememberedValue(composerImpl);
            // A new ScopedSuspendWork is created and stored on the first run (slot EMPTY) or when
            // hasFlagOrOther reports a change.
            if (hasFlagOrOther || rememberedValue == ComposeSlots.EMPTY) {
                rememberedValue = ScopedSuspendWork.newInstance(pagerState, remember2, remember, null, 74);
                ComposeContextImpl.updateRememberedValue(composerImpl, rememberedValue);
            }
            LayoutHelpers.applyKeyedLambda(composer, rememberedValue, pagerState);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update object captures i and every argument, so a recomposition of this scope
            // calls PagerContent again with them.
            LayoutHelpers.setUpdateScope(scopeUpdate, new PagerContentUpdate(i, 2, pagerState, this, analyticsLogger, shareTarget));
        }
    }

    public final void ShareButton(ComposeContext composer, AnalyticsLogger analyticsLogger, ShareTarget shareTarget, int i) {
        int i2;
        Preconditions2.checkNotNull(analyticsLogger);
        Preconditions2.checkNotNullParameter(shareTarget);
        composer.startRestartGroup(-710894778);
        // Same bit scheme with two parameters: mask 6 for analyticsLogger and 48 for shareTarget.
        if ((i & 6) == 0) {
            i2 = i | BrowserHelpers.changedObjectFlagBit1(composer, analyticsLogger);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= BrowserHelpers.changedStableFlagBit5(composer, shareTarget);
        }
        if (LayoutHelpers.flagBit(composer, i2, UiHelpers2.isUnmatchedMaskThree(i2))) {
            MutableState remember = RememberedState.remember(composer, analyticsLogger);
            MutableState remember2 = RememberedState.remember(composer, shareTarget);
            Unit unit = Unit.INSTANCE;
            boolean hasEitherValueBoth = ComposeHelpers.hasEitherValueBoth(composer, remember, remember2);
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            Object rememberedValue = ComposeContextImpl.rememberedValue(composerImpl);
            // The lambda is rebuilt when either remembered state changed or the slot is still
            // EMPTY, then applied with Unit as its key.
            if (hasEitherValueBoth || rememberedValue == ComposeSlots.EMPTY) {
                rememberedValue = HatchTaggedLambda.createAndAttach(composerImpl, remember2, remember, 37);
            }
            LayoutHelpers.applyUnitLambda(composer, rememberedValue, unit);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setUpdateScope(scopeUpdate, new ShareButtonUpdate(i, 2, this, analyticsLogger, shareTarget));
        }
    }

    public final void shareToTarget(AnalyticsLogger analyticsLogger, ShareDestination shareDestination, ShareTarget shareTarget) {
        Preconditions2.checkNotNull(analyticsLogger);
        Preconditions2.checkNotNullArgument(shareTarget);
        AnalyticsSurface analyticsSurface = AnalyticsSurface.SHARE_SHEET;
        AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.DEFAULT;
        AnalyticsScreen analyticsScreen = AnalyticsScreen.SHARE;
        AnalyticsEventName analyticsEventName = AnalyticsEventName.SHARE_CLICK;
        QueryParams build = buildAnalyticsParams(shareTarget);
        String str = ParamKey.SHARE_TARGET.value;
        String value;
        // Ordinals 0-9 map to fixed names, with ordinal 2 taken from the event string table; any
        // higher ordinal falls to "save". Ordinal 5, for example, logs system_share.
        switch (shareDestination.ordinal()) {
            case 0:
                value = "instagram_direct";
                break;
            case 1:
                value = "instagram_story";
                break;
            case 2:
                value = StringTable5.lookupString(511);
                break;
            case 3:
                value = "facebook_feed";
                break;
            case 4:
                value = "whatsapp";
                break;
            case 5:
                value = "system_share";
                break;
            case 6:
                value = "messenger";
                break;
            case 7:
                value = "threads";
                break;
            case 8:
                value = "x";
                break;
            case 9:
                value = "os_messages";
                break;
            default:
                value = "save";
                break;
        }
        // Merges the share-type params with one SHARE_TARGET entry and logs a SHARE_CLICK on the
        // SHARE screen of the SHARE_SHEET surface.
        AnalyticsLogger.log(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, MapFactory2.merge(build, MapFactory.of(str, value)));
    }

    public ShareSheetComposables2(int i) {
    }
}
