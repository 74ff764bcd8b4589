/*
 * An attachment's action group.
 */
package app.messaging;

public interface ActionGroupFields {
    ActionFields3 getActionGroup();
}
