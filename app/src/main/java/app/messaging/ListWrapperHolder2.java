/*
 * GraphQlNodeMarker node that holds a ListWrapper, adding one more nesting level.
 */
package app.messaging;

public interface ListWrapperHolder2 extends GraphQlNodeMarker {
   ListWrapper getWrapper();
}
