/*
 * Choice list reached via PromoItemNode; readTreeList builds each element as an ActionWrapper3
 * from one fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ResultListNode extends GraphQLTreeNode implements ChoiceList {
    public ResultListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getChoices() {
        return readTreeList(1522321908, ActionWrapper3.class);
    }
}
