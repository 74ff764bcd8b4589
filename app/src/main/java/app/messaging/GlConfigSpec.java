/*
 * Describes an EGL config that AttribHolderBase builds its attribute list for: version 2 asks for
 * an OpenGL ES 2 renderable type.
 */
package app.messaging;

public final class GlConfigSpec {
    public final int version;

    public GlConfigSpec(int version) {
        this.version = version;
    }
}
