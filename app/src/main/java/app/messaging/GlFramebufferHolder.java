/*
 * Holds a GL texture and framebuffer pair along with its size, and deletes both in release(). Any
 * id of -1 means the resource does not exist and is skipped.
 */
package app.messaging;

import android.opengl.GLES20;

public final class GlFramebufferHolder {
    /**
     * EMPTY has every id at -1, so release() on it makes no GL calls.
     */
    public static final GlFramebufferHolder EMPTY = new GlFramebufferHolder(-1, -1, -1, -1);
    public final int textureId;
    public final int framebufferId;
    public final int width;
    public final int height;

    public GlFramebufferHolder(int textureId, int framebufferId, int width, int height) {
        this.textureId = textureId;
        this.framebufferId = framebufferId;
        this.width = width;
        this.height = height;
    }

    /**
     * GL deletes must run on a thread with the owning context current. The GL error state is
     * checked after each delete.
     */
    public void release() {
        int texture = this.textureId;
        if (texture != -1) {
            RenderUtils.deleteTexture(texture);
            GlErrors.check();
        }
        int framebuffer = this.framebufferId;
        if (framebuffer != -1) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            GlErrors.check();
        }
    }
}
