/*
 * Creates an InputConnection for the given EditorInfo and returns it.
 */
package app.messaging;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionFactory {
    InputConnection create(EditorInfo editorInfo);
}
