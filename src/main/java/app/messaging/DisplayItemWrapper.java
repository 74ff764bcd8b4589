/*
 * Flat read-only view of one node holding fifteen strings, two booleans and four ints, each
 * fetched by its own fixed key on every call, with nothing cached in the wrapper. The one
 * exception is getDisplayName, which returns what MessengerUtils.getAvatarUrl derives from this
 * wrapper rather than reading a key of its own. No two getters share a key, so changing a key
 * changes only the field that one getter returns.
 */
package app.messaging;

public final class DisplayItemWrapper extends BaseModel2 implements DisplayItem {
    public DisplayItemWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getFieldA() {
        return this.node.getStringField(-1817887262);
    }

    @Override
    public String getFieldB() {
        return this.node.getStringField(668214673);
    }

    @Override
    public String getFieldC() {
        return this.node.getStringField(570874896);
    }

    @Override
    public String getFieldD() {
        return this.node.getStringField(-161305771);
    }

    @Override
    public String getFieldE() {
        return this.node.getStringField(-1898336686);
    }

    @Override
    public String getFieldF() {
        return this.node.getStringField(1149978917);
    }

    @Override
    public String getFieldG() {
        return this.node.getStringField(-1484951036);
    }

    @Override
    public String getFieldH() {
        return this.node.getStringField(-245659237);
    }

    @Override
    public String getFieldI() {
        return this.node.getStringField(1354756084);
    }

    @Override
    public String getFieldJ() {
        return this.node.getStringField(269182748);
    }

    @Override
    public boolean isFlagA() {
        // No presence check exists for the booleans in this wrapper, so callers get
        // getBooleanField's result as is.
        return this.node.getBooleanField(2045156077);
    }

    @Override
    public String getFieldK() {
        return this.node.getStringField(-1447218229);
    }

    @Override
    public String getDisplayName() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public boolean isFlagB() {
        return this.node.getBooleanField(-283306653);
    }

    @Override
    public int getCountA() {
        // Each int getter returns getIntField's result directly; unlike TokenSettingsWrapper there
        // is no has-check, so an unset count can't be told apart from a stored one through this
        // wrapper.
        return this.node.getIntField(-1609720123);
    }

    @Override
    public int getCountB() {
        return this.node.getIntField(1261453427);
    }

    @Override
    public int getCountC() {
        return this.node.getIntField(1500581298);
    }

    @Override
    public String getFieldL() {
        return this.node.getStringField(-332810039);
    }

    @Override
    public String getFieldM() {
        return this.node.getStringField(1694440537);
    }

    @Override
    public String getFieldN() {
        return this.node.getStringField(-1823894361);
    }

    @Override
    public int getCountD() {
        return this.node.getIntField(-63267811);
    }

    @Override
    public String getFieldO() {
        return this.node.getStringField(-989875760);
    }
}
