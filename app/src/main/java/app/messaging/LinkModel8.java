/*
 * Wraps a tree node as a SummaryInterface whose content comes from
 * EntrypointRendererHelper.readContent.
 */
package app.messaging;

public final class LinkModel8 extends ReactionEntry implements SummaryInterface {
    @Override
    public String getContent() {
        return EntrypointRendererHelper.readContent(this);
    }

    public LinkModel8(ElementNode treeNode) {
        super(treeNode);
    }
}
