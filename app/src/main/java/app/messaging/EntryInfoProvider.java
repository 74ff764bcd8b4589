/*
 * getLong returns a primitive long, and getEntryInfo builds an EntryInfo from two strings of the
 * same type.
 */
package app.messaging;

/** Supplies a long value and entry info for two strings. */
public interface EntryInfoProvider {
  long getLong();
  EntryInfo getEntryInfo(String first, String second);
}
