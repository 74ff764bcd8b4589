package app.messaging;

/**
 * Supplies a display name string for an item shown with a label.
 */
public interface Labeled3 {
   String getDisplayName();
}
