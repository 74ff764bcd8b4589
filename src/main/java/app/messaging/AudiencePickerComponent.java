/*
 * Builds the audience picker UI from the latest RenderState held in dataSource. render reads that
 * state and turns each AudiencePickerRow into one component by its kind, then wraps the rows in a
 * fixed-height section. When there are no items it shows a centered AccentHeader or an empty-state
 * message instead. Selectable rows go through buildRow, which picks an icon, end items and a
 * subtitle by audience type. getAudienceLabel supplies titles when the share-with source gives
 * none, and appendChevron attaches a chevron drawable to subtitle text. The state's name marks the
 * checked row, and its position feeds the friends count subtitle.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudiencePickerRow;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * Fields are public and are read directly during render and row building; none is assigned inside
 * this class.
 */
public final class AudiencePickerComponent extends BaseComponent {
    /**
     * Resolved in buildRow to load a drawable for an audience's iconUrl.
     */
    public ServiceLocator7 leftAction;
    /**
     * Resolved in appendChevron to get the chevron icon drawable.
     */
    public ServiceLocator7 rightAction;
    /**
     * Optional; when set, a non-null labelFor result replaces getAudienceLabel as the title of
     * kind-0 rows.
     */
    public MsgrQuicksnapShareWithRowSource shareWithRowSource;
    /**
     * Chooses the CUSTOM subtitle string by ordinal in buildRow; null falls back to the default
     * string.
     */
    public AudienceSurface customListType;
    /**
     * Used for every text, icon and row; several paths null-check it right before use.
     */
    public MigColorScheme colorScheme;
    public Function0 onCreateClick;
    public Function1 onRowSelected;
    public Function1 onFriendsSelected, onCustomSelected, onGroupSelected;
    /**
     * Read in render through ModelLookup and cast to RenderState, so it must hold that type.
     */
    public StateFlow dataSource;
    /**
     * When true, FRIENDS rows show a clickable count subtitle instead of plain text.
     */
    public boolean showFriendCount;

