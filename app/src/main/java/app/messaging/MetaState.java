package app.messaging;

/**
 * Mutable title, subtitle, payload and enabled flag, all starting null or false.
 */
public final class MetaState {
    public boolean enabled;

    public Object payload;

    public String subtitle;

    public String title;

    public MetaState() {
    }

    public MetaState(int i) {
    }
}
