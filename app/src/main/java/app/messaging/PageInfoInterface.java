package app.messaging;

/**
 * A GraphQL node with a source and a link, which some models read as getPageInfo / getPrimaryImage
 * and others as getAuthor / getReplies (the same fields, in that order), so each name hands on to
 * its pair.
 */
public interface PageInfoInterface extends GraphQlNodeMarker {
    default SourceHolder3 getPageInfo() {
        return getAuthor();
    }

    default SourceHolder3 getAuthor() {
        return getPageInfo();
    }

    default FirstLinkInterface getPrimaryImage() {
        return getReplies();
    }

    default FirstLinkInterface getReplies() {
        return getPrimaryImage();
    }
}
