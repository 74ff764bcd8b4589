/*
 * Picks an XMA height for story-mention and related share attachments, only in direct, group,
 * channel or AI threads and only for a type-7 attachment at row 0. buildXma tests its cases in a
 * fixed order and returns the first height that applies, or null. The cases are:
 * collaboration-request types behind a session feature gate, the add-to-story mention type behind
 * a config flag, kinds matched by XmaKindChecker, montage shares by preview layout, content type
 * 2009 by layout, and last a single-layout video found in the XMA model.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class StoryMentionXmaAdder implements MessageMetadataProvider {
    public final FbUserSession userSession;
    public final Context context;
    public final ThreadKey threadKey;
    public final LazyValue lazyHelper;
    public final ComposerSpec provider;

    public StoryMentionXmaAdder(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.userSession = fbUserSession;
        this.context = context;
        this.threadKey = threadKey;
        this.lazyHelper = LazyFactory.create(new LazyInitializer(this, 68));
        this.provider = StoryMentionSpec.instance;
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public ComposerSpec getKey() {
        return this.provider;
    }

    @Override
    public SendMetadataResult provide(
            CqlRowSource cqlRowSource,
            IndexedItemList itemList,
            RowConfig rowConfig,
            StringListProvider stringListProvider,
            MessageContext messageContext,
            LayoutParams viewGroupLayoutParams,
            Extras bindContext,
            int i) {
        Preconditions2.checkNotNull(itemList, 1);
        Preconditions2.checkNotNull(stringListProvider, 3);
        if (!this.threadKey.isDirectOrGroupOrChannel() && !this.threadKey.isAiOrMetaAi()) {
            return null;
        }
        if (cqlRowSource == null || cqlRowSource.getCount() == 0 || cqlRowSource.getContentType(0) != 7) {
            return null;
        }
        Number previewHeight = cqlRowSource.getPreviewHeight(0);
        // Both collaboration-request types need a preview height and the feature gate. If either
        // is missing, they fall through to the later checks instead of returning.
        if (previewHeight != null) {
            if ("xma_review_ig_post_collaboration_request".equals(cqlRowSource.getXmaType(0)) ||
                    "xma_review_ig_reel_collaboration_request".equals(cqlRowSource.getXmaType(0))) {
                Context context = this.context;
                FbUserSession fbUserSession = this.userSession;
                ServiceLocator3.ensureLoaded(131167);
                if (((FeatureGate20) ServiceLocator.getForSession(fbUserSession, 131169)).isEnabled(FeatureKeyDelta.featureKeyDelta)) {
                    return new XmaHeight(DisplayUtils2.toPixels(context.getResources(), previewHeight.intValue()));
                }
            }
        }
        // This is tested before the montage branch, so with the flag on this type gets its own
        // dimension. With the flag off it reaches the montage branch below.
        if ("xma_ig_mention_add_to_story".equals(cqlRowSource.getXmaType(0)) &&
                CoroutineErrors.getBoolean(MobileConfigProvider.get(), 72339958072873361L)) {
            return new XmaHeight(this.context.getResources().getDimensionPixelSize(2132410471));
        }
        if (XmaKindChecker.matches(XmaKindResolver.instance.resolve(this.threadKey, cqlRowSource))) {
            return new XmaHeight(this.context.getResources().getDimensionPixelSize(2132410490));
        }
        if ("xma_montage_share".equals(cqlRowSource.getXmaType(0)) ||
                "xma_ig_mention_add_to_story".equals(cqlRowSource.getXmaType(0))) {
            Integer layoutValue = cqlRowSource.getPreviewLayout(0);
            java.util.Set previewLayouts = kotlin.collections.SetsKt.setOf(new PreviewLayout[]{PreviewLayout.OVERLAY_PREVIEW, PreviewLayout.BELOW_PREVIEW});
            // A null layout value maps to DEFAULT and an unknown value to
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Overlay and below layouts share one dimension.
            // Other layouts use the preview size converted to pixels, or a fallback dimension when
            // the size is null.
            PreviewLayout layout = layoutValue == null ? PreviewLayout.DEFAULT : (PreviewLayout) PreviewLayout.BY_VALUE.get(layoutValue);
            if (layout == null) {
                layout = PreviewLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            if (!previewLayouts.contains(layout)) {
                Number previewSize = cqlRowSource.getPreviewSize(0);
                if (previewSize != null) {
                    return new XmaHeight(DimensionConverter.toPixels(this.context, previewSize.intValue()));
                }
                return new XmaHeight(this.context.getResources().getDimensionPixelSize(2132410409));
            }
            return new XmaHeight(this.context.getResources().getDimensionPixelSize(2132410696));
        }
        Number contentType = cqlRowSource.getContentType(0);
        if (contentType != null && contentType.intValue() == 2009) {
            Integer layoutValue2 = cqlRowSource.getPreviewLayout(0);
            java.util.Set previewLayouts2 = kotlin.collections.SetsKt.setOf(new PreviewLayout[]{PreviewLayout.OVERLAY_PREVIEW, PreviewLayout.BELOW_PREVIEW});
            PreviewLayout layout2 = layoutValue2 == null ? PreviewLayout.DEFAULT : (PreviewLayout) PreviewLayout.BY_VALUE.get(layoutValue2);
            if (layout2 == null) {
                layout2 = PreviewLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            // For content type 2009 the config flag turns overlay and below layouts into no
            // height. Other layouts fall through to the XMA model checks.
            if (previewLayouts2.contains(layout2)) {
                if (CoroutineErrors.getBoolean(MobileConfigProvider.get(), 72344330349657315L)) {
                    return null;
                }
                return new XmaHeight(this.context.getResources().getDimensionPixelSize(2132410696));
            }
        }
        SendOptions xmaModel = cqlRowSource.getXmaModel(0);
        if (xmaModel == null) {
            return null;
        }
        MetadataJson xmaJson = (MetadataJson) xmaModel;
        // The model itself must report content type 2009 and a SINGLE layout.
        if (xmaJson.json.optInt("content_type") != 2009 ||
                xmaJson.optEnum("layout_type", XmaLayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != XmaLayoutType.SINGLE) {
            return null;
        }
        MetadataJson template = xmaJson.optObject(TemplateInfo.class, StringTable3.lookupString(129));
        // A template whose looked-up boolean is true suppresses the height.
        if (template != null && new JsonModelT1(template.json).optBoolean(StringTable3.lookupString(1720))) {
            return null;
        }
        // Walks target, target data, section, second node and media; any missing link gives null.
        // Only media with a video qualifies, and the same flag as above can still suppress it.
        XmaTargetNode target = xmaModel.getTarget();
        if (target == null) {
            return null;
        }
        XmaTargetData targetData = target.getTargetData();
        if (targetData == null) {
            return null;
        }
        SectionRequest section = targetData.getSection();
        if (section == null) {
            return null;
        }
        ArticleNode second = section.getSecond();
        if (second == null) {
            return null;
        }
        MediaAttachmentNode mediaNode = second.getMedia();
        if (mediaNode == null || mediaNode.getVideo() == null || CoroutineErrors.getBoolean(MobileConfigProvider.get(), 72344330349657315L)) {
            return null;
        }
        return new XmaHeight(this.context.getResources().getDimensionPixelSize(2132410696));
    }
}
