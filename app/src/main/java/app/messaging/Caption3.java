/*
 * Wraps a caption node and returns its signature from one string key.
 */
package app.messaging;

public final class Caption3 extends BaseModel2 implements SignatureSource {

    @Override
    public final String getSignature() {
        return modelRuntime.getStringField(540470734);
    }

    public Caption3(ElementNode element) {
        super(element);
    }
}
