/*
 * Exposes a single subtitle string, read from ModelRuntime under a fixed key.
 */
package app.messaging;

public final class StatusBadge extends BaseModel2 implements SubtitleSource {
    @Override
    public String getSubtitle() {
        return ModelRuntime.getString(1930607596);
    }

    public StatusBadge(ElementNode h) {
        super(h);
    }
}
