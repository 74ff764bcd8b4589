/*
 * Holds a string value and a list of entries; getTreeList builds each entry as ListCount2 under
 * one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextList22 extends GraphQlTree implements TextList2Model {
    public TextList22(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ImmutableList getEntries() {
        return this.getTreeList(630513321, ListCount2.class);
    }

    @Override
    public String getValue() {
        return this.getStringField();
    }
}
