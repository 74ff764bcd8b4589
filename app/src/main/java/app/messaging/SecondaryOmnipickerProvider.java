/*
 * getNames lists String keys, and getItem maps one String name to a ComponentResult.
 */
package app.messaging;

/** Lists names and resolves an item by name.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SecondaryOmnipickerProvider {
  default String[] getNames() { return getOptionNames(); }
  default String[] getOptionNames() { return null; }
  default ComponentResult getItem(String name) { return createSecondaryComponent(name); }
  default ComponentResult createSecondaryComponent(String name) { return null; }
}
