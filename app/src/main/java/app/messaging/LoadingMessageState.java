/*
 * The title, subtitle and enabled flag of a loading message, which settings callbacks write
 * (LoadingMessageBinder). Observers of this LiveData get the state again after each change.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;

public final class LoadingMessageState extends LiveData<LoadingMessageState> {
    public String title;
    public String subtitle;
    public boolean enabled;
    /** Null until a caller sets it; resource ids are looked up in it. */
    public Context context;

    /** Hands the changed state to its observers, from any thread. */
    public static void notifyChanged(LoadingMessageState state) {
        state.postValue(state);
    }
}
