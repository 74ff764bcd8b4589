/*
 * Node interface with title, id and name; ItemPairProvider returns it as the primary provider.
 */
package app.messaging;

public interface TitledProvider extends GraphQlNodeMarker {
    String getTitle();
    String getId();
    String getName();
}
