/*
 * Holds a GLES descriptor and the attribute array that RenderUtils.extendEglAttribs returns for
 * the descriptor's clientVersion.
 */
package app.messaging;

public abstract class AttribHolderD {
    public final GlConfigSpec descriptor;
    public final int[] attribs;

    public AttribHolderD(GlConfigSpec descriptor, int[] attribs) {
        this.descriptor = descriptor;
        this.attribs = RenderUtils.extendEglAttribs(attribs, descriptor.version);
    }
}
