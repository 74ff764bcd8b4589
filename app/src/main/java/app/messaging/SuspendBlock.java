/*
 * A suspending block: invoked with its receiver (a coroutine scope or a value) and the
 * continuation to resume, as the coroutine launchers and Compose effects call it.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2 {
}
