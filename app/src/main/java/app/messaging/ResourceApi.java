/*
 * The interface that ResourceNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ResourceApi {
    String getUri();
}
