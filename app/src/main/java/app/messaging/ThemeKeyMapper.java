/*
 * Maps a thread to its theme key; ThemeConfigHolder keeps one and uses no members of it.
 */
package app.messaging;

public class ThemeKeyMapper {
}
