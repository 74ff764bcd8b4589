/*
 * Names its state by a String key, saves that state to a Bundle and restores it from one.
 */
package app.messaging;

import android.os.Bundle;

public interface StateHolder16 {
    String getStateKey();

    void restoreState(Bundle bundle);

    Bundle saveState();
}
