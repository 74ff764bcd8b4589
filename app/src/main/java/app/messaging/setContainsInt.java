/*
 * A media target as a GraphQL view: its id, and where the model selects them, its range, share
 * details, sort value and kind. Fields a model does not select read as absent.
 */
package app.messaging;

public interface setContainsInt extends GraphQlNodeMarker {
    String getId();

    default isLessOrEqual getRange() {
        return null;
    }

    default collectionContainsInt getShareInfo() {
        return null;
    }

    default MediaKind7 getSort() {
        return null;
    }

    default MediaKind7 getKind() {
        return null;
    }

    default MediaPreviewView getVideo() {
        return null;
    }

    default ColorView getPhoto() {
        return null;
    }
}
