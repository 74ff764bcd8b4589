/*
 * Holds a context descriptor and the attribute array that RenderUtils.extendEglAttribs returns for
 * the descriptor's clientVersion.
 */
package app.messaging;

public abstract class AttribHolderC {
    public final ContextSpec descriptor;
    public final int[] attribs;

    public AttribHolderC(ContextSpec descriptor, int[] attribs) {
        this.descriptor = descriptor;
        this.attribs = RenderUtils.extendEglAttribs(attribs, descriptor.clientVersion);
    }
}
