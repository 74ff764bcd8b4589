package app.messaging;

/**
 * A GraphQL node with: target link, target info. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface TargetInfoSource extends GraphQlNodeMarker {
    default TargetLinkSource getTargetLink() {
        return null;
    }

    default TargetLinkSource getTargetInfo() {
        return null;
    }
}
