/*
 * Renders a card listing odds grouped by outcome type, with a section header that carries a
 * see-all action. The outcome map is first grouped through a cached task (key 29) inside a render
 * scope that is always exited. Rows are produced for the default outcome types (HOME and AWAY,
 * plus DRAW when the match has a subtitle) and for any other keys found in the grouped map. Each
 * row shows a label, any odds, and whatever the colored-item helper adds, all inside a full-width
 * wrapper.
 */
package app.messaging;

import android.content.res.Resources;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class OutcomeOddsSection extends BaseComponent {
    public FbUserSession userSession;
    public MatchModel match;
    public MigColorScheme colorScheme;
    public Function0 onSeeAllClick;
    public Map outcomeMap;

    @Override
    public Component2 render(RenderScope ctx) {
        Checks.checkParameter(ctx, 0);

        // Groups the outcome map (key 29), computed in its own scope
        ctx.enterScope(-490494617, 0);
        Map groupedByOutcomeType;
        try {
            Object[] inputs = new Object[] { this.outcomeMap };
            // runWithCache is keyed on outcomeMap alone, so the grouping is recomputed only when
            // that map input changes.
            groupedByOutcomeType = (Map) ComponentFactory.runWithCache(ctx, new TaskDispatcher(this, 29), inputs);
        } finally {
            ctx.exitScope();
        }

        LayoutContext componentContext = ctx.componentContext;
        FbUserSession fbUserSession = this.userSession;
        MigColorScheme migColorScheme = this.colorScheme;
        MatchModel matchModel = this.match;
        Function0 function0 = this.onSeeAllClick;

        Resources resources = componentContext.androidContext.getResources();
        String sectionTitle = resources.getString(2132027830);
        String hintText = resources.getString(2132027829);

        BoxRoot emptyBox = ComponentBox.EMPTY;
        ComponentBox contentBox = BoxBuilder.buildBox(emptyBox, null, 1.0f, null, null);
        // The content column grows with weight 1 and is bounded at MEDIUM.
        ComponentBox constrainedBox = LayoutHelpers.withUpperBound(contentBox, SizeEnum.MEDIUM);

        ArrayList sectionChildren = CollectionFactory.newArrayList();

        // Section title
        sectionChildren.add(new TextComponent(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_STYLE,
            null,
            LayoutHelpers.withMinValue(emptyBox, SizeEnum.MEDIUM),
            null,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle.HEADLINE_3,
            migColorScheme,
            null, null,
            sectionTitle,
            null,
            sectionTitle,
            1.0f, 0.0f,
            Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
            true, false, true, false, false, false, false
        ));

        // Hint text
        ComponentBox hintBox = BoxUtils.marginTopBottom(emptyBox, Dimension2.ofSize(SizeEnum.MEDIUM), LayoutHelpers.getSmallDimension());
        sectionChildren.add(new TextComponent(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_STYLE,
            null,
            hintBox,
            null,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle.BODY_1,
            migColorScheme,
            null, null,
            hintText,
            null,
            hintText,
            1.0f, 0.0f,
            Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
            true, false, true, false, false, false, false
        ));

        // Default outcome types: DRAW is included only when the match has a non-empty subtitle.
        String outcomeSubtitle = matchModel.outcomeSubtitle;
        List outcomeTypesList = Arrays.asList(
            (outcomeSubtitle == null || CollectionFactory.isEmpty(outcomeSubtitle))
                ? new OutcomeType[] { OutcomeType.HOME, OutcomeType.AWAY }
                : new OutcomeType[] { OutcomeType.HOME, OutcomeType.AWAY, OutcomeType.DRAW }
        );

        // Keys of the map that are not among the default outcome types
        java.util.Set mapKeys = groupedByOutcomeType.keySet();
        AbstractCollection otherKeys = CollectionFactory.newArrayList();
        // These are keys the grouped map holds beyond the default types. For example, with no
        // subtitle the defaults are [HOME, AWAY], and a map with HOME, DRAW gives otherKeys =
        // [DRAW].
        for (Object key : mapKeys) {
            if (!outcomeTypesList.contains(key)) {
                otherKeys.add(key);
            }
        }

        // The loop casts every element to OutcomeType, so the grouped map's keys must be
        // OutcomeType values. Default types absent from the map still get a row.
        for (OutcomeType outcomeType : (ArrayList<OutcomeType>) ListUtils.combine(otherKeys, outcomeTypesList)) {
            String outcomeLabel = outcomeType.getLabel(resources, matchModel);

            List oddsList = (List) groupedByOutcomeType.get(outcomeType);
            // A missing group becomes the shared empty list, so for example an AWAY row with no
            // odds still renders its label.
            if (oddsList == null) {
                oddsList = EmptyList.INSTANCE;
            }

            // Row container holding the label and the odds
            Alignment3 centerH = Alignment3.CENTER;
            // Each row has a fixed size of 52 set through applyFloatSize and centers its children.
            ComponentBox rowBox = UiFactory.applyFloatSize(
                BoxUtils.fillWidth(emptyBox), 52.0f);

            ArrayList rowChildren = CollectionFactory.newArrayList();

            // Outcome label
            ComponentBox labelBox = BoxBuilder.buildBox(emptyBox, null, 1.0f, null, null);
            rowChildren.add(new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT_STYLE,
                null,
                labelBox,
                null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle.BODY_1,
                migColorScheme,
                null, null,
                outcomeLabel,
                null,
                outcomeLabel,
                1.0f, 0.0f,
                Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
            ));

            // Odds for this outcome, if any
            ColumnComponent dk = OddsHelper.buildOutcomeRow(
                fbUserSession, componentContext, migColorScheme, oddsList,
                migColorScheme.getElevationColor());
            // buildOutcomeRow can return null; in that case the row holds only the label.
            if (dk != null) {
                rowChildren.add(dk);
            }

            ColumnComponent col = new ColumnComponent(
                rowBox, null, null, null, null,
                centerH, null, null, null, rowChildren, false);

            // Full-width wrapper around the row
            ComponentBox fullWidthBox = BoxUtils.fillWidth(emptyBox);
            ArrayList dividerChildren = ProviderFactory.wrapInList(col);
            // The helper is given the list that already holds the row, so anything it adds sits in
            // the same full-width wrapper after the row.
            UiFactory.addColoredItem(null, migColorScheme, dividerChildren, 0);

            ComponentResult divider = new ComponentResult(fullWidthBox, null, null, null, null, null, null, null, dividerChildren, false);
            sectionChildren.add(divider);
        }

        ComponentResult mainContent = new ComponentResult(constrainedBox, null, null, null, null, null, null, null, sectionChildren, false);

        ComponentBox outerBox = BaseBackground.withBackground(
            StyleHelpers.createBackground(emptyBox), migColorScheme.getElevationColor());

        ArrayList outerChildren = CollectionFactory.newArrayList();
        // The header uses title 2132027828 and the same see-all string, 2132027812, as
        // CountedEntryListSection. It is added before the main content so it renders on top.
        outerChildren.add(OddsHelper.buildSectionHeader(
            migColorScheme, resources.getString(2132027828),
            resources.getString(2132027812), function0));
        outerChildren.add(mainContent);

        Component2 result = new ComponentResult(outerBox, null, null, null, null, null, null, null, outerChildren, false);
        return result;
    }
}
