/*
 * Holds a name with Alt-named first and second texts; the four status holders return it.
 */
package app.messaging;

public interface NameTextHolderAlt extends GraphQlNodeMarker {
    String getFirstTextAlt();

    String getName();

    String getSecondTextAlt();
}
