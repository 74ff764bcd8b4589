package app.messaging;

/**
 * A GraphQL node with: content, detail, photo set holder, tags. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface MediaSetSpec extends GraphQlNodeMarker {
    default ListHolderY getContent() {
        return null;
    }

    default TagsSpec getDetail() {
        return null;
    }

    default ListHolderY getPhotoSetHolder() {
        return null;
    }

    default TagsSpec getTags() {
        return null;
    }
}
