/*
 * Keeps the observable whose observers a cancel removes.
 */
package app.messaging;

import java.util.Observable;

public final class ObservableHolder {
    public final Observable observable;

    public ObservableHolder(Observable observable) {
        this.observable = observable;
    }
}
