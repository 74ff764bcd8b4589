/*
 * Declares collect, which takes a build context and a Kotlin Function1 callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface PhotoRetryCallback {
    void collect(UiBuildContext context, Function1 callback);
}
