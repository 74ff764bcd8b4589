/*
 * Node exposing a first CountedItem range and a CountNode2 count holder.
 */
package app.messaging;

public interface RangeNode extends GraphQlNodeMarker {
    CountedItem getFirstRange();

    CountNode2 getCountHolder();
}
