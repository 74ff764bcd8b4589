/*
 * Turns one list field of tree nodes into an immutable list of GameDialogTypes wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AchievementList extends ReactionEntry implements AchievementListLike {

    @Override
    public ImmutableList getAchievements() {
        AbstractCollection nodes = tree.getTreeListField(-338465012);
        AbstractCollection copy = ListCopier2.createMutableCopy(nodes);
        // Each child node is wrapped in iteration order into the collection from ListCopier2, then
        // frozen with ImmutableList.copyOf; every call rebuilds the list.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new GameDialogTypes(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public AchievementList(ElementNode treeNode) {
        super(treeNode);
    }
}
