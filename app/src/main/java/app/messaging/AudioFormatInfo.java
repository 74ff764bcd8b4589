package app.messaging;

/** The audio format that an AudioFrameSink is told of when it changes. */
public interface AudioFormatInfo {
}
