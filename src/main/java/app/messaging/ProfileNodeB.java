/*
 * Read-only profile view sharing its field keys with ProfileNode4, but with an entries list of
 * TrackItem wrappers and a ListNodeA owner. Scalar getters read typed fields directly, the status
 * falls back to a default, and optional children map to null when missing.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileNodeB extends BaseModel2 implements ProfileNodeProvider {

    @Override
    public String getTitle() {
        return node.getStringField(1934047819);
    }

    @Override
    public String getSubtitle() {
        return node.getStringField(-2015564826);
    }

    @Override
    public ImmutableList getEntries() {
        // Entries come from a list field that may be absent, which is why the null check below is
        // needed.
        AbstractCollection entries = node.getListField(-1103850859);
        if (entries != null) {
            AbstractCollection listCopier = ListCopier2.newMutableList(entries);
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                listCopier.add(new TrackItem(MessagingHelpers2.nextElement(it)));
            }
            return ImmutableList.copyOf(listCopier);
        }
        // A missing field returns null, not an empty list, so callers must tell an absent field
        // from an empty one.
        return null;
    }

    @Override
    public QuicksnapSource getStatus() {
        return (QuicksnapSource) node.getObjectField(1523404155, QuicksnapSource.DEFAULT);
    }

    @Override
    public ListNodeProvider getOwner() {
        ElementNode e = node.getChildNode(-1122997398);
        return e == null ? null : new ListNodeA(e);
    }

    @Override
    public boolean isVerified() {
        return node.getBooleanField(-2016929500);
    }

    @Override
    public boolean isEnabled() {
        return node.getBooleanField(1090755841);
    }

    @Override
    public boolean isHidden() {
        return node.getBooleanField(1748666628);
    }

    public ProfileNodeB(ElementNode node) {
        super(node);
    }
}
