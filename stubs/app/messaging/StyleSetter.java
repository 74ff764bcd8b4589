/*
 * Stand-in for the maker's UI component framework (not available): what the layout style items
 * write a node's style through: flex, alignment, margins, padding, borders, insets, sizes, grid
 * indices and flags, scalar or per edge.
 */
package app.messaging;

public interface StyleSetter {
    void setTransition(Alignment3 transition);

    void setFlexShrink(float f);

    void setFlexGrow(float f);

    void setFlexBasis(float f);

    void setAlignSelf(int i);

    void setPaddingStart(float f);

    void setPaddingEnd(float f);

    void setStartEndIndex(IndexType indexType, int i);

    void setStartFlag();

    void setMarginStart(float f);

    void setJustifyContent(int i);

    void setEnabled(boolean enabled);

    void setTransitionSpec(int property);

    void addChild(BorderPosition edge);

    void putInsetStart(BorderPosition edge, float f);

    void putInsetEnd(BorderPosition edge, int i);

    void setMarginEnd(float f);

    void setPositionType(int position);

    void setMarginTop(float f);

    void setAlignItems(int alignItems);

    void setBorderWidth(float f);

    void setFlexWrap(int i);

    void setMarginBottom(float f);

    void setOverflow(int i);

    void putBorder(BorderPosition edge, float f);

    void putPadding(BorderPosition edge, int i);

    void putMargin(BorderPosition edge, float f);

    void putSize(BorderPosition edge, int i);

    void setGridSpec(PositionType positionType);

    void freeze(boolean freeze);

    void setEndFlag();

    void setAspectRatio(float f);

    void setDisplay(int i);
}
