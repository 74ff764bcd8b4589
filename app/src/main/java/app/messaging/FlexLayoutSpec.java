/*
 * Describes a flex container component that holds its layout properties and child components,
 * picks a display name, tests whether another instance has equivalent props, and turns itself into
 * a layout node plus a Builder4 of node info. resolve copies direction, alignments, wrap, overflow
 * and gaps into the builder, then either resolves each child at once or queues it when the context
 * is deferred. resolveDeferred later finds that builder by mId among the resolved nodes and wraps
 * it for the deferred pass. Both paths attach a Node set up by the measurer unless the measurer is
 * ComponentBox.NONE.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public abstract class FlexLayoutSpec extends Component {
    public final Alignment2 wrap;
    public final Alignment3 startAlignment;
    public final Alignment3 endAlignment;
    public final Dimension2 startGap;
    public final Dimension2 rowGap;
    public final Dimension2 columnGap;
    public final FlexDirection direction;
    public final WrapMode overflow;
    public final String name;
    public final List children;
    public final ComponentBox measurer;

    public FlexLayoutSpec(ComponentBox measurer, Dimension2 startGap, Dimension2 rowGap, Dimension2 columnGap, Alignment3 startAlignment, Alignment3 endAlignment, FlexDirection direction, Alignment2 wrap, WrapMode overflow, Class mName, String name, List children) {
        super(mName);
        this.direction = direction;
        this.startAlignment = startAlignment;
        this.endAlignment = endAlignment;
        this.wrap = wrap;
        this.overflow = overflow;
        this.startGap = startGap;
        this.rowGap = rowGap;
        this.columnGap = columnGap;
        this.children = children;
        this.measurer = measurer;
        this.name = name;
    }

    @Override
    public String getSimpleName() {
        // An explicit name always wins; only a null name falls back to a label derived from the
        // direction.
        String tempName = name;
        if (tempName == null) {
            // The first two directions are the column variants
            int ordinal = direction.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                tempName = "Column";
            } else {
                tempName = "Row";
            }
        }
        return tempName;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) return true;
        if (other == null || !getClass().equals(other.getClass())) return false;
        // A matching mId counts as equivalent without comparing any field.
        if (mId == other.mId) return true;
        FlexLayoutSpec that = (FlexLayoutSpec) other;
        // Enum props are compared by identity, and gap dimensions through Preconditions2.areEqual.
        if (this.direction != that.direction ||
            this.startAlignment != that.startAlignment ||
            this.endAlignment != that.endAlignment ||
            this.wrap != that.wrap ||
            this.overflow != that.overflow ||
            !Preconditions2.areEqual(this.startGap, that.startGap) ||
            !Preconditions2.areEqual(this.rowGap, that.rowGap) ||
            !Preconditions2.areEqual(this.columnGap, that.columnGap)
           ) return false;
        List otherChildren = that.children;
        if (children != null) {
            // Children must match in count and order; for example [a, b] against [a, c] fails at
            // index 1.
            if (otherChildren == null || children.size() != otherChildren.size()) return false;
            int i = 0;
            Iterator tempItr = children.iterator();

            Component2 currentChild;
            Component2 otherChild;
            while (true) {
                if (tempItr.hasNext()) {
                    int index = i++;
                    // The counter can only go negative if it wraps past Integer.MAX_VALUE; the
                    // helper throws, and the extra throw stops the branch from falling through.
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }

                    currentChild = (Component2)tempItr.next();
                    // The other list is read by position, so its order must follow this iterator's
                    // order.
                    otherChild = (Component2)otherChildren.get(index);
                    if (ComponentEquality.isEquivalent(currentChild, otherChild)) {
                        continue;
                    }
                    return false;
                }
                break;
            }
        } else {
            if (otherChildren != null) return false;
        }

        // The measurer is compared only after every other prop and child has matched.
        return this.measurer.equals(that.measurer);
    }

    @Override
    public Resolution3 resolve(ResolveContext context, ResolveState state, int widthSpec /* unused */, int heightSpec /* unused */) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(state, 1);
        ComponentContext c = state.componentContext;
        Builder4 nodeInfo = new Builder4();
        nodeInfo.direction = direction;
        // A null prop leaves the builder's own value in place.
        if (endAlignment != null) nodeInfo.endAlignment = endAlignment;
        if (startAlignment != null) nodeInfo.startAlignment = startAlignment;
        if (wrap != null) nodeInfo.wrap = wrap;
        if (overflow != null) nodeInfo.overflow = overflow;
        // Per-axis gaps take precedence; startGap is applied to Axis.ALL only when both rowGap and
        // columnGap are null.
        if ((rowGap != null) || (columnGap != null)) {
            Axis rowGapEdge = Axis.ROW;
            Axis columnGapEdge = Axis.COLUMN;
            // Row directions swap the axes, so with FlexDirection.ROW a rowGap is set on
            // Axis.COLUMN and a columnGap on Axis.ROW.
            if (direction == FlexDirection.ROW || direction == FlexDirection.ROW_REVERSE) {
                rowGapEdge = Axis.COLUMN;
                columnGapEdge = Axis.ROW;
            }
            if (rowGap != null) {
                // Gap values are turned into pixels through the context's resourceResolver.
                nodeInfo.setGap(rowGapEdge, c.resourceResolver.toPixels(rowGap.value));
            }
            if (columnGap != null) {
                nodeInfo.setGap(columnGapEdge, c.resourceResolver.toPixels(columnGap.value));
            }
        } else if (startGap != null) {
            nodeInfo.setGap(Axis.ALL, c.resourceResolver.toPixels(startGap.value));
        }
        if (children != null) {
            Iterator itr = children.iterator();

            while (itr.hasNext()) {
                Component2 child = (Component2) itr.next();
                // Cancellation is checked before every child and returns a Resolution3 with null
                // node and null info, dropping whatever was already built.
                if (context.isCancelled()) {
                    return new Resolution3(null, null);
                }
                // In deferred mode the child is only recorded, and resolveDeferred handles the
                // rest later.
                if (context.isDeferred()) {
                    nodeInfo.addUnresolvedChild(child);
                } else {
                    nodeInfo.resolveChild(child, c, context);
                }
            }
        }

        ComponentBox measurer = this.measurer;
        Node node = null;
        // ComponentBox.NONE means no measured node, so the result carries a null node.
        if (measurer != ComponentBox.NONE) {
            node = new Node(0);
            measurer.applyTo(node, c);
        }

        return new Resolution3(node, nodeInfo);
    }

    @Override
    public Resolution3 resolveDeferred(DeferredContext context, ComponentContext mainContext, ComponentContext deferredContext) {
        RuntimeHelpers.checkNonNull(context, mainContext, deferredContext);
        ComponentScope3 scope = mainContext.scope;
        // The builder made by the earlier resolve pass is looked up by this component's mId.
        Builder4 node = Nodes.findNode(context.getResolvedNodes(), mId);
        DeferredResolution deferredResolution = new DeferredResolution(deferredContext, node, scope);
        ComponentBox measurer = this.measurer;
        Node layoutNode = null;
        // Same measurer step as in resolve, but it is applied with mainContext rather than the
        // deferred context.
        if (measurer != ComponentBox.NONE) {
            layoutNode = new Node(0);
            measurer.applyTo(layoutNode, mainContext);
        }

        return new Resolution3(layoutNode, deferredResolution);
    }
}
