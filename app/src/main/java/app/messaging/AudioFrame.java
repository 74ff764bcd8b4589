package app.messaging;

/** One frame of audio, handed to an AudioFrameSink with its size and timestamp. */
public interface AudioFrame {
}
