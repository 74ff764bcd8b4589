/*
 * Exposes heading, detail and footnote strings read by fixed keys. The heading key is the same one
 * that ContentCard reads for getToken.
 */
package app.messaging;

public final class DetailsBlock extends BaseModel2 implements DetailsSource2, LinkPairInfo {
    @Override
    public String getHeading() {
        return ModelRuntime.getString(-1679569615);
    }

    @Override
    public String getDetail() {
        return ModelRuntime.getString(278118624);
    }

    @Override
    public String getFootnote() {
        return ModelRuntime.getString(-1562235024);
    }

    public DetailsBlock(ElementNode h) {
        super(h);
    }
}
