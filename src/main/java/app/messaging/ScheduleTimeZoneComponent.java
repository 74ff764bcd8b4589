/*
 * Renders a time-zone picker: an optional header, a search field and a lazy list of zones 300 dp
 * tall. A remembered list holds the zones, and a remembered state value pk keys a second list
 * derived from the zones and pk. The search state and pk feed a remembered callback that is passed
 * to the search bar. The list lambda receives the search state, the derived zones and this
 * component, so row content comes from that lambda rather than from here.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

public final class ScheduleTimeZoneComponent extends BaseComponent {
    /**
     * Optional; when null the picker starts directly with the search field.
     */
    public HeaderTitleComponent header;
    /**
     * Not read directly in render; the list lambda can reach it through this.
     */
    public TimeZoneSelection selector;
    public TimeZone timeZone;

    @Override
    public Component render(ComponentContext4 ca) {
        Checks.checkParameter(ca, 0);
        AnimationEventContextProvider themeHolder = LayoutHelpers.getTheme(ca.context.androidContext);
        ca.startGroup(74069903, 0);
        List timeZones;
        try {
            Object[] keys = new Object[0];
            // With no keys, this list has no dependency that would make it be rebuilt.
            timeZones = StateHelpers.rememberList(ca, StateFactories.createLambda(95), keys);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        ca.startGroup(74069904, 0);
        ConstantProvider pk;
        try {
            pk = StateFactories.rememberState(ca, 96);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        ca.startGroup(74069905, 0);
        SearchFieldState searchState;
        try {
            searchState = TextFieldStates.remember(ca);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        ca.startGroup(74069906, 0);
        List filteredTimeZones;
        try {
            // Keyed on pk's current value so the derived list follows pk; timeZones itself is not
            // a key.
            Object[] keys = {pk.getValue()};
            filteredTimeZones = StateHelpers.rememberList(ca, PairLambda.create(timeZones, pk, 39), keys);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        ca.startGroup(74069907, 0);
        Function0 dispatchTask;
        try {
            Object[] keys = new Object[0];
            // Captures pk and the search state; with no keys the same callback is kept across
            // renders.
            dispatchTask = (Function0) CallbackMemo.remember(ca, new StateLambda(pk, searchState, 135), keys);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        Modifier empty = ComponentHelpers.emptyModifier(ca);
        Float fraction = NumberValues.getFillFloat();
        Modifier modifier = ThemeModifiers.applyTheme(BoundsReader.withSize(empty, null, fraction, null, null), themeHolder);
        ArrayList children = CollectionUtils2.newArrayList();
        HeaderTitleComponent headerComponent = this.header;
        if (headerComponent != null) {
            children.add(headerComponent);
        }
        long horizontal = DimensionUtils.getMediumMargin();
        long vertical = Clock4.getLargeSize();
        Modifier searchModifier = SpacingFactory.paddingEdges(empty, Dimension2.of(horizontal), Dimension2.of(vertical), Dimension2.of(horizontal), Dimension2.of(vertical));
        ArrayList searchChildren = CollectionUtils2.newArrayList();
        String hint = StringResources2.getString(ca, 2132024055);
        ColorToken fieldColor = ColorToken.SURFACE_BACKGROUND;
        Modifier fieldModifier = BoundsReader.withSize(empty, null, fraction, null, null);
        IconToken icon = IconToken.SEARCH;
        TypographyToken typography = TypographyToken.BODY;
        InputStyle defaultBorder = InputStyles.DEFAULT_BORDER;
        InputStyle focusedBorder = InputStyles.FOCUSED_BORDER;
        // The same fieldColor fills all four color slots, and dispatchTask is handed to the bar
        // along with the hint.
        searchChildren.add(new SearchBarComponent(null, fieldModifier, searchState, null, fieldColor, fieldColor, fieldColor, fieldColor, icon, typography, defaultBorder, focusedBorder, null, null, hint, "", dispatchTask,
                null, null, 1, true));
        children.add(new ColumnComponent(searchModifier, null, null, null, null, null, null, null, null, searchChildren, false));
        long defaultSpacing;
        // The list is full width and fixed at 300 dp tall, with default spacing on both axes.
        children.add(LazyListFactory.create(ca, LayoutHelpers.withHeightDp(BoundsReader.withSize(empty, null, fraction, null, null), 300), new TimeZoneListLambda(30, searchState, filteredTimeZones, this),
                defaultSpacing = ModifierHelpers.getDefaultSpacing(), defaultSpacing));
        return new StackComponent(modifier, null, null, null, null, null, null, null, children, false);
    }
}
