package app.messaging;

import android.os.Bundle;

/**
 * Returns a boolean for a Bundle given an int and a flag.
 */
public interface BundleFilter2 {
    boolean filter(Bundle bundle, int value, boolean flag);
}
