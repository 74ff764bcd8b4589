/*
 * The field info node that a TextAndFieldHolder pairs with its text.
 */
package app.messaging;

public interface FieldInfoNode extends GraphQlNodeMarker {
}
