/*
 * Holds a name with a first and a second label, all plain Strings.
 */
package app.messaging;

public interface NameTextHolder extends GraphQlNodeMarker {
    String getFirstLabel();

    String getName();

    String getSecondLabel();
}
