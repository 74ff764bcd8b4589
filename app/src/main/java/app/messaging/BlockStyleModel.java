/*
 * Name and value pair of style strings, each read directly from its own field of the backing tree.
 */
package app.messaging;

public final class BlockStyleModel extends BaseModel2 implements BlockStyle {

    public BlockStyleModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getStyleName() {
        return ModelRuntime.getStringField(-877823861);
    }

    @Override
    public String getStyleValue() {
        return ModelRuntime.getStringField(-147132913);
    }

}
