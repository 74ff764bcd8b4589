/*
 * The adapter of a bottom sheet's list (SheetState3.adapter).
 */
package app.messaging;

public interface SheetAdapter {
}
