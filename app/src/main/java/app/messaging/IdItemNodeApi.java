/*
 * The interface that IdItemNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface IdItemNodeApi {
    String getId();
}
