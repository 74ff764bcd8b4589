package app.messaging;

/**
 * A GraphQL node with: total, remaining, info, footer, has total, has remaining.
 */
public interface InfoNode2Interface extends GraphQlNodeMarker {
    int getTotal();

    int getRemaining();

    AlbumItemList2Interface getInfo();

    CaptionListView getFooter();

    boolean hasTotal();

    boolean hasRemaining();
}
