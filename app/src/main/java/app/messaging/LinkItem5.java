/*
 * Link item whose url, label, position and external flag are read straight from its own field
 * keys, while its id comes from getCachedId. GameSdkWrapper reinterprets its child as this class.
 */
package app.messaging;

public final class LinkItem5 extends GraphQLTreeNode implements ThreadRef2 {
    public LinkItem5(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(1615086568);
    }

    @Override
    public int getPosition() {
        return getIntValue(373029393);
    }

    @Override
    public String getLinkLabel() {
        return getCachedNullableString(-717715428);
    }

    @Override
    public boolean isExternal() {
        return getBooleanValue(2082219329);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
