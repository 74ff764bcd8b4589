/*
 * The common type of ConfigStub and NoOpMarker2: the key that a coroutine context element (the
 * continuation state snapshot) is found under.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;

public interface ConfigMarker extends CoroutineContext.Key {
}
