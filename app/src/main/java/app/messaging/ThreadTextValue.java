/*
 * Thread text value with a type name from FieldShortcuts and a string under its own key. These are
 * the same reads that MessageVideoText performs.
 */
package app.messaging;

public final class ThreadTextValue extends BaseModel implements ThreadTextValueModel {
    @Override // app.messaging.ThreadTextValueModel
    public String getTextType() {
        return FieldShortcuts.readTypeName(this);
    }

    @Override // app.messaging.ThreadTextValueModel
    public String getTextValue() {
        return node.getString(-1265724956);
    }

    public ThreadTextValue(ElementNode streamNode) {
        super(streamNode);
    }
}
