/*
 * Builds the data for one thread row in a list from a ThreadSummary: an image model, a subtitle
 * model, and a row builder from the host factory. The long constructor computes the image with
 * createModel and passes it to the main constructor. The main constructor resolves the thread key
 * and chooses a subtitle by thread kind: active bot threads get an avatar-based subtitle, public
 * or broadcast channels get the display name plus the parent name, and all other threads use the
 * renderer's default subtitle. toBuilder then copies the id, image, icon and, unless the section
 * hides it, the subtitle into a builder.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.user.model.UserKey;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class ThreadRowItem {
    /**
     * Supplies both the renderer stored in helper and the row builder that toBuilder fills.
     */
    public final ItemFactory2 host;
    public final ThreadSummary threadSummary;
    /**
     * Compared with SectionType.SUBTITLE_HIDDEN in toBuilder to decide whether the subtitle is
     * copied.
     */
    public final RowCallbackTarget mode;
    /**
     * Image model computed once at construction; toBuilder assigns this same instance to every
     * builder it fills.
     */
    public final SameItemChecker model;
    public final RowRenderer helper;
    public final ThreadKey threadKey;
    /**
     * Null when the thread is an active bot thread that is neither a group, community nor
     * one-to-one bot; toBuilder then assigns a null subtitle.
     */
    public final MatchCheck subtitle;

    public ThreadRowItem(ThreadSummary threadSummary, RowCallbackTarget omniMRowComponentListener, ShareMarkerThirtyNine omnistorePresenceCache, ShareMarkerForty omnistoreReadReceiptManager,
                         ItemFactory2 mContentRowStaticHelperFactory, ResultsCallback omniMRowClickHandlerFactory, UserKey viewerUserKey, HashMap montageBucketPreviews) {
        // Both construction paths share the key and subtitle logic; only this one derives the
        // image from the montage preview map keyed by the viewer.
        this(createModel(mContentRowStaticHelperFactory, threadSummary, omnistorePresenceCache, omnistoreReadReceiptManager, omniMRowClickHandlerFactory, viewerUserKey, montageBucketPreviews), threadSummary, omniMRowComponentListener, mContentRowStaticHelperFactory);
    }

    // Picks the row image: the montage preview first, then the user's image, then the thread image.
    private static SameItemChecker createModel(ItemFactory2 o, ThreadSummary threadSummary, ShareMarkerThirtyNine ax, ShareMarkerForty kns, ResultsCallback omni, UserKey userKey, HashMap hashMap) {
        Checks.checkNotNull(o);
        Checks.checkNotNullKey(userKey);
        Context context = o.context;
        RowRenderer contentRowStaticHelper = o.renderer;
        String threadId = threadSummary.threadId;
        MontageBucketPreview preview = (MontageBucketPreview) hashMap.get(userKey);
        MontageBucketPreview clickPreview = (MontageBucketPreview) hashMap.get(userKey);
        MontageClickAction clickAction;
        // A click action carrying the last montage item's timestamp exists only when the viewer
        // has a bucket; otherwise MontageImageFactory receives null for it. The second argument is
        // 0 here and 1 in the fallback below.
        if (clickPreview != null) {
            long timestamp = clickPreview.lastItem.timestampMs;
            clickAction = new MontageClickAction(kns, 0, timestamp);
        } else {
            clickAction = null;
        }
        // A null result means no montage image was produced, and one of the two fallbacks below is
        // used instead.
        SameItemChecker model = MontageImageFactory.create(context, preview, ax, contentRowStaticHelper, omni, clickAction, userKey, threadId, RowCallbacks.create(o, threadSummary, 5));
        if (model == null) {
            MontageBucketPreview monBktPrvw = (MontageBucketPreview) hashMap.get(userKey);
            // For example, a viewer whose bucket's last item is at 1000 ms, but for whom no
            // montage image was built, gets a user tile with the bucket's preview state and a
            // click action of mode 1 and timestamp 1000. Only with no bucket at all does the plain
            // thread image apply.
            if (monBktPrvw != null) {
                long l2 = monBktPrvw.lastItem.timestampMs;
                Integer bx2 = contentRowStaticHelper.getMontageRingState(monBktPrvw);
                UserImageFactory imageFactory = (UserImageFactory) ServiceLocator7.get(contentRowStaticHelper.userSpanProvider);
                // The tile is resolved for the same userKey, so the row shows the viewer's own
                // image combined with the preview state.
                UserImage userImage = imageFactory.createImage(userKey, UserImageFactory.getTileResolver(imageFactory).resolve(userKey, 0, false, true), bx2);
                model = ImageModelDecorator.decorate(RowRenderer.createAvatarModel(contentRowStaticHelper, ImageDefaults.THREAD_IMAGE_SIZE, userImage, null), new MontageClickAction(kns, 1, l2), null, null);
            } else {
                ThreadImage threadImage = RowRenderer.getThreadTile(threadSummary, contentRowStaticHelper);
                model = RowRenderer.createAvatarModel(contentRowStaticHelper, ImageDefaults.THREAD_IMAGE_SIZE, threadImage, null);
            }
        }
        return model;
    }

    public ThreadRowItem(SameItemChecker sameItemChecker, ThreadSummary threadSummary, RowCallbackTarget omniMRowComponentListener, ItemFactory2 mContentRowStaticHelperFactory) {
        this.host = mContentRowStaticHelperFactory;
        this.threadSummary = threadSummary;
        this.mode = omniMRowComponentListener;
        this.model = sameItemChecker;
        // Taken from the same factory as host, so subtitle and icon lookups use the renderer that
        // createModel used.
        this.helper = mContentRowStaticHelperFactory.renderer;
        ThreadKey threadKey = CoroutineUtils.getThreadKey(threadSummary);
        this.threadKey = threadKey;
        MatchCheck subtitleModel;
        // Non-bot threads and bot threads whose bot is disabled take the channel or default path;
        // only active bot threads reach the avatar branch.
        if (threadSummary.isBotDisabled || !ThreadKey.isAiBot(threadKey)) {
            if (ThreadSummaryUtils.isPublicChat(threadSummary) || ThreadSummaryUtils.isBroadcastChannel(threadSummary)) {
                String threadName = threadSummary.parentName;
                String str = "";
                // Example: a parentName of "Team" gives the suffix " • Team". A null parent leaves
                // the suffix empty, so the subtitle is just the display name.
                if (threadName != null) {
                    str = Strings2.concatStrings(" \u2022 ", threadName);
                }
                // Unverified channels show the name and suffix as one text. Verified ones keep
                // them apart so the badge drawable sits between the name and the suffix.
                if (!MessagingUtils2.isVerified(threadSummary.verificationStatus)) {
                    subtitleModel = TextValue3.of(Strings2.concatStrings(threadSummary.name, str));
                } else {
                    MatchCheck subtitleModel2 = TextValue3.of(threadSummary.name);
                    subtitleModel = subtitleModel2;
                    Drawable drawable = RowRenderer.getBadgeDrawable(this.helper);
                    SizeEnum ju = SizeEnum.XXSMALL;
                    int i = ju.getSize();
                    int i2 = ju.getSize();
                    TextValue3 suffix = TextValue3.of(str);
                    // The badge wrapper is built only if TextValue3.of returned a model; otherwise
                    // the plain display-name model stays as the subtitle.
                    if (subtitleModel2 != null) {
                        DrawableWithModel v = new DrawableWithModel();
                        v.wrapped = subtitleModel2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        v.drawable = drawable;
                        v.color = i;
                        v.gravity = i2;
                        // Both paddings are fixed at 20 regardless of the badge size.
                        v.verticalPadding = 20.0f;
                        v.horizontalPadding = 20.0f;
                        v.child = suffix;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        subtitleModel = v;
                    }
                }
            } else {
                subtitleModel = RowRenderer.getThreadSubtitle(threadSummary, this.helper);
            }
        } else {
            // Group and community bots always get the avatar subtitle. Any other bot thread gets
            // it only when the key is a one-to-one bot; otherwise the subtitle is null.
            boolean z = threadKey.isAiBot();
            if (!threadKey.isGroupBot() && !threadKey.isCommunityBot()) {
                AvatarSource2 avatarSource = (AvatarSource2) this.helper.optionalFlag.get();
                if (z) {
                    Integer lazyMode = LazyMode.ENABLED;
                    // The avatar source's provider is opened before getAvatar reads from it.
                    ServiceLocator7.ensureOpen(avatarSource.provider);
                    subtitleModel = SubtitleBuilder.build(AvatarSource2.getAvatar(avatarSource), lazyMode, true);
                } else {
                    subtitleModel = null;
                }
            } else {
                ServiceLocator7.get(this.helper.userSpanProvider);
                AvatarSource2 avatarSource = (AvatarSource2) this.helper.optionalFlag.get();
                ServiceLocator7.ensureOpen(avatarSource.provider);
                Integer lazyMode = LazyMode.ENABLED;
                subtitleModel = SubtitleBuilder.build(AvatarSource2.getAvatar(avatarSource), lazyMode, true);
            }
        }
        this.subtitle = subtitleModel;
    }

    public ListItemBuilder toBuilder() {
        ListItemBuilder mContentRowData = this.host.createRowData();
        ThreadSummary threadSummary = this.threadSummary;
        // The key here is read directly from threadSummary.threadKey, not from the threadKey field
        // computed in the constructor.
        ThreadKey threadKey = threadSummary.threadKey;
        mContentRowData.id = threadKey.getCanonicalId();
        mContentRowData.image = this.model;
        mContentRowData.icon = this.helper.getThreadIcon(threadSummary);
        // The subtitle is left out only when mode is SUBTITLE_HIDDEN and the thread is a community
        // or public thread. A hidden-subtitle section showing a private one-to-one thread still
        // gets the subtitle.
        if (this.mode != SectionType.SUBTITLE_HIDDEN || !threadKey.isCommunityOrAnnouncement() && !ThreadSummaryUtils.isPublicChat(threadSummary)) {
            mContentRowData.subtitle = this.subtitle;
        }
        return mContentRowData;
    }
}
