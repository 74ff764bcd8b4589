/*
 * Holds a MutableLiveData and a LiveData with four ServiceLocator7 references, a ThreadRowContext and
 * a CursorHolder; all are public references that start null.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveSourceState {
    public MutableLiveData mutableData;
    public LiveData liveData;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public ServiceLocator7 fourthSource;
    public ThreadRowContext handler;
    public CursorHolder model;
    public ServiceLocator7 thirdSource;
}
