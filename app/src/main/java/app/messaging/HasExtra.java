/*
 * A model that can hand out its extra child tree.
 */
package app.messaging;

public interface HasExtra {
    GraphQlTreeType getExtra();
}