    /**
     * Builds the centered, secondary-color message used both for an empty result and for a failed
     * load-more row; its text is a fixed string resource, truncated at the end, with the large
     * margin around it.
     */
    public static final TextComponent5 createEmptyState(ComponentContext componentContext, AudiencePickerComponent component) {
        String text = StringResolver.getString(componentContext, 2132037245);
        TextStyle2 textStyle = TextStyle2.BODY_2;
        TextColor textColor = TextColor.SECONDARY;
        MigColorScheme scheme = component.colorScheme;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        ComponentBox box = BoxUtils.withMargin(ComponentBox.DEFAULT, ViewHelpers2Kt.getLargeDimension());
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        TextFont font = TextFonts.DEFAULT;
        TextComponent5 textComponent = new TextComponent5(alignment, truncateAt, font, null, box, null, VerticalAlignment.TOP, textColor, null, textStyle, scheme, null, null, text, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
        return textComponent;
    }

    /**
     * Chooses a row title. PUBLIC, FRIENDS and CUSTOM each map to a fixed string whatever the list
     * is. For other types a non-null list decides: the id "create_close_friends" maps to its own
     * string, and any other list gets a formatted name. The selection's own label is the fallback
     * when formatting returns null or there is no list.
     */
    public static final String getAudienceLabel(ComponentContext componentContext, MsgrQuicksnapAudienceList msgrQuicksnapAudienceList, AudienceSelection audienceSelection) {
        AudienceType audienceType = audienceSelection.type;
        if (audienceType == AudienceType.PUBLIC) {
            return StringResolver.getString(componentContext, 2132037246);
        }
        if (audienceType == AudienceType.FRIENDS) {
            return StringResolver.getString(componentContext, 2132037242);
        }
        if (audienceType == AudienceType.CUSTOM) {
            return StringResolver.getString(componentContext, 2132030823);
        }
        if (msgrQuicksnapAudienceList != null) {
            if (!"create_close_friends".equals(msgrQuicksnapAudienceList.id)) {
                String formatted = AudienceNameFormatter.format(DrawableFactory.getContext(componentContext), msgrQuicksnapAudienceList);
                return formatted != null ? formatted : audienceSelection.label;
            }
            return StringResolver.getString(componentContext, 2132030572);
        }
        return audienceSelection.label;
    }

    /**
     * Returns one of two layouts: an empty column when there are no items, or a fixed-height
     * section of rows. The state's name is the selected key, and its position is the count passed
     * to rows for the friends subtitle.
     */
    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        ComponentBox rootBox;
        ComponentBox emptyBox;
        Component2 rowComponent;
        NullChecks.checkNotNullParameter(componentContext3, 0);
        // The lookup runs inside a pushed key, and the finally block pops it even if the lookup
        // throws, so the context's key stack stays balanced.
        componentContext3.pushKey(-1936985109, 0);
        RenderState state;
        try {
            state = (RenderState) ModelLookup.lookup(componentContext3, this.dataSource);
        } finally {
            componentContext3.pop();
        }
        ArchiveGridMapper resource = state.resource;
        String name = state.name;
        int position = state.position;
        // Items come from the resource; a null result is treated as an empty list, so both cases
        // take the empty branch below.
        List list3 = (List) ResourceCoroutineExtKt.getItems(resource);
        if (list3 == null) {
            list3 = EmptyList.INSTANCE;
        }
        if (list3.isEmpty()) {
            BaseComponent emptyContent;
            // A refresh-type resource with no items shows an AccentHeader instead of the empty
            // message.
            if (resource instanceof ArchiveGridMapperWithRefresh) {
                emptyContent = new AccentHeader(null, ColorRole.ACCENT, this.colorScheme, null);
            } else {
                emptyContent = createEmptyState(componentContext3, this);
            }
            ArrayList singletonArrayList = ProviderFactory.singletonArrayList(emptyContent);
            // The empty content sits centered in a full-width box built with the value 120.
            emptyBox = BoxUtils.fillWidth(UiFactory.applyIntBitsA(ComponentBox.DEFAULT, 120));
            return new ColumnComponent(emptyBox, null, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, singletonArrayList, false);
        }
        // Non-empty results get a fixed height from dimension 448, however many rows follow.
        rootBox = BoxUtils.height(ComponentBox.DEFAULT, Clock4.dimensionOf(448));
        ArrayList rows = CollectionFactory.newList();
        // Each row maps to at most one component by kind. Kinds 0 and 1 with a null selection add
        // nothing, and any kind outside 0 to 3 throws, stopping the whole render.
        for (AudiencePickerRow audiencePickerRow : (List<AudiencePickerRow>) list3) {
            switch (audiencePickerRow.kind.intValue()) {
                case 0:
                    AudienceSelection audienceSelection = audiencePickerRow.selection;
                    if (audienceSelection != null) {
                        // A row is checked exactly when its key equals the state's name.
                        boolean areEqual = NullChecks.areEqual(name, audienceSelection.key);
                        MsgrQuicksnapShareWithRowSource msgrQuicksnapShareWithRowSource = this.shareWithRowSource;
                        // The share-with source gets first say on the label, keyed by the
                        // session's user id; getAudienceLabel is used when there is no source or
                        // it returns null.
                        String labelFor = msgrQuicksnapShareWithRowSource != null ? msgrQuicksnapShareWithRowSource.labelFor(componentContext3.sessionState.userId, audiencePickerRow) : null;
                        if (labelFor == null) {
                            labelFor = getAudienceLabel(componentContext3, audiencePickerRow.list, audienceSelection);
                        }
                        // The same select action drives the checkbox click and also the row click
                        // or end button in buildRow, so both paths select this row.
                        QuicksnapAction selectAction = QuicksnapAction.forRow(audiencePickerRow, audienceSelection, this, 153);
                        MigColorScheme migColorScheme = this.colorScheme;
                        // The checkbox text is the label formatted into a string resource, and its
                        // checked flag is areEqual.
                        List singletonList = Collections.singletonList(ThreadCheckboxComponent.create(new ClickAdapter(selectAction, 1), migColorScheme, StringResolver.formatString(componentContext3, labelFor, 2132037248), 0, areEqual));
                        AudienceType audienceType = audienceSelection.type;
                        MsgrQuicksnapAudienceList rowList = audiencePickerRow.list;
                        // Only CUSTOM, CUSTOM_LIST and CLOSE_FRIENDS rows get the second task,
                        // which makes their subtitle a button in buildRow; other types get plain
                        // subtitle text. The preset flag is false when the row has no list.
                        rows.add(buildRow(componentContext3, audienceSelection, labelFor, singletonList, (audienceType == AudienceType.CUSTOM || audienceType == AudienceType.CUSTOM_LIST || audienceType == AudienceType.CLOSE_FRIENDS) ? QuicksnapTask.of(audiencePickerRow, this, 81) : null, selectAction, position, rowList != null && rowList.isPreset));
                        break;
                    } else {
                        break;
                    }
                // Kind 1 rows skip the share-with source, use a checkbox built with mode 2 that is
                // never checked, and take their click from a QuicksnapTask. They pass no subtitle
                // task and 0 as the count, which only matters for FRIENDS subtitles.
                case 1:
                    AudienceSelection audienceSelection2 = audiencePickerRow.selection;
                    if (audienceSelection2 != null) {
                        MsgrQuicksnapAudienceList msgrQuicksnapAudienceList = audiencePickerRow.list;
                        String audienceLabel = getAudienceLabel(componentContext3, msgrQuicksnapAudienceList, audienceSelection2);
                        List singletonList2 = Collections.singletonList(ThreadCheckboxComponent.create(new SelectionCallback8(this, audiencePickerRow, 3), this.colorScheme, null, 2, false));
                        rows.add(buildRow(componentContext3, audienceSelection2, audienceLabel, singletonList2, null, QuicksnapTask.of(audiencePickerRow, this, 82), 0, msgrQuicksnapAudienceList != null && msgrQuicksnapAudienceList.isPreset));
                        break;
                    } else {
                        break;
                    }
                // Kind 2 is a single fixed-id row with a plus icon and a right chevron end item;
                // clicking it runs a LambdaFactory action for this component.
                case 2:
                    String createLabel = StringResolver.getString(componentContext3, 2132037240);
                    MigColorScheme createScheme = this.colorScheme;
                    NullChecks.checkNotNullParameter(createScheme, 0);
                    IconWrapper plusIcon = IconFactory.createIcon(IconType.PLUS, null, null, createScheme, LazyMode.STANDARD, null, 2);
                    LambdaFactory createAction = LambdaFactory.create(this, 77);
                    OmnipickerBuilder omnipickerBuilder = new OmnipickerBuilder();
                    omnipickerBuilder.id = -493812223L;
                    omnipickerBuilder.setTitle(new ColoredText(createLabel));
                    omnipickerBuilder.icon = plusIcon;
                    omnipickerBuilder.contentDescription = createLabel;
                    // The end chevron's item id is the extra-small size dimension, used here as a
                    // plain long.
                    IconParams iconParams = new IconParams(IconType.CHEVRON_RIGHT, IconSize.SIZE_32, ColorRole.SECONDARY, this.colorScheme, null, 2);
                    long l = SizeEnum.XSMALL.toDimension();
                    ItemRow itemRow = new ItemRow();
                    itemRow.icon = iconParams;
                    itemRow.id = l;
                    omnipickerBuilder.setEndItems(ImmutableList.of(itemRow));
                    omnipickerBuilder.onClick = ClickListener6.create(createAction, 70);
                    omnipickerBuilder.showDivider = false;
                    omnipickerBuilder.setColorScheme(this.colorScheme);
                    rowComponent = new ClickableEntrypoint(ComponentBox.DEFAULT, omnipickerBuilder.build());
                    rows.add(rowComponent);
                    break;
                // Kind 3 is the trailing load-more row. Its registry key includes the current item
                // count, so 20 items give "load_more_20" and the key changes as the list grows.
                case 3:
                    String concatStringInt = StringUtils2.concatStringInt("load_more_", list3.size());
                    // An ArchiveError resource makes the box get an extra click wrapper with the
                    // same load-more action, and its content becomes the empty-state message
                    // instead of the AccentHeader.
                    boolean z = resource instanceof ArchiveError;
                    MigColorScheme migColorScheme2 = this.colorScheme;
                    LambdaFactory loadMoreAction = LambdaFactory.create(this, 78);
                    NullChecks.checkNotNullParameter(migColorScheme2, 2);
                    ComponentBox loadMoreBox = ComponentPadding.attach(BoxUtils.fillWidth(ModifierFactory2.withPadding(ComponentBox.DEFAULT, Clock4.defaultPadding())), QuicksnapDispatchLambda.create(loadMoreAction, 169));
                    if (z) {
                        loadMoreBox = QuicksnapDispatchLambda.wrap(loadMoreBox, loadMoreAction, 168);
                    }
                    ArrayList newList = CollectionFactory.newList();
                    BaseComponent loadMoreContent;
                    if (z) {
                        loadMoreContent = createEmptyState(componentContext3, this);
                    } else {
                        loadMoreContent = new AccentHeader(null, ColorRole.ACCENT, migColorScheme2, null);
                    }
                    newList.add(loadMoreContent);
                    rowComponent = new ColumnComponent(loadMoreBox, null, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, newList, false);
                    ComponentRegistry2.register(rowComponent, concatStringInt);
                    rows.add(rowComponent);
                    break;
                // Any other kind is treated as impossible and aborts rendering with an error.
                default:
                    throw CoroutineUtils.createUnexpectedError();
            }
        }
        // All rows go into one Section inside a NoteItem sized by rootBox.
        return new NoteItem(new Section(ComponentBox.DEFAULT, null, null, null, null, null, null, null, rows, false), rootBox, null, null, null, 32762, false, true, false, false, false);
    }

