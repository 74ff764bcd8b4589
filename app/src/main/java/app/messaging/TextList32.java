/*
 * Holds a string value and a list of entries; getTreeList builds each entry as ListCount3 under
 * one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextList32 extends GraphQlTree implements TextList3Model {
    public TextList32(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ImmutableList getEntries() {
        return this.getTreeList(-292589529, ListCount3.class);
    }

    @Override
    public String getValue() {
        return this.getStringField();
    }
}
