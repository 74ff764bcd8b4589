/*
 * Collects five blocks of a media root: a cover, badge, text block, channel block and group. Each
 * is read with a key pair through getCachedNullableConcreteReinterpret and cast to its interface.
 */
package app.messaging;

public final class MediaRootNode3 extends GraphQlTree implements MediaRootSource {
    public MediaRootNode3(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final IconStyleSource getCover() {
        // Each cast requires the built class to implement the named interface; otherwise the call
        // throws ClassCastException.
        return (IconStyleSource) getCachedNullableConcreteReinterpret(4865889, 67338874, LinkNode46.class, -1755578452);
    }

    @Override
    public final LabelSource22 getBadge() {
        // This is the same key pair that LinkHolder17.getLink uses, paired here with TokenLeaf
        // instead of TokenNode2.
        return (LabelSource22) getCachedNullableConcreteReinterpret(498609451, 514783620, TokenLeaf.class, 1965231066);
    }

    @Override
    public final TextStyleSource getTextBlock() {
        return (TextStyleSource) getCachedNullableConcreteReinterpret(612459937, 638661096, TextNode36.class, 1848038031);
    }

    @Override
    public final ChannelHolderSource getChannelBlock() {
        return (ChannelHolderSource) getCachedNullableConcreteReinterpret(-1221671537, 1986275560, ChannelHolder3.class, -706704241);
    }

    @Override
    public final GroupSource getGroup() {
        return (GroupSource) getCachedNullableConcreteReinterpret(-1523556120, 2479791, GroupNode8.class, 291993228);
    }
}
