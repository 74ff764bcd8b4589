/*
 * Supplies a LifecycleOwner through a single getter, usable as a lambda.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleProvider {
    LifecycleOwner getLifecycleOwner();
}
