/*
 * Exposes six string fields of a profile node, each read by its own key at call time with no
 * caching. ProfileAltNode reads the same six keys in the same order, so the two stay in step only
 * when a key is changed in both.
 */
package app.messaging;

public final class ProfileNode9 extends BaseModel2 implements Strings6 {
    public ProfileNode9(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getStringH() {
        return this.treeReader.getStringField(-2015581442);
    }

    @Override
    public final String getStringI() {
        return this.treeReader.getStringField(820007375);
    }

    @Override
    public final String getStringJ() {
        return this.treeReader.getStringField(1939875509);
    }

    @Override
    public final String getStringK() {
        return this.treeReader.getStringField(2140787348);
    }

    @Override
    public final String getStringL() {
        return this.treeReader.getStringField(-984983170);
    }

    @Override
    public final String getStringM() {
        return this.treeReader.getStringField(1825632156);
    }
}
