/*
 * A navigation destination: a key and the arguments it is opened with.
 */
package app.messaging;

import android.os.Bundle;

public final class NavigationTarget {
    public final String key;
    public final Bundle args;

    public NavigationTarget(String key, Bundle args) {
        this.key = key;
        this.args = args;
    }

    public static NavigationTarget of(String key, Bundle args) {
        return new NavigationTarget(key, args);
    }
}
