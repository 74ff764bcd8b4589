/*
 * Exposes a single boolean flag read from its node under an integer key.
 */
package app.messaging;

public final class FlagModelE extends BaseModel2 implements FlagHolder2 {
    public FlagModelE(ElementNode node) {
        super(node);
    }

    @Override
    public boolean isFlagged() {
        return runtime.getBooleanField(-218179558);
    }
}
