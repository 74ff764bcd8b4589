/*
 * PermissionChecker2 with every composer check false and an empty clearComposerCache, so nothing
 * is read from or passed to mobile config. isComposerTwoEnabled returns false directly instead of
 * combining Eight and Six, which agrees with that combination here since both are false.
 */
package app.messaging;

public final class NoOpComposerFlags implements PermissionChecker2 {
    public NoOpComposerFlags() {}

    @Override
    public boolean isComposerOneEnabled() {
        return false;
    }

    @Override
    public boolean isComposerTwoEnabled() {
        return false;
    }

    @Override
    public boolean isComposerThreeEnabled() {
        return false;
    }

    @Override
    public boolean isComposerFourEnabled() {
        return false;
    }

    @Override
    public boolean isComposerFiveEnabled() {
        return false;
    }

    @Override
    public boolean isComposerSixEnabled() {
        return false;
    }

    @Override
    public boolean isComposerSevenEnabled() {
        return false;
    }

    @Override
    public void clearComposerCache() {
    }

    @Override
    public boolean isComposerEightEnabled() {
        return false;
    }

    @Override
    public boolean isComposerNineEnabled() {
        return false;
    }

    /**
     * Extra constructor whose int argument is discarded; it builds the same object as the no-arg
     * constructor.
     */
    public NoOpComposerFlags(int ignored) {}
}
