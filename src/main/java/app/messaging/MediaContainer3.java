/*
 * Reads a card container from one element: three optional child sections wrapped as
 * MediaListNode3, MediaItemList2 and MediaHolderList, three keyed strings, and an enum status.
 */
package app.messaging;

public final class MediaContainer3 extends BaseModel2
    implements CardContainer2 {

    @Override
    public Card2 getMediaListValue() {
        // Each section getter returns null when its child is absent, so callers must check the
        // result before they use it.
        ElementNode element = tree.getChildNode(-1698705845);
        return element != null ? new MediaListNode3(element) : null;
    }

    @Override
    public String getMediaTitle() {
        return tree.getString(-1451650385);
    }

    @Override
    public CardSection2 getMediaItemsValue() {
        ElementNode element = tree.getChildNode(333768922);
        return element != null ? new MediaItemList2(element) : null;
    }

    @Override
    public String getMediaSubtitle() {
        return tree.getString(-842613072);
    }

    @Override
    public String getMediaDescription() {
        return tree.getString(553998845);
    }

    @Override
    public CardGroup2 getMediaHolderValue() {
        ElementNode element = tree.getChildNode(780198403);
        return element != null ? new MediaHolderList(element) : null;
    }

    @Override
    public CardStatus getMediaKindEnum() {
        // Passes CardStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the key and casts the
        // returned object to CardStatus.
        return ((CardStatus)tree.getEnumValue(236785797, CardStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }

    public MediaContainer3(ElementNode element) {
        super(element);
    }
}
