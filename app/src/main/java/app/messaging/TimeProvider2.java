/*
 * A reaction entry whose time node (key 1673182742) is read as a tree; IconNode2 and
 * ReactionEdgeNode each give it as their own tree class.
 */
package app.messaging;

public interface TimeProvider2 extends GraphQlNodeMarker {
    GraphQlTree getTime();
}
