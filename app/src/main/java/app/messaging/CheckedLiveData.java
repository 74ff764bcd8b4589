/*
 * MutableLiveData that rejects null owners and observers before delegating. It starts out holding
 * the value 0 rather than being unset, so new observers receive 0 first.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class CheckedLiveData extends MutableLiveData {
    public CheckedLiveData() {
        super(0);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        Preconditions2.checkFirstParameterNotNull(owner);
        Preconditions2.checkSecondParameterNotNull(observer);
        super.observe(owner, observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        Preconditions2.checkFirstParameterNotNull(observer);
        super.removeObserver(observer);
    }

    /**
     * The int argument is ignored; both constructors give the same initial value.
     */
    public CheckedLiveData(int ignored) {
        super(0);
    }
}