    /**
     * Builds one audience row. str supplies the title and content description, list the end items,
     * and function02 the click. A non-null function0 turns the subtitle into a button. i is the
     * count shown for FRIENDS when showFriendCount is set, and z picks between two strings for
     * special selections.
     */
    private final ClickableEntrypoint buildRow(ComponentContext componentContext, AudienceSelection audienceSelection, String str, List list, Function0 function0, Function0 function02, int i, boolean z) {
        RowIcon icon = null;
        IconType iconType;
        OmnipickerBuilder omnipickerBuilder = new OmnipickerBuilder();
        // The row id is the key's hash, so equal keys give equal ids and a null key throws here.
        omnipickerBuilder.id = audienceSelection.key.hashCode();
        omnipickerBuilder.setTitle(new ColoredText(str));
        AudienceType audienceType = audienceSelection.type;
        // The icon is chosen by the type's ordinal. One case uses a close-friends resource
        // drawable and one tries a remote image; each clears iconType when it yields a drawable.
        // Every other case leaves a glyph type for the step below.
        switch (audienceType.ordinal()) {
            case 0:
                iconType = IconType.GLOBE_AMERICAS;
                break;
            case 1:
                Context context = DrawableFactory.getContext(componentContext);
                int resId = ResourceMapper.iconResId(AudienceIconKind.CLOSE_FRIENDS, LazyMode.FILLED);
                NullChecks.checkNotNullParameter(context, 0);
                icon = IconDrawable3.fromResource(context, null, resId, 0, 2);
                iconType = null;
                break;
            case 3:
                iconType = IconType.SETTINGS;
                break;
            case 4:
                String str2 = audienceSelection.iconUrl;
                // The image is requested at 20 dp converted to pixels; a blank URL or a null
                // drawable keeps the GROUP glyph.
                int size = componentContext.getDimens().toPixelSize(20.0f);
                iconType = IconType.GROUP;
                if (!StringUtils.isNullOrBlank(str2)) {
                    Drawable drawable = ExecutorHolder4.resolveService(this.leftAction).getDrawable(str2, size);
                    if (drawable != null) {
                        icon = OptionLabel.fromDrawable(drawable, null, IconKeyResolver.resolve(str2), 0, 2);
                        iconType = null;
                    }
                }
                break;
            default:
                iconType = IconType.FRIENDS_GENERIC;
                break;
        }
        // Rows without a resource or image icon use a MIG glyph.
        if (iconType != null) {
            MigColorScheme iconScheme = this.colorScheme;
            NullChecks.checkNotNull(iconScheme);
            icon = IconFactory.createIcon(iconType, null, null, iconScheme, LazyMode.STANDARD, null, 2);
        }
        omnipickerBuilder.icon = icon;
        omnipickerBuilder.contentDescription = str;
        omnipickerBuilder.setEndItems(ImmutableList.copyOf(list));
        omnipickerBuilder.showDivider = false;
        MigColorScheme migColorScheme = this.colorScheme;
        omnipickerBuilder.setColorScheme(migColorScheme);
        // With a count, the row gets an explicit end button labeled by str that runs function02;
        // otherwise the whole row is the click target.
        if (audienceSelection.hasCount()) {
            omnipickerBuilder.setEndButton(ButtonFactory.create(ClickListener6.create(function02, 71), null, migColorScheme, str, null, null, "android.widget.Button", false, false));
        } else {
            omnipickerBuilder.onClick = ClickListener6.create(function02, 72);
        }
        SubtitleModel subtitle = null;
        // PUBLIC gets a fixed string, FRIENDS gets plain or count text, CUSTOM with a count gets a
        // string picked by customListType, and every other case gets a count, a special-case
        // string or nothing.
        if (audienceType == AudienceType.PUBLIC) {
            subtitle = TextValue3.of(StringResolver.getString(componentContext, 2132037247));
        } else if (audienceType == AudienceType.FRIENDS) {
            String friendsTitle = StringResolver.getString(componentContext, 2132037243);
            if (!this.showFriendCount) {
                subtitle = TextModel.create(friendsTitle, 2);
            } else {
                // The count text uses a plural when i is positive: i = 5 formats the plural with
                // 5, while 0 or less uses a fixed string. Either result gets the chevron, and
                // clicking it runs a task for this selection.
                CharSequence countText = appendChevron(componentContext, i > 0 ? QuantityStrings.format(componentContext, i, R.plurals.plurals_0x7f12019a) : StringResolver.getString(componentContext, 2132037244));
                MigColorScheme countScheme = this.colorScheme;
                QuicksnapTask onCountClick = QuicksnapTask.of(audienceSelection, this, 80);
                NullChecks.checkNotNullValue(countScheme);
                SpannedTextModel spannedTextModel = new SpannedTextModel();
                spannedTextModel.title = friendsTitle;
                spannedTextModel.detail = countText;
                spannedTextModel.colorScheme = countScheme;
                spannedTextModel.onClick = onCountClick;
                subtitle = spannedTextModel;
            }
        } else if (audienceType == AudienceType.CUSTOM && audienceSelection.hasCount()) {
            // customListType ordinal 2 picks 2132032547 and ordinal 1 picks 2132037504. Ordinal 0,
            // any other ordinal or null keep 2132030822. The else branch below repeats the same
            // choice.
            int i5 = 2132030822;
            AudienceSurface audienceSurface = this.customListType;
            if (audienceSurface != null) {
                int i6 = audienceSurface.ordinal();
                if (i6 == 2) {
                    i5 = 2132032547;
                } else {
                    i5 = 2132037504;
                    if (i6 != 1) {
                        i5 = 2132030822;
                    }
                }
            }
            subtitle = TextValue3.of(appendChevron(componentContext, StringResolver.getString(componentContext, i5)));
        } else {
            // hasLabel goes false only when the selection is not special and has a null count,
            // outside the CUSTOM null-count case; every other path here sets a label.
            String label = null;
            boolean hasLabel = true;
            // A CUSTOM selection that reaches here with a null count still gets the customListType
            // string, which the chevron step below then decorates.
            if (audienceType == AudienceType.CUSTOM && audienceSelection.count == null) {
                int i7 = 2132030822;
                AudienceSurface audienceSurface2 = this.customListType;
                if (audienceSurface2 != null) {
                    int i8 = audienceSurface2.ordinal();
                    if (i8 == 2) {
                        i7 = 2132032547;
                    } else {
                        i7 = 2132037504;
                        if (i8 != 1) {
                            i7 = 2132030822;
                        }
                    }
                }
                label = StringResolver.getString(componentContext, i7);
            } else if (!audienceSelection.isSpecial()) {
                Number number = audienceSelection.count;
                if (number != null) {
                    // The count is passed as the format argument, and its int value also selects
                    // the plural form.
                    label = ViewHelpers4.formatResource(componentContext, number, R.plurals.plurals_0x7f12019b, number.intValue());
                } else {
                    // Without a count the row keeps no subtitle.
                    hasLabel = false;
                }
            } else {
                // Special selections show one of two strings chosen by the preset flag z.
                label = StringResolver.getString(componentContext, z ? 2132037239 : 2132037238);
            }
            if (hasLabel) {
                // A non-null function0 wraps the chevroned label in a button whose description is
                // str formatted into a string resource, so the subtitle has its own click,
                // separate from the row's.
                if (function0 != null) {
                    CharSequence labelText = appendChevron(componentContext, label);
                    MigColorScheme migColorScheme2 = this.colorScheme;
                    String description = StringResolver.formatString(componentContext, str, 2132037241);
                    NullChecks.checkNotNullExpression(migColorScheme2);
                    ButtonTextModel buttonTextModel = new ButtonTextModel();
                    buttonTextModel.text = labelText;
                    buttonTextModel.colorScheme = migColorScheme2;
                    buttonTextModel.contentDescription = description;
                    buttonTextModel.onClick = function0;
                    subtitle = buttonTextModel;
                } else {
                    subtitle = TextValue3.of(appendChevron(componentContext, label));
                }
            }
        }
        // Types that produced no subtitle leave the builder's subtitle unset.
        if (subtitle != null) {
            omnipickerBuilder.subtitle = subtitle;
        }
        return new ClickableEntrypoint(ComponentBox.DEFAULT, omnipickerBuilder.build());
    }

