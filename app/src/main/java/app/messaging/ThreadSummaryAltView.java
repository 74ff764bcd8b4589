package app.messaging;

/**
 * A GraphQL node with: count first, count second, media field alt, thread field alt, user field alt.
 */
public interface ThreadSummaryAltView extends GraphQlNodeMarker {
    int getCountFirst();

    int getCountSecond();

    ValueHolderC2 getMediaFieldAlt();

    ValueHolderD2 getThreadFieldAlt();

    ParentHolderB getUserFieldAlt();
}
