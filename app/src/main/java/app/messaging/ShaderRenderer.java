package app.messaging;

/**
 * Draws textures into an x, y, width, height rectangle using a float transform matrix. drawArgb
 * takes an array of texture ids, while drawOes and drawRgb take a single id plus a viewport width
 * and height.
 */
public interface ShaderRenderer {
    void drawArgb(int[] textureIds, float[] transformMatrix, int x, int y, int width, int height);

    void drawOes(int textureId, float[] transformMatrix, int x, int y, int width, int height, int viewportWidth, int viewportHeight);

    void drawRgb(int textureId, float[] transformMatrix, int x, int y, int width, int height, int viewportWidth, int viewportHeight);

    void release();
}
