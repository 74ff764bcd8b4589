/*
 * Builds the layout tree for a message attachment bubble: an optional header (thumbnail, title,
 * caption body, subtitle, body description, icon caption row, overlay badge) followed by a row or
 * column of action items, framed by optional top, middle and bottom components. The static
 * buildBubble is the entry point. It takes its helper calls (applyShadow, isAppBadge, buildItem)
 * from the shared instance MigXmaTemplate.captionRowFactory, and uses the captionRowFactory
 * argument only for buildItems. buildItem turns each XmaItem into an item component keyed by its
 * position. When nothing would be shown, buildBubble returns null.
 */
package app.messaging;

import android.app.Application;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CaptionRowFactory {

    public CaptionRowFactory() {
    }

    /**
     * Builds one item component per XmaItem in list order, passing the list index so each item
     * gets a distinct key. Only the second item of a two-item list decides the layout; the first
     * item's content is never inspected. For example, ["Reply", icon-only] gives a BottomSheetRow,
     * while ["Reply", "Share"] or any other count gives an XmaButtonRow with MEDIUM horizontal
     * padding and top margin and SMALL item spacing and vertical padding. An empty list falls
     * through to a button row with no buttons.
     */
    private final Component2 buildItems(FbUserSession userSession, ComponentContext componentContext, MigColorScheme colorScheme, AckListener ackListener, List<XmaItem> items) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            builder.add(buildItem(userSession, componentContext, colorScheme, ackListener, (XmaItem) items.get(i), i));
        }
        if (items.size() == 2) {
            XmaItem xmaItem = (XmaItem) items.get(1);
            CharSequence charSequence = xmaItem.text;
            // A second item that only shows an icon gets the bottom sheet row layout.
            if ((charSequence == null || charSequence.length() == 0) && xmaItem.icon != null) {
                ImmutableList build = builder.build();
                Preconditions2.checkNotNull(build);
                BottomSheetRow bottomSheetRow = new BottomSheetRow();
                bottomSheetRow.userSession = userSession;
                bottomSheetRow.items = build;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bottomSheetRow;
            }
        }
        XmaButtonRowBuilder rowBuilder = XmaButtonRow.create(componentContext);
        rowBuilder.setButtons(builder.build());
        SizeEnum medium = SizeEnum.MEDIUM;
        rowBuilder.setHorizontalPadding(medium.getValue());
        SizeEnum small = SizeEnum.SMALL;
        rowBuilder.setItemSpacing(small.getValue());
        rowBuilder.setVerticalPadding(small.getValue());
        rowBuilder.setEdgeMargin(BorderPosition.TOP, medium.getValue());
        return rowBuilder.build();
    }

    /**
     * Stacks up to five children vertically in a fixed order: top component (only when
     * showTopComponent is true), header, middleComponent, items, bottomComponent. Returns null
     * when all of them are absent. The outer box gets two padding values: MEDIUM and an end value
     * chosen from bubbleType and textWithIcon. Most text rows take the overlay flag as their
     * forced-shadow argument. captionBodyType is compared against CaptionBodyKind values to pick
     * the caption body layout, and captionItemOrientation's ordinal picks the items layout.
     */
    public static final ComponentResult buildBubble(FbUserSession fbUserSession, Component2 topComponent, Component2 thumbnailComponent, Component2 middleComponent, Component2 bottomComponent, Component2 trailingComponent, ComponentContext componentContext, TextColor titleTextColor, TextColor subtitleTextColor, TextColor captionTextColor, TextStyle2 titleTextStyle, MigColorScheme migColorScheme, AckListener ackListener, TextWithIcon textWithIcon, BubbleType bubbleType, CaptionRowFactory captionRowFactory, CaptionItemOrientation captionItemOrientation, Alignment3 leadingAlignedContentAlignment, CharSequence title, CharSequence captionBody, CharSequence subtitle, CharSequence bodyDescription, Float textDimension, Integer tintColor, String badgeText, List<XmaItem> items, int captionBodyType, int titleMaxLines, int captionBodyMaxLines, int subtitleMaxLines, boolean overlay, boolean showTopComponent, boolean forceShowSubtitle, boolean notClickable) {
        ColumnComponent header;
        // A header is built only when title, subtitle, thumbnail, textWithIcon or trailing
        // component is present. A bubble with only captionBody or bodyDescription therefore shows
        // neither of them, because both rows are built inside this branch.
        if (title != null && title.length() != 0 || subtitle != null && subtitle.length() != 0 || thumbnailComponent != null
                || textWithIcon != null || trailingComponent != null) {
            Alignment2 justify = Alignment2.SPACE_BETWEEN;
            EmptyLayoutStyle emptyStyle = LayoutStyle.EMPTY;
            ArrayList contentList = new ArrayList<>();
            ArrayList rowList = new ArrayList<>();
            // Helpers come from the shared instance rather than the captionRowFactory argument, so
            // both must behave the same for results to stay consistent.
            CaptionRowFactory factory = MigXmaTemplate.captionRowFactory;
            if (thumbnailComponent != null) {
                // The thumbnail is measured with zero width and height specs. It joins the row
                // only when its measured width is positive, so a zero-width thumbnail takes up no
                // space and gets no MEDIUM margin.
                Size2 measureResult = new Size2(0);
                thumbnailComponent.measure(componentContext, 0, 0, measureResult);
                if (measureResult.width > 0) {
                    Float zero = 0.0F;
                    LayoutStyle boxStyle = BoxBuilder.createBox(emptyStyle, null, zero, zero, null);
                    // Dimension2 takes the raw bit pattern of the double value, not a cast long.
                    // The padding dimensions later in this method are built the same way.
                    long marginBits = Double.doubleToRawLongBits(SizeEnum.MEDIUM.getValue());
                    LayoutStyle thumbnailStyle = BoxUtils.applyMargins(boxStyle, null, null, null, new Dimension2(marginBits), null, null, null, null,
                            null);
                    ArrayList thumbnailList = new ArrayList<>();
                    thumbnailList.add(thumbnailComponent);
                    rowList.add(new ColumnComponent(thumbnailStyle, null, null, null, null, null, null, null, null, thumbnailList, false));
                }
            }
            // The text column spans the full width and is centered. Thumbnail and text sit side by
            // side in rowList.
            LayoutStyle fullWidthStyle = BoxUtils.widthPercent(emptyStyle, 100.0F);
            Alignment3 center = Alignment3.CENTER;
            LayoutStyle textColumnStyle = BoxBuilder.align(fullWidthStyle, center);
            ArrayList textList = new ArrayList<>();
            // The title row is always configured, but it is added only when the title is
            // non-empty. textDimension sets its minimum height, while the body description row
            // uses the same value as a maximum height.
            BottomSheetRowBuilder create = BottomSheetRowFactory.create(componentContext, 0);
            create.setColorScheme(migColorScheme);
            create.setTextStyle(titleTextStyle);
            create.setTextColor(titleTextColor);
            create.setText(title);
            create.setVisible(true);
            create.setMaxLines(titleMaxLines);
            create.setClickable(!notClickable);
            BorderPosition horizontal = BorderPosition.HORIZONTAL;
            SizeEnum medium = SizeEnum.MEDIUM;
            create.setEdgeSpacing(horizontal, medium.getValue());
            if (textDimension != null) {
                create.setMinHeight(textDimension.floatValue());
            }
            if (title != null && title.length() != 0) {
                factory.applyShadow(migColorScheme, create, overlay);
                if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                    create.markDebug();
                }
                BottomSheetRowFactory titleComponent = create.component;
                if (titleComponent != null) {
                    textList.add(titleComponent);
                }
            }
            // The caption body has three layouts chosen by captionBodyType. AI_AGENT gives a
            // bordered CaptionRow with an icon image. VERIFIED_BADGE gives text plus an
            // accent-colored checkmark icon. Any other value gives a text-only column. Empty or
            // null text adds nothing.
            if (captionBody != null && captionBody.length() != 0) {
                CaptionBodyKind aiAgent = CaptionBodyKind.AI_AGENT;
                Component2 captionComponent;
                if (captionBodyType == aiAgent.captionBodyType) {
                    IconType iconType = aiAgent.migIconName;
                    // For the AI_AGENT kind, if the kind has no icon name or the resource URI
                    // cannot be built, the caption body is silently dropped.
                    if (iconType != null) {
                        IconProvider2 localSingletonB = InternalHelpers.getIconProvider();
                        Application application = AppContextProvider.getApplication();
                        int iconResId = localSingletonB.getIconResId(iconType);
                        // The image URL is an android.resource URI built from the application
                        // context and the icon's resource id.
                        Uri.Builder builder = new Uri.Builder();
                        builder.scheme("android.resource");
                        Uri buildResourceUri = AnimationUtils2.buildResourceUri(ContextUtils.asContext(application), builder, iconResId);
                        if (buildResourceUri != null) {
                            CaptionRow captionRow = new CaptionRow();
                            CaptionRowBuilder rowBuilder = new CaptionRowBuilder(componentContext, captionRow);
                            CaptionRow props = rowBuilder.component;
                            props.userSession = fbUserSession;
                            BitSet initializedProps = rowBuilder.initializedProps;
                            // Each bit is set right after the prop it tracks is assigned, so all
                            // four tracked props count as initialized before build. Adding or
                            // removing an assignment here means keeping the bits in step.
                            initializedProps.set(1);
                            props.colorScheme = migColorScheme;
                            initializedProps.set(0);
                            props.tintColor = tintColor;
                            props.text = captionBody;
                            props.textStyle = TextStyle2.BODY_1;
                            initializedProps.set(3);
                            props.textColor = titleTextColor;
                            initializedProps.set(2);
                            props.imageUrl = buildResourceUri.toString();
                            props.showIcon = false;
                            props.showBorder = true;
                            // The CaptionRow uses BODY_1 and fixed spacing of 10, unlike the
                            // BODY_2 caption row built later for textWithIcon.
                            rowBuilder.setSpacing(10.0F);
                            rowBuilder.setEdgeSpacing(BorderPosition.END, medium.getValue());
                            captionComponent = rowBuilder.build();
                            textList.add(captionComponent);
                        }
                    }
                } else {
                    LayoutStyle captionStyle;
                    ArrayList captionList;
                    if (captionBodyType == CaptionBodyKind.VERIFIED_BADGE.captionBodyType) {
                        IconProvider2 localSingletonB2 = InternalHelpers.getIconProvider();
                        captionStyle = BackgroundBuilder.createBackground(emptyStyle, "has_caption_body_text_with_verified_badge_icon");
                        captionList = CollectionFactory.newList();
                        BottomSheetRowBuilder create3 = BottomSheetRowFactory.create(componentContext, 0);
                        create3.setColorScheme(migColorScheme);
                        create3.setTextOnly();
                        create3.setTextColor(titleTextColor);
                        create3.setText(captionBody);
                        create3.setVisible(true);
                        create3.setMaxLines(captionBodyMaxLines);
                        create3.setEdgeSpacing(BorderPosition.START, medium.getValue());
                        factory.applyShadow(migColorScheme, create3, overlay);
                        AppointmentEventHelper.collect(create3, captionList);
                        int resolveColor = migColorScheme.resolveColor(ColorRole.ACCENT);
                        IconComponentBuilder create4 = IconComponent5.create(componentContext);
                        create4.setColor(resolveColor);
                        create4.setDrawable(localSingletonB2.getIconDrawable(IconType.BADGE_CHECKMARK, resolveColor));
                        // The checkmark icon gets LARGE padding on all four sides and is centered.
                        // Its color is the scheme's ACCENT, resolved once and passed to both the
                        // icon color and the drawable lookup.
                        SizeEnum sizeEnum = SizeEnum.LARGE;
                        create4.setPaddingStart(sizeEnum.getValue());
                        create4.setPaddingEnd(sizeEnum.getValue());
                        create4.setPaddingTop(sizeEnum.getValue());
                        create4.setPaddingBottom(sizeEnum.getValue());
                        create4.setAlignment(center);
                        InternalHelpers.addNonNull(create4, captionList);
                    } else {
                        captionStyle = BackgroundBuilder.createBackground(emptyStyle, "has_caption_body_text");
                        captionList = CollectionFactory.newList();
                        BottomSheetRowBuilder create5 = BottomSheetRowFactory.create(componentContext, 0);
                        create5.setColorScheme(migColorScheme);
                        create5.setTextOnly();
                        create5.setTextColor(titleTextColor);
                        create5.setText(captionBody);
                        create5.setVisible(true);
                        create5.setMaxLines(captionBodyMaxLines);
                        ResultWrapper.applyCaptionSpacing(create5, medium);
                        factory.applyShadow(migColorScheme, create5, overlay);
                        AppointmentEventHelper.collect(create5, captionList);
                    }
                    captionComponent = new ColumnComponent(captionStyle, null, null, null, null, null, null, null, null, captionList, false);
                    textList.add(captionComponent);
                }
            }
            // The subtitle row is shown only when it is forced, when textWithIcon has no text or
            // icon, or when it is an app badge. Otherwise the caption row below takes over the
            // subtitle, since it falls back to the subtitle as its caption when there is no label.
            boolean hasIcon = textWithIcon != null && (textWithIcon.text != null || textWithIcon.icon != null);
            boolean appBadge = factory.isAppBadge(textWithIcon);
            if (forceShowSubtitle || !hasIcon || appBadge) {
                BottomSheetRowBuilder create6 = BottomSheetRowFactory.create(componentContext, 0);
                create6.setKey("has_subtitle");
                create6.setColorScheme(migColorScheme);
                create6.setTextStyle(TextStyle2.BODY_2);
                create6.setTextColor(subtitleTextColor);
                create6.setText(subtitle);
                create6.setVisible(true);
                create6.setMaxLines(subtitleMaxLines);
                create6.setEdgeSpacing(horizontal, medium.getValue());
                // Even when the subtitle row is configured, it is added only for a non-empty
                // subtitle, so forceShowSubtitle with an empty subtitle still adds nothing.
                if (subtitle != null && subtitle.length() != 0) {
                    factory.applyShadow(migColorScheme, create6, overlay);
                    if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                        create6.markDebug();
                    }
                    BottomSheetRowFactory subtitleComponent = create6.component;
                    if (subtitleComponent != null) {
                        textList.add(subtitleComponent);
                    }
                }
            }
            // The body description is text-only in description mode and uses the same caption
            // spacing as the default caption body. Its height is capped by textDimension when that
            // is given.
            if (bodyDescription != null && bodyDescription.length() != 0) {
                BottomSheetRowBuilder create7 = BottomSheetRowFactory.create(componentContext, 0);
                create7.setKey("has_body_description");
                create7.setColorScheme(migColorScheme);
                create7.setTextOnly();
                create7.setDescriptionMode();
                create7.setText(bodyDescription);
                create7.setVisible(true);
                ResultWrapper.applyCaptionSpacing(create7, medium);
                if (textDimension != null) {
                    create7.setMaxHeight(textDimension.floatValue());
                }
                factory.applyShadow(migColorScheme, create7, overlay);
                AppointmentEventHelper.collect(create7, textList);
            }
            // The labeled blocks steer the caption row. Leaving captionRowBlock skips both the
            // caption row and its wrapping column. Leaving iconUrlBlock skips icon resolution when
            // textWithIcon is null and goes straight to layout.
            CaptionRow appCaptionRow = null;
            captionRowBlock: {
                String captionText;
                String iconUrl;
                iconUrlBlock: {
                    CharSequence label;
                    // The caption text prefers the label. Without one it falls back to
                    // String.valueOf(subtitle), which yields the text "null" when subtitle is
                    // null. When textWithIcon itself is null, no CaptionRow is built, but an empty
                    // full-width column is still added to the text list.
                    if (textWithIcon != null && (label = textWithIcon.label) != null) {
                        captionText = label.toString();
                    } else {
                        // App badges without a label get no caption row.
                        if (factory.isAppBadge(textWithIcon)) {
                            break captionRowBlock;
                        }
                        captionText = String.valueOf(subtitle);
                        if (textWithIcon == null) {
                            iconUrl = null;
                            break iconUrlBlock;
                        }
                    }
                    // The icon URL is textWithIcon.text when that is non-empty. Otherwise an
                    // integer icon code 0 to 8 is mapped to an IconType and resolved at SIZE_32
                    // into a URI string. Code 6 picks between two icon types by a config boolean,
                    // and any other code throws. With no text and no icon code, iconUrl stays
                    // null.
                    iconUrl = textWithIcon.text;
                    if (iconUrl == null || iconUrl.length() == 0) {
                        Integer icon = textWithIcon.icon;
                        if (icon != null) {
                            IconProvider2 iconProvider2 = (IconProvider2) ServiceLocator6.getService(82375);
                            IconType iconType2;
                            switch (icon.intValue()) {
                                case 0:
                                    iconType2 = IconType.APP_THREADS;
                                    break;
                                case 1:
                                    iconType2 = IconType.APP_FACEBOOK_COLOR;
                                    break;
                                case 2:
                                    iconType2 = IconType.APP_MESSENGER_COLOR;
                                    break;
                                case 3:
                                    iconType2 = IconType.APP_INSTAGRAM_COLOR;
                                    break;
                                case 4:
                                    iconType2 = IconType.APP_OCULUS;
                                    break;
                                case 5:
                                    iconType2 = IconType.APP_SPOTIFY;
                                    break;
                                case 6:
                                    iconType2 = CoroutineErrors.getMobileConfigBoolean(ChallengePatternView.getTransformMatrix(), 72343613090051636L)
                                            ? IconType.META_AI_ORBIT
                                            : IconType.META_AI_RING;
                                    break;
                                case 7:
                                    iconType2 = IconType.PLAY_CIRCLE;
                                    break;
                                case 8:
                                    iconType2 = IconType.APP_HORIZON;
                                    break;
                                default:
                                    throw CoroutineErrors.createUnreachable();
                            }
                            iconUrl = UrlUtils.toUri(iconProvider2.getIcon(iconType2, IconSize.SIZE_32)).toString();
                        }
                    }
                }
                // Reply bubbles clamp the caption row to one line. Every other bubble type is
                // effectively unlimited through Integer.MAX_VALUE.
                BubbleType reply = BubbleType.REPLY;
                boolean selectable = true;
                int maxLines = Integer.MAX_VALUE;
                if (bubbleType == reply) {
                    maxLines = 1;
                }
                ServiceInjector.getInstance(114768);
                // The top spacing is XSMALL when the config boolean is on, and 0 otherwise.
                float topSpacing = ((MobileConfigUnsafeContext) ChallengePatternView.getTransformMatrix()).getBoolean(72342556528159904L) ? SizeEnum.XSMALL.getValue() : 0.0F;
                if (textWithIcon != null) {
                    CaptionRow captionRow = new CaptionRow();
                    CaptionRowBuilder create8 = new CaptionRowBuilder(componentContext, captionRow);
                    CaptionRow props = create8.component;
                    props.userSession = fbUserSession;
                    BitSet initializedProps = create8.initializedProps;
                    initializedProps.set(1);
                    props.colorScheme = migColorScheme;
                    initializedProps.set(0);
                    props.tintColor = tintColor;
                    props.text = captionText;
                    props.textStyle = TextStyle2.BODY_2;
                    initializedProps.set(3);
                    props.textColor = captionTextColor;
                    initializedProps.set(2);
                    props.imageUrl = iconUrl;
                    props.maxLines = maxLines;
                    boolean showIcon;
                    // App badges show their icon only in overlay mode. Every other caption row
                    // always shows its icon.
                    if (factory.isAppBadge(textWithIcon)) {
                        showIcon = false;
                        if (overlay) {
                            showIcon = true;
                        }
                    } else {
                        showIcon = true;
                    }
                    props.showIcon = showIcon;
                    MigXmaTemplate.imageMediaGateHolder.provider.get();
                    boolean showImageMedia;
                    // Image media shows when the gate is enabled, or in overlay mode regardless of
                    // the gate. This matches applyShadow's gating.
                    if (!XmaImageMediaGate.isXmaImageMediaEnabled()) {
                        showImageMedia = false;
                        if (overlay) {
                            showImageMedia = true;
                        }
                    } else {
                        showImageMedia = true;
                    }
                    props.showImageMedia = showImageMedia;
                    // The row is selectable only when shouldUseAppStyle is true and the bubble is
                    // not an overlay.
                    props.selectable = !MigXmaTemplate.shouldUseAppStyle(textWithIcon) || overlay ? false : selectable;
                    // The start spacing is 10 when an icon URL exists, leaving room beside the
                    // icon, and MEDIUM otherwise.
                    create8.setEdgeSpacing(BorderPosition.START, iconUrl != null ? 10.0F : medium.getValue());
                    create8.setEdgeSpacing(BorderPosition.END, medium.getValue());
                    create8.setEdgeSpacing(BorderPosition.TOP, topSpacing);
                    props.isCompact = overlay;
                    appCaptionRow = create8.build();
                }
                LayoutStyle align = BoxUtils.widthPercent(emptyStyle, 100.0F);
                ArrayList arrayList2 = new ArrayList<>();
                if (appCaptionRow != null) {
                    arrayList2.add(appCaptionRow);
                }
                textList.add(new ColumnComponent(align, null, null, null, null, null, null, null, null, arrayList2, false));
            }
            // The text column is the last entry in rowList, after any thumbnail, and is laid out
            // with the caller's leading alignment.
            rowList.add(new ComponentResult(textColumnStyle, null, null, null, leadingAlignedContentAlignment, null, null, null, textList, false));
            ColumnComponent rowColumn = new ColumnComponent(emptyStyle, null, null, null, null, null, null, null, null, rowList, false);
            contentList.add(rowColumn);
            // Since the header justifies with SPACE_BETWEEN, a trailing component is pushed to the
            // far end, away from the thumbnail and text row.
            if (trailingComponent != null) {
                contentList.add(trailingComponent);
            }
            // The badge appears only in overlay mode with non-null badgeText. It is absolutely
            // positioned over the full width, aligned to the flex end, padded by dp(6), and drawn
            // as single-line white BODY_2 text with a shadow forced on regardless of the gate.
            if (badgeText != null && overlay) {
                Alignment2 flexEnd = Alignment2.FLEX_END;
                LayoutStyle badgeBoxStyle = BoxBuilder.align(BoxBuilder.position(BoxUtils.widthPercent(emptyStyle, 100.0F), PositionType.ABSOLUTE), Alignment3.FLEX_END);
                long badgeSpacing = DimensionUtils.nanBoxFloat(6.0F);
                LayoutStyle badgeStyle = BoxUtils.applyPadding(badgeBoxStyle, null, null, null, null, null, new Dimension2(badgeSpacing), null, null, null);
                ArrayList badgeList = new ArrayList<>();
                BottomSheetRowBuilder badgeBuilder = BottomSheetRowFactory.create(componentContext, 0);
                badgeBuilder.setColorScheme(migColorScheme);
                badgeBuilder.setText(badgeText);
                badgeBuilder.setVisible(true);
                badgeBuilder.setTextStyle(TextStyle2.BODY_2);
                badgeBuilder.setTextColor(TextColor.WHITE);
                badgeBuilder.setMaxLines(1);
                badgeBuilder.setEdgeMargin(BorderPosition.END, 10.0F);
                factory.applyShadow(migColorScheme, badgeBuilder, true);
                badgeBuilder.markDebug();
                BottomSheetRowFactory badge = badgeBuilder.component;
                if (badge != null) {
                    badgeList.add(badge);
                }
                contentList.add(new ColumnComponent(badgeStyle, null, null, null, null, null, flexEnd, null, null, badgeList, false));
            }
            header = new ColumnComponent(emptyStyle, null, null, null, null, null, justify, null, null, contentList, false);
        } else {
            header = null;
        }
        Component2 itemsComponent;
        // The items layout follows the orientation ordinal. Ordinal 1 gives a column of full-width
        // items with SMALL spacing and MEDIUM start and end margins. Ordinal 0 with a single item
        // and the config flag on gives a single-item column with the same margins. Any other
        // ordinal 0 case delegates to buildItems. Ordinals above 1 throw. A null or empty list
        // yields no items component.
        if (items != null && !items.isEmpty()) {
            int ordinal = captionItemOrientation.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw CoroutineErrors.createUnreachable();
                }
                Dimension2 itemSpacing = Dimension2.fromSize(SizeEnum.SMALL);
                EmptyLayoutStyle emptyStyle = LayoutStyle.EMPTY;
                LayoutStyle fillStyle = BoxUtils.fillWidth(emptyStyle);
                SizeEnum medium = SizeEnum.MEDIUM;
                LayoutStyle itemsStyle = BoxUtils.marginEnd(BoxUtils.marginStart(fillStyle, Dimension2.fromSize(medium)), Dimension2.fromSize(medium));
                ArrayList itemList = CollectionFactory.newList();
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    LayoutStyle itemStyle = BoxUtils.widthPercent(emptyStyle, 100.0F);
                    ArrayList itemChildren = new ArrayList<>();
                    itemChildren.add(MigXmaTemplate.captionRowFactory.buildItem(fbUserSession, componentContext, migColorScheme, ackListener, (XmaItem) items.get(index), index));
                    itemList.add(new ColumnComponent(itemStyle, null, null, null, null, null, null, null, null, itemChildren, false));
                }
                itemsComponent = new ComponentResult(itemsStyle, itemSpacing, null, null, null, null, null, null, itemList, false);
            } else if (items.size() == 1 && ((MobileConfigUnsafeContext) ChallengePatternView.getTransformMatrix()).getBoolean(72344278810246186L)) {
                XmaItem xmaItem = (XmaItem) items.get(0);
                LayoutStyle fillStyle = BoxUtils.fillWidth(LayoutStyle.EMPTY);
                SizeEnum medium = SizeEnum.MEDIUM;
                LayoutStyle itemStyle = BoxUtils.marginEnd(BoxUtils.marginStart(fillStyle, Dimension2.fromSize(medium)), Dimension2.fromSize(medium));
                ArrayList itemList = CollectionFactory.newList();
                itemList.add(MigXmaTemplate.captionRowFactory.buildItem(fbUserSession, componentContext, migColorScheme, ackListener, xmaItem, 0));
                itemsComponent = new ColumnComponent(itemStyle, null, null, null, null, null, null, null, null, itemList, false);
            } else {
                itemsComponent = captionRowFactory.buildItems(fbUserSession, componentContext, migColorScheme, ackListener, items);
            }
        } else {
            itemsComponent = null;
        }
        // End padding is XLARGE for replies, 10 when textWithIcon has text or an icon (the same
        // test as the subtitle decision), and MEDIUM otherwise. For example, a non-reply bubble
        // with an icon code but no text gets 10.
        float endPadding;
        if (bubbleType == BubbleType.REPLY) {
            endPadding = SizeEnum.XLARGE.getValue();
        } else if (textWithIcon != null && (textWithIcon.text != null || textWithIcon.icon != null)) {
            endPadding = 10.0F;
        } else {
            endPadding = SizeEnum.MEDIUM.getValue();
        }
        // The topComponent counts toward a non-empty bubble only when showTopComponent is true,
        // matching the condition used when it is added below.
        if (header == null && itemsComponent == null && middleComponent == null && bottomComponent == null && (!showTopComponent || topComponent == null)) {
            return null;
        }
        EmptyLayoutStyle emptyStyle = LayoutStyle.EMPTY;
        long outerBits = Double.doubleToRawLongBits(SizeEnum.MEDIUM.getValue());
        Dimension2 outerPadding = new Dimension2(outerBits);
        long endBits = Double.doubleToRawLongBits(endPadding);
        LayoutStyle bubbleStyle = BoxUtils.applyPadding(emptyStyle, null, null, null, null, outerPadding, null, new Dimension2(endBits), null, null);
        ArrayList children = new ArrayList<>();
        if (showTopComponent && topComponent != null) {
            children.add(topComponent);
        }
        if (header != null) {
            children.add(header);
        }
        if (middleComponent != null) {
            children.add(middleComponent);
        }
        if (itemsComponent != null) {
            children.add(itemsComponent);
        }
        if (bottomComponent != null) {
            children.add(bottomComponent);
        }
        return new ComponentResult(bubbleStyle, null, null, null, null, null, null, null, children, false);
    }

    /**
     * An empty or null text becomes "", so the component always receives non-null text. The item
     * key is built from "xc" and the index, so keys differ only by position and reordering items
     * changes which key each gets. The binding is fetched through a REBIND cached value keyed on
     * the item and ackListener pair. The subtitle becomes the content description only when
     * non-null.
     */
    private final XmaItemComponent buildItem(FbUserSession userSession, ComponentContext componentContext, MigColorScheme colorScheme, AckListener ackListener, XmaItem xmaItem, int index) {
        CharSequence text;
        CharSequence charSequence = xmaItem.text;
        if (charSequence == null || charSequence.length() == 0) {
            text = "";
        } else {
            text = charSequence;
        }
        XmaItemComponentBuilder create = XmaItemComponent.create(componentContext);
        create.setUserSession(userSession);
        create.setItemKey(Strings2.concatStringInt("xc", index));
        IconType iconType = xmaItem.icon;
        create.component.icon = iconType;
        create.component.style = xmaItem.style;
        create.setColorScheme(colorScheme);
        create.setText(text);
        create.setBinding(componentContext.getCachedValue(ComponentAction.REBIND, MigXmaTemplate.class, "MigXmaTemplate", new Object[]{xmaItem, ackListener}, 1927954519));
        create.component.enabled = xmaItem.enabled;
        create.component.variant = xmaItem.variant;
        create.setAlpha(1.0f);
        // The item is icon-only only when its text is empty and it has an icon. For example, text
        // "" with an icon gives true, text "Hi" with an icon gives false, and text "" with no icon
        // gives false.
        boolean z = true;
        if (charSequence == null || charSequence.length() == 0) {
            if (iconType == null) {
                z = false;
            }
        } else {
            z = false;
        }
        create.component.isIconOnly = z;
        CharSequence charSequence2 = xmaItem.subtitle;
        if (charSequence2 != null) {
            create.setContentDescription(charSequence2);
        }
        return create.build();
    }

    /**
     * Without forceShadow, the shadow is applied only when the image media gate is enabled, so the
     * same row gets a shadow under the gate and none without it. The shadow has radius 4, opacity
     * 0.5 and the scheme's BLACK_34 color. Callers pass overlay as forceShadow, except the badge,
     * which always forces it.
     */
    private final void applyShadow(MigColorScheme migColorScheme, BottomSheetRowBuilder bottomSheetRowBuilder, boolean forceShadow) {
        if (!forceShadow) {
            MigXmaTemplate.imageMediaGateHolder.provider.get();
            if (!XmaImageMediaGate.isXmaImageMediaEnabled()) {
                return;
            }
        }
        BottomSheetRowFactory bottomSheetRowFactory = bottomSheetRowBuilder.component;
        bottomSheetRowFactory.shadowRadius = 4.0f;
        bottomSheetRowFactory.shadowOpacity = 0.5f;
        int shadowColor = migColorScheme.resolveColor(ColorKey2.BLACK_34);
        bottomSheetRowBuilder.component.shadowColor = shadowColor;
    }

    /**
     * Reports true when textWithIcon.text contains either of the two marker substrings, when
     * shouldUseAppStyle is true, or when the icon code matches one of four LazyMode app constants.
     * The first marker and the first constant are tested before shouldUseAppStyle. buildBubble
     * uses the result to force the subtitle row, drop an unlabeled caption row, and hide the
     * caption icon outside overlay mode.
     */
    private final boolean isAppBadge(TextWithIcon textWithIcon) {
        Integer icon = null;
        if (textWithIcon != null) {
            String str = textWithIcon.text;
            if (str != null && StringUtils.contains(str, "app_messenger_color")) {
                return true;
            }
            icon = textWithIcon.icon;
        }
        if (icon != LazyMode.APP_THREADS && !MigXmaTemplate.shouldUseAppStyle(textWithIcon)) {
            Integer icon2 = null;
            if (textWithIcon != null) {
                String str2 = textWithIcon.text;
                if (str2 != null && StringUtils.contains(str2, "app_horizon")) {
                    return true;
                }
                icon2 = textWithIcon.icon;
            }
            if (icon2 != LazyMode.APP_HORIZON
                    && ((textWithIcon != null ? textWithIcon.icon : null) != LazyMode.APP_FACEBOOK && (textWithIcon != null ? textWithIcon.icon : null) != LazyMode.APP_MESSENGER)) {
                return false;
            }
        }
        return true;
    }

    public CaptionRowFactory(int i) {
    }
}
