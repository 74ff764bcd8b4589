/*
 * The model that a ComponentState holds for its component.
 */
package app.messaging;

public interface ComponentModel {
}
