/*
 * Builds a card feed item with a header row, a body text row and a toggle row, all backed by one
 * remembered toggle state. render remembers that state and a section style inside context groups.
 * It then appends rows to a RowCollection and registers the section with a callback built from the
 * state. Finally it wraps the rows with a card decoration taken from the tree config. If
 * remembering fails, the open group is ended before the throwable propagates, and the outer catch
 * rethrows anything unchecked.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardWithButtonsComponent extends BaseComponent2 {

    public Function0 onClick;

    public Function1 onChange;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        try {
            Preconditions2.checkParameterIsNotNull(componentContext, 0);
            componentContext.startGroup(1618558379, 0);
            MutableStateHolder2 toggleState;
            Throwable error;
            try {
                // The remembered state is read below as the toggle's checked flag, and it is also
                // passed to the section callback and the toggle task.
                toggleState = UiFactory.rememberState(componentContext, KeyFactory.create(33), ArgsHolder.DEFAULT);
            } catch (Throwable t) {
                // Ending the group before rethrowing keeps the start and end calls paired when
                // remembering fails.
                error = t;
                componentContext.endGroup();
                throw error;
            }
            componentContext.startGroup(1618558380, 0);
            SectionContentStyle sectionStyle;
            try {
                sectionStyle = ListPresenter.rememberSection(componentContext, CardKind.CARD);
            } catch (Throwable t) {
                error = t;
                componentContext.endGroup();
                throw error;
            }
            BaseStyle baseStyle = DrawableFactory.emptyStyle(componentContext);
            ComponentBox style = ModifierFactory2.applyMargin(baseStyle, SpacingFactory.large());
            long baseSpacing = SpacingFactory.baseSpacing();
            TextStyle2 textStyle = TextDefaults.CARD;
            ComponentContext scopeContext = componentContext.context;
            // The scroll policy and the two flags read from the tree config are used only by the
            // card decoration built near the end.
            FeatureFlags5 featureFlags = scopeContext.treeConfig;
            ScrollPolicy componentNode = featureFlags.scrollPolicy;
            boolean enabled = featureFlags.incrementalMountEnabled;
            boolean compact = featureFlags.visibilityProcessingEnabled;
            Integer ordinal0 = LazyMode.ORDINAL_0;
            RowCollection rows = DrawableFactory.newRows(scopeContext);
            // Strings here are resolved against the row collection rather than the context.
            String headerText = StringResources2.getString(rows, 2132027585);
            Function0 clickHandler = this.onClick;
            // The header comes first and carries the onClick callback.
            RowCollection.append(new HeaderRow(headerText, clickHandler), rows);
            long spacingLarge = SpacingFactory.getLargeSpacing();
            ComponentBox bodyStyle = SpacingFactory.paddingWith(baseStyle, spacingLarge);
            ArrayList bodyChildren = CollectionFactory.newArrayList();
            String bodyText = StringResources2.getString(rows, 2132027586);
            ColorToken themeColor = ColorToken.BODY;
            long textSize = DimensionUtils.textSizeBody();
            TextAlignment textAlignment2 = TextAlignment.TEXT_START;
            bodyChildren.add(new BodyTextRow(themeColor, null, textAlignment2, bodyText, ordinal0, 0, textSize, textSize, false));
            RowCollection.append(new ComponentResult(bodyStyle, null, null, null, null, null, null, null, bodyChildren, false), rows);
            // The section is registered after the header and body rows but before the toggle row
            // is appended.
            ListPresenter.addSection(rows, sectionStyle, CallbackFactory3.stateCallback(toggleState, 54));
            ComponentBox toggleStyle = BoxUtils.marginHorizontalVertical(baseStyle, Dimension2.of(spacingLarge), Dimension2.of(spacingLarge));
            ArrayList toggleChildren = CollectionFactory.newArrayList();
            String toggleText = StringResources2.getString(rows, 2132027599);
            Integer ordinal1 = LazyMode.ORDINAL_1;
            // Checked reflects the state's value at render time, so each re-render picks up the
            // current value.
            boolean checked = RuntimeHelpers.isTrue(StateUtils.getValue(toggleState));
            SwitchedTask onToggle = SwitchedTask.create(toggleState, this, 19);
            ButtonShape buttonShape = ButtonShape.FILLED;
            ButtonIcon buttonIcon = ButtonIcon.NONE;
            toggleChildren.add(new ToggleRow(buttonShape, null, null, buttonIcon, toggleText, ordinal1, ordinal0, ordinal0, onToggle, checked));
            RowCollection.append(new ComponentResult(toggleStyle, null, null, null, null, null, null, null, toggleChildren, false), rows);
            CardDecoration decoration = ComponentFactory11.create(scopeContext, componentNode, MessagingUtils.resolve(scopeContext, baseSpacing), enabled, compact);
            RowList items = rows.items;
            return new FeedItem(textStyle, null, null, null, null, style, null, decoration, items, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, ordinal0, null, null, null, null, null, true, true, true,
                    true, false);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave render without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
