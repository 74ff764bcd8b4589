/*
 * An EnabledProvider that also hands out a ScrollState4 through getActionSet.
 */
package app.messaging;

public interface ActionProvider3 extends EnabledProvider {
    ScrollState4 getActionSet();
}
