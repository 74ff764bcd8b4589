/*
 * A screen's observable state (a PIN step, a view state, a scan flag): LiveData that starts with the
 * value it is given and is posted to by the view model.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

public final class StateHolder21 extends MutableLiveData {
    public StateHolder21(Object initialValue) {
        super(initialValue);
    }
}
