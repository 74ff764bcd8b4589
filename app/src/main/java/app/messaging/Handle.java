/*
 * A component handle: a token that ties a component to the events and triggers aimed at it. It is
 * compared by identity, so each handle that HandleFactory.create makes stands for one component.
 */
package app.messaging;

public class Handle {
}
