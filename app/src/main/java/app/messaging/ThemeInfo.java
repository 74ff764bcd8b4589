/*
 * The common type of ThemeInfoHolder.
 */
package app.messaging;

public interface ThemeInfo {
}
