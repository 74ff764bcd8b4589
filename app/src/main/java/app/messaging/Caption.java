/*
 * Exposes the title text of the wrapped node as a single ModelRuntime string read.
 */
package app.messaging;

public final class Caption extends BaseModel2 implements TitleTextHolder {

    @Override
    public String getTitleText() {
        return ModelRuntime.getString(21980740);
    }

    public Caption(ElementNode elementNode) {
        super(elementNode);
    }
}
