/*
 * One slot of the array that ArrayFactory makes, one per flow collector.
 */
package app.messaging;

public interface FlowElement {
}
