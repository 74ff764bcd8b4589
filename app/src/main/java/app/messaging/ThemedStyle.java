/*
 * The style that a ColorSchemeHolder5 keeps beside its colour scheme.
 */
package app.messaging;

public class ThemedStyle {
}
