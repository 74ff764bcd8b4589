package app.messaging;

public interface TextExtractor {
    /**
     * A single instance that DetectionStageChain uses unless it is replaced.
     */
    TextExtractor DEFAULT = new DefaultTextExtractor();

    String extractText(VideoRequest request);
}
