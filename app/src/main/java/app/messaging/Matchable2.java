package app.messaging;

/**
 * Lets an object decide whether another object counts as equivalent to it.
 */
public interface Matchable2<T> {
    boolean isEquivalentTo(T other);

    default void setTransition(Alignment3 transition) {
    }

    default void setFlexShrink(float f) {
    }

    default void setFlexGrow(float f) {
    }

    default void setFlexBasis(float f) {
    }

    default void setAlignSelf(int i) {
    }

    default void setPaddingStart(float f) {
    }

    default void setPaddingEnd(float f) {
    }

    default void setStartFlag() {
    }

    default void setMarginStart(float f) {
    }

    default void setJustifyContent(int i) {
    }

    default void setEnabled(boolean enabled) {
    }

    default void setTransitionSpec(int property) {
    }

    default void setMarginEnd(float f) {
    }

    default void setPositionType(int position) {
    }

    default void setMarginTop(float f) {
    }

    default void setAlignItems(int padding) {
    }

    default void setBorderWidth(float f) {
    }

    default void setFlexWrap(int i) {
    }

    default void setMarginBottom(float f) {
    }

    default void setOverflow(int i) {
    }

    default void freeze(boolean freeze) {
    }

    default void setEndFlag() {
    }

    default void setAspectRatio(float f) {
    }

    default void setDisplay(int i) {
    }
}
