/*
 * Read-only URI view over a tree node, where getUri delegates entirely to
 * ContinuationHelper.getUriString.
 */
package app.messaging;

public final class UriModel4 extends BaseModel2 implements UriHolder23 {

    public UriModel4(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

}
