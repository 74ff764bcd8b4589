/*
 * Holds an EGL config descriptor and its attribute array. For descriptor version 2 it first
 * rebuilds the array with an extra key/value pair and a terminator; every other version keeps the
 * caller's array unchanged.
 */
package app.messaging;

public abstract class AttribHolderBase {
    public final GlConfigSpec descriptor;
    public final int[] attribs;

    public AttribHolderBase(GlConfigSpec descriptor, int[] attribs) {
        this.descriptor = descriptor;
        // Only the first 12 input entries are copied, so the input must hold at least 12 or
        // arraycopy throws. Any entries past index 11 are dropped from the rebuilt 15-slot array.
        if (descriptor.version == 2) {
            // Appends EGL_RENDERABLE_TYPE with its bit and terminates the list with EGL_NONE.
            int[] temp = new int[15];
            System.arraycopy(attribs, 0, temp, 0, 12);
            temp[12] = 12352;
            temp[13] = descriptor.version == 2 ? 4 : 64;
            temp[14] = 12344;
            attribs = temp;
        }
        this.attribs = attribs;
    }
}
