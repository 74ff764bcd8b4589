/*
 * Owns a fresh, empty MutableLiveData created for each holder instance.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {

    public final MutableLiveData value = new MutableLiveData();
}
