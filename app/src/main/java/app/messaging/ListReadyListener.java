/*
 * Single void method receiving a raw ImmutableList; lambda-friendly.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListReadyListener {
    void onListReady(ImmutableList immutableList);
}
