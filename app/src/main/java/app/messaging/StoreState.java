/*
 * The state of a session store, as the session store state holder keeps it.
 */
package app.messaging;

public class StoreState {
}
