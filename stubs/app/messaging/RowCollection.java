/*
 * Stand-in for the maker's UI component framework (not available): the children of a list that a
 * screen collects before the list is laid out. Each child is a component, keyed by the name the
 * caller gives it (the key of a component that has one stays); the list takes them in the order
 * they were added. Items of a data list come in through a key function and a render function.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class RowCollection {
    /** The context the children are made in (three names for it). */
    public final ComponentContext2 context;
    public final ComponentContext2 renderContext;
    /** The children in order, under each name that callers read them by. */
    public final List<Component2> children = new ArrayList<>();
    public final List<Component2> items = children;
    public final List<Component2> list = children;
    public final List<Component2> rows = children;
    public final List<Component2> rowList = children;
    public final List<Component2> content = children;
    public final List<Component2> group = children;
    public final List<Component2> builder = children;
    public final List<Component2> listBuilder = children;

    public RowCollection(ComponentContext2 context) {
        this.context = context;
        this.renderContext = context;
    }

    public ComponentContext2 getComponentContext() {
        return context;
    }

    /** What sizes and resources of the children are resolved with: the context. */
    public ComponentContext2 getResourceResolver() {
        return context;
    }

    /** Adds a child under the key (a null key leaves the child's own). */
    public void addChild(Component2 child, Object key) {
        if (child == null) {
            return;
        }
        if (key != null) {
            child.setKey(String.valueOf(key));
        }
        children.add(child);
    }

    public static void addChild(Component2 child, RowCollection rows, Object key) { rows.addChild(child, key); }
    public static void addRow(Component2 child, RowCollection rows, Object key) { rows.addChild(child, key); }
    public static void add(Component2 child, RowCollection rows, Object key) { rows.addChild(child, key); }
    public static void add(Component2 child, RowCollection rows, long id) { rows.addChild(child, id); }
    public static void addKeyed(Component2 child, RowCollection rows, Object key) { rows.addChild(child, key); }
    public static void addWithKey(Component2 child, RowCollection rows, Object key) { rows.addChild(child, key); }
    public static void append(Component2 child, RowCollection rows) { rows.addChild(child, null); }
    public static void addComponent(Component2 child, RowCollection rows) { rows.addChild(child, null); }

    /** One child for each item: render makes it and key names it. */
    public static void addItems(RowCollection rows, Iterable<?> items, Function1 key, Function1 render) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            rows.addChild((Component2) render.invoke(item), key.invoke(item));
        }
    }

    public static void addAll(RowCollection rows, Iterable<?> items, Function1 key, Function1 render) { addItems(rows, items, key, render); }
    public static void populate(RowCollection rows, Iterable<?> items, Function1 key, Function1 render) { addItems(rows, items, key, render); }
    public static void addKeyedItems(RowCollection rows, Iterable<?> items, Function1 key, Function1 render) { addItems(rows, items, key, render); }
    public static void add(RowCollection rows, Iterable<?> items, Function1 key, Function1 render) { addItems(rows, items, key, render); }
}
