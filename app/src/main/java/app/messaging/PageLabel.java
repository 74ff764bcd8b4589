/*
 * Describes a labelled page with an id, a name and a link child; getCachedChildTree builds the
 * link as ImageLink4, which carries only a URI.
 */
package app.messaging;

public final class PageLabel extends GraphQlTree implements PageLabelModel {
    public PageLabel(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ImageLinkModel getPageLink() {
        return (ImageLinkModel)this.getCachedChildTree(ImageLink4.class, -1551606394);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }

    @Override
    public String getName() {
        return this.getNameString();
    }
}
