/*
 * Stand-in for androidx graphics-core's FrameBuffer (a GL frame buffer over a HardwareBuffer, made
 * through EGL), which isn't served here: a plain stand-in that keeps the EGL spec and the buffer it
 * is made with. It renders nothing.
 */
package androidx.graphics.opengl;

import android.hardware.HardwareBuffer;

import androidx.graphics.opengl.egl.EGLSpec;

public final class FrameBuffer {
    public final EGLSpec egl;
    public final HardwareBuffer hardwareBuffer;

    public FrameBuffer(EGLSpec egl, HardwareBuffer hardwareBuffer) {
        this.egl = egl;
        this.hardwareBuffer = hardwareBuffer;
    }
}
