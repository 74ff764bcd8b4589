/*
 * Holds one ResourceRef built from a fixed resource id.
 */
package app.messaging;

public abstract class ResourceHolder {
    public static final ResourceRef resource = ResourceRef.of(2132476403);
}
