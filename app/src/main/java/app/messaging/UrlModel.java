/*
 * URL view whose getUri delegates to ContinuationHelper.getUriString, as UriModel4 does.
 */
package app.messaging;

public final class UrlModel extends BaseModel2 implements Url6 {

    public UrlModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

}
