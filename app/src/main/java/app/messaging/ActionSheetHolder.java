/*
 * Holds one InlineSurfaceFactory reference in a public field, null until it is set.
 */
package app.messaging;

public final class ActionSheetHolder {
    public InlineSurfaceFactory actionSheet;
}
