package app.messaging;

/** A media container could not be demuxed. */
public class DemuxerException extends RuntimeException {
}
