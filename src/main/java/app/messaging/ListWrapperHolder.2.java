/*
 * GraphQlNodeMarker node that holds a ListWrapper, adding one more nesting level.
 */
package app.messaging;

public interface ListWrapperHolder extends GraphQlNodeMarker {
   ListWrapper getWrapper();
}
