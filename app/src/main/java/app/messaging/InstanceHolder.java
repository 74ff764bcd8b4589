/*
 * Creates one shared instance of this class eagerly, when the class loads.
 */
package app.messaging;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
