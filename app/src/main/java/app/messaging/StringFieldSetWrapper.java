/*
 * Gives read access to a flat group of string fields of the wrapped node. Each getter maps to one
 * fixed key and reads it afresh on every call, with nothing cached in the wrapper. The group is
 * reached through StringFieldSetRootWrapper and then StringFieldSetHolderWrapper, and either of
 * those can return null before this level is reached, so callers check each step.
 */
package app.messaging;

public final class StringFieldSetWrapper extends BaseModel2 implements StringFieldSet {
    public StringFieldSetWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getFieldA() {
        return this.node.getStringField(725577993);
    }

    @Override
    public String getFieldB() {
        return this.node.getStringField(962034828);
    }

    @Override
    public String getFieldC() {
        return this.node.getStringField(-1908627920);
    }

    @Override
    public String getFieldD() {
        return this.node.getStringField(-1295494462);
    }

    @Override
    public String getFieldE() {
        return this.node.getStringField(1759326522);
    }

    @Override
    public void clearFieldE() {
        this.node.getStringField(2097666357);
    }

    @Override
    public void clearFieldD() {
        this.node.getStringField(-2010541977);
    }

    @Override
    public String getFieldF() {
        return this.node.getStringField(1962911923);
    }

    @Override
    public void clearFieldF() {
        this.node.getStringField(507156368);
    }

    @Override
    public String getFieldG() {
        return this.node.getStringField(-1518833602);
    }
}
