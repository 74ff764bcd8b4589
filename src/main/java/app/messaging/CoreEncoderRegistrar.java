/*
 * Registers six core encoders with an EncoderRegistry, each one for two classes, for example
 * CoreBatchEncoder for both CoreBatch and CoreBatchValue, so both classes share one encoder.
 */
package app.messaging;

public final class CoreEncoderRegistrar implements Configurator {
    /**
     * Shared instance built through the int constructor; neither constructor stores anything, so
     * every instance behaves the same.
     */
    public static final Configurator INSTANCE = new CoreEncoderRegistrar(0);

    public CoreEncoderRegistrar() {}

    @Override // app.messaging.Configurator
    public void configure(EncoderRegistry encoderRegistry) {
        CoreBatchEncoder batchEncoder = CoreBatchEncoder.INSTANCE;
        encoderRegistry.registerEncoder(batchEncoder, CoreBatch.class);
        encoderRegistry.registerEncoder(batchEncoder, CoreBatchValue.class);
        CoreRequestEncoder requestEncoder = CoreRequestEncoder.INSTANCE;
        encoderRegistry.registerEncoder(requestEncoder, CoreRequest.class);
        encoderRegistry.registerEncoder(requestEncoder, CoreRequestValue.class);
        CoreClientEncoder clientEncoder = CoreClientEncoder.INSTANCE;
        encoderRegistry.registerEncoder(clientEncoder, CoreClient.class);
        encoderRegistry.registerEncoder(clientEncoder, CoreClientValue.class);
        CorePlatformEncoder platformEncoder = CorePlatformEncoder.INSTANCE;
        encoderRegistry.registerEncoder(platformEncoder, CorePlatform.class);
        encoderRegistry.registerEncoder(platformEncoder, CorePlatformValue.class);
        CoreEventEncoder eventEncoder = CoreEventEncoder.INSTANCE;
        encoderRegistry.registerEncoder(eventEncoder, CoreEvent.class);
        encoderRegistry.registerEncoder(eventEncoder, CoreEventValue.class);
        CoreConnectionEncoder connectionEncoder = CoreConnectionEncoder.INSTANCE;
        encoderRegistry.registerEncoder(connectionEncoder, CoreConnection.class);
        encoderRegistry.registerEncoder(connectionEncoder, CoreConnectionValue.class);
    }

    /**
     * Takes an int that it ignores; INSTANCE is created through this form.
     */
    public CoreEncoderRegistrar(int i) {}
}
