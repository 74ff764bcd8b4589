/*
 * Groups an Executor, an ExecutionService, a MutableLiveData and a boolean flag that starts false.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public final class LiveDataBundle {
    public Executor executor;
    public ExecutionService service;
    public MutableLiveData liveData;
    public boolean enabled;
}
