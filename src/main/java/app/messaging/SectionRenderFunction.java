/*
 * Builds UI component specs for three layouts, chosen by kind, from five captured objects that
 * each kind casts differently, so the field names do not describe their contents. Kind 0 turns a
 * list into keyed carousel rows, each with the same click handler and a card holder that records
 * its position and selection. Kind 1 builds a section once just to measure it, then builds it
 * again and sizes it by that measurement. The default kind turns a SectionEvent into a component
 * by its runtime class (text, action, item or sticker) and throws for anything else.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public final class SectionRenderFunction extends LambdaBase implements Function2 {
    public final int kind;
    /**
     * Captured objects reused under different casts. In kind 0, session is the item list, drawable
     * the page-change delivery function and first the preview builder. In kind 1, first is the
     * section builder and drawable the cover photo. In the default kind, second is the style
     * config and callback the sticker prompt holder.
     */
    public final Object first;
    public final Object second;
    public final Object session;
    /**
     * The selected position in kinds 0 and 1, and the available width in the default kind's grid
     * branch.
     */
    public final int index;
    public final Object drawable;
    public final Object callback;

    /**
     * Kind 1 constructor. It fixes index at 1 and puts each argument into the field that kind 1
     * reads.
     */
    public SectionRenderFunction(Drawable coverPhoto, FbUserSession thread, SectionBuilder builder, QuickReplyTap callback, Function1 delivery) {
        super(2);
        kind = 1;
        this.first = builder;
        this.second = callback;
        this.session = thread;
        index = 1;
        this.drawable = coverPhoto;
        this.callback = delivery;
    }

    /**
     * General constructor. The objects must match the casts the chosen kind performs in invoke, or
     * that call fails with ClassCastException.
     */
    public SectionRenderFunction(Object first, Object session, Object second, Object drawable, Object callback, int index, int kind) {
        super(2);
        this.kind = kind;
        this.session = session;
        this.index = index;
        this.drawable = drawable;
        this.second = second;
        this.callback = callback;
        this.first = first;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                ComponentContext3 c = (ComponentContext3) first;
                long size = ((MeasureSpec) second).bits;
                Preconditions2.checkIndex(c, 0);
                // An exact measure spec supplies the width directly; otherwise the display width
                // is used. For example, a non-exact spec on a 1080-pixel-wide display yields 1080.
                int width = MeasureSpec.isExactSize(size) ? MeasureSpec.sizeOf(size) : UiHelpers.getDisplayMetrics3(c).widthPixels;
                CrossAxisWrapMode mode = CrossAxisWrapMode.MatchFirstChild;
                BaseStyle base = ComponentBox.EMPTY;
                // The width is packed into long bits once and reused for the outer box and every
                // item box, so the items are styled from the same width as the container.
                long posBits = RuntimeHelpers.intToLongBits(width);
                ComponentBox cb = BoxUtils.toBox(BoxUtils.withBoxStyle(base, posBits));
                Boolean fixedHeightCard = false;
                List items = (List) this.session;
                int index = this.index;
                Function1 delivery = (Function1) this.drawable;
                // The page-change handler receives the whole item list, the delivery function and
                // the captured index.
                CarouselPageChangeLambda eventHandler = new CarouselPageChangeLambda(items, delivery, index);
                Object click = this.second;
                Object drawable = this.callback;
                PreviewModelBuilder uiPart = (PreviewModelBuilder) this.first;
                long slotSize = SpacingFactory.getDefaultDuration();
                ComponentContext c2 = c.componentContext;
                // Scroll policy, incremental mount and visibility processing are read from the
                // tree config and passed unchanged to the list spec below.
                FeatureFlags5 callbackConfig = c2.treeConfig;
                ScrollPolicy scrollPolicy = callbackConfig.scrollPolicy;
                boolean primaryOption = callbackConfig.incrementalMountEnabled;
                boolean includeDrawableData = callbackConfig.visibilityProcessingEnabled;
                Integer invisibleLayoutConfig = IntConstants.NO_VALUE;
                // Rows are collected in a builder tied to the component context; after the loop,
                // that builder becomes the spec's row list.
                RowCollection rowCollection = DrawableFactory.newRowCollection(c2);
                int index2 = 0;
                for (Object item : items) {
                    int index3 = index2 + 1;
                    // index2 starts at 0 and only increments, so it can become negative only after
                    // int overflow; in that case the guard fails the iteration.
                    if (index2 < 0) {
                        IterationGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                    CarouselItem cardItem = (CarouselItem) item;
                    // Row keys are the prefix followed by the position, for example
                    // carousel_item_2 for the third item, which keeps them distinct within one
                    // list.
                    String key = Strings2.concatStringInt("carousel_item_", index2);
                    ComponentBox render = BoxUtils.toBox(BoxUtils.withBoxStyle(base, posBits));
                    // Every item shares one click handler built from the captured click object and
                    // callback.
                    ComponentBox withHandler = BackgroundBuilder.withClickHandler(render, ActionDispatcher2.of(drawable, click, 94));
                    ArrayList dynamicProps = CollectionFactory.newArrayList();
                    String title = uiPart.sectionInfo.title;
                    // Selection for each card is derived from its position and the captured index.
                    boolean isSelected = CollectionFactory.isIndexSelected(index2, index);
                    FbUserSession user = uiPart.userSession;
                    ComponentBox cardBox = BoxUtils.toBox(base);
                    Preconditions2.checkIndex(cardItem, 0);
                    // The section title must be non-null, because it becomes the key of every card
                    // holder.
                    Preconditions2.checkValueNotNull(title);
                    CarouselItemHolder cardListComponent = new CarouselItemHolder();
                    cardListComponent.item = cardItem;
                    cardListComponent.key = title;
                    cardListComponent.index = index2;
                    cardListComponent.selected = isSelected;
                    cardListComponent.session = user;
                    cardListComponent.box = cardBox;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Each record pairs the clickable box with its card holder and is added to the
                    // collection under its row key.
                    RowCollection.add(InternalHelpers.createListedRecord(withHandler, cardListComponent, dynamicProps, false), rowCollection, key);
                    index2 = index3;
                }
                // The list spec is created only after every row has been added, using the
                // MatchFirstChild wrap mode and a value resolved from the context's cache holder.
                AccountStatus factory = ComponentFactory11.createNoWrapSpec(null, c2, scrollPolicy, mode, -1, ViewHelpers.resolveIndexedLong(c2.cacheHolder, 1, slotSize), primaryOption, includeDrawableData);
                ListBuilder rows = rowCollection.builder;
                // The same false value fills both fixed-height arguments, and the page-change
                // handler is passed near the end of the list.
                return new AccountSectionSpec(null, null, null, null, null, cb, null, factory, rows, null, null, null, null, null, null,
                        null, fixedHeightCard, fixedHeightCard, null, null, null, null, null, invisibleLayoutConfig, null, null, null, eventHandler, null, true, true, true, true, false);
            }
            case 1: {
                ComponentContext3 c3 = (ComponentContext3) first;
                Preconditions2.checkIndex(c3, 0);
                // The tap callback is resolved against the context once, so both buildSection
                // calls receive the same resolved callback.
                QuickReplyTap tapCallback = SectionBuilder.resolveItem(c3, (QuickReplyTap) this.second);
                SectionBuilder builder = (SectionBuilder) this.first;
                ComponentContext globalKey = c3.componentContext;
                int index4 = this.index;
                Drawable coverPhoto = (Drawable) this.drawable;
                Function1 delivery2 = (Function1) this.callback;
                // mi starts empty and is filled by the measure call; its width bits are read when
                // the visible section is sized.
                Size2 mi = new Size2(0);
                // This first build, using the captured index, exists only to be measured into mi
                // and is then discarded.
                SectionBuilder.buildSection(coverPhoto, c3, builder, tapCallback, null, null, delivery2, index4).measure(globalKey, 0, 0, mi, false);
                Alignment3 align = Alignment3.FLEX_END;
                BaseStyle cb2 = ComponentBox.EMPTY;
                ComponentBox cb3 = BoxUtils.paddingAll(cb2, SpacingFactory.getPaddingSize());
                ArrayList sections = CollectionFactory.newArrayList();
                // The displayed section is rebuilt with index 1. Its width is the measured width
                // plus the spacing from Clock4, both scaled through the context, and it is aligned
                // to the end with the default margin.
                sections.add(SectionBuilder.wrapSection(null, SectionBuilder.buildSection(coverPhoto, c3, builder, tapCallback, null, null, delivery2, 1),
                        BoxUtils.withMargin(BoxBuilder.withAlignment(DrawableFactory.withDimensions(BoxUtils.getBoxSize(cb2),
                        c3.scaledPx(mi.widthBits | 0x7ff9000000000000L) + c3.scaledPx(Clock4.getSpacing())), align), SpacingFactory.getDefaultPadding()), builder));
                // The outer section is padded on all sides, aligned to FLEX_END and holds just the
                // one wrapped section.
                return new Section(cb3, null, null, null, align, null, null, null, sections, false);
            }
            default: {
                ActionContext2 a = (ActionContext2) first;
                SectionEvent x = (SectionEvent) second;
                // isSender is 1 when the context and event are compatible and 0 otherwise. Later
                // branches also compare it as a number against ordinals and states.
                int isSender = RuntimeHelpers.areCompatible(a, x) ? 1 : 0;
                if (x instanceof TextEvent) {
                    SectionStyleConfig style = (SectionStyleConfig) this.second;
                    TextEvent event = (TextEvent) x;
                    BaseStyle base = DrawableFactory.styleFor(event, isSender);
                    ComponentBox cb = BoxBuilder.createBox(base, null, ProviderFactory.defaultFloat(), null, null);
                    long spacing = SpacingFactory.getSpacingBits();
                    long none = ComponentFactory2.defaultLongBits();
                    // The text column's three dimensions are the spacing bits, a fixed 20.0 and a
                    // default value.
                    ComponentBox cb2 = BoxUtils.withThreeDimensions(cb, Dimension2.of(spacing), Dimension2.of(Double.doubleToRawLongBits(20.0d)), Dimension2.of(none));
                    ArrayList contents = CollectionFactory.newArrayList();
                    ComponentBox layout = BackgroundBuilder.withSpecialChild(LayoutSize.of(base, isSender != 0), isSender != 0);
                    CharSequence text = event.text;
                    // When the event has no text, its string resource id is resolved instead, and
                    // an empty string is used when neither is set.
                    if (text == null) {
                        Number textId = event.textResId;
                        if (textId != null) {
                            text = StringResolver.resolveStringRes(a, textId.intValue());
                        } else {
                            text = "";
                        }
                    }
                    long dp = StringResolver.getDimen(a, 2132410391);
                    // The timestamp text takes its color from the style and its size from a fixed
                    // dimension resource.
                    contents.add(TimestampText.create(a, layout, text, style.textColor, dp));
                    return new ColumnComponent(cb2, null, null, null, null, null, null, null, null, contents, false);
                }
                if (x instanceof ActionEvent) {
                    ActionEvent event = (ActionEvent) x;
                    // The action type's ordinal picks the output. Equal to isSender takes the grid
                    // path at the end, 2 gives a status column, 3 a header, 0 null, and any other
                    // value throws. For example, with isSender 0, ordinal 0 takes the grid path;
                    // with isSender 1, ordinal 0 returns null and ordinal 1 takes the grid path.
                    int btnId = event.type.ordinal();
                    if (btnId != isSender) {
                        if (btnId != 2) {
                            if (btnId != 3) {
                                if (btnId != 0) {
                                    throw CoroutineErrors.illegalState();
                                }
                                return null;
                            }
                            SectionStyleConfig style = (SectionStyleConfig) this.second;
                            // A payload value of 6 selects one header string resource; any other
                            // value selects the alternative.
                            String str = StringResolver.getStringRes(a, event.payload.value.intValue() == 6 ? 2132037678 : 2132023422);
                            // The header counts as selected when the style's selection has
                            // content.
                            boolean isSelected = CollectionFactory.hasContent(style.selection);
                            ListenerHolder listener = new ListenerHolder(event, style);
                            ColorResolver c2 = style.color;
                            // Without a style color, a fixed fallback color is used; the status
                            // column below does the same.
                            int color = c2 != null ? ColorResolver.resolveDefaultColor(c2) : -7829368;
                            Float mi = ProviderFactory.defaultFloat();
                            Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;
                            return new HeaderSectionSpec(align, str, mi, listener, color, isSelected);
                        }
                        SectionStyleConfig style = (SectionStyleConfig) this.second;
                        ActionPayload payload = event.payload;
                        Preconditions2.checkIndex(payload, isSender);
                        Number count = payload.value;
                        // When the payload value is the same object as SPECIAL_VALUE, an avatar
                        // entry for the style's session is returned instead of a text column.
                        if (count == IntConstants.SPECIAL_VALUE) {
                            FbUserSession user = style.session;
                            BaseStyle cb3 = ComponentBox.EMPTY;
                            return new AvatarEntryHelper(user, cb3, null, null);
                        }
                        BaseStyle cb4 = ComponentBox.EMPTY;
                        Float mi = ProviderFactory.defaultFloat();
                        ComponentBox cb5 = BoxBuilder.createBox(cb4, null, mi, null, null);
                        long spacing2 = SpacingFactory.getSpacingBits();
                        ComponentBox cb6 = SpacingFactory.applyGap(cb5, ResourceHelper.getZeroSize(), spacing2);
                        Alignment3 align = Alignment3.CENTER;
                        ArrayList items = CollectionFactory.newArrayList();
                        ComponentBox cb7 = BoxBuilder.createBox(cb4, null, mi, null, null);
                        int resId;
                        // Values 0, 1 and 4 share one string, and 2, 3 and 6 each have their own.
                        // Value 5 throws IllegalArgumentException with the avatar message, and any
                        // other value throws an illegal state error.
                        switch (count.intValue()) {
                            case 0:
                            case 1:
                            case 4:
                                resId = 2132023423;
                                break;
                            case 2:
                                resId = 2132037682;
                                break;
                            case 3:
                                resId = 2132037656;
                                break;
                            case 5:
                                throw CollectionFactory.illegalArgument("Avatar sections render the avatar creation NUX");
                            case 6:
                                resId = 2132037678;
                                break;
                            default:
                                throw CoroutineErrors.illegalState();
                        }
                        String text2 = StringResolver.getStringRes(a, resId);
                        ColorResolver c = style.color;
                        int color = c != null ? ColorResolver.resolveDefaultColor(c) : -7829368;
                        items.add(TimestampText.createColored(a, cb7, text2, color, StringResolver.getDimen(a, 2132410416)));
                        return new ColumnComponent(cb6, null, null, null, null, align, null, null, null, items, false);
                    }
                    // In the grid path, drawable is the item renderer and index is the available
                    // width to divide among the columns.
                    SectionItemRenderer renderer = (SectionItemRenderer) this.drawable;
                    int available = this.index;
                    ColumnCounter counter = ColumnCounter.INSTANCE;
                    Context context = a.host.context;
                    Preconditions2.checkIndex(context, 0);
                    int columns = counter.count(context);
                    // A column count below isSender is replaced by 1 before the division.
                    int safeColumns = columns < isSender ? 1 : columns;
                    Resources resources = context.getResources();
                    int dimensionPixelSize = resources.getDimensionPixelSize(2132410372);
                    int dimensionPixelSize1 = resources.getDimensionPixelSize(2132410373);
                    // Cell height is the available width divided by the columns, minus twice the
                    // first dimension and floored at 0, plus twice the second. For example, 1000,
                    // 4 columns and dimensions 10 and 6 give 250 - 20 = 230, plus 12 = 242.
                    int inner = available / safeColumns - dimensionPixelSize * 2;
                    int height = (inner < 0 ? 0 : inner) + dimensionPixelSize1 * 2;
                    Alignment3 align = Alignment3.CENTER;
                    ContentJustify justify = ContentJustify.CENTER;
                    ComponentBox box = SizeHelpers.withSize(DrawableFactory.baseStyle(), height);
                    ArrayList items = CollectionFactory.newArrayList();
                    items.add(SectionItemRenderer.render(a, renderer));
                    return ContainerFactory.create(box, align, justify, items);
                }
                if (x instanceof ItemEvent) {
                    SessionFunctionHolder holder = (SessionFunctionHolder) this.callback;
                    ItemEvent itemEvent = (ItemEvent) x;
                    ColorResolver tint = holder.tint;
                    // A prompt is built only when a tint is set and the holder is not disabled;
                    // otherwise the event renders nothing.
                    if (tint != null && !holder.disabled) {
                        int itemId = itemEvent.option.ordinal();
                        ActionIcon icon;
                        Function1 lambda;
                        // Option ordinal 0 selects the stickers-edit icon and action, and an
                        // ordinal equal to isSender selects the gen-AI pair. Any other ordinal
                        // throws.
                        if (itemId != 0) {
                            if (itemId != isSender) {
                                throw CoroutineErrors.illegalState();
                            }
                            icon = ActionIcon.GEN_AI;
                            lambda = holder.genAiAction;
                        } else {
                            icon = ActionIcon.STICKERS_EDIT;
                            lambda = holder.stickersEditAction;
                        }
                        FbUserSession user2 = holder.session;
                        // The chosen action is wrapped before it is handed to the prompt component
                        // as its click callback.
                        CallbackWrapper wrapper = CallbackWrapper.wrap(lambda, 9);
                        Alignment3 align2 = Alignment3.CENTER;
                        return new StickerPromptComponent(user2, icon, IconSize.SIZE_36, null, tint, align2, null, null, null, wrapper, 2132018525);
                    }
                    return null;
                }
                if (x instanceof StickerEvent) {
                    // For sticker events, first holds the fragment view holder and session the
                    // sticker view factory.
                    FragmentViewHolder viewHolder = (FragmentViewHolder) this.first;
                    StickerEvent event = (StickerEvent) x;
                    EventHandler6 recipients = viewHolder.eventHandler;
                    StickerViewFactory viewFactory = (StickerViewFactory) this.session;
                    FbUserSession flag = viewHolder.session;
                    Sticker sticker = event.sticker;
                    AvatarKind type = event.avatarKind;
                    Fragment presenter = viewHolder.fragment;
                    View divider = viewHolder.anchorView;
                    int pos = MessagingHelpers2.ordinalChecked(type, 0);
                    // Avatar kind ordinal 4 maps to OTHER_VALUE, 10 to SPECIAL_VALUE and every
                    // other ordinal to NO_VALUE.
                    Integer layout = pos != 4 ? pos != 10 ? IntConstants.NO_VALUE : IntConstants.SPECIAL_VALUE : IntConstants.OTHER_VALUE;
                    StickerPresenter window = viewHolder.presenter;
                    ColorResolver colorMode = viewHolder.color;
                    int voteCount = event.count;
                    BindingSpec binding = viewHolder.binding;
                    // hasNextPage is true only when a binding exists and its active state, read as
                    // 0 or 1, equals isSender.
                    boolean hasNextPage = false;
                    if (binding != null) {
                        int state = binding.isActive() ? 1 : 0;
                        if (state == isSender) {
                            hasNextPage = true;
                        }
                    }
                    String threadKey = event.source.id;
                    // The event's source id becomes the thread key, and isSender becomes the final
                    // boolean flag.
                    return new StickerSendParams(null, divider, presenter, flag, null, recipients, null, sticker, colorMode, type, viewFactory, window, layout, threadKey, null, 2132410373, 2132410372, voteCount, false, hasNextPage, isSender != 0);
                }
                // Any SectionEvent type other than the four handled above throws.
                throw CoroutineErrors.illegalState();
            }
        }
    }
}
