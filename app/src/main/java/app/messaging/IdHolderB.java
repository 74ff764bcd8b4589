package app.messaging;

/**
 * What ChannelModel gives (the interface its callers read it through).
 */
public interface IdHolderB {
    IdRef5 getChannel();
}
