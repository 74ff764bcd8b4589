/*
 * The state that PouConstructorFunction makes with its no-argument constructor.
 */
package app.messaging;

public class PouState {
}
