/*
 * Declares one getter that returns an androidx LifecycleOwner.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleProvider {
    LifecycleOwner getLifecycleOwner();
}
