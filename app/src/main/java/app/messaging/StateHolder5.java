/*
 * The common type of DefaultStateA and DefaultStateB.
 */
package app.messaging;

public interface StateHolder5 {
}
