/*
 * Reads short and full name strings from two separate keys of one node; MediaCaptionList builds
 * one instance per child element.
 */
package app.messaging;

public final class MediaCaption extends BaseModel2 implements NameNode {
    @Override
    public String getShortName() {
        return this.treeReader.getString(-834267587);
    }

    @Override
    public String getFullName() {
        return this.treeReader.getString(-834248630);
    }

    public MediaCaption(ElementNode treeReader) {
        super(treeReader);
    }
}
