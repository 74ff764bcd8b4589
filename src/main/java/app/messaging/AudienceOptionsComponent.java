/*
 * Renders a sheet for choosing an audience option: an optional info banner, a title and
 * description, a scrolling list of option rows, and a primary action button, stacked in that order
 * in one container. render reads a boolean from component state, and while it is false the list is
 * cut down to options marked alwaysShown plus the selected one; an extra see-all row is added when
 * SpacingFactory.countsDiffer reports the visible and full sizes as differing. Each option is
 * identified by its displayName, or by its name when displayName is null, and that key drives
 * filtering, row keys, the selection check and whether the action button is enabled.
 * highlightSubstring and applyPrimaryStyle build the styled subtitles used by the banner and by
 * two renderer types.
 */
package app.messaging;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;

public final class AudienceOptionsComponent extends BaseComponent {
    /**
     * Read on every styling path: spans, icons, text components and the toggle row all take this
     * scheme, so it must be set before render runs.
     */
    public MigColorScheme colorScheme;
    /**
     * Used only by the PrivacyOptionCloseFriendsOptionRenderer row; null or a value of zero or
     * less makes that row fall back to the option's subtitle.
     */
    public Integer entryCount;
    /**
     * While true, the toggle row is drawn in its LOADING style and the primary action is disabled
     * even if a valid option is selected.
     */
    public boolean isLoading;
    public Function0 onDismiss;
    public Function1 onOptionRemoved;
    public Function1 onOptionSelected;
    public Function0 onPrimaryAction;
    /**
     * Each element is cast to ListItem4 in render, so every entry must be one; list order is kept
     * in the rendered rows.
     */
    public List options;
    /**
     * Compared against each option's displayName, or its name when displayName is null; a value
     * matching no option leaves the primary action disabled.
     */
    public String selectedOptionId;
    /**
     * When false the info banner section is skipped entirely and the title block becomes the first
     * section.
     */
    public boolean showHeader;
    public FbUserSession viewerSession;

    /**
     * Emphasises the first match of query inside sourceText with a style span and the scheme's
     * link colour over [start, start + query.length()); for example "Edit list" with query "list"
     * gives start 5 and end 9. With no match, the plain string is returned with no spans at all.
     */
    private final CharSequence highlightSubstring(String sourceText, String query) {
        int startIndex = StringUtils.indexOf(sourceText, query, 0, false);
        // A negative index means the query was not found, so no spannable is built.
        if (startIndex < 0) {
            return sourceText;
        }
        int endIndex = query.length() + startIndex;
        SpannableStringBuilder spannableStringBuilderNewSpannable = DrawableFactory.newSpannable(sourceText);
        spannableStringBuilderNewSpannable.setSpan(ViewUtils2.newStyleSpan(1), startIndex, endIndex, 33);
        UiFactory.applyForegroundSpan(spannableStringBuilderNewSpannable, this.colorScheme.getLinkColor(), startIndex, endIndex, 33);
        return spannableStringBuilderNewSpannable;
    }

    /**
     * Styles the whole text, from 0 to its full length, with the same style span and link colour
     * that highlightSubstring applies to a single match; used when there is no surrounding
     * sentence to highlight within.
     */
    private final SpannableStringBuilder applyPrimaryStyle(CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilderNewSpannable = DrawableFactory.newSpannable(charSequence);
        spannableStringBuilderNewSpannable.setSpan(ViewUtils2.newStyleSpan(1), 0, spannableStringBuilderNewSpannable.length(), 33);
        int linkColor = this.colorScheme.getLinkColor();
        spannableStringBuilderNewSpannable.setSpan(new ForegroundColorSpan(linkColor), 0, spannableStringBuilderNewSpannable.length(), 33);
        return spannableStringBuilderNewSpannable;
    }

