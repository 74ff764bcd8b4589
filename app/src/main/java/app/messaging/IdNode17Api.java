/*
 * The interface that IdNode17 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface IdNode17Api {
    String getId();
}
