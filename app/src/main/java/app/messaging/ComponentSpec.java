/*
 * The spec of a component that ComponentContextPair pairs with its context.
 */
package app.messaging;

public class ComponentSpec {
}
