/*
 * The common type of DefaultNoOpInstance and NoOpEvent.
 */
package app.messaging;

public abstract class NoOpBase {
}
