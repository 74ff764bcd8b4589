/*
 * Two text strings, two raw-typed ImmutableLists and a boolean flag, each its own independent
 * getter.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListInfo extends GraphQlNodeMarker {
   default String getText22() { return getTitleText(); }
   default String getTitleText() { return null; }

   default ImmutableList getItems11() { return getPrimaryValues(); }
   default ImmutableList getPrimaryValues() { return null; }

   default ImmutableList getItems12() { return getSecondaryValues(); }
   default ImmutableList getSecondaryValues() { return null; }

   default String getText23() { return getSubtitleText(); }
   default String getSubtitleText() { return null; }

   default boolean isFlagG() { return isSettingEnabled(); }
   default boolean isSettingEnabled() { return false; }
}
