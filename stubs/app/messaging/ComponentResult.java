/*
 * Stand-in for the maker's UI component framework (not available): a column, the container that
 * stacks its children top to bottom (bottom to top when reversed). justifyContent places them
 * along the column, alignItems across it; the style goes on the column's own view.
 */
package app.messaging;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class ComponentResult extends Component {
    public final ComponentBox style;
    public final Object rowGap;
    public final Object columnGap;
    public final Object padding;
    public final Alignment3 alignItems;
    public final Alignment2 justifyContent;
    public final Object wrap;
    public final String name;
    public final List children;
    public final boolean reverse;

    public ComponentResult(ComponentBox style, Object rowGap, Object columnGap, Object padding,
            Alignment3 alignItems, Alignment2 justifyContent, Object wrap, String name, List children,
            boolean reverse) {
        this.style = style;
        this.rowGap = rowGap;
        this.columnGap = columnGap;
        this.padding = padding;
        this.alignItems = alignItems;
        this.justifyContent = justifyContent;
        this.wrap = wrap;
        this.name = name;
        this.children = children;
        this.reverse = reverse;
    }

    @Override
    public String getSimpleName() {
        return name != null ? name : "Column";
    }

    @Override
    public View createView(ComponentContext c) {
        // Unlike a real column, which spaces and pads its children by the gaps and padding it is
        // given, this stub never reads rowGap, columnGap, padding or wrap.
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        int gravity = (justifyContent != null ? justifyContent.vertical() : 0)
                | (alignItems != null ? alignItems.horizontal() : 0);
        if (gravity != 0) {
            column.setGravity(gravity);
        }
        if (children != null) {
            int count = children.size();
            for (int i = 0; i < count; i++) {
                Object child = children.get(reverse ? count - 1 - i : i);
                if (child instanceof Component2) {
                    column.addView(((Component2) child).mount(c));
                }
            }
        }
        View shown = StyleItem.stackAbsoluteChildren(column);
        if (style != null) {
            style.applyTo(shown, c);
        }
        return shown;
    }
}
