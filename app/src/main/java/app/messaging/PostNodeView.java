/*
 * The detail node of an ItemNodeView (ItemNode8.getDetail reads it as a PostNode2). Its callers
 * read no field of it.
 */
package app.messaging;

public interface PostNodeView extends GraphQlNodeMarker {
}
