/*
 * Node interface with id, name and a CountSource; ItemPairProvider returns it as secondary.
 */
package app.messaging;

public interface NamedCountProvider extends GraphQlNodeMarker {
    default CountSource getCountSource() {
        return getCountNode();
    }
    String getId();
    String getName();

    default CountSource getCountNode() {
        return getCounter();
    }
    default CountSource getCounter() { return null; }
}
