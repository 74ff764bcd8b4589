/*
 * Turns one node-list field into an immutable list of ScoreNode6 wrappers in source order, first
 * collected in the collection that ListCopier2.createList returns. Every call rebuilds the
 * wrappers, and an empty field gives an empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ScoreListNode extends BaseModel2 implements ScoreListType {
    public ScoreListNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getScores() {
        AbstractCollection nodeListField = modelRuntime.getNodeListField(-745596998);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new ScoreNode6(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }
}
