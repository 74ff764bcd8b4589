/*
 * A stateless BannerAction whose instances all compare equal, print as Unmute and share one hash
 * code.
 */
package app.messaging;

public final class UnmuteAction implements BannerAction {
    public static final UnmuteAction INSTANCE = new UnmuteAction(0);

    public UnmuteAction() {
    }

    @Override
    public boolean equals(Object other) {
        // Any UnmuteAction equals any other, which matches the constant hashCode.
        return this == other || other instanceof UnmuteAction;
    }

    @Override
    public int hashCode() {
        return -661436408;
    }

    @Override
    public String toString() {
        return "Unmute";
    }

    public UnmuteAction(int marker) {
    }
}
