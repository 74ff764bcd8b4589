package app.messaging;

/**
 * Starts audio pipelines from a PipelineSource and PipelineOptions, optionally with a tag, and
 * exposes the AudioConfig. Stages attach with a MediaMetadataHolder and StageConfig, while sinks
 * attach with a SinkInput, SinkConfig, the options and a tag.
 */
public interface AudioPipeline {
    AudioConfig getAudioConfig();

    void startPipeline(PipelineSource pipelineSource, PipelineOptions pipelineOptions);

    void startPipelineWithTag(PipelineSource pipelineSource, PipelineOptions pipelineOptions, String tag);

    void attachStage(MediaMetadataHolder mediaMetadataHolder, PipelineSource pipelineSource, PipelineOptions pipelineOptions, StageConfig stageConfig);

    void attachSink(SinkInput sinkInput, SinkConfig sinkConfig,
                    PipelineOptions pipelineOptions, String tag);
}
