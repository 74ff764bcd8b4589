/*
 * Draws an existing GPU texture through GLES2 shaders that this class builds at runtime: an
 * external OES texture, a 2D RGB texture, or three YUV planes with optional side-by-side alpha.
 * Each draw method first calls prepareShader, which rebuilds and caches a ShaderProgram only when
 * the requested type differs from the cached key, then binds the vertex attributes and texture
 * matrix. The draw method then binds its textures and calls applyViewport. The program, key and
 * attribute handles are shared across draws until release clears them, and every call needs a
 * current GL context on the calling thread.
 */
package app.messaging;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Android GLES2 renderer of existing OES, RGB and YUV textures.
 */
public final class GlFrameRenderer implements ShaderRenderer {
    
    /**
     * The four corners of clip space, ordered bottom-left, bottom-right, top-left, top-right, as
     * x,y pairs read two floats per vertex by prepareShader.
     */
    public static final FloatBuffer VERTEX_COORDS =
    GlUtil2.createFloatBuffer(
        new float[] {-1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f});
    /**
     * Texture corners from 0 to 1 in the same vertex order as VERTEX_COORDS, so the whole texture
     * maps onto the whole quad before tex_mat is applied.
     */
    public static final FloatBuffer TEXTURE_COORDS =
    GlUtil2.createFloatBuffer(
        new float[] {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f});
    
    // Vertex shader.
    public String vertexShaderSource;
    // Fragment shader.
    public String fragmentShaderSource;
    // Encapsulates shader program.
    public ShaderProgram shaderProgram;
    // Picks the split-alpha YUV shader over the packed-alpha one.
    public boolean isAlphaSplit;
    // If the actual video texture contains alpha.
    public boolean hasAlpha;
    // Shader type in use.
    public Integer shaderType;
    // Cached key to avoid unnecessary shader program creation.
    public Integer shaderKey;
    // Shader program handles.
    public int texMatrixHandle;
    public int posHandle;
    public int texCoordHandle;
    
    public GlFrameRenderer() {
        this.vertexShaderSource =
        "varying vec2 tc;\n"
        + "attribute vec4 in_pos;\n"
        + "attribute vec4 in_tc;\n"
        + "uniform mat4 tex_mat;\n"
        + "void main() {\n"
        + "  gl_Position = in_pos;\n"
        + "  tc = (tex_mat * in_tc).xy;\n"
        + "}\n";
        
        // The sample(tc) placeholder is not valid GLSL on its own; prepareShader either rewrites
        // it to a texture2D call or prepends a matching sample function.
        this.fragmentShaderSource =
        "void main() {\n"
        + "  gl_FragColor = sample(tc);\n"
        + "}\n";
    }
    
    // Scales the frame to fill the canvas, centred and keeping its aspect ratio.
    private final void applyViewport(
        int frameWidth, int frameHeight, int x, int y, int canvasWidth, int canvasHeight) {
        // Any type other than RGB draws into the given rectangle unchanged; only RGB is scaled to
        // cover the canvas.
        if (this.shaderType != LazyMode.RGB) {
            GLES20.glViewport(x, y, canvasWidth, canvasHeight);
        } else {
            // With alpha, the frame holds colour and alpha side by side, so only half its width
            // counts: 2560x720 gives 1280/720 ≈ 1.778.
            float aspectRatio = (float) (this.hasAlpha ? frameWidth / 2 : frameWidth)
                / frameHeight;
            // Landscape canvas: a 720x1280 frame (aspect 0.5625) on 1920x1080 gives scaledHeight
            // 3413, which is not less than 1080, so the viewport is (x, -1166, 1920, 3413) and the
            // overflow is cropped top and bottom.
            if (canvasWidth > canvasHeight) {
                int scaledHeight = (int) (canvasWidth / aspectRatio);
                int newWidth = canvasWidth;
                int newHeight = scaledHeight;
                int newX = x;
                // If matching the width leaves the height short, the frame is fitted to the height
                // instead and centred horizontally, so the viewport always covers the canvas.
                if (scaledHeight < canvasHeight) {
                    newWidth = (int) (canvasHeight * aspectRatio);
                    newX = (canvasWidth - newWidth) / 2;
                    newHeight = canvasHeight;
                }
                
                int newY = (canvasHeight - newHeight) / 2;
                GLES20.glViewport(newX, newY, newWidth, newHeight);
            } else {
                // Portrait canvas: a 1280x720 frame (aspect ≈ 1.778) on 1080x1920 gives
                // scaledWidth 3413, so the viewport is (-1166, y, 3413, 1920), cropping left and
                // right.
                int scaledWidth = (int) (canvasHeight * aspectRatio);
                int newHeight = canvasHeight;
                int newWidth = scaledWidth;
                int newY = y;
                if (scaledWidth < canvasWidth) {
                    newHeight = (int) (canvasWidth / aspectRatio);
                    newY = (canvasHeight - newHeight) / 2;
                    newWidth = canvasWidth;
                }
                
                int newX = (canvasWidth - newWidth) / 2;
                GLES20.glViewport(newX, newY, newWidth, newHeight);
            }
        }
        
    }
    
