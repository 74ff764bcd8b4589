/*
 * Reads one optional child through getCachedNullableConcreteReinterpret, which takes two ids
 * before the LinkNode19 class; LinkHolderNode2 holds this wrapper.
 */
package app.messaging;

public final class LinkWrapperNode2 extends TreeJNI implements MessageListHolder {
    public LinkWrapperNode2(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public NameSource4 getMessageList() {
        return (NameSource4) getCachedNullableConcreteReinterpret(345399889, -1435863574, LinkNode19.class, 2029113404);
    }
}
