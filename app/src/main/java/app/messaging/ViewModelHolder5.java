/*
 * Holds a coroutine scope on the main dispatcher, a session value read from the logging client at
 * construction, and a volatile job slot that starts null.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;
import androidx.lifecycle.LiveData;

public final class ViewModelHolder5 {
    public final CoroutineScope viewModel;
    public volatile Job data;
    public final LiveData cachedValue;

    public ViewModelHolder5() {
        CoroutineScope scope = JobScopeFactory.create(DispatcherProvider.getMain());
        // The located service is cast to the logging client, so any other registered type would
        // throw ClassCastException here.
        VoipLoggingClient4 client = (VoipLoggingClient4) ServiceLocator3.get(82373);
        SessionValue value = client.sessionValue;
        this.viewModel = scope;
        this.cachedValue = value;
    }
}
