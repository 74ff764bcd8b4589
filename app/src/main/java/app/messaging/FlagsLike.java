/*
 * A node as FlagWrapperNode.getSummary and FlagsHolder3.getSummary return it. FlagNode13 reads it
 * from a tree and FlagsNode from a model, under other names for the same fields (isEnabled for
 * isFlagA, isVisible for isFlagB): either name gives the other.
 */
package app.messaging;

public interface FlagsLike extends GraphQlNodeMarker {
    default boolean isFlagA() {
        return isEnabled();
    }

    default boolean isEnabled() {
        return isFlagA();
    }

    default boolean isFlagB() {
        return isVisible();
    }

    default boolean isVisible() {
        return isFlagB();
    }
}
