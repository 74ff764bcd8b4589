/*
 * Produces UI models for an upcoming moment's detail screen from captured values, in one of two
 * modes chosen by `kind`. Kind 0 takes a component context and returns a `ListComponent` tree with
 * three sections: a header (avatar, title, date text, optional links), the moment item list, and a
 * footer (an action button row, a reminder toggle and, when the viewer can edit, three editable
 * settings). Kind 1 takes any non-null argument and binds it into up to six `DispatchLambda4`
 * actions placed into a `DetailParams` with its texts. The same fields hold different things in
 * each mode, so the constructor used decides how `invoke` reads them.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

public final class UpcomingMomentDetailMapper extends Lambda implements Function1 {
    /**
     * 0 builds the component tree; invoke treats any other value as the DetailParams mode.
     */
    public final int kind;
    public final Object momentParams;
    public final Object viewerState;
    public final Object items;
    public final boolean enabled;
    public final Object placeholder;
    public final String title;
    public final String subtitle;
    public final String startText;
    public final String endText;
    public final Object stateHolder;
    public final Object calendar;

    /**
     * Kind 0: everything needed to build the tree is captured here, including the reminder state
     * flow and the calendar passed to the date picker action.
     */
    public UpcomingMomentDetailMapper(EmptyPlaceholder2 emptyPlaceholder2, MomentParams momentParams, ViewerState viewerState, String str, String str2, String str3, String str4, Calendar calendar, List list, MutableStateFlow stateFlowHolder, boolean z) {
        super(1);
        this.kind = 0;
        this.momentParams = momentParams;
        this.viewerState = viewerState;
        this.items = list;
        this.enabled = z;
        this.placeholder = emptyPlaceholder2;
        this.title = str;
        this.subtitle = str2;
        this.startText = str3;
        this.endText = str4;
        this.stateHolder = stateFlowHolder;
        this.calendar = calendar;
    }

    /**
     * Kind 1: the six callbacks are stored in reused fields: viewerState becomes secondary,
     * stateHolder primary, momentParams tertiary, placeholder close, items more and calendar
     * extra. subtitle and enabled are fixed, so caption is null and highlighted is false.
     */
    public UpcomingMomentDetailMapper(String str, String str2, String str3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        super(1);
        this.kind = 1;
        this.viewerState = function0;
        this.stateHolder = function02;
        this.momentParams = function03;
        this.placeholder = function04;
        this.items = function05;
        this.calendar = function06;
        this.title = str;
        this.endText = str2;
        this.subtitle = null;
        this.startText = str3;
        this.enabled = false;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (this.kind != 0) {
            Preconditions2.checkNotNullArgument(obj);
            Object secondaryCallback = this.viewerState;
            DispatchLambda4 secondaryAction = secondaryCallback != null ? DispatchLambda4.create(secondaryCallback, obj, 56) : null;
            Object primaryCallback = this.stateHolder;
            // Only the primary callback is required and a null one throws; each of the other five
            // gives a null action when absent.
            if (primaryCallback == null) {
                throw CommonUtils.nullPointer();
            }
            // Every action binds the same invoke argument with code 56.
            DispatchLambda4 primaryAction = DispatchLambda4.create(primaryCallback, obj, 56);
            Object tertiaryCallback = this.momentParams;
            DispatchLambda4 tertiaryAction = tertiaryCallback != null ? DispatchLambda4.create(tertiaryCallback, obj, 56) : null;
            Object closeCallback = this.placeholder;
            DispatchLambda4 closeAction = closeCallback != null ? DispatchLambda4.create(closeCallback, obj, 56) : null;
            Object moreCallback = this.items;
            DispatchLambda4 moreAction = moreCallback != null ? DispatchLambda4.create(moreCallback, obj, 56) : null;
            Object extraCallback = this.calendar;
            DispatchLambda4 extraAction = extraCallback != null ? DispatchLambda4.create(extraCallback, obj, 56) : null;
            String titleText = this.title;
            String descriptionText = this.endText;
            String captionText = this.subtitle;
            String labelText = this.startText;
            boolean highlighted = this.enabled;
            DetailParams detailParams = new DetailParams();
            detailParams.secondaryAction = secondaryAction;
            detailParams.primaryAction = primaryAction;
            detailParams.tertiaryAction = tertiaryAction;
            detailParams.closeAction = closeAction;
            detailParams.moreAction = moreAction;
            detailParams.extraAction = extraAction;
            detailParams.title = titleText;
            detailParams.description = descriptionText;
            detailParams.caption = captionText;
            detailParams.label = labelText;
            detailParams.highlighted = highlighted;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return detailParams;
        }
        // Kind 0 path: the argument must be a non-null component context, used for string
        // resources throughout.
        ComponentContext6 componentContext6 = (ComponentContext6) obj;
        Preconditions2.checkParam(componentContext6, 0);
        MomentParams params = (MomentParams) this.momentParams;
        ViewerState viewer = (ViewerState) this.viewerState;
        List itemList = (List) this.items;
        boolean isEnabled = this.enabled;
        EmptyPlaceholder2 host = (EmptyPlaceholder2) this.placeholder;
        String titleText = this.title;
        String subtitleText = this.subtitle;
        String startValue = this.startText;
        String endValue = this.endText;
        MutableStateFlow holder = (MutableStateFlow) this.stateHolder;
        Object calendarValue = this.calendar;
        BaseStyle empty = ComponentBox.EMPTY;
        // Filled in order with the header wrapper, the moment list section and the footer list.
        ArrayList sections = CollectionFactory.newArrayList();
        AttachmentItem current = params.attachmentItem;
        Integer currentType = current.type;
        Integer groupedType = LazyMode.GROUPED;
        int colorIndex;
        // Position of the current item among the grouped entries picks its gradient
        findIndex: {
            // Example: if the grouped entries are A, B and C and the current item matches C by id
            // or name, the loop stops with colorIndex 2 and skips the reset below.
            if (currentType == groupedType && current.initials != null) {
                List entries = viewer.momentGroup.entries;
                ArrayList grouped = CollectionFactory.newArrayList();
                for (Object entry : entries) {
                    if (((AttachmentItem) entry).type == groupedType) {
                        grouped.add(entry);
                    }
                }
                Iterator iterator = grouped.iterator();
                colorIndex = 0;
                while (iterator.hasNext()) {
                    AttachmentItem candidate = (AttachmentItem) iterator.next();
                    String currentId = current.id;
                    if (currentId != null && currentId.equals(candidate.id) || candidate.name.equals(current.name)) {
                        if (colorIndex < 0) {
                            break;
                        }
                        break findIndex;
                    }
                    colorIndex++;
                }
            }
            // Reached when the item is not a grouped item with initials, or when no grouped entry
            // matches; the first palette is then used.
            colorIndex = 0;
        }
        // This value serves as the width for the root, title, footer and reminder modifiers.
        long width = Clock4.currentMillis();
        ComponentBox rootModifier = BoxBuilder.withWidth(empty, Dimension2.of(width));
        ArrayList headerSections = CollectionFactory.newArrayList();
        AttachmentItem item = params.attachmentItem;
        Alignment3 center = Alignment3.CENTER;
        Dimension2 widthDimension = Dimension2.of(width);
        long height = Clock4.offsetMillis();
        ComponentBox headerModifier = BoxUtils.withBounds(empty, widthDimension, Dimension2.of(height));
        ArrayList headerItems = CollectionFactory.newArrayList();
        String imageUri = item.photoUri;
        // The photo is preferred, with the thumbnail as fallback; if neither exists and initials
        // are null, the header gets no avatar.
        if (imageUri == null) {
            imageUri = item.thumbnailUri;
        }
        String initials = item.initials;
        if (imageUri != null) {
            ImageSource imageSource = ImageSourceFactory2.fromUrl(imageUri, null);
            CacheStrategy cacheStrategy = CacheStrategy.ALL;
            ComponentBox imageModifier = UiHelpers.withFixedSize(empty, Clock4.sizeInDp(100));
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            headerItems.add(new ImageCardModel(null, null, scaleType, null, cacheStrategy, imageSource, null, imageModifier, null, null, null, "UpcomingMomentDetailHeader",
                    null, 0, true, false, true, false, false));
        } else if (initials != null) {
            Alignment2 verticalCenter = Alignment2.CENTER;
            ComponentBox circleModifier = UiHelpers.withFixedSize(empty, Clock4.sizeInDp(100));
            List palettes = GradientPalette.PALETTES;
            // floorMod keeps the index inside the palette list; for example, index 7 with 5
            // palettes selects palette 2.
            int[] colors = (int[]) palettes.get(MathUtil.floorMod(colorIndex, palettes.size()));
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
            ComponentBox backgroundModifier = BackgroundBuilder.withDrawable(new GradientDrawable(orientation, colors), circleModifier);
            ComponentBox shapedModifier = ShapeBuilder.withShape(new RoundedShape(0, 0, 0, 0, true), backgroundModifier);
            ArrayList initialsItems = CollectionFactory.newArrayList();
            TextStyleToken initialsStyle = TextStyleToken.TITLE_LARGE;
            ColorToken initialsColor = ColorToken.PRIMARY_TEXT;
            TextAlignment initialsAlignment = TextAlignment.TEXT_START;
            VerticalAlignment initialsVertical = VerticalAlignment.TOP;
            DefaultConfig initialsConfig = DefaultConfig.INSTANCE;
            initialsItems.add(new ButtonRow(null, null, initialsAlignment, null, initialsVertical, initialsColor, initialsStyle, initialsConfig, initials, null, null, null, null, 0, 0, 48, false, false,
                    false, false));
            headerItems.add(new ColumnComponent(shapedModifier, null, null, null, null, center, verticalCenter, null, null, initialsItems, false));
        }
        Integer itemType = item.type;
        Integer primaryType = LazyMode.PRIMARY;
        String ownerName;
        String titleLabel;
        // A PRIMARY item with a non-empty owner name gets a formatted resource around that name;
        // an empty owner name or any other type falls back to the item name.
        if (itemType == primaryType && (ownerName = item.ownerName).length() > 0) {
            titleLabel = StringResources2.resolveFormat(componentContext6, ownerName, 2132024030);
        } else {
            titleLabel = item.name;
        }
        TextStyleToken titleStyle = TextStyleToken.TITLE;
        ColorToken primaryColor = ColorToken.PRIMARY_TEXT;
        ComponentBox titleModifier = BoxBuilder.withAlignment(SpacingFactory.withSize(empty, width), center);
        TextAlignment textStart = TextAlignment.TEXT_START;
        VerticalAlignment top = VerticalAlignment.TOP;
        DefaultConfig config = DefaultConfig.INSTANCE;
        headerItems.add(new ButtonRow(null, titleModifier, textStart, null, top, primaryColor, titleStyle, config, titleLabel, null, null, null, null, 2, 0, 0, false, false, false,
                false));
        String dateLabel = item.dateLabel;
        dateText: {
            // A precomputed date label on the item is used as is, skipping all the formatting
            // below.
            if (dateLabel == null) {
                // For a PRIMARY item with a host, today's events get a host-only string, while
                // other days combine the host with the weekday, month and day text.
                if (itemType == primaryType) {
                    String hostName = item.ownerName;
                    if (hostName.length() > 0) {
                        long timestamp = item.timestamp;
                        Calendar eventCalendar = Calendar.getInstance();
                        eventCalendar.setTimeInMillis(timestamp);
                        String formattedDate = DateFormats.format("EEEE, MMM d", eventCalendar, Locale.getDefault());
                        Preconditions2.checkNotNull(formattedDate);
                        Calendar now = Calendar.getInstance();
                        Calendar eventDay = Calendar.getInstance();
                        eventDay.setTimeInMillis(timestamp);
                        // Same year and same day of the year as today
                        if (eventDay.get(1) == now.get(1) && eventDay.get(6) == now.get(6)) {
                            dateLabel = StringResources2.resolveFormat(componentContext6, hostName, 2132024029);
                            break dateText;
                        }
                        dateLabel = UiFactory.formatCachedPair(componentContext6, hostName, formattedDate, 2132024028);
                        break dateText;
                    }
                } else if (itemType == groupedType) {
                    String itemName = item.name;
                    long timestamp = item.timestamp;
                    Calendar eventCalendar = Calendar.getInstance();
                    eventCalendar.setTimeInMillis(timestamp);
                    String formattedDate = DateFormats.format("EEEE, MMM d", eventCalendar, Locale.getDefault());
                    Preconditions2.checkNotNull(formattedDate);
                    dateLabel = UiFactory.formatCachedPair(componentContext6, itemName, formattedDate, 2132024034);
                    break dateText;
                }
                // Reached for a PRIMARY item with an empty owner name, or for types other than
                // PRIMARY and GROUPED: only the formatted date is shown.
                long timestamp = item.timestamp;
                Calendar eventCalendar = Calendar.getInstance();
                eventCalendar.setTimeInMillis(timestamp);
                dateLabel = DateFormats.format("EEEE, MMM d", eventCalendar, Locale.getDefault());
                Preconditions2.checkNotNull(dateLabel);
            }
        }
        TextStyleToken bodyStyle = TextStyleToken.BODY;
        ColorToken secondaryColor = ColorToken.SECONDARY_TEXT;
        TextAlignment textCenter = TextAlignment.CENTER;
        long bodyHeight = Clock4.todayMillis();
        ComponentBox bodyModifier = BoxBuilder.withAlignment(SpacingFactory.withSize(empty, bodyHeight), center);
        headerItems.add(new ButtonRow(null, bodyModifier, textCenter, null, top, secondaryColor, bodyStyle, config, dateLabel, null, null, null, null, 3, 0, 0,
                false, false, false, false));
        // PRIMARY items with non-empty footer text get a one-line link that fires click action 110
        // for this item.
        if (itemType == primaryType && item.footer.length() > 0) {
            String linkText = StringResources2.resolveResource(componentContext6, 2132024036);
            ColorToken linkColor = ColorToken.LINK;
            ComponentBox linkModifier = MomentClickActions.clickable(BoxBuilder.withAlignment(SpacingFactory.withSize(empty, bodyHeight), center), item, params, 110);
            headerItems.add(new ButtonRow(null, linkModifier, textStart, null, top, linkColor, bodyStyle, config, linkText, null, null, null, null, 1, 0, 0, false,
                    false, false, false));
        }
        // LISTED items with participants get a similar link that fires action 111.
        if (itemType == LazyMode.LISTED && !item.participants.isEmpty()) {
            String linkText = StringResources2.resolveResource(componentContext6, 2132024037);
            ColorToken linkColor = ColorToken.LINK;
            ComponentBox linkModifier = MomentClickActions.clickable(BoxBuilder.withAlignment(SpacingFactory.withSize(empty, bodyHeight), center), item, params, 111);
            headerItems.add(new ButtonRow(null, linkModifier, textStart, null, top, linkColor, bodyStyle, config, linkText, null, null, null, null, 1, 0, 0, false,
                    false, false, false));
        }
        // The header column is centred inside the root box, which fixes the header's width.
        headerSections.add(new ListComponent(headerModifier, null, null, null, center, null, null, null, headerItems, false));
        sections.add(new ListComponent(rootModifier, null, null, null, null, null, null, null, headerSections, false));
        List defaultItems = MomentListSection.DEFAULT_ITEMS;
        // Clicks on list items go to the host with action code 112 and these params.
        MomentClickActions onItemClick = MomentClickActions.create(host, params, 112);
        MomentListState listState = params.listState;
        ComponentBox listModifier = SpacingFactory.withSize(empty, height);
        // The item list must be non-null before it is handed to the list section.
        Preconditions2.checkParam(itemList, 0);
        MomentListSection listSection = new MomentListSection();
        listSection.items = itemList;
        listSection.enabled = isEnabled;
        listSection.onItemClick = onItemClick;
        listSection.state = listState;
        listSection.modifier = listModifier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sections.add(listSection);
        ComponentBox footerModifier = SpacingFactory.withSpacing(empty, width);
        ArrayList footerItems = CollectionFactory.newArrayList();
        String buttonTitle = StringResources2.resolveResource(componentContext6, 2132029498);
        ColorToken surfaceColor = ColorToken.SURFACE;
        IconAsset buttonIcon = IconAsset.ICON_BUTTON;
        String buttonLabel = StringResources2.resolveResource(componentContext6, 2132024031);
        ColorToken buttonTextColor = ColorToken.BUTTON_TEXT;
        ColorToken buttonBackground = ColorToken.BUTTON_BACKGROUND;
        DispatchLambda4 onButtonClick = new DispatchLambda4(host, params, 40);
        RadiusToken buttonRadius = RadiusToken.MEDIUM;
        SpacingToken buttonSpacing = SpacingToken.MEDIUM;
        SizeToken buttonSize = SizeToken.BUTTON;
        IconToken iconStyle = IconToken.DEFAULT;
        Integer buttonWidthMode = LazyMode.TRAILING;
        Integer buttonHeightMode = LazyMode.SECONDARY;
        // The button in the footer row calls the host with code 40, while selecting the row itself
        // uses code 41.
        ButtonModel button = new ButtonModel(buttonIcon, buttonBackground, buttonTextColor, buttonRadius, iconStyle, null, buttonSize, buttonSpacing, buttonSpacing, buttonWidthMode, buttonHeightMode, buttonLabel, onButtonClick, true);
        ComponentBox itemModifier = SpacingFactory.withSize(empty, height);
        DispatchLambda4 onItemSelected = new DispatchLambda4(host, params, 41);
        RadiusToken itemRadius = RadiusToken.SMALL;
        SizeToken itemSize = SizeToken.LARGE;
        TextStyle headlineStyle = TextStyles.HEADLINE;
        TextStyle bodyTextStyle = TextStyles.BODY;
        footerItems.add(new ListItemModel(null, itemModifier, host, null, surfaceColor, surfaceColor, surfaceColor, surfaceColor, itemRadius, itemSize, headlineStyle, bodyTextStyle, button, null, buttonTitle, titleText, onItemSelected, null, null,
                6, true));
        // The whole reminder row is clickable through ActionTypeConverter 32, which gets the host,
        // viewer state and params.
        ComponentBox reminderModifier = BackgroundBuilder.withClickListener(SpacingFactory.withSize(ModifierFactory2.withPadding(empty, SpacingFactory.getSpacing()), width), new ActionTypeConverter(32, host, viewer, params));
        ArrayList reminderItems = CollectionFactory.newArrayList();
        String reminderTitle = StringResources2.resolveResource(componentContext6, 2132024035);
        TextStyleToken headerStyle = TextStyleToken.HEADER;
        ComponentBox reminderTitleModifier = BoxBuilder.withInsets(empty, null, CommonUtils.defaultSpacing(), null, null);
        reminderItems.add(new ButtonRow(null, reminderTitleModifier, textStart, null, top, primaryColor, headerStyle, config, reminderTitle, null, null, null, null, 0, 0, 0, false, false,
                false, false));
        IconAsset expandedIcon = IconAsset.ICON_EXPANDED;
        IconAsset collapsedIcon = IconAsset.ICON_COLLAPSED;
        String toggleDescription = StringResources2.resolveResource(componentContext6, 2132024035);
        // The toggle reads its expanded state from the captured state flow, which must be
        // non-null.
        Preconditions2.checkParam(holder, 2);
        ExpandableSection toggle = new ExpandableSection();
        toggle.expandedIcon = expandedIcon;
        toggle.collapsedIcon = collapsedIcon;
        toggle.stateHolder = holder;
        toggle.contentDescription = toggleDescription;
        toggle.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        reminderItems.add(toggle);
        footerItems.add(new ColumnComponent(reminderModifier, null, null, null, null, center, null, null, null, reminderItems, false));
        // The date, time-range and invite rows appear only when the viewer can edit. Their click
        // handlers receive the host and params, along with the calendar, the viewer state, or
        // neither.
        if (viewer.canEdit) {
            String dateTitle = StringResources2.resolveResource(componentContext6, 2132029493);
            ActionDispatcher6 onDateClick = new ActionDispatcher6(17, host, params, componentContext6, calendarValue);
            footerItems.add(new MenuItemModel(dateTitle, subtitleText, onDateClick));
            String rangeTitle = StringResources2.resolveResource(componentContext6, 2132029500);
            // The range row shows the start and end texts joined together as its value.
            String rangeText = StringUtils2.concatStrings(startValue, endValue);
            ActionDispatcher6 onRangeClick = new ActionDispatcher6(18, host, params, viewer, componentContext6);
            footerItems.add(new MenuItemModel(rangeTitle, rangeText, onRangeClick));
            String inviteTitle = StringResources2.resolveResource(componentContext6, 2132024054);
            String inviteUri = viewer.inviteUri;
            DispatchLambda4 onInviteClick = new DispatchLambda4(host, params, 42);
            footerItems.add(new MenuItemModel(inviteTitle, inviteUri, onInviteClick));
        }
        sections.add(new ListComponent(footerModifier, null, null, null, null, null, null, null, footerItems, false));
        // The three sections are wrapped in one unstyled list that becomes the screen's root
        // component.
        return new ListComponent(empty, null, null, null, null, null, null, null, sections, false);
    }
}
