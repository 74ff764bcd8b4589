/*
 * The rich text editor of the composer; actionMode is the action mode of its text selection while
 * one shows, and null otherwise.
 */
package app.messaging;

import android.view.ActionMode;

public class TextEditor {
    public ActionMode actionMode;
}