    private final void prepareShader(Integer type, float[] transform) {
        // Cache hit: the existing program is reused, so a null program here means the state is
        // inconsistent, and the method throws the exception that
        // CollectionFactory.throwNullIllegalState returns.
        if (type == this.shaderKey) {
            if (this.shaderProgram == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
        } else {
            // Create new shader.
            this.shaderKey = null;
            if (this.shaderProgram != null) {
                this.shaderProgram.release();
            }
            
            // The key and program are cleared before the build, so if ShaderProgram construction
            // throws, the next call finds no key match and tries again.
            this.shaderProgram = null;
            // The two alpha types replace the instance sources with their own pair; their fragment
            // code calls a two-argument sample for colour and alpha coordinates.
            String fragmentShader =
            type != LazyMode.YUV_ALPHA_SPLIT && type != LazyMode.YUV_ALPHA_PACKED
                ? this.fragmentShaderSource
                : "\n      void main() {\n"
                + "        // Sample the color and alpha from the split texture\n"
                + "        vec4 baseColor = sample(tc, alpha_tc);\n"
                + "        float a = baseColor.a;\n"
                + "        float aa = max(a, 1e-3);// avoid divide-by-zero\n\n"
                + "        // Dematte from white\n"
                + "        vec3 fg = clamp((baseColor.rgb - (1.0 - a)) / aa, 0.0, 1.0);\n\n"
                + "        // Premultiply and output\n"
                + "        gl_FragColor = vec4(fg * a, a);\n"
                + "      }\n    ";
            // Each texture x is squeezed into the left half for colour and the right half for
            // alpha: in_tc.x 1.0 gives rgbX 0.5 and alphaX 1.0; tex_mat is then applied to both.
            String vertexShader =
            type != LazyMode.YUV_ALPHA_SPLIT && type != LazyMode.YUV_ALPHA_PACKED
                ? this.vertexShaderSource
                : "\n      varying vec2 tc;\n"
                + "      varying vec2 alpha_tc;\n"
                + "      attribute vec4 in_pos;\n"
                + "      attribute vec4 in_tc;\n"
                + "      uniform mat4 tex_mat;\n\n"
                + "      void main() {\n"
                + "        gl_Position = in_pos;\n\n"
                + "        float rgbXOrigin = 0.0;\n"
                + "        float alphaXOrigin = 0.5;\n"
                + "        float channelScale = 2.0;\n\n"
                + "        float rgbX = in_tc.x / channelScale + rgbXOrigin;\n"
                + "        float alphaX = in_tc.x / channelScale + alphaXOrigin;\n\n"
                + "        vec4 posInRgbTexture = vec4(rgbX, in_tc.y, in_tc.zw);\n"
                + "        vec4 posInAlphaTexture = vec4(alphaX, in_tc.y, in_tc.zw);\n\n"
                + "        tc = (tex_mat * posInRgbTexture).xy;\n"
                + "        alpha_tc = (tex_mat * posInAlphaTexture).xy;\n"
                + "      }\n    ";
        
            // The builder collects the header that goes ahead of the main body: the extension line
            // for OES, the precision, the varyings, the sampler uniforms and, for YUV types, the
            // sample function.
            StringBuilder fragmentShaderBuilder = CollectionFactory.newStringBuilder();
            if (type == LazyMode.OES) {
                fragmentShaderBuilder.append(
                "#extension GL_OES_EGL_image_external : require\n");
            }
            
            fragmentShaderBuilder.append("precision mediump float;\n");
            fragmentShaderBuilder.append("varying vec2 tc;\n");
            if (type == LazyMode.YUV_ALPHA_SPLIT || type == LazyMode.YUV_ALPHA_PACKED) {
                fragmentShaderBuilder.append("varying vec2 alpha_tc;\n");
            }
            
            if (type != LazyMode.YUV && type != LazyMode.YUV_ALPHA_SPLIT
                && type != LazyMode.YUV_ALPHA_PACKED) {
                String samplerType = type == LazyMode.OES ? "samplerExternalOES" : "sampler2D";
                fragmentShaderBuilder.append("uniform ").append(samplerType).append(" tex;\n");
                // For single-texture types the placeholder is rewritten textually, so sample(tc)
                // becomes texture2D(tex, tc).
                fragmentShader = TextHelpers.replace(fragmentShader, "sample(", "texture2D(tex, ");
            } else {
                // YUV types get a real sample function that reads the red channel of each plane
                // and converts it to RGB with fixed coefficients.
                fragmentShaderBuilder.append(
                "uniform sampler2D y_tex;\n"
                + "uniform sampler2D u_tex;\n"
                + "uniform sampler2D v_tex;");
                if (type == LazyMode.YUV_ALPHA_SPLIT
                    || type == LazyMode.YUV_ALPHA_PACKED) {
                    fragmentShaderBuilder.append(
                    "vec4 sample(vec2 p, vec2 a) {\n");
                } else {
                    fragmentShaderBuilder.append(
                    "vec4 sample(vec2 p) {\n");
                }
                
                fragmentShaderBuilder.append(
                "float y = texture2D(y_tex, p).r * 1.16438;\n"
                + "float u = texture2D(u_tex, p).r;\n"
                + "float v = texture2D(v_tex, p).r;");
                // Only the split type reads alpha, from the luma plane at the right-half
                // coordinate; all other YUV types output alpha 1.
                if (type == LazyMode.YUV_ALPHA_SPLIT) {
                    fragmentShaderBuilder.append(
                    "float alphaY = texture2D(y_tex, a).r;");
                }
                
                String colorComputation;
                if (type == LazyMode.YUV_ALPHA_SPLIT) {
                    colorComputation =
                    "vec4 texColor = vec4(y + 1.59603 * v - 0.874202, y - 0.391762 * u - 0.812968 * v + 0.531668, y + 2.01723 * u - 1.08563, alphaY);";
                } else {
                    colorComputation =
                    "vec4 texColor = vec4(y + 1.59603 * v - 0.874202, y - 0.391762 * u - 0.812968 * v + 0.531668, y + 2.01723 * u - 1.08563, 1);";
                }
                
                fragmentShaderBuilder.append(colorComputation)
                .append("  return texColor;\n"
                + "}\n");
            }
            
            // Joins the assembled header with the main body to form the final fragment source.
            fragmentShader = CollectionFactory.buildSource(fragmentShader,
            fragmentShaderBuilder);
            this.shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
            // The key is set only after the program was built successfully.
            this.shaderKey = type;
            // Frames with alpha are blended over what is already drawn.
            if (type == LazyMode.YUV_ALPHA_SPLIT
                || type == LazyMode.YUV_ALPHA_PACKED) {
                // This blend state is global GL state; nothing in this class disables it, so it
                // stays on for later draws of other types.
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            }
            
            ShaderProgram program = this.shaderProgram;
            program.use();
            // Sampler units set here must match the units the draw methods bind: tex on unit 0,
            // and y_tex, u_tex and v_tex on units 0, 1 and 2.
            if (type != LazyMode.YUV && type != LazyMode.YUV_ALPHA_SPLIT
                && type != LazyMode.YUV_ALPHA_PACKED) {
                GLES20.glUniform1i(program.getUniformLocation("tex"), 0);
            } else {
                GLES20.glUniform1i(program.getUniformLocation("y_tex"), 0);
                GLES20.glUniform1i(program.getUniformLocation("u_tex"), 1);
                GLES20.glUniform1i(program.getUniformLocation("v_tex"), 2);
            }
            
            GlUtil2.checkGlError("Create shader");
            // Handles are looked up once per rebuild and reused by every later call with the same
            // key.
            this.texMatrixHandle = program.getUniformLocation("tex_mat");
            this.posHandle = program.getAttribLocation("in_pos");
            this.texCoordHandle = program.getAttribLocation("in_tc");
        }
        
        // Runs on both cache hits and rebuilds, so each call uploads its own transform and points
        // the attributes at the shared static buffers.
        this.shaderProgram.use();
        GLES20.glEnableVertexAttribArray(this.posHandle);
        GLES20.glVertexAttribPointer(this.posHandle, 2, GLES20.GL_FLOAT, false, 0,
        VERTEX_COORDS);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0,
        TEXTURE_COORDS);
        GLES20.glUniformMatrix4fv(this.texMatrixHandle, 1, false, transform, 0);
        GlUtil2.checkGlError("Prepare shader");
    }
    
