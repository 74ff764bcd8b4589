/*
 * Pairs a model config with a timing policy. The no-argument constructor fills both with shared
 * singleton instances.
 */
package app.messaging;

public final class ConfigPair4 {

    public final ModelConfig2 modelConfig;
    public final TimingPolicy timingPolicy;

    public ConfigPair4(ModelConfig2 config, TimingPolicy policy) {
        this.modelConfig = config;
        this.timingPolicy = policy;
    }

    public ConfigPair4() {
        this(VoiceCardLogger.INSTANCE, DefaultTimingPolicy.INSTANCE);
    }

}
