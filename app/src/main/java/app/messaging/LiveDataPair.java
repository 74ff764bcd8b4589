/*
 * Pairs a long id with two MutableLiveData instances, and this class never posts to them.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataPair {
    public long id;

    public MutableLiveData primary;

    public MutableLiveData secondary;
}
