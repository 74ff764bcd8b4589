/*
 * Stand-in for the maker's UI component framework (not available): the layout info of a flex
 * container node, filled in while the container resolves: its direction, alignments, wrapping,
 * gaps in pixels, and its children (resolved at once, or recorded for the deferred pass).
 * createView shows it as a LinearLayout along the direction's axis.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class Builder4 {
    public FlexDirection direction = FlexDirection.COLUMN;
    /** How the children are placed across the main axis (align items). */
    public Alignment3 startAlignment = Alignment3.STRETCH;
    /** How lines of wrapped children are placed across the main axis (align content). */
    public Alignment3 endAlignment = Alignment3.FLEX_START;
    /** How the children are placed along the main axis (justify content). */
    public Alignment2 wrap = Alignment2.FLEX_START;
    public WrapMode overflow = WrapMode.NO_WRAP;
    /** The id of the component this info was resolved for (set by the parent that resolved it). */
    public int componentId;
    public final List<Component2> children = new ArrayList<>();
    public final List<Component2> unresolvedChildren = new ArrayList<>();
    /** The infos of the children that are containers themselves, in order. */
    public final List<Builder4> childNodes = new ArrayList<>();
    private final EnumMap<Axis, Integer> gaps = new EnumMap<>(Axis.class);

    public void setGap(Axis axis, int pixels) {
        gaps.put(axis, pixels);
    }

    /** The gap in pixels on the axis, or on all axes when none was set for it alone; 0 for none. */
    public int getGap(Axis axis) {
        Integer gap = gaps.get(axis);
        if (gap == null) {
            gap = gaps.get(Axis.ALL);
        }
        return gap != null ? gap : 0;
    }

    /** Records a child that the deferred pass resolves. */
    public void addUnresolvedChild(Component2 child) {
        unresolvedChildren.add(child);
    }

    /** Resolves the child in the context and adds it; a container child's info takes its id. */
    public void resolveChild(Component2 child, ComponentContext c, ResolveContext context) {
        Resolution3 resolution = child.resolve(context, new ResolveState(c), 0, 0);
        if (resolution != null && resolution.info instanceof Builder4) {
            Builder4 childNode = (Builder4) resolution.info;
            childNode.componentId = child.mId;
            childNodes.add(childNode);
        }
        children.add(child);
    }

    public boolean isRow() {
        return direction == FlexDirection.ROW || direction == FlexDirection.ROW_REVERSE;
    }

    public boolean isReversed() {
        return direction == FlexDirection.ROW_REVERSE || direction == FlexDirection.COLUMN_REVERSE;
    }

    /**
     * A LinearLayout along the main axis with the resolved children in order (last first when
     * reversed). The gap between two children on the main axis is the column gap in a row and the
     * row gap in a column; it is a see-through divider of that size.
     */
    public View createView(ComponentContext c) {
        LinearLayout container = new LinearLayout(c.androidContext);
        boolean row = isRow();
        container.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int gravity = row
                ? wrap.horizontal() | startAlignment.vertical()
                : wrap.vertical() | startAlignment.horizontal();
        container.setGravity(gravity);
        int gap = getGap(row ? Axis.COLUMN : Axis.ROW);
        if (gap > 0) {
            GradientDrawable divider = new GradientDrawable();
            divider.setSize(gap, gap);
            container.setDividerDrawable(divider);
            container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            Component2 child = children.get(isReversed() ? count - 1 - i : i);
            container.addView(child.mount(c));
        }
        return StyleItem.stackAbsoluteChildren(container);
    }
}
