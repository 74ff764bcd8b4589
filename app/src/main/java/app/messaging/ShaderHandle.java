/*
 * What a shader provider makes of a selection anchor: the text it shows and the mapping of
 * indexes between the given text and the shown one.
 */
package app.messaging;

public final class ShaderHandle {
    public final SelectionAnchor text;
    public final IndexMapper mapping;

    public ShaderHandle(SelectionAnchor text, IndexMapper mapping) {
        this.text = text;
        this.mapping = mapping;
    }
}
