/*
 * Binds a Bundle onto a target object and exposes the Class it works with.
 */
package app.messaging;

import android.os.Bundle;

public interface BundleBinder {
    void bind(Bundle bundle, Object target) throws IllegalAccessException;
    Class getType();
}
