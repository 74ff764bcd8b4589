/*
 * Two no-argument callbacks, onEnter and onExit, that every implementer must supply.
 */
package app.messaging;

public interface LifecycleCallbacks3 {
    void onExit();

    void onEnter();
}
