/*
 * Count view reading height, depth, offset and length as integers and url and text as strings,
 * each from its own key, plus an id through ContinuationHelper. Each value is read on its own, and
 * nothing here checks that offset and length fall within the text.
 */
package app.messaging;

public final class CountNode24 extends BaseModel2 implements CountView2 {
    @Override
    public int getHeight() {
        return modelRuntime.getIntField(1517530052);
    }

    @Override
    public String getUrl() {
        return modelRuntime.getStringField(-96179731);
    }

    @Override
    public int getDepth() {
        return modelRuntime.getIntField(-247213892);
    }

    @Override
    public String getText() {
        return modelRuntime.getStringField(1904812937);
    }

    @Override
    public int getOffset() {
        return modelRuntime.getIntField(-1800139609);
    }

    @Override
    public int getLength() {
        return modelRuntime.getIntField(141821606);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public CountNode24(ElementNode node) {
        super(node);
    }
}
