/*
 * The source that a ScopedFlag is counted against; its holders keep it as given and compare it by equals.
 */
package app.messaging;

public class FillContext {
}
