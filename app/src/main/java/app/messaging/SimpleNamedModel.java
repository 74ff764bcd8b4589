/*
 * The interface that SimpleNamedRef implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface SimpleNamedModel {
    String getId();
    String getName();
}
