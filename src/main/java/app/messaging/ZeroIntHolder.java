/*
 * Owns a ClassRegistry constructed with 0, one registry per holder instance.
 */
package app.messaging;

public final class ZeroIntHolder {
    public final ClassRegistry value = new ClassRegistry(0);
}
