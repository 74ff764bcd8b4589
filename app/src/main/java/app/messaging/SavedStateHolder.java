/*
 * Holds one AndroidX SavedStateHandle reference, null until assigned.
 */
package app.messaging;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateHolder {
    public SavedStateHandle savedState;
}
