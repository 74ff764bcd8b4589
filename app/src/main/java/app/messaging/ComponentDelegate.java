/*
 * The delegate that a component hands its work to; its holder keeps it as given.
 */
package app.messaging;

public class ComponentDelegate {
}
