/*
 * Carries one String name; ItemDetailsHolder.getNameHolder returns this type.
 */
package app.messaging;

public interface NameHolder6 extends GraphQlNodeMarker {
    String getName();
}
