/*
 * Describes an action through a required URI link, a keyword list, an optional footer and a name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionBlock extends GraphQLTreeNode implements ActionBlockContract{
    public ActionBlock(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public UriLinkContract getAction() {
        // Only this getter uses the required-link helper, which takes the class and one integer
        // but no field key.
        return (UriLinkContract) getRequiredLinkTree(UriLink6.class, -528998649);
    }

    @Override
    public ImmutableList getKeywords() {
        // Same key as MainRecord.getKeywords; the footer key is likewise shared with
        // MainRecord.getBadge.
        return getCachedStringList(-1511388632);
    }

    @Override
    public FooterContract getFooter() {
        return (FooterContract) getCachedNullableTree(-823445795, FooterBlock.class, -1908139232);
    }

    @Override
    public String getName() {
        return readName();
    }
}
