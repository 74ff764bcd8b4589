/*
 * Reads two string fields of the wrapped node under separate keys and returns them as the first
 * and second values.
 */
package app.messaging;

public final class StringPair10 extends BaseModel2 implements StringPairModel {
    @Override
    public String getFirst() {
        return this.realm.getStringField(1542410443);
    }

    @Override
    public String getSecond() {
        return this.realm.getStringField(1333285800);
    }

    public StringPair10(ElementNode realm){
        super(realm);
    }
}
