/*
 * A feed node's media root: its cover, badge, text block, channel block and group.
 */
package app.messaging;

public interface MediaRootSource extends GraphQlNodeMarker {
    IconStyleSource getCover();

    LabelSource22 getBadge();

    TextStyleSource getTextBlock();

    ChannelHolderSource getChannelBlock();

    GroupSource getGroup();
}
