package app.messaging;

/**
 * A GraphQL node with a list, a uri and a labelled text, which some models read as
 * getMediaTreeList / getMediaUri / getCaption and others as getHeader / getFooter / getSummary
 * (the same fields, in that order), so each name hands on to its pair.
 */
public interface SectionGroupApi extends GraphQlNodeMarker {
    default ListHolderN getMediaTreeList() {
        return getHeader();
    }

    default ListHolderN getHeader() {
        return getMediaTreeList();
    }

    default UriHolderB getMediaUri() {
        return getFooter();
    }

    default UriHolderB getFooter() {
        return getMediaUri();
    }

    default LabelledTextApi getCaption() {
        return getSummary();
    }

    default LabelledTextApi getSummary() {
        return getCaption();
    }
}
