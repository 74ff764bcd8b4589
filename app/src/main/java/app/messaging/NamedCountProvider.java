/*
 * Node interface with id, name and a CountSource; ItemPairProvider returns it as secondary.
 */
package app.messaging;

public interface NamedCountProvider extends GraphQlNodeMarker {
    CountSource getCountSource();
    String getId();
    String getName();

    default CountSource getCountNode() {
        return null;
    }
    default CountSource getCounter() { return null; }
}
