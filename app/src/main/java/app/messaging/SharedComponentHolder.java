/*
 * The application's shared component, set in NonBlockingApplication.attachBaseContext.
 */
package app.messaging;

public final class SharedComponentHolder {
    public static volatile AppComponentsSnapshot component;
}
