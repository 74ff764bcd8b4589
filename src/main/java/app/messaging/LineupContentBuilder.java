/*
 * Builds a lineup card for a BubbleWrapper as a root column with two sections. The header section
 * holds a score card built by PaymentSectionBuilder. The content section combines a tab row with
 * exactly one child. That child is a loading spinner, one of three message texts, or a player
 * table built by LineupRowBuilder. For the table, a display width is computed for each stat column
 * by scanning every bench and starting player's value. The tab row's selected index comes from the
 * current LineupSide in selectedSide, and tabSelectedListener and tabs are handed to the same tab
 * row.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LineupContentBuilder extends LambdaBase implements Function1 {

    public final List tabs;
    public final ScheduleCardRenderer renderer;
    public final IndexCallback tabSelectedListener;
    public final MutableStateHolder2 selectedSide;
    public final GradientDrawable scoreCardBackground;
    public final String homeLabel;
    public final String awayLabel;
    public final FormatterHolder textFormatters;
    public final List columns;
    public final List selectedPlayers;
    public final List players;
    public final List benchPlayers;
    public final boolean usesStartingLineup;

    public LineupContentBuilder(
            GradientDrawable scoreCardBackground,
            MutableStateHolder2 selectedSide,
            FormatterHolder textFormatters,
            ScheduleCardRenderer renderer,
            IndexCallback tabSelectedListener,
            String homeLabel,
            String awayLabel,
            List tabs,
            List columns,
            List selectedPlayers,
            List players,
            List benchPlayers,
            boolean usesStartingLineup
    ) {
        this.renderer = renderer;
        this.tabs = tabs;
        this.selectedSide = selectedSide;
        this.tabSelectedListener = tabSelectedListener;
        this.homeLabel = homeLabel;
        this.awayLabel = awayLabel;
        this.scoreCardBackground = scoreCardBackground;
        this.textFormatters = textFormatters;
        this.columns = columns;
        this.selectedPlayers = selectedPlayers;
        this.players = players;
        this.benchPlayers = benchPlayers;
        this.usesStartingLineup = usesStartingLineup;
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        BubbleWrapper wrapper = (BubbleWrapper) p1;
        Preconditions2.checkParameter(wrapper, 0);
        // The root box takes renderer.margin applied over a base modifier sized XLARGE.
        ComponentBox rootBox = renderer.margin.withModifier(ModifierFactory2.withSize(ModifierFactory2.base(ComponentBox.DEFAULT_STYLE), Dimension2.of(SizeEnum.XLARGE)));
        ArrayList sections = CollectionFactory.newArrayList();
        ComponentBox headerBox = SpacingFactory.withSpacing(ModifierFactory2.base(ComponentBox.DEFAULT_STYLE), SpacingFactory.getDefaultSpacing());
        ArrayList headerChildren = CollectionFactory.newArrayList();
        Integer limit = renderer.limit;
        Integer maxCount = renderer.maxCount;
        List optionLabels = renderer.optionLabels;
        List items = renderer.items;
        // At least four rows are always reserved. For example, 2 option labels and 6 items give 6,
        // while 1 and 2 give 4.
        int rowCount = Math.max(4, Math.max(optionLabels.size(), items.size()));
        ComponentBox cardBox = UiFactory.styleDrawable(scoreCardBackground, ComponentBox.DEFAULT_STYLE);
        PaymentSectionBuilder sectionBuilder = new PaymentSectionBuilder(textFormatters, renderer, optionLabels, items, limit, maxCount, awayLabel, homeLabel, rowCount, 0);
        long fullWidth = Clock4.fromInt(-1);
        // fullWidth is computed once and passed to both ButtonComponent8 builds, here and for the
        // player table below.
        headerChildren.add(ButtonComponent8.build(wrapper, cardBox, null, null, sectionBuilder, null, 0, fullWidth, true, true, false));
        sections.add(new ColumnContainer(headerBox, null, null, null, null, null, null, null, headerChildren, false));
        FbUserSession userSession = renderer.userSession;
        MigColorScheme colorScheme = renderer.colorScheme;
        // The selected tab is the enum ordinal, so the tabs list is matched to LineupSide by
        // declaration order.
        int selectedIndex = ((LineupSide) selectedSide.getValue()).ordinal();
        TabWidthMode widthMode = TabWidthMode.EVEN_WIDTH;
        ComponentBox tabBox = ModifierFactory2.withDimensions(ModifierFactory2.base(ComponentBox.DEFAULT_STYLE), ViewHelpers2Kt.getLargeDimension(), ViewHelpers2Kt.getMediumDimension());
        CrossAxisWrapMode wrapMode = CrossAxisWrapMode.NoWrap;
        // sections holds only the header at this point; the content section built from contentBox
        // is appended to it afterwards.
        ComponentBox contentBox = ViewHelpers.addAndWrapModifier(ComponentBox.DEFAULT_STYLE, new TabRowOptions(userSession, null, tabBox, wrapMode, null, colorScheme, widthMode, tabSelectedListener, tabs, selectedIndex, true, false, false, false, false, false), sections);
        contentBox = ModifierFactory2.withPadding(contentBox, Dimension2.of(30));
        ArrayList contentChildren = CollectionFactory.newArrayList();
        // Branch order sets priority: loading wins over lineupUnavailable, which wins over the
        // data checks. Every path adds exactly one child.
        if (renderer.isLoading) {
            contentChildren.add(ScheduleCardRenderer.wrapComponent(new LoadingSpinner(null, AlignmentDefaults.ACCENT, colorScheme, Alignment2.CENTER, null)));
        } else if (renderer.lineupUnavailable) {
            String message = StringResources2.getString(wrapper, 2132039565);
            contentChildren.add(ScheduleCardRenderer.wrapComponent(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, TextDefaults.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, colorScheme, null, null, message, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false)));
        } else {
            LineupDataSource dataSource = renderer.dataSource;
            // A missing data source, an empty column list or an empty entry list all fall through
            // to the last message resource.
            if (dataSource != null && !columns.isEmpty() && !dataSource.entries.isEmpty()) {
                // No selected players, or neither starters nor bench players, both show the same
                // message resource.
                if (!selectedPlayers.isEmpty()) {
                    if (!players.isEmpty() || !benchPlayers.isEmpty()) {
                        // Bench players come first in the combined list. Order only decides which
                        // player ends the width scan early.
                        ArrayList allPlayers = ListUtils2.combine(benchPlayers, players);
                        // A LinkedHashMap keeps the widths in column order, with its capacity
                        // sized from the column list.
                        LinkedHashMap columnWidths = new LinkedHashMap(ListCopier.capacityFor(columns));
                        for (Object columnItem : columns) {
                            LineupColumn column = (LineupColumn) columnItem;
                            String key = column.name;
                            // Short columns get the narrow width unless any player's value is too wide for it
                            int width = 48;
                            // The minutes column, and any column whose value string is longer than
                            // 3 characters, keep 48 without scanning any players.
                            if (!"minutes".equals(key) && column.value.length() <= 3) {
                                boolean fitsNarrow = true;
                                for (Object player : allPlayers) {
                                    String statValue = CollectionFactory.getStringValue(key, ((LineupPlayer) player).stats);
                                    // A player with no value for this column counts as an empty
                                    // string, which fits the narrow width.
                                    if (statValue == null) {
                                        statValue = "";
                                    }
                                    if ("minutes".equals(key) && "00:00".equals(statValue)) {
                                        statValue = "0";
                                    }
                                    // A value is too wide if it contains ':' or '-' or is longer
                                    // than 3 characters. For example, "12" and "100" fit, but
                                    // "1-3" and "1000" force 48. One failing player is enough.
                                    if (StringUtils.containsChar(statValue, ':') || StringUtils.containsChar(statValue, '-') || statValue.length() > 3) {
                                        fitsNarrow = false;
                                        break;
                                    }
                                }
                                if (fitsNarrow) {
                                    width = 30;
                                }
                            }
                            CollectionFactory.putInt(key, columnWidths, width);
                        }
                        // The player table gets the per-column widths together with both player
                        // lists, the columns and the starting-lineup flag.
                        contentChildren.add(ButtonComponent8.build(wrapper, ModifierFactory2.base(ComponentBox.DEFAULT_STYLE), null, null, new LineupRowBuilder(4, benchPlayers, columnWidths, players, renderer, textFormatters, columns, usesStartingLineup), null, 0, fullWidth, true, true, false));
                    } else {
                        String message = StringResources2.getString(wrapper, 2132039580);
                        contentChildren.add(ScheduleCardRenderer.wrapComponent(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, TextDefaults.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, colorScheme, null, null, message, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false)));
                    }
                } else {
                    String message = StringResources2.getString(wrapper, 2132039580);
                    contentChildren.add(ScheduleCardRenderer.wrapComponent(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, TextDefaults.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, colorScheme, null, null, message, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false)));
                }
            } else {
                String message = StringResources2.getString(wrapper, 2132039564);
                contentChildren.add(ScheduleCardRenderer.wrapComponent(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, TextDefaults.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, colorScheme, null, null, message, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false)));
            }
        }
        // The content section is appended after the header, so the header comes first in the root
        // column.
        sections.add(new ColumnContainer(contentBox, null, null, null, null, null, null, null, contentChildren, false));
        return new ColumnContainer(rootBox, null, null, null, null, null, null, null, sections, false);
    }
}
