/*
 * The interface that LinkUriAlt implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LinkUriAltModel {
    String getUri();
}
