/*
 * Reads the current FetchResult from dataSource. When it has a result, it renders an empty column
 * whose box is sized from inset with a default minimum size; otherwise it returns fallback.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;

public final class ConditionalSection2 extends BaseComponent {
    public MutableStateFlow dataSource;
    public int inset;
    public Component2 fallback;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        cc.enterScope(-612075592, 0);
        FetchResult result;
        try {
            // The finally block exits the scope whether or not the read throws. result must not be
            // null, because hasResult is read right after.
            result = (FetchResult) ValueReader.read(cc, this.dataSource);
        } finally {
            cc.exitScope();
        }
        if (result.hasResult) {
            ComponentBox sized = BoxBuilder.build(ComponentBox.EMPTY, null, null, ThreadViewHelper.zeroFloat(), null);
            sized = ComponentFactory2.applyIntDimension(sized, this.inset);
            sized = BoxUtils.withMinSize(sized, SpacingFactory.defaultSpacing());
            ArrayList<Component2> children = CollectionFactory.newArrayList();
            return new ColumnComponent(sized, null, null, null, null, null, null, null, null, children, false);
        }
        // fallback is returned as it is and may be null.
        return this.fallback;
    }
}
