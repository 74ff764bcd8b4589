/*
 * The theme config that goes with a label and a content source (TripleHolder3). Its holders only
 * store it.
 */
package app.messaging;

public final class ThemeConfig2 {
}
