package app.messaging;

/**
 * A header's metadata: the count it carries, read as the header's badge number
 * (RuntimeHelpers.badgeValue, BranchingLambda's badge update).
 */
public interface Metadata {
    default HeaderCount getCount() {
        return null;
    }

    default ResultNode getMetadata() {
        return null;
    }
}
