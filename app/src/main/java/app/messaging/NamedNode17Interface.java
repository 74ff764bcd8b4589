/*
 * The named child that NamedWrapperNode gives: its name.
 */
package app.messaging;

public interface NamedNode17Interface {
    String getName();
}
