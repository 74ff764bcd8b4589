/*
 * Two separate entry points: one takes a SampleBuffer, the other action context, output holder and
 * params.
 */
package app.messaging;

public interface ActionHandler3 {
    void handleSampleBuffer(SampleBuffer sampleBuffer);

    void handleAction(ActionContext actionContext, ExtractorOutputHolder extractorOutputHolder, ActionParams actionParams);
}
