/*
 * Two booleans and two strings, which Holder12 exposes through getHolderI.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Every member has a default body returning false or null, so an implementer overrides only the
 * flags and texts it carries, and the rest read as unset.
 */
public interface Flags extends GraphQlNodeMarker {
   default boolean isFlagA() { return false; }

   default String getText2() { return null; }

   default String getText3() { return null; }

   default boolean isFlagB() { return false; }

    default ImmutableList getFlags() {
        return null;
    }

    default boolean isFirstFlagSet() {
        return false;
    }

    default boolean isSecondFlagSet() {
        return false;
    }

    default boolean isThirdFlagSet() {
        return false;
    }

    default boolean hasFirstFlag() {
        return false;
    }

    default boolean hasSecondFlag() {
        return false;
    }

    default boolean hasThirdFlag() {
        return false;
    }

    default String getId() {
        return null;
    }
    /**
     * getType returns null rather than a FlagKind constant, so a caller must check for null before
     * switching on the result.
     */
    default FlagKind getType() { return null; }
}
