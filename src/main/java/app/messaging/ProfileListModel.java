/*
 * Top of a profile list: two optional URI children wrapped as UriModelA and UriModelB, plus the
 * list of profiles, each wrapped as ProfileModel8.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileListModel extends BaseModel2 implements ProfileListHolder {
    @Override
    public final UriHolderA getUriModelA() {
        // Returns null when the child is absent, so callers must check before use.
        ElementNode node = modelRuntime.getNode(-2009842629);
        if (node != null) {
            return new UriModelA(node);
        }
        return null;
    }

    @Override
    public final UriHolderB getUriModelB() {
        ElementNode node = modelRuntime.getNode(-1660450956);
        if (node != null) {
            return new UriModelB(node);
        }
        return null;
    }

    @Override
    public final ImmutableList<ProfileHolder8> getProfiles() {
        AbstractCollection nodeList = modelRuntime.getNodeList(-1250841665);
        // Every call rebuilds the list and its ProfileModel8 wrappers in iteration order; an empty
        // node list gives an empty ImmutableList, never null.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new ProfileModel8(node));
        }
        return ImmutableList.copyOf(items);
    }

    public ProfileListModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