    /**
     * Returns the text with a chevron drawable attached, tinted with the scheme's secondary text
     * color. The icon is fetched at the 24 size, but setBounds makes it draw as a 12 dp square.
     */
    private final CharSequence appendChevron(ComponentContext componentContext, CharSequence charSequence) {
        Drawable drawable = MessagingHelpers2.resolveLazyService(this.rightAction).getIconDrawable(IconType.CHEVRON_RIGHT, IconSize.SIZE_24, this.colorScheme.getSecondaryTextColor());
        int pixels = DimenUtils.toPixels(ProviderFactory.getContextOf(DrawableFactory.getContext(componentContext)), 12.0f);
        // A drawable's bounds start empty, so without this call the chevron would draw nothing.
        drawable.setBounds(0, 0, pixels, pixels);
        // The object replacement character is swapped for the chevron drawable; spaces become non-breaking.
        SpannableStringBuilder highlightMatch = HighlightedTextBuilder.highlightMatch(drawable, CollectionFactory.concat(" \ufffc", UiHelpers.toText(charSequence)).replace(' ', '\u00a0'), "\ufffc");
        // When the highlight builder returns null, the original text comes back without a chevron.
        // Because every space becomes non-breaking, the text no longer wraps at its spaces.
        return highlightMatch == null ? charSequence : highlightMatch;
    }
}
