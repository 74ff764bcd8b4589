/*
 * Holds a key, a resource reference and a resolve state as immutable fields. The constructor takes
 * them in the reverse of the field order.
 */
package app.messaging;

public final class VideoRequestInfo {
    public final String key;
    public final ResourceRef resource;
    public final ResolveState source;

    public VideoRequestInfo(ResolveState resolveState, ResourceRef resourceRef, String str) {
        this.key = str;
        this.resource = resourceRef;
        this.source = resolveState;
    }
}
