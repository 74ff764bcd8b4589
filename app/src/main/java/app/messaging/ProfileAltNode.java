/*
 * Reads the same six string keys as ProfileNode9, in the same order, but under the Strings7
 * interface with getters N through S. Each getter reads the node afresh, so the values reflect the
 * node as it is at the time of the call.
 */
package app.messaging;

public final class ProfileAltNode extends BaseModel2 implements Strings7 {
    public ProfileAltNode(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getStringN() {
        return this.treeReader.getStringField(-2015581442);
    }

    @Override
    public final String getStringO() {
        return this.treeReader.getStringField(820007375);
    }

    @Override
    public final String getStringP() {
        return this.treeReader.getStringField(1939875509);
    }

    @Override
    public final String getStringQ() {
        return this.treeReader.getStringField(2140787348);
    }

    @Override
    public final String getStringR() {
        return this.treeReader.getStringField(-984983170);
    }

    @Override
    public final String getStringS() {
        return this.treeReader.getStringField(1825632156);
    }
}
