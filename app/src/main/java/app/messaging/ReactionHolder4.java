/*
 * Graph node interface whose reactions getter returns the Holder11 grouping node.
 */
package app.messaging;

public interface ReactionHolder4 extends GraphQlNodeMarker {
   Holder11 getReactions();
}
