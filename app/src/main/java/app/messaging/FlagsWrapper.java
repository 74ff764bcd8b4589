/*
 * Forms the first step of a two-level path: the subtree at its key becomes a FlagHolder41, whose
 * own getter yields the FlagWrapper.
 */
package app.messaging;

public final class FlagsWrapper extends BaseModel2 implements BadgeHolder6 {
    @Override
    public BadgeSource2 getBadgeSource() {
        ElementNode h = ModelRuntime.getTree(1373977221);
        if (h != null) {
            return new FlagHolder41(h);
        }
        return null;
    }

    public FlagsWrapper(ElementNode h) {
        super(h);
    }
}
