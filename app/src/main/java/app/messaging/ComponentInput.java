/*
 * The input that a component factory builds a component from.
 */
package app.messaging;

public class ComponentInput {
}
