/*
 * Graph node interface whose action getter returns a ListHolder42 node.
 */
package app.messaging;

public interface ActionHolder15 extends GraphQlNodeMarker {
   ListHolder42 getAction();
}
