/*
 * getNames lists String keys, and getItem maps one String name to a ComponentResult.
 */
package app.messaging;

/** Lists names and resolves an item by name. */
public interface SecondaryOmnipickerProvider {
  String[] getNames();
  default String[] getOptionNames() { return null; }
  ComponentResult getItem(String name);
  default ComponentResult createSecondaryComponent(String name) { return null; }
}
