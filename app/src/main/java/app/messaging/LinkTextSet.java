/*
 * Reads three independent strings, text, URL and label, from one link node; SourceNode.getLinks
 * builds one instance per element of its keyed collection.
 */
package app.messaging;

public final class LinkTextSet extends BaseModel2 implements LinkTextSource {
    @Override
    public String getLinkText() {
        return this.treeReader.getString(-1058788995);
    }

    @Override
    public String getLinkUrl() {
        return this.treeReader.getString(-1097462182);
    }

    @Override
    public String getLinkLabel() {
        return this.treeReader.getString(-958874724);
    }

    public LinkTextSet(ElementNode treeReader) {
        super(treeReader);
    }
}
