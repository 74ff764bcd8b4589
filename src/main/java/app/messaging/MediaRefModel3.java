/*
 * Video reference view whose getBounds returns the result of AppHelpers.unwrapCachedResult for
 * this model.
 */
package app.messaging;

public final class MediaRefModel3 extends BaseModel2 implements MediaRef5 {

    public MediaRefModel3(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ResultNode getBounds() {
        return AppHelpers.unwrapCachedResult(this);
    }

}
