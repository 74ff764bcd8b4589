/*
 * Profile view that exposes a wide set of fields from one node. Badges come as a ready-made
 * immutable list, several optional object children are each wrapped in their own small view, and
 * rank, subtitle, label and the explicit flag are plain scalar reads. Absent object children come
 * back as null. getLinks and getMembers wrap each raw element on every call and take a snapshot
 * with ImmutableList.copyOf, so the lists they return are never null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileNode19 extends BaseModel2 implements ProfileView2 {
    @Override
    public ImmutableList getBadges() {
        // Unlike getLinks and getMembers, badges come straight from getImmutableListField with no
        // per-element wrapping, so the elements are whatever that runtime call returns.
        return modelRuntime.getImmutableListField(-1284319839);
    }

    @Override
    public UriViewD getAvatar() {
        // Shares its key with SongNode.getCover, but wraps the child as UriNodeD2.
        ElementNode child = modelRuntime.getObjectField(-58807444);
        if (child != null) {
            return new UriNodeD2(child);
        }
        return null;
    }

    @Override
    public UriViewE getBanner() {
        ElementNode child = modelRuntime.getObjectField(-386955096);
        if (child != null) {
            return new UriNodeE(child);
        }
        return null;
    }

    @Override
    public TextHolderViewC getIcon() {
        ElementNode child = modelRuntime.getObjectField(1926373109);
        if (child != null) {
            return new TextHolderNodeC(child);
        }
        return null;
    }

    @Override
    public TextHolderViewD getStatus() {
        ElementNode child = modelRuntime.getObjectField(-1466137445);
        if (child != null) {
            return new TextHolderNodeD(child);
        }
        return null;
    }

    @Override
    public int getRank() {
        return modelRuntime.getIntField(55068821);
    }

    @Override
    public FlagViewB getBadgeInfo() {
        ElementNode child = modelRuntime.getObjectField(-1087772684);
        if (child != null) {
            return new FlagNodeB(child);
        }
        return null;
    }

    @Override
    public ImmutableList getLinks() {
        // Same list key as SongNode.getCredits; here each element becomes a DescNodeB.
        final AbstractCollection listField = modelRuntime.getListField(-1559577924);
        final AbstractCollection listFor = ListCopier2.newListFor(listField);
        final Iterator iterator = listField.iterator();
        while (iterator.hasNext()) {
            listFor.add(new DescNodeB(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(listFor);
    }

    @Override
    public String getSubtitle() {
        return modelRuntime.getStringField(574178990);
    }

    @Override
    public String getLabel() {
        return modelRuntime.getStringField(-2028672891);
    }

    @Override
    public ImmutableList getMembers() {
        // Members are wrapped as UserTypeFields, one new wrapper per element per call; an empty
        // field gives an empty list.
        final AbstractCollection listField = modelRuntime.getListField(3552281);
        final AbstractCollection listFor = ListCopier2.newListFor(listField);
        final Iterator iterator = listField.iterator();
        while (iterator.hasNext()) {
            listFor.add(new UserTypeFields(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(listFor);
    }

    @Override
    public boolean isExplicit() {
        return modelRuntime.getBooleanField(1630845353);
    }

    public ProfileNode19(ElementNode node) {
        super(node);
    }
}
