/*
 * Returns a label and a value, each read from its own string field of the wrapped node.
 */
package app.messaging;

public final class LabelPair3 extends BaseModel2 implements LabelPairModel2 {
    @Override
    public String getLabel() {
        return this.realm.getStringField(-2127075785);
    }

    @Override
    public String getValue() {
        return this.realm.getStringField(-745295414);
    }

    public LabelPair3(ElementNode realm) {
        super(realm);
    }
}
