/*
 * The interface that NamedNode13 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface NamedApi {
    String getName();
}
