/*
 * Stand-in for the maker's UI component framework (not available): a style, the immutable list of
 * items (sizes, padding, backgrounds, click handlers, ...) that callers chain onto a component.
 * Adding an item or another style returns a new style and leaves this one as it was. When a
 * component is shown, every item that knows how (an Item) is applied to its view in order, so a
 * later item wins over an earlier one of the same kind.
 */
package app.messaging;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComponentBox {
    /** A style item that can set itself on the view that shows a component. */
    public interface Item {
        void applyTo(View view, ComponentContext c);
    }

    /** The empty style under each name that callers use for it. */
    public static final BaseStyle EMPTY = BaseStyle.INSTANCE;
    public static final BaseStyle DEFAULT = BaseStyle.INSTANCE;
    public static final BaseStyle DEFAULT_STYLE = BaseStyle.INSTANCE;
    public static final BaseStyle BASE = BaseStyle.INSTANCE;
    public static final BaseStyle BASE_STYLE = BaseStyle.INSTANCE;
    public static final BaseStyle defaultStyle = BaseStyle.INSTANCE;
    public static final BaseStyle ROOT = BaseStyle.INSTANCE;
    public static final BaseStyle ROOT_STYLE = BaseStyle.INSTANCE;
    public static final BaseStyle NONE = BaseStyle.INSTANCE;
    public static final BaseStyle Companion = BaseStyle.INSTANCE;
    public static final BaseStyle baseStyle = BaseStyle.INSTANCE;
    public static final BaseStyle EMPTY_STYLE = BaseStyle.INSTANCE;
    public static final BaseStyle InLine = BaseStyle.INSTANCE;
    public static final BaseStyle INSTANCE = BaseStyle.INSTANCE;
    public static final BaseStyle DEFAULT_BOX = BaseStyle.INSTANCE;
    public static final BaseStyle defaultBox = BaseStyle.INSTANCE;
    public static final BaseStyle FACTORY = BaseStyle.INSTANCE;
    public static final BaseStyle FILL = BaseStyle.INSTANCE;
    public static final BaseStyle shared = BaseStyle.INSTANCE;
    public static final BaseStyle emptyStyle = BaseStyle.INSTANCE;

    private final List<Object> items;

    protected ComponentBox() {
        this.items = Collections.emptyList();
    }

    private ComponentBox(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public final List<Object> items() {
        return items;
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    /** This style with one more item; a null item leaves it as it is. */
    public ComponentBox addModifier(Object item) {
        if (item == null) {
            return this;
        }
        List<Object> all = new ArrayList<>(items.size() + 1);
        all.addAll(items);
        all.add(item);
        return new ComponentBox(all);
    }

    public ComponentBox addStyle(Object item) {
        return addModifier(item);
    }

    /** This style followed by the other one's items; null or empty adds nothing. */
    public ComponentBox plus(ComponentBox other) {
        if (other == null || other.items.isEmpty()) {
            return this;
        }
        if (items.isEmpty()) {
            return other;
        }
        List<Object> all = new ArrayList<>(items.size() + other.items.size());
        all.addAll(items);
        all.addAll(other.items);
        return new ComponentBox(all);
    }

    public ComponentBox then(ComponentBox other) { return plus(other); }
    public ComponentBox combine(ComponentBox other) { return plus(other); }
    public ComponentBox merge(ComponentBox other) { return plus(other); }
    public ComponentBox apply(ComponentBox other) { return plus(other); }
    public ComponentBox append(ComponentBox other) { return plus(other); }
    public ComponentBox withChild(ComponentBox other) { return plus(other); }
    public ComponentBox overlay(ComponentBox other) { return plus(other); }
    public ComponentBox wrap(ComponentBox other) { return plus(other); }
    public ComponentBox setStyle(ComponentBox other) { return plus(other); }

    /** The last item of the given kind, or null. */
    public final <T> T find(Class<T> kind) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (kind.isInstance(items.get(i))) {
                return kind.cast(items.get(i));
            }
        }
        return null;
    }

    /** Sets every item that knows how on the view, in the order they were added. */
    public void applyTo(View view, ComponentContext c) {
        for (Object item : items) {
            if (item instanceof Item) {
                ((Item) item).applyTo(view, c);
            }
        }
    }

    /** Keeps this style on a layout node; the view made for the node gets it (see Component2.createView). */
    public void applyTo(Node node, ComponentContext c) {
        node.nodeValue = this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentBox && items.equals(((ComponentBox) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
