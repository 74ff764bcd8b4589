package app.messaging;

/**
 * Whether a video plays by itself; kind tells the policies apart.
 */
public abstract class AutoplayPolicy {
    public final int kind;

    public AutoplayPolicy(int kind) {
        this.kind = kind;
    }

    public abstract boolean shouldAutoplay();
}
