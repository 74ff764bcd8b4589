/*
 * Renders a row that collapses to the leading component once the state queried at render time is
 * ready. Until then it stacks the optional leading component above a clipped, fixed-size column.
 * That column holds one timestamp text built from a string resource and the row index.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ActionRowWithText extends BaseComponent {
    public int rowIndex;
    public Function0 onClick;
    public Component2 leadingComponent;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        // If the state query throws, the scope is exited before the exception is rethrown.
        cc.enterScope(844506951, 0);
        int spacing = 52;
        MutableStateHolder2 nowState;
        try {
            nowState = ComponentQuery.queryState(cc, 84);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        // A ready state skips the layout and returns the leading component as it is, which may be
        // null.
        if (StateUtils.isReady(nowState)) {
            return this.leadingComponent;
        }

        ArrayList<Component2> leading = CollectionFactory.newArrayList();
        Component2 leadingComponent = this.leadingComponent;
        if (leadingComponent != null) {
            leading.add(leadingComponent);
        }

        Alignment2 alignment = Alignment2.FLEX_START;
        int borderWidth = spacing;
        // The box width comes from spacing (52) through Dimension2.fromInt, with default padding.
        // It is then clipped and bound to a popup action that receives the same state holder and
        // this component.
        ComponentBox root = BoxUtils.createSizedBox(ComponentBox.EMPTY, Dimension2.fromInt(borderWidth), SpacingFactory.defaultPadding());
        root = ViewHelpers.applyClipToBounds(root);
        root = PopupAction.withAction(root, nowState, this, 123);

        ArrayList<Component2> content = CollectionFactory.newArrayList();
        long leadingSpacing = Clock4.defaultDimension();
        int rowIndex = this.rowIndex;
        String label = StringResources2.getString(cc, 2132019536);
        content.add(TimestampText.create(cc, label, rowIndex, leadingSpacing));

        Component2 timestampRow = new ColumnComponent(root, null, null, null, null, null, alignment, null, null, content, false);
        leading.add(timestampRow);

        // The outer result lists the leading component, if any, first and the timestamp column
        // last.
        Component2 finalComponent = new ComponentResult(ComponentBox.EMPTY, null, null, null, null, null, null, null, leading, false);
        return finalComponent;
    }
}
