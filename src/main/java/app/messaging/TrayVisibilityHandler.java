/*
 * Reacts to scroll updates of a preview tray. It turns the scroll offset into shown and resting
 * flags, opens a card when the shown state flips, and logs impressions once. Each call reads the
 * offset and velocity from ScrollMetrics. Offsets above 25 count as shown and offsets up to 40
 * count as resting, so offsets in (25, 40] are both. The once-only impressions rely on flag
 * controllers shared across calls; each flag is set before logging, so later calls skip that
 * impression.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrayVisibilityHandler extends Lambda implements Function1 {
    public final AnimatorController $isConsumptionEntryPointImpressionLogged;
    public final AnimatorController $isNuxInorganicImpressionLogged;
    public final AnimatorController $isRestingPosition;
    public final AnimatorController $isTrayShown;
    /**
     * Fixed at 40 in the constructor and not taken from any argument.
     */
    public final float $restingPositionThreshold;
    public final ServiceLocator7 $classPreloader;
    public final Object $tileKey;
    public final InboxEntryPoint $inboxEntryPoint;
    public final String $preloadSource;
    public final List $rankedPreviewMediaList;
    public final String $topRankedPreviewId;
    public final ResolverSet $previewRankingState;
    public final boolean $shouldOpenTopCard;
    public final MutableStateHolder2 $showPreFilledNux;
    public final String $quicksnapToOpen;
    public final PreviewUseCase $previewUsecase;
    public final QuicksnapPreviewComponent this$0;
    public final AnimatorController $visiblePreloadMarker;
    public final ViewerEventLogger $msgrQuicksnapViewerEventLogger;

    public TrayVisibilityHandler(InboxEntryPoint inboxEntryPoint,
                                 ServiceLocator7 classPreloader, AnimatorController isTrayShown,
                                 AnimatorController isConsumptionEntryPointImpressionLogged,
                                 AnimatorController isNuxInorganicImpressionLogged,
                                 AnimatorController isRestingPosition,
                                 AnimatorController visiblePreloadMarker, MutableStateHolder2 showPreFilledNux,
                                 QuicksnapPreviewComponent quicksnapPreviewComponent,
                                 ResolverSet resolverSet,
                                 ViewerEventLogger viewerEventLogger, PreviewUseCase previewUsecase,
                                 Object obj, String topRankedPreviewId, String preloadSource,
                                 String quicksnapToOpen, List rankedPreviewMediaList,
                                 boolean shouldOpenTopCard) {
        super(1);
        this.$isTrayShown = isTrayShown;
        this.$isConsumptionEntryPointImpressionLogged = isConsumptionEntryPointImpressionLogged;
        this.$msgrQuicksnapViewerEventLogger = viewerEventLogger;
        this.this$0 = quicksnapPreviewComponent;
        this.$inboxEntryPoint = inboxEntryPoint;
        this.$rankedPreviewMediaList = rankedPreviewMediaList;
        this.$topRankedPreviewId = topRankedPreviewId;
        this.$previewRankingState = resolverSet;
        this.$showPreFilledNux = showPreFilledNux;
        this.$isNuxInorganicImpressionLogged = isNuxInorganicImpressionLogged;
        this.$restingPositionThreshold = 40.0f;
        this.$isRestingPosition = isRestingPosition;
        this.$classPreloader = classPreloader;
        this.$preloadSource = preloadSource;
        this.$visiblePreloadMarker = visiblePreloadMarker;
        this.$shouldOpenTopCard = shouldOpenTopCard;
        this.$previewUsecase = previewUsecase;
        this.$tileKey = obj;
        this.$quicksnapToOpen = quicksnapToOpen;
    }

    @Override
    public Object invoke(Object obj) {
        boolean z;
        boolean z2;
        boolean z3 = false;
        ScrollMetrics scrollMetrics2 = (ScrollMetrics) obj;
        Preconditions2.requireNonNullAt(scrollMetrics2, 0);
        ServiceLocator7 serviceLocator7 = this.$classPreloader;
        String str = this.$preloadSource;
        AnimatorController animatorController = this.$visiblePreloadMarker;
        // Selection is dispatched on every call. The flag is true only while the offset is past 25
        // and velocity is positive. The fixed integer is passed through unchanged.
        if (scrollMetrics2.offset > 25.0f && scrollMetrics2.velocity > 0.0f) {
            z = true;
        } else {
            z = false;
        }
        QuicksnapPreviewComponent.dispatchSelection(serviceLocator7, animatorController, str,
                472909641, z);
        if (scrollMetrics2.offset > 25.0f) {
            z2 = true;
        } else {
            z2 = false;
        }
        // isTrayShown and the open call change only when the shown state flips. Example: when the
        // offset goes from 10 to 30, shown becomes true and, if shouldOpenTopCard is set, open
        // gets the tile key and quicksnapToOpen. Dropping back to 10 calls open with null.
        if (z2 != ListUtils.isActive(this.$isTrayShown)) {
            ViewHelpers4.setBooleanValue(this.$isTrayShown, z2);
            if (this.$shouldOpenTopCard) {
                PreviewUseCase previewUsecase = this.$previewUsecase;
                previewUsecase.open(this.$tileKey, !z2 ? null : this.$quicksnapToOpen);
            }
        }
        if (scrollMetrics2.offset > 25.0f) {
            // The logged flag is set before the logger runs, so scrolling past 25 again does not
            // log a second time.
            if (!ListUtils.isActive(this.$isConsumptionEntryPointImpressionLogged)) {
                this.$isConsumptionEntryPointImpressionLogged.setTrue();
                ViewerEventLogger viewerEventLogger = this.$msgrQuicksnapViewerEventLogger;
                FbUserSession fbUserSession = this.this$0.userSession;
                ImpressionParams impressionParams = new ImpressionParams(null, null, null, null);
                viewerEventLogger.logConsumptionImpression(this.$inboxEntryPoint, fbUserSession, impressionParams);
            }
            // The top ranked id is resolved on every call past 25 while the ranked list is
            // non-empty, but only when both the id and the resolver exist.
            if (!this.$rankedPreviewMediaList.isEmpty()) {
                String str2 = this.$topRankedPreviewId;
                ResolverSet rankingResolver = this.$previewRankingState;
                if (!(str2 == null || rankingResolver == null)) {
                    rankingResolver.resolveId(str2);
                }
            }
            // The inorganic NUX impression needs the pre-filled NUX flag on and is guarded by its
            // own logged flag. The session and entry point must be non-null before logNux runs.
            if (StateUtils.readFlag(this.$showPreFilledNux) && !ListUtils.isActive(this.$isNuxInorganicImpressionLogged)) {
                this.$isNuxInorganicImpressionLogged.setTrue();
                FbUserSession fbUserSession2 = this.this$0.userSession;
                InboxEntryPoint inboxEntryPoint2 = this.$inboxEntryPoint;
                ImpressionParams impressionParams2 = new ImpressionParams(null, null, null, null);
                Preconditions2.requireNonNullSession(fbUserSession2);
                Preconditions2.requireNonNullEntry(inboxEntryPoint2);
                ViewerEventLogger.logNux(null, inboxEntryPoint2, EntryPointKind.INBOX_TRAY,
                        NuxKind.QUICKSNAP_CONSUMPTION_NUX_2_0_V2,
                        ProductKind.QUICKSNAP, fbUserSession2, impressionParams2);
            }
        }
        // Resting is written on every call, not just on change. Example: offset 30 gives shown and
        // resting; offset 50 gives shown but not resting.
        AnimatorController animatorController2 = this.$isRestingPosition;
        if (scrollMetrics2.offset <= this.$restingPositionThreshold) {
            z3 = true;
        }
        animatorController2.setValue(Boolean.valueOf(z3));
        return Unit.INSTANCE;
    }
}
