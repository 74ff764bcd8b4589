/*
 * Reads seven boolean flags, each under its own integer key, plus an id from ContinuationHelper.
 * Every call goes through runtime again.
 */
package app.messaging;

public final class FlagsModel extends BaseModel2 implements FlagHolder34 {
    public FlagsModel(ElementNode node) {
        super(node);
    }

    /**
     * The flag accessors differ only in their key, so a new flag needs a key that is not already
     * in use here.
     */
    @Override
    public boolean isFlagA() {
        return runtime.getBooleanField(2131704662);
    }

    @Override
    public boolean isFlagB() {
        return runtime.getBooleanField(-1687276926);
    }

    @Override
    public boolean isFlagC() {
        return runtime.getBooleanField(-418104533);
    }

    @Override
    public boolean isFlagD() {
        return runtime.getBooleanField(647178427);
    }

    @Override
    public boolean isFlagE() {
        return runtime.getBooleanField(-1672298513);
    }

    @Override
    public boolean isFlagF() {
        return runtime.getBooleanField(1061423467);
    }

    @Override
    public boolean isFlagG() {
        return runtime.getBooleanField(-772418639);
    }

    /**
     * The id comes from the shared helper, just as ContainerModel and IdModelP get theirs.
     */
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }
}