    @Override
    public void drawArgb(int[] argbTextures, float[] texcoordMatrix, int texWidth, int texHeight, int canvasWidth, int canvasHeight) {
        Preconditions2.checkArrayAt(argbTextures, 0);
        // YUV planes are drawn here; the alpha flags choose between the plain, split-alpha and
        // packed-alpha shaders.
        Integer type = this.hasAlpha
            ? (this.isAlphaSplit ? LazyMode.YUV_ALPHA_SPLIT : LazyMode.YUV_ALPHA_PACKED)
            : LazyMode.YUV;
        this.prepareShader(type, texcoordMatrix);
        
        // Binds argbTextures[0], [1] and [2] to units 0 to 2, matching y_tex, u_tex and v_tex, so
        // the array needs at least three entries.
        for (int i = 0; i < 3; ++i) {
            int textureUnit = GLES20.GL_TEXTURE0 + i;
            GLES20.glActiveTexture(textureUnit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, argbTextures[i]);
        }
        
        // The viewport starts at 0,0 and, because the type is never RGB, fills the whole canvas.
        this.applyViewport(texWidth, texHeight, 0, 0, canvasWidth, canvasHeight);
        AnalyticsUtils.finishFrame();
        int index = 0;
        
        // After the call to AnalyticsUtils.finishFrame, units 0 to 2 are unbound again so no plane
        // stays attached to later GL work.
        do {
            int unit = GLES20.GL_TEXTURE0 + index;
            GLES20.glActiveTexture(unit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            ++index;
        } while (index < 3);
        
        // Alpha types also clear unit 3.
        if (type == LazyMode.YUV_ALPHA_SPLIT || type == LazyMode.YUV_ALPHA_PACKED) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        
    }
    
    @Override
    public void drawOes(int oesTextureId, float[] texcoordMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        // Builds or reuses the OES program; the samplerExternalOES uniform tex reads unit 0.
        this.prepareShader(LazyMode.OES, texcoordMatrix);
        char unit = AnalyticsUtils.charFromTexture(oesTextureId);
        this.applyViewport(frameWidth, frameHeight, viewportX, viewportY, viewportWidth,
        viewportHeight);
        AnimationHelper.releaseTexture(unit);
    }
    
    @Override
    public void drawRgb(int textureId, float[] texcoordMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        this.prepareShader(LazyMode.RGB, texcoordMatrix);
        // Unit 0 matches the tex uniform that prepareShader sets for the RGB program.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        this.applyViewport(frameWidth, frameHeight, viewportX, viewportY, viewportWidth,
        viewportHeight);
        AnimationHelper.releaseTexture(GLES20.GL_TEXTURE_2D);
    }
    
    @Override
    public void release() {
        // Clears the key as well, so the next draw rebuilds a program even for the same type.
        if (this.shaderProgram != null) {
            this.shaderProgram.release();
        }
        
        this.shaderProgram = null;
        this.shaderKey = null;
    }
    
    // Leaves the shader sources unset.
    public GlFrameRenderer(int unused) {
    }
}
