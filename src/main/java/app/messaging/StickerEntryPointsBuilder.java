/*
 * Turns one sticker drawer row into the data for the recent-stickers area. invoke receives a
 * holder and returns a filled StickerEntry only when the holder's value is a RecentStickerEntry
 * and sticker creation is not hosted in the header. Every other case returns null. The entry
 * combines fields of the owning ReplyListener, the captured theme and event enqueuer, values from
 * the recent entry, and booleans derived from the captured switches. Before it is stored, the
 * sticker list may be narrowed to stickers of one type.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.stickers.model.Sticker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StickerEntryPointsBuilder extends LambdaBase implements Function1 {
    public final /* synthetic */ ReplyListener this$0;
    public final /* synthetic */ RecyclerScrollListener $onScrollListener;
    public final /* synthetic */ StickerDelegate $boltTheme;
    public final /* synthetic */ EmojiTarget $composerEventEnqueuer;
    /**
     * When true, invoke always returns null, because the recent entry is never built.
     */
    public final /* synthetic */ boolean $isCreationHostedInHeader;
    public final /* synthetic */ boolean $isGeneratedStickerEnabled;
    /**
     * When true, recent stickers are filtered by type before they are stored.
     */
    public final /* synthetic */ boolean $isStickersFiltered;
    public final /* synthetic */ boolean $shouldEnableGeneratedStickerNewEntryPoint;
    public final /* synthetic */ boolean $useHeaderCreationEntrypoints;
    /**
     * When true, forces both the new generated entry point and the header entry to false.
     */
    public final /* synthetic */ boolean $shouldForceHideEntryPoint;
    public final /* synthetic */ Function1 $onCutoutStickerCreationEntryPointClicked;

    public StickerEntryPointsBuilder(RecyclerScrollListener recyclerScrollListener, StickerDelegate stickerDelegate, EmojiTarget emojiTarget, ReplyListener replyListener, Function1 function1, boolean isCreationHostedInHeader, boolean isGeneratedStickerEnabled, boolean isStickersFiltered, boolean shouldEnableGeneratedStickerNewEntryPoint, boolean useHeaderCreationEntrypoints, boolean shouldForceHideEntryPoint) {
        this.this$0 = replyListener;
        this.$onScrollListener = recyclerScrollListener;
        this.$boltTheme = stickerDelegate;
        this.$composerEventEnqueuer = emojiTarget;
        this.$isCreationHostedInHeader = isCreationHostedInHeader;
        this.$isGeneratedStickerEnabled = isGeneratedStickerEnabled;
        this.$isStickersFiltered = isStickersFiltered;
        this.$shouldEnableGeneratedStickerNewEntryPoint = shouldEnableGeneratedStickerNewEntryPoint;
        this.$useHeaderCreationEntrypoints = useHeaderCreationEntrypoints;
        this.$shouldForceHideEntryPoint = shouldForceHideEntryPoint;
        this.$onCutoutStickerCreationEntryPointClicked = function1;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ObjectHolderB3 holder = (ObjectHolderB3) object;
        Preconditions2.checkNotNull(holder, 0);
        StickerDrawerEntry entry = (StickerDrawerEntry) holder.value;
        List stickers = null;
        // Values that are not a RecentStickerEntry, and header-hosted creation, both yield null,
        // so the caller gets no entry for that row.
        if (entry != null && entry instanceof RecentStickerEntry && !this.$isCreationHostedInHeader) {
            boolean redesignEnabled;
            // Redesign needs both a non-null stickerLogger on the listener and the config flag
            // passing Settings.redesignedEmojiDrawer. Otherwise it stays false.
            if (this.this$0.stickerLogger != null) {
                boolean redesignedEmojiDrawer = Settings.redesignedEmojiDrawer(AlphaMath.isFlagEnabled(MobileConfigProvider.getConfig(), 36320416708509435L));
                redesignEnabled = true;
                if (!redesignedEmojiDrawer) {
                    redesignEnabled = false;
                }
            } else {
                redesignEnabled = false;
            }
            ReplyListener replyListener = this.this$0;
            FbUserSession fbUserSession = replyListener.session;
            RecentStickerEntry recentEntry = (RecentStickerEntry) entry;
            boolean flag = recentEntry.flag;
            ComposerStateRef composerStateRef = replyListener.composerState;
            StickerDrawerActions suspendFn = replyListener.suspendFn;
            ColorStateList colorStateList = replyListener.colorList1;
            ColorStateList colorStateList2 = replyListener.colorList2;
            boolean generatedEnabled = this.$isGeneratedStickerEnabled;
            int titleRes = 2132023425;
            float alpha;
            // Generated stickers switch to the other title resource and raise alpha from 0.55 to
            // 0.8.
            if (generatedEnabled) {
                titleRes = 2132018522;
                alpha = 0.8F;
            } else {
                alpha = 0.55F;
            }
            ThreadKey threadKey = replyListener.threadKey;
            // Both the captured scroll listener and the listener's own are attached, in that
            // order.
            List scrollListeners = kotlin.collections.CollectionsKt.listOf(new RecyclerScrollListener[]{this.$onScrollListener, replyListener.scrollListener});
            ReplyListener replyListener2 = this.this$0;
            StickerScrollController scrollController = replyListener2.scrollController;
            // The generated-sticker scroll controller is passed only when generated stickers are
            // on. Otherwise it is null.
            StickerScrollController generatedScrollController = this.$isGeneratedStickerEnabled ? replyListener2.generatedScrollController : null;
            int defaultColor = StickerDelegate.resolveDefaultColor(this.$boltTheme);
            int boundaryColor = this.$boltTheme.resolveColor(IntConstants.CARD_BOUNDARY_COLOR);
            // Filtering keeps only stickers whose type contains StickerConfig.NEO. For example, of
            // three stickers where just one has it, the entry gets a one-item list. A null source
            // list leaves stickers null rather than empty.
            if (this.$isStickersFiltered) {
                List allStickers = recentEntry.stickers;
                if (allStickers != null) {
                    ArrayList filtered = CollectionUtils2.newArrayList();
                    stickers = filtered;
                    for (Object item : allStickers) {
                        if (((Sticker) item).type.contains(StickerConfig.NEO)) {
                            filtered.add(item);
                        }
                    }
                }
            } else {
                stickers = recentEntry.stickers;
            }
            List recentList = recentEntry.recentList;
            ReplyListener replyListener3 = this.this$0;
            StickerViewFactory stickerViewFactory = replyListener3.viewFactory;
            boolean newEntryPoint;
            // The new entry point is on only when it is enabled, header entrypoints are off and
            // force-hide is off.
            if (this.$shouldEnableGeneratedStickerNewEntryPoint && !this.$useHeaderCreationEntrypoints) {
                boolean forceHide = this.$shouldForceHideEntryPoint;
                newEntryPoint = true;
                if (forceHide) {
                    newEntryPoint = false;
                }
            } else {
                newEntryPoint = false;
            }
            StickerPresenter stickerPresenter = replyListener3.presenter;
            View view = replyListener3.view;
            Fragment fragment = replyListener3.fragment;
            boolean flag4 = replyListener3.flag4;
            boolean flag5 = replyListener3.flag5;
            boolean headerEntry;
            // The header entry follows the recent entry's enabledFlag, with the same header and
            // force-hide exclusions as the new entry point.
            if (recentEntry.enabledFlag && !this.$useHeaderCreationEntrypoints) {
                boolean forceHide = this.$shouldForceHideEntryPoint;
                headerEntry = true;
                if (forceHide) {
                    headerEntry = false;
                }
            } else {
                headerEntry = false;
            }
            StickerLogger stickerLogger = replyListener3.logger;
            StickerDelegate theme = this.$boltTheme;
            EmojiTarget enqueuer = this.$composerEventEnqueuer;
            Function1 onCutout = this.$onCutoutStickerCreationEntryPointClicked;
            // Boxed to Boolean to fill the entry's generated field.
            Boolean generated = this.$isGeneratedStickerEnabled;
            // Theme, enqueuer and cutout callback must be non-null. Session, lists and the
            // listener's fields are passed through unchecked.
            Preconditions2.checkNotNull(theme, 2);
            Preconditions2.checkNotNullObject(enqueuer);
            Preconditions2.checkNotNullFunction1(onCutout);
            StickerEntry stickerEntry = new StickerEntry();
            stickerEntry.session = fbUserSession;
            stickerEntry.threadKey = threadKey;
            stickerEntry.theme = theme;
            stickerEntry.fragment = fragment;
            stickerEntry.color1 = colorStateList;
            stickerEntry.color2 = colorStateList2;
            stickerEntry.titleRes = titleRes;
            stickerEntry.alpha = alpha;
            stickerEntry.flag = flag;
            stickerEntry.enqueuer = enqueuer;
            stickerEntry.onCutout = onCutout;
            stickerEntry.scrollListeners = scrollListeners;
            stickerEntry.composerState = composerStateRef;
            stickerEntry.scrollController = scrollController;
            stickerEntry.generatedScrollController = generatedScrollController;
            stickerEntry.stickers = stickers;
            stickerEntry.color1Res = defaultColor;
            stickerEntry.color2Res = boundaryColor;
            stickerEntry.recentList = recentList;
            stickerEntry.viewFactory = stickerViewFactory;
            stickerEntry.presenter = stickerPresenter;
            stickerEntry.view = view;
            stickerEntry.flag4 = flag4;
            stickerEntry.generated = generated;
            stickerEntry.newEntryPoint = newEntryPoint;
            stickerEntry.enabled = redesignEnabled;
            stickerEntry.flag5 = flag5;
            stickerEntry.headerEntry = headerEntry;
            stickerEntry.logger = stickerLogger;
            stickerEntry.suspendFn = suspendFn;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return stickerEntry;
        }
        return null;
    }
}
