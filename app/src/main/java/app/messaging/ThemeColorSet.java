/*
 * The set of colours of a theme that a ThemeColorMapper maps a colour scheme's backgrounds,
 * borders, icons, surfaces, accents and text to.
 */
package app.messaging;

public class ThemeColorSet {
}