    @Override
    public Component2 render(ComponentContext3 parentContext) {
        // The scope entered here wraps the state lookup below, so render's state is read inside
        // it.
        parentContext.enterScope(-809181427, 0);
        MutableStateHolder2 state;
        try {
            // Reads the expanded/collapsed flag, which the see-all row's SwitchFunction later
            // receives; its boolean value selects between the full and filtered lists.
            state = StateFactory4.obtainState(parentContext, StateKeys.keyFor(154), ArgsHolder.EMPTY);
        } catch (Throwable e) {
            // Exits the scope only when the state lookup throws, so the context is not left inside
            // a scope that this render never completes.
            parentContext.exitScope();
            throw e;
        }
        List listDisplayedOptions = options;
        List visibleOptions = listDisplayedOptions;

        // Collapsed: keep only the always-shown options and the selected one
        if (!UiHelpers3.getBooleanValueAndClose(parentContext, state)) {
            // The filtered list starts empty and is filled in the original order, so rows keep
            // their relative positions when collapsed.
            ArrayList filteredList = ComposeHelpers.newArrayList(listDisplayedOptions, 0);
            visibleOptions = filteredList;
            for (Object listItem : listDisplayedOptions) {
                ListItem4 item = (ListItem4) listItem;

                // An option survives collapsing if it is flagged alwaysShown or its key equals
                // selectedOptionId; for example, with options A (alwaysShown), B, C and B
                // selected, the collapsed list is A, B.
                if (item.alwaysShown || Preconditions2.areEqual(item.displayName != null ? item.displayName : item.name, selectedOptionId)) {
                    filteredList.add(listItem);
                }
            }
        }
        // Compares the filtered and full sizes; when expanded both lists are the same object, and
        // when collapsed the sizes differ only if some option was dropped.
        boolean hasHiddenOptions = SpacingFactory.countsDiffer(visibleOptions.size(), listDisplayedOptions.size());
        ComponentBoxCompanion styleRoot = ComponentBox.DEFAULT_STYLE;
        ComponentBox boxBuilder = BoxBuilder.buildBox(styleRoot, null, Float.valueOf(1.0f), null, null);
        ComponentBox applyPrimaryColor = UiFactory.applyPrimaryColor(boxBuilder, this.colorScheme);
        // Collects the top-level sections in display order; the final container at the end of
        // render wraps exactly this list.
        ArrayList sectionLayouts = CollectionFactory.newList();

        if (showHeader) {
            MigColorScheme colorScheme = this.colorScheme;
            long xs = Clock4.spacing4();
            Dimension2 dimensionOfPx = Dimension2.ofPx(xs);
            long xs2 = Clock4.spacing8();
            // Vertical padding uses spacing4 and both horizontal sides spacing8; this box is
            // handed to the ReplyPreviewItem as its outer styling.
            ComponentBox paddedBox = BoxBuilder.buildBox(PaddingFactory.withPadding(styleRoot, dimensionOfPx, Dimension2.ofPx(xs2), Dimension2.ofPx(xs2)), null, null, 0.0f, null);
            ComponentBox applyCenterLong = ComponentFactory2.applyCenterLong(styleRoot, Clock4.spacing16());
            ComponentBox creationExitMode = InboxActionLambda.wrapLambda(applyCenterLong, this, 88);
            ArrayList sectionChildren = CollectionFactory.newList();
            Alignment3 alignment = Alignment3.FLEX_START;
            ArrayList rowChildren = CollectionFactory.newList();
            // The banner row places a 24-size info icon before the text column, aligned to the top
            // via FLEX_START.
            rowChildren.add(UiHelpers.createCenterInsideImage(IconType.INFO_CIRCLE, IconSize.SIZE_24, AnimationFinisher.paddingOf(styleRoot), ColorRole.PRIMARY, colorScheme));
            ComponentBox applyStartLong = UiHelpers.applyStartLong(BoxBuilder.buildBox(styleRoot, null, Float.valueOf(1.0f), null, null), xs);
            ArrayList textChildren = CollectionFactory.newList();
            String resolveString = StringResolver.resolveString(parentContext, 2132037797);
            TextStyle2 textStyle2 = TextStyle2.HEADLINE_3;
            TextColor primary = TextColor.PRIMARY;
            TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
            Layout.Alignment alignNormal = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider defaultProvider = Typography.DEFAULT;
            VerticalAlignment alignTop = VerticalAlignment.TOP;
            textChildren.add(new TextComponent5(alignNormal, end, defaultProvider, null, null, null, alignTop, primary, null, textStyle2, colorScheme, null, null, resolveString, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            String resolveString2 = StringResolver.resolveString(parentContext, 2132037796);
            int subtitleFormatRes = 2132037795;

            // The resolved phrase is formatted into a larger sentence, and then the same phrase is
            // highlighted inside it, so only that fragment takes the link colour.
            CharSequence charSequenceHighlightSubstring = highlightSubstring(StringResolver.formatString(parentContext, resolveString2, subtitleFormatRes), resolveString2);
            TextStyle2 textStyle22 = TextStyle2.BODY_2;
            TextColor secondary = TextColor.SECONDARY;
            ComponentBox marginBuilder = SpacingFactory.withSpacing(styleRoot, Clock4.spacing2());

            // The subtitle reuses the title's layout settings but takes BODY_2 style, secondary
            // colour and a spacing2 margin.
            textChildren.add(new TextComponent5(alignNormal, end, defaultProvider, null, marginBuilder, null, alignTop, secondary, null, textStyle22, colorScheme, null, null, charSequenceHighlightSubstring, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            rowChildren.add(new ContainerComponent(applyStartLong, null, null, null, null, null, null, null, textChildren, false));
            sectionChildren.add(new ColumnComponent(styleRoot, null, null, null, null, alignment, null, null, null, rowChildren, false));
            ContainerComponent headerContainer = new ContainerComponent(creationExitMode, null, null, null, null, null, null, null, sectionChildren, false);
            sectionLayouts.add(new ReplyPreviewItem(headerContainer, paddedBox, colorScheme, false));

        }
        long headerSpacing = Clock4.spacing16();
        // The title block uses spacing16, both as its padding dimension and as its spacing value.
        ComponentBox headerBuilder = BoxBuilder.buildBox(SpacingFactory.spacedWith(styleRoot, Dimension2.ofPx(headerSpacing), headerSpacing), null, null, 0.0f, null);
        ArrayList headerChildren = CollectionFactory.newList();
        String resolveString3 = StringResolver.resolveString(parentContext, 2132037786);
        TextStyle2 textStyle23 = TextStyle2.HEADLINE_2;
        TextColor primary2 = TextColor.PRIMARY;
        MigColorScheme colorScheme2 = this.colorScheme;
        TextUtils.TruncateAt end2 = TextUtils.TruncateAt.END;
        Layout.Alignment alignNormal2 = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider defaultProvider2 = Typography.DEFAULT;
        VerticalAlignment alignTop2 = VerticalAlignment.TOP;
        headerChildren.add(new TextComponent5(alignNormal2, end2, defaultProvider2, null, null, null, alignTop2, primary2, null, textStyle23, colorScheme2, null, null, resolveString3, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));

        String resolveString4 = StringResolver.resolveString(parentContext, 2132037790);
        TextStyle2 textStyle24 = TextStyle2.BODY_2;
        TextColor secondary2 = TextColor.SECONDARY;
        ComponentBox marginBuilder2 = SpacingFactory.withSpacing(styleRoot, Clock4.spacing2());
        // The description line matches the title's truncation and alignment settings but uses
        // secondary colour and a small top margin.
        headerChildren.add(new TextComponent5(alignNormal2, end2, defaultProvider2, null, marginBuilder2, null, alignTop2, secondary2, null, textStyle24, colorScheme2, null, null, resolveString4, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        sectionLayouts.add(new ContainerComponent(headerBuilder, null, null, null, null, null, null, null, headerChildren, false));
        ComponentBox feedBuilder = BoxBuilder.buildBox(styleRoot, null, Float.valueOf(1.0f), null, null);
        long defaultSpacing = SpacingFactory.defaultLongValue();
        TextStyle2 textStyle = TextDefaults.DEFAULT;
        // List settings come from the root context's tree config, so the option list takes the
        // tree's scroll policy and mount and visibility flags.
        ComponentContext feedContext = parentContext.rootContext;
        FeatureFlags5 rootFeatureFlags = feedContext.treeConfig;
        ScrollPolicy rootComponent = rootFeatureFlags.scrollPolicy;
        boolean enableDefaultViewportSlots = rootFeatureFlags.incrementalMountEnabled;
        boolean preserveInstance = rootFeatureFlags.visibilityProcessingEnabled;
        Integer lazyMode = LazyMode.DEFAULT;
        // Rows are collected here with string keys and later handed to the FeedItem through
        // optionRows.items.
        ListBuilder2 optionRows = DrawableFactory.createRowCollection(feedContext);
        List enabledOptions = visibleOptions;

        for (int i3 = 0; i3 < enabledOptions.size(); i3++) {
            ListItem4 item2 = (ListItem4) enabledOptions.get(i3);
            // The row key and the selection key come from the same fallback, so a row's identity
            // matches what selectedOptionId is compared against; options sharing that value share
            // a key.
            String key = item2.displayName != null ? item2.displayName : item2.name;
            OmnipickerBuilder rowBuilder = new OmnipickerBuilder();
            String str = item2.displayName;

            if (str == null) {
                str = item2.name;
            }
            // If displayName and name are both null, str is null and hashCode throws, so every
            // option needs at least one of them.
            rowBuilder.key = str.hashCode();
            ColoredText coloredText = new ColoredText(item2.title);
            rowBuilder.setTitle(coloredText);
            String iconKey = item2.iconKey;
            IconType type;

            if (iconKey != null) {

                // Each case confirms the exact string with equals before choosing an icon; a hash
                // match with a different string, an unlisted key, or a null key all fall back to
                // GLOBE_AMERICAS.
                switch (iconKey.hashCode()) {
                    case -1349560754:
                        if (iconKey.equals("close_friends")) {
                            type = IconType.CLOSE_FRIENDS;
                            break;
                        }
                        type = IconType.GLOBE_AMERICAS;
                        break;
                    case -1349088399:
                        if (iconKey.equals("custom")) {
                            type = IconType.SETTINGS;
                            break;
                        }
                        type = IconType.GLOBE_AMERICAS;
                        break;
                    case -600094315:

                        if (iconKey.equals("friends")) {
                            type = IconType.FRIENDS;
                            break;
                        }
                        type = IconType.GLOBE_AMERICAS;
                        break;
                    case -70076669:
                        if (iconKey.equals("friends_except")) {
                            type = IconType.FRIENDS_GENERIC_EXCEPT;
                            break;
                        }
                        type = IconType.GLOBE_AMERICAS;
                        break;
                    case 3526476:
                        if (iconKey.equals("self")) {
                            type = IconType.LOCK;
                            break;
                        }
                        type = IconType.GLOBE_AMERICAS;
                        break;
                    case 424530445:
                        // The plain and v2 close-friends keys map to the same icon.
                        if (iconKey.equals("close_friends_v2")) {
                            type = IconType.CLOSE_FRIENDS;
                            break;
                        }
                        type = IconType.GLOBE_AMERICAS;
                        break;

                    case 1228177915:
                        if (iconKey.equals("story_custom")) {
                            type = IconType.FRIEND_GENERIC;
                            break;
                        }
                        type = IconType.GLOBE_AMERICAS;
                        break;
                    default:
                        type = IconType.GLOBE_AMERICAS;
                        break;
                }
            } else {
                type = IconType.GLOBE_AMERICAS;
            }

            String contentDescription = item2.title;

            MigColorScheme migColorScheme = this.colorScheme;
            IconLeading iconLeading = new IconLeading(type, IconSize.SIZE_32, ColorRole.PRIMARY, migColorScheme, null, 2);
            rowBuilder.icon = iconLeading;
            rowBuilder.contentDescription = contentDescription;
            // equals on str keeps a null selectedOptionId from throwing and simply leaves every
            // row unselected.
            boolean isSelected = str.equals(selectedOptionId);
            MuteClickListener muteClickListener = new MuteClickListener(item2, this, 7);

            // The leading action is a check control that is built already marked when this row is
            // the selected option and is bound to this item through muteClickListener.
            rowBuilder.setLeadingActions(ImmutableList.of(MatchCheckFactory.create(muteClickListener, migColorScheme, null, 2, isSelected)));

            rowBuilder.setColorScheme(migColorScheme);


            rowBuilder.onClick = new RowClickHandler(item2, this, 11);

            String rendererName = item2.rendererName;

            // Close-friends rows get a clickable trailing text whose content depends on entryCount
            // and the subtitle; the other renderers get plain trailing text only.
            if ("PrivacyOptionCloseFriendsOptionRenderer".equals(rendererName)) {
                String customLabel = StringResolver.resolveString(optionRows, 2132024406);
                Number number = this.entryCount;
                int intValue;
                String countLabel;
                CharSequence charSequenceHighlightSubstring2;

                // A positive count is turned into a plural label and formatted with the shared
                // label, for example entryCount 3 uses the plural form for 3.
                if (number != null && (intValue = number.intValue()) > 0) {
                    countLabel = ViewHelpers4.formatResource(optionRows, number, R.plurals.plurals_0x7f1201a1, intValue);
                    charSequenceHighlightSubstring2 = highlightSubstring(UiFactory.formatWithArgs(optionRows, countLabel, customLabel, 2132037785), customLabel);
                } else {
                    countLabel = item2.subtitle;
                    // Without a positive count, a non-blank subtitle is formatted like the count;
                    // a null or blank subtitle leaves only the shared label, styled across its
                    // whole length.
                    if (countLabel == null || StringUtils.isBlank(countLabel)) {
                        charSequenceHighlightSubstring2 = applyPrimaryStyle(customLabel);
                    } else {
                        charSequenceHighlightSubstring2 = highlightSubstring(UiFactory.formatWithArgs(optionRows, countLabel, customLabel, 2132037785), customLabel);
                    }
                }
                MigColorScheme migColorScheme2 = this.colorScheme;
                String string3 = StringResolver.formatString(optionRows, item2.title, 2132037784);
                // The trailing text gets its own click handler bound to this item, separate from
                // the row's onClick, plus a content description formatted from the item's title.
                ErrorHandlerFactory clickHandler = ErrorHandlerFactory.create(item2, this, 73);
                MatchCheckImpl matchcheckimpl = new MatchCheckImpl();
                matchcheckimpl.text = charSequenceHighlightSubstring2;
                matchcheckimpl.scheme = migColorScheme2;
                matchcheckimpl.contentDescription = string3;
                matchcheckimpl.clickHandler = clickHandler;

                rowBuilder.trailing = matchcheckimpl;
            } else {
                CharSequence charSequence = null;

                if ("PrivacyOptionSavedCustomOptionRenderer".equals(rendererName)) {
                    // Custom members are counted when the item reports having them; otherwise the
                    // default members are counted.
                    List list = item2.hasCustomMembers() ? item2.customMembers : item2.defaultMembers;
                    int size = list.size();

                    // An empty member list shows a fixed resource string styled in full instead of
                    // a count of zero.
                    if (size == 0) {
                        String resolveString6 = StringResolver.resolveString(optionRows, 2132037789);
                        charSequence = applyPrimaryStyle(resolveString6);
                    } else {
                        String string4 = StringResolver.resolveString(optionRows, 2132024406);
                        charSequence = highlightSubstring(UiFactory.formatWithArgs(optionRows, AnimationFinisher.formatPlural(optionRows, size, R.plurals.plurals_0x7f1201a1), string4, 2132037787), string4);
                    }
                } else {
                    String str2 = item2.subtitle;

                    // Other renderers show the subtitle only when it is non-blank; otherwise
                    // charSequence stays null.
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        charSequence = str2;
                    }
                }

                MatchCheck matchCheck2 = TextValue3.wrap(charSequence);

                // trailing is set only when wrap returns a non-null value, so a null wrap leaves
                // the row with no trailing content.
                if (matchCheck2 != null) {

                    rowBuilder.trailing = matchCheck2;
                }
            }

            RowComponent row = rowBuilder.build();
            ClickableEntrypoint clickable = new ClickableEntrypoint(styleRoot, row);
            // Each row is wrapped as a clickable entry and stored under the option key, in the
            // same order as the visible list.
            ListBuilder2.addKeyed(clickable, optionRows, key);
        }
        // The see-all row is added only while some options are hidden, and it always comes after
        // every option row.
        if (hasHiddenOptions) {
            SwitchFunction switchFunctionContext = new SwitchFunction(state, 161);
            OmnipickerBuilder seeAllBuilder = new OmnipickerBuilder();
            // A fixed key, together with the "see_all" string key below, keeps this row's identity
            // apart from the option rows, whose keys come from option names.
            seeAllBuilder.key = 1971454901L;
            String seeAllLabel = StringResolver.resolveString(optionRows, 2132037788);
            ColoredText coloredTextSeeAll = new ColoredText(seeAllLabel);
            seeAllBuilder.setTitle(coloredTextSeeAll);
            IconType seeAllIcon = IconType.CHEVRON_DOWN;
            IconSize seeAllIconSize = IconSize.SIZE_32;
            ColorRole seeAllColorRole = ColorRole.PRIMARY;
            MigColorScheme migColorScheme3 = this.colorScheme;
            IconLeading seeAllIconLeading = new IconLeading(seeAllIcon, seeAllIconSize, seeAllColorRole, migColorScheme3, null, 2);
            seeAllBuilder.icon = seeAllIconLeading;
            String seeAllContentDescription = StringResolver.resolveString(optionRows, 2132037788);
            seeAllBuilder.contentDescription = seeAllContentDescription;
            seeAllBuilder.setColorScheme(migColorScheme3);
            // Clicking this row invokes switchFunctionContext, which was built from the same state
            // that decides whether the list is collapsed.
            ClickListener6 seeAllClick = ClickListener6.createSeeAll(switchFunctionContext, 40);
            seeAllBuilder.onClick = seeAllClick;
            RowComponent row2 = seeAllBuilder.build();
            ClickableEntrypoint clickable2 = new ClickableEntrypoint(styleRoot, row2);
            ListBuilder2.addKeyed(clickable2, optionRows, "see_all");
        }

        // The list spec is built from the root scroll policy and the two root flags read earlier,
        // with one spacing count taken from the default value.
        ComponentSpec renderSpec = ComponentFactory11.createOneNoWrapSpec(feedContext, rootComponent, SpacingFactory.countFor(feedContext, 1, defaultSpacing), enableDefaultViewportSlots, preserveInstance);
        ListBuilder items = optionRows.items;
        FeedItem feedItem = new FeedItem(textStyle, null, null, null, null, feedBuilder, null, renderSpec, items, null, null, null, null, null, null, null, null, null, null, null, null, null, null, lazyMode, null, null, null, null, null, true, true, true, true, false);

        sectionLayouts.add(feedItem);

        String resolveString5 = StringResolver.resolveString(parentContext, 2132037783);
        MigColorScheme migColorScheme5 = this.colorScheme;
        // Reads the full options list, not the visible one, so the action stays enabled for a
        // valid selection even when it is filtered out of view.
        List listResolvedOptions = options;
        // Enabled only when the selected option is among the options and nothing is loading
        boolean actionEnabled = false;
        boolean hasSelectedOptionResolved = false;
        Iterator<ListItem4> it = listResolvedOptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ListItem4 optionItem = it.next();
            String optionKey = optionItem.displayName != null ? optionItem.displayName : optionItem.name;

            // The search stops at the first option whose key equals selectedOptionId; later
            // duplicates are not checked.
            if (Preconditions2.areEqual(optionKey, selectedOptionId)) {
                hasSelectedOptionResolved = true;
                break;
            }
        }
        // Both conditions must hold: a selection that matches an option and no load in progress;
        // for example, option B selected while isLoading is true leaves the button disabled.
        if (hasSelectedOptionResolved && !this.isLoading) {
            actionEnabled = true;
        }

        ToggleStyle toggleStyle = this.isLoading ? ToggleStyle.LOADING : ToggleStyle.DEFAULT;
        ComponentBox toggleBuilder = ViewHelpers2.withLowerBound(styleRoot, SizeEnum.LARGE);
        PrimaryAction primaryAction = new PrimaryAction(this, 7);
        // The primary button is the last section, sized with a LARGE lower bound, and reuses the
        // description's secondary colour value.
        sectionLayouts.add(new ToggleRow(toggleBuilder, secondary2, primaryAction, toggleStyle, migColorScheme5, resolveString5, null, null, actionEnabled));

        // The outer box has flex 1 and the scheme's primary colour, and holds the sections in the
        // order they were added.
        return new ContainerComponent(applyPrimaryColor, null, null, null, null, null, null, null, sectionLayouts, false);
    }
}
