/*
 * Predicate contract that decides whether a given Android Bundle is accepted.
 */
package app.messaging;

import android.os.Bundle;

public interface BundleFilter {
    boolean acceptsBundle(Bundle bundle);
}
