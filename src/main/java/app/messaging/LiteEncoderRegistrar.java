/*
 * Registers seven report encoders with an EncoderRegistry, each encoder's shared instance for
 * exactly one report class.
 */
package app.messaging;

public final class LiteEncoderRegistrar implements Configurator {
    /**
     * Built through the int constructor, whose argument is ignored; configure keeps no state, so
     * this one instance can configure any number of registries.
     */
    public static final Configurator INSTANCE = new LiteEncoderRegistrar(0);

    public LiteEncoderRegistrar() {}

    /**
     * Unlike CoreEncoderRegistrar, where one encoder covers two classes, each encoder here is
     * registered for a single class.
     */
    @Override // app.messaging.Configurator
    public void configure(EncoderRegistry encoderRegistry) {
        encoderRegistry.registerEncoder(ReportSummaryEncoder.INSTANCE, ReportSummary.class);
        encoderRegistry.registerEncoder(ReportHeaderEncoder.INSTANCE, ReportHeader.class);
        encoderRegistry.registerEncoder(ReportSectionEncoder.INSTANCE, ReportSection.class);
        encoderRegistry.registerEncoder(ReportItemEncoder.INSTANCE, ReportItem.class);
        encoderRegistry.registerEncoder(ReportSourceEncoder.INSTANCE, ReportSource.class);
        encoderRegistry.registerEncoder(ReportTargetEncoder.INSTANCE, ReportTarget.class);
        encoderRegistry.registerEncoder(ReportStatusEncoder.INSTANCE, ReportStatus.class);
    }

    public LiteEncoderRegistrar(int i) {}
}
