package app.messaging;

/**
 * The source that a StreamQuad keeps beside its stream and channel.
 */
public interface ChannelSource {}
