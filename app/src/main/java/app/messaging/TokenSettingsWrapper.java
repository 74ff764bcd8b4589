/*
 * Reads a status, token, mode, count and enabled flag from the node, alongside two has-checks that
 * test whether a key holds a value.
 */
package app.messaging;

public final class TokenSettingsWrapper extends BaseModel2 implements TokenSettings {
    public TokenSettingsWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public Status2 getStatus() {
        return (Status2) this.node.getEnumField(-5728426, Status2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getToken() {
        return this.node.getStringField(-823646882);
    }

    @Override
    public TokenMode getMode() {
        return (TokenMode) this.node.getEnumField(-102426273, TokenMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getCount() {
        return this.node.getIntField(-833811170);
    }

    /**
     * Uses the same key as getCount, so it tells whether the int that getCount returns is actually
     * set.
     */
    @Override
    public boolean hasCount() {
        return this.node.hasFieldValue(-833811170);
    }

    /**
     * Shares its key with isEnabled, so it reports whether the value isEnabled returns is present.
     */
    @Override
    public boolean hasMode() {
        return this.node.hasFieldValue(-111450210);
    }

    @Override
    public boolean isEnabled() {
        return this.node.getBooleanField(-111450210);
    }
}
