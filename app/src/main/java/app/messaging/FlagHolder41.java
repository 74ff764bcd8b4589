/*
 * Exposes an optional FlagSource by wrapping the subtree at its key in a FlagWrapper, and returns
 * null when none exists.
 */
package app.messaging;

public final class FlagHolder41 extends BaseModel2 implements BadgeSource2 {
    @Override
    public FlagSource getBadge() {
        ElementNode h = ModelRuntime.getTree(-1480249367);
        if (h != null) {
            return new FlagWrapper(h);
        }
        return null;
    }

    public FlagHolder41(ElementNode h) {
        super(h);
    }
}
