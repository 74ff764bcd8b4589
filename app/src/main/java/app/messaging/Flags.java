/*
 * Two booleans and two strings, which Holder12 exposes through getHolderI.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Flags extends GraphQlNodeMarker {
   default boolean isFlagA() { return isEventRefEnabled(); }
   default boolean isEventRefEnabled() { return false; }

   default String getText2() { return getEventRefText(); }
   default String getEventRefText() { return null; }

   default String getText3() { return getEventRefTitle(); }
   default String getEventRefTitle() { return null; }

   default boolean isFlagB() { return isEventRefVisible(); }
   default boolean isEventRefVisible() { return false; }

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
    default FlagKind getType() { return null; }
}
