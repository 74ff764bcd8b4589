/*
 * The shader provider used when none is given: the text is shown as it is, each index mapping
 * to itself.
 */
package app.messaging;

public final class DefaultShaderProvider implements ShaderProvider {
    private static final IndexMapper IDENTITY = new DefaultIndexMapper();

    @Override
    public ShaderHandle createShader(SelectionAnchor selectionAnchor) {
        return new ShaderHandle(selectionAnchor, IDENTITY);
    }
}
