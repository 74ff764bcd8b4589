/*
 * A state that LongStateHolder2 keeps beside its time; its callers use no members of it.
 */
package app.messaging;

public class TrackedState {
}
