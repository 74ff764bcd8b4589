/*
 * Decides whether a DataSpec is allowed, and can be reset.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

public interface VideoRequestGate {
    boolean isAllowed(DataSpec videoRequest);

    void reset();
}
