/*
 * Checks the GL error state of the current context after a GL call.
 */
package app.messaging;

import android.opengl.GLES20;

public final class GlErrors {
    private GlErrors() {
    }

    /**
     * Reads (and so clears) the error flag of the context current on this thread, and throws when
     * it holds an error.
     */
    public static void check() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("GL error 0x" + Integer.toHexString(error));
        }
    }
}
