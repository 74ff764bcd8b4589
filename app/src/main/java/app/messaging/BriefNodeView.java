package app.messaging;

/**
 * A GraphQL node with a thumb and a status value. Tree models read them as getBrief and
 * getStatusValue, element models as getAuthor and getStatus (the same fields, by key), so each
 * name hands on to its pair.
 */
public interface BriefNodeView extends GraphQlNodeMarker {
    default ThumbNodeView getBrief() {
        return getAuthor();
    }

    default ThumbNodeView getAuthor() {
        return getBrief();
    }

    default StatusValueView getStatusValue() {
        return getStatus();
    }

    default StatusValueView getStatus() {
        return getStatusValue();
    }
}
