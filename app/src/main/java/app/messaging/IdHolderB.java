package app.messaging;

/**
 * What ChannelModel gives (the interface its callers read it through).
 */
public interface IdHolderB {
    default IdRef5 getChannel() {
        return null;
    }
    default IdHolderA getIdHolder() { return null; }
}
