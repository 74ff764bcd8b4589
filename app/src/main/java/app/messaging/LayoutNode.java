/*
 * Declares the abstract layout-node contract: computing layout from two float inputs, cloning
 * without children, and reading justification, border, padding, direction, position type and wrap.
 */
package app.messaging;

public abstract class LayoutNode {
    public abstract void calculateLayout(float f, float f2);

    public abstract LayoutNode cloneWithoutChildren();

    public abstract Alignment2 getJustifyContent();

    public abstract float getLayoutBorder(BorderPosition edge);

    public abstract LayoutDirectionSpec getLayoutDirection();

    public abstract float getLayoutPadding(BorderPosition edge);

    public abstract PositionType getPositionType();

    public abstract WrapMode getWrap();
}
