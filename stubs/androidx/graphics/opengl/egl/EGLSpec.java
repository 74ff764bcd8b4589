/*
 * Stand-in for androidx graphics-core's EGLSpec (the EGL calls that the library's GL helpers go
 * through), which isn't served here. No member of it is called; the app only hands it on to
 * FrameBuffer.
 */
package androidx.graphics.opengl.egl;

public interface EGLSpec {
}
