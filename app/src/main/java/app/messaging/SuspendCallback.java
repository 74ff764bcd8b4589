/*
 * The continuation that a suspending call resumes when it completes.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface SuspendCallback extends Continuation {
}
