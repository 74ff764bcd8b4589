/*
 * Exposes a list of label strings plus a short label and a long label. The list is returned as
 * getStringList gives it, with no wrapping of its entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LabelNode24 extends BaseModel2 implements Attachments2 {
    @Override
    public ImmutableList getLabelList() {
        return node.getStringList(773173065);
    }

    @Override
    public String getShortLabel() {
        return node.getStringField(469211141);
    }

    @Override
    public String getLongLabel() {
        return node.getStringField(-1115058732);
    }

    public LabelNode24(ElementNode h) {
        super(h);
    }
}
