/*
 * Holds a string value and a list of entries; getTreeList builds each entry as ListCounter under
 * one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextList5 extends GraphQlTree implements TextListModel3 {
    public TextList5(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ImmutableList getEntries() {
        return this.getTreeList(-1895340225, ListCounter.class);
    }

    @Override
    public String getValue() {
        return this.getStringField();
    }
}
