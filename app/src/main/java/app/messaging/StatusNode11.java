/*
 * Reads two enum fields and two booleans from the wrapped tree, each by its own numeric key.
 */
package app.messaging;

public final class StatusNode11
extends BaseModel2
implements ThreadSettingsInterface {
    @Override
    public ThreadSettingsEnum getSettingsType() {
        return (ThreadSettingsEnum) this.peer.getEnumField(-1222803078, ThreadSettingsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public QuicksnapSource getSource() {
        // Unlike the first enum, this one falls back to QuicksnapSource.DEFAULT_VALUE instead of
        // an unset-or-unrecognized constant; both casts expect the peer to return the fallback's
        // type.
        return (QuicksnapSource) this.peer.getEnumField(1523404155, QuicksnapSource.DEFAULT_VALUE);
    }

    @Override
    public boolean isNotificationsEnabled() {
        return this.peer.getBooleanField(-2016929500);
    }

    @Override
    public boolean isArchived() {
        return this.peer.getBooleanField(1090755841);
    }

    public StatusNode11(ElementNode tree) {
        super(tree);
    }
}
