/*
 * Whether a creation screen was opened to create a new item or to edit one (CREATE, EDIT), as the
 * creation dialogs and sections are handed it.
 */
package app.messaging;

public enum EntryPoint2 {
    CREATE,
    EDIT;
}
