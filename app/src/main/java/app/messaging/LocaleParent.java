/*
 * The interface that LocaleNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LocaleParent {
    String getLocaleCode();
    String getLocaleName();
    String getRegion();
    String getTimezone();
}
