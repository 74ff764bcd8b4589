package app.messaging;

/**
 * A node with: number fields, subtitle, uri node list and title.
 */
public interface ActorNodeApi extends GraphQlNodeMarker {
    NumberFields getNumberFields();

    String getSubtitle();

    UriNodeListApi getUriNodeList();

    String getTitle();
}
