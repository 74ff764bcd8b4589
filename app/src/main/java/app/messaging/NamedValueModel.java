/*
 * A node read for its name.
 */
package app.messaging;

public interface NamedValueModel {
    String getName();
}
