/*
 * Assembles a card from three optional child blocks, two nullable strings, an ItemType2 status and
 * an optional KindRecord banner, each fetched through inherited keyed helpers with no local state.
 */
package app.messaging;

public final class DetailCard extends GraphQLTreeNode implements DetailContract{
    public DetailCard(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TextBlockContract getTitleBlock() {
        return (TextBlockContract) getCachedNullableTree(1568505326, TextBlock5.class, 913792935);
    }

    @Override
    public HeaderBlockContract getSubtitleBlock() {
        return (HeaderBlockContract) getCachedNullableTree(98832, HeaderBlock.class, -2072532638);
    }

    @Override
    public ActionBlockContract getDetailBlock() {
        // Builds an ActionBlock, whose own action link goes through the required-link helper even
        // though this block is nullable.
        return (ActionBlockContract) getCachedNullableTree(-309425751, ActionBlock.class, -372304220);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-1102636175);
    }

    @Override
    public ItemType2 getStatus() {
        return (ItemType2) getCachedEnum(975163498, ItemType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getBannerText() {
        // getBannerText and getBanner read different keys, so the string and the KindRecord node
        // are independent of each other.
        return getCachedNullableString(-1897465552);
    }

    @Override
    public KindContract getBanner() {
        return (KindContract) getCachedNullableTree(113763079, KindRecord.class, -1413268799);
    }
}
