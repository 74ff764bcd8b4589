/*
 * Turns one carousel item into its component for a ScrollCallback owner, choosing the component by
 * the item's runtime type. The captured long-press holder is read first, so a media tile can be
 * marked as interacting while a different item is long-pressed. Media and divider items render
 * through ScrollCallback.renderMediaItem with a style looked up by position. Groups become
 * ImagineGroupComponent, text items TextRowsComponent, and action items ImagineActionButtonItem
 * wired to the captured click and visibility callbacks. Footer items become
 * ImagineFooterComponent, whose strings come from the title provider and fall back to resources;
 * any other item type throws.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.metaai.imagine.model.ImageAspectRatio;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Maps carousel items to their components for a ScrollCallback.
public final class ImagineItemMapper extends LambdaBase implements SuspendFunction2 {
    /**
     * The create and restyle click callbacks and their tile-visibility callbacks are handed to the
     * action-item component.
     */
    public final Function1 $createImageClickedCallback;
    public final Function1 $onCreateImageTileVisibleCallback;
    public final Function1 $onRestyleTileVisibleCallback;
    public final Function1 $onUsePhotoTileVisibleCallback;
    public final Function1 $restyleClickedCallback;
    public final Function1 $usePhotoClickedCallback;
    public final Modifier $imageStyle;
    /**
     * Keyed by item position and read with CollectionUtils2.getAt for media and divider items.
     */
    public final Map $itemStyles;
    /**
     * Owner that supplies the aspect ratio, dispatcher, retry, footer action and title provider
     * used by the group and footer paths.
     */
    public final ScrollCallback this$0;
    public final GrowthUpsellHelper $c50GrowthUpsellHelper;
    public final Function3 $spotlightItemClickedCallback;
    /**
     * Its value is cast to Number and compared with item positions; a null value counts as nothing
     * long-pressed.
     */
    public final MutableStateHolder2 $longPressedItem;

    /**
     * The parameter order differs from the field order: callers pass the holder, image style,
     * owner and upsell helper first.
     */
    public ImagineItemMapper(MutableStateHolder2 longPressedItem, Modifier imageStyle, ScrollCallback scrollCallback, GrowthUpsellHelper growthUpsellHelper,
                             Map itemStyles, Function1 createImageClickedCallback, Function1 restyleClickedCallback, Function1 usePhotoClickedCallback,
                             Function1 onCreateImageTileVisibleCallback, Function1 onRestyleTileVisibleCallback, Function1 onUsePhotoTileVisibleCallback,
                             Function3 spotlightItemClickedCallback) {
        super(2);
        this.$longPressedItem = longPressedItem;
        this.this$0 = scrollCallback;
        this.$imageStyle = imageStyle;
        this.$itemStyles = itemStyles;
        this.$spotlightItemClickedCallback = spotlightItemClickedCallback;
        this.$createImageClickedCallback = createImageClickedCallback;
        this.$restyleClickedCallback = restyleClickedCallback;
        this.$usePhotoClickedCallback = usePhotoClickedCallback;
        this.$onCreateImageTileVisibleCallback = onCreateImageTileVisibleCallback;
        this.$onRestyleTileVisibleCallback = onRestyleTileVisibleCallback;
        this.$onUsePhotoTileVisibleCallback = onUsePhotoTileVisibleCallback;
        this.$c50GrowthUpsellHelper = growthUpsellHelper;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        ActionContext2 actionContext = (ActionContext2) receiver;
        ImagineItem item = (ImagineItem) argument;
        // rtl is 1 or 0 and is reused later, both as the action item's showCreateImage flag and as
        // the case value of the first footer link.
        int rtl = BooleanUtils2.checkNotNullPair(actionContext, item) ? 1 : 0;
        boolean isMedia = CollectionUtils2.isNotNull(item.getMedia());
        boolean isLongPressed = CollectionUtils2.isNotNull($longPressedItem.getValue());
        Number longPressedKey = (Number) $longPressedItem.getValue();
        int position = item.position;
        boolean sameItem = longPressedKey != null && longPressedKey.intValue() == position;
        // Example: if the holder has 3, a media item at position 5 is interacting; the item at 3,
        // any non-media item, or an empty holder gives false.
        boolean interacting = isMedia && isLongPressed && !sameItem;

        // Dividers and media share one path. The click callback gets case 2, the holder, the owner
        // and the item, and the style comes from itemStyles at the item's position.
        if (item instanceof ImagineDividerItem || item instanceof ImagineMediaItem) {
            ScrollCallback callback = this$0;
            Modifier selectedModifier = $imageStyle;
            Modifier styleModifier = (Modifier) CollectionUtils2.getAt($itemStyles, position);
            return ScrollCallback.renderMediaItem(actionContext, selectedModifier, styleModifier, callback, item, new ImagineClickCallback(2, $longPressedItem, this$0, item), interacting, false);
        }

        if (item instanceof ImagineGroupItem) {
            List itemList = ((ImagineGroupItem) item).items;
            ScrollCallback callback = this$0;
            // Portrait groups scale by 0.9 and every other aspect ratio by 1.25.
            float aspectScale = callback.aspectRatio == ImageAspectRatio.PORTRAIT ? 0.9f : 1.25f;
            Function3 listener = $spotlightItemClickedCallback;
            SuspendFunction2 dispatcher = callback.dispatcher;
            Function0 retry = callback.retry;
            Modifier groupModifier = DrawableFactory.defaultModifier();
            return new ImagineGroupComponent(groupModifier, itemList, retry, dispatcher, listener, aspectScale);
        }

        if (item instanceof ImagineTextItem) {
            ImagineTextItem text = (ImagineTextItem) item;
            String subtitle = text.subtitle;
            String title = text.title;
            // Text rows use the default modifier plus the default insets, the same as in
            // ImagineStateMapper.
            Modifier modifier = ModifierFactory2.withStyle(DrawableFactory.defaultModifier(), AnalyticsLoggerFactory.defaultInsets());

            Preconditions2.checkNotNull(subtitle);
            Preconditions2.checkNotNullValue(title);
            TextRowsComponent component = new TextRowsComponent();
            component.subtitle = subtitle;
            component.title = title;
            component.modifier = modifier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return component;
        }

        if (item instanceof ImagineActionItem) {
            Function1 createImageClickedCallback = this.$createImageClickedCallback;
            Function1 restyleClickedCallback = this.$restyleClickedCallback;
            Function1 onCreateImageTileVisibleCallback = this.$onCreateImageTileVisibleCallback;
            Function1 onRestyleTileVisibleCallback = this.$onRestyleTileVisibleCallback;
            ColorToken accent = ColorToken.ACCENT;
            ContentAlignment alignment = ContentAlignment.CENTER;
            ColorToken muted = ColorToken.MUTED;
            // Only the create-image callback is checked; restyle and both visibility callbacks are
            // stored as given. The text resource ids match the ones ImagineStateMapper uses.
            Preconditions2.requireNonNullAt(createImageClickedCallback, 0);

            ImagineActionButtonItem component2 = new ImagineActionButtonItem();
            component2.createImageClicked = createImageClickedCallback;
            component2.restyleClicked = restyleClickedCallback;
            component2.createImageVisible = onCreateImageTileVisibleCallback;
            component2.restyleVisible = onRestyleTileVisibleCallback;
            component2.showCreateImage = rtl != 0;
            component2.primaryColor = accent;
            component2.alignment = alignment;
            component2.secondaryColor = muted;
            component2.createImageTextRes = 2132028965;
            component2.restyleTextRes = 2132029481;
            component2.usePhotoTextRes = 2132029630;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return component2;
        }

        if (item instanceof ImagineFooterItem) {
            // titleProvider is checked once here and then read directly for link matching, the
            // four strings and the icon, with no null branch after this check.
            Preconditions2.checkNotNull(this$0.titleProvider);
            DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
            ScrollCallback callback = this$0;
            Function0 footerAction = callback.footerAction;
            TitleProvider titleProvider = callback.titleProvider;
            // trackingInChat is the plain result of matching the host context and title provider
            // against the chat link string.
            boolean trackingInChat = ChatLinkMatcher.matches(actionContext.hostContext, titleProvider, "example-assistant://chat");
            GrowthUpsellHelper upsellHelper = $c50GrowthUpsellHelper;
            ScrollCallback owner = this$0;
            // The chat link case follows the value returned by checkNotNullPair.
            ImagineChatLink openLink = new ImagineChatLink(actionContext, owner, upsellHelper, rtl);
            // Both links share the context, owner and upsell helper; only the last argument
            // differs.
            ImagineChatLink secondaryLink = new ImagineChatLink(actionContext, owner, upsellHelper, 2);

            TitleProvider titleProvider1 = owner.titleProvider;
            String defaultTitle = StringResources2.getString(actionContext, 2132028925);
            String remoteTitle = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider1), 1225827419110441518L);
            // Each of the four strings prefers the field read from the title provider's node and
            // uses the resource string only when that field is empty. For example, a remote title
            // of length 0 yields the resource title.
            String title = remoteTitle.length() != 0 ? remoteTitle : defaultTitle;
            TitleProvider titleProvider2 = this$0.titleProvider;
            String defaultSubtitle = StringResources2.getString(actionContext, 2132028924);
            String remoteSubtitle = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider2), 1225827419110507055L);
            String subtitle = remoteSubtitle.length() != 0 ? remoteSubtitle : defaultSubtitle;
            TitleProvider titleProvider3 = this$0.titleProvider;
            String defaultConfirmLabel = StringResources2.getString(actionContext, 2132028923);
            String remoteConfirmLabel = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider3), 1225827419110638128L);
            String confirmLabel = remoteConfirmLabel.length() != 0 ? remoteConfirmLabel : defaultConfirmLabel;
            TitleProvider titleProvider4 = this$0.titleProvider;
            String defaultDismissLabel = StringResources2.getString(actionContext, 2132028922);
            String remoteDismissLabel = BooleanUtils2.getStringField(ValueHelpers.toNode(titleProvider4), 1225827419110703665L);
            String dismissLabel = remoteDismissLabel.length() != 0 ? remoteDismissLabel : defaultDismissLabel;
            ColorRequest icon = IconMapper.forTitle(this$0.titleProvider);
            // The owner's footerAction goes in the slot where ImagineStateMapper passes an
            // ImagineCanvasTask.
            return new ImagineFooterComponent(icon, title, subtitle, confirmLabel, dismissLabel, footerAction, openLink, secondaryLink, trackingInChat);
        }

        // Reached for any ImagineItem subtype not matched above.
        throw CoroutineErrors.noWhenBranchMatched();
    }
}
