/*
 * Turns an optional location child tree into a TagListWrapper2; getLocation returns null when the
 * tree has no such child, never an empty wrapper.
 */
package app.messaging;

/**
 * Address model implementing {@link AddressInfo} with location data.
 */
public final class AddressModel2 extends BaseModel2 implements AddressInfo {

    @Override
    public TagListWrapperSource getLocation() {
        ElementNode node = tree.getTreeField(92645877);
        TagListWrapperSource result = null;
        if (node != null) {
            result = new TagListWrapper2(node);
        }
        return result;
    }

    public AddressModel2(ElementNode node) {
        super(node);
    }
}
