/*
 * Builds an animation event from the submitted mode and the stored context, then passes it with
 * the query host and callback to ViewUtils2.runWithHolder.
 */
package app.messaging;

public final class SubmitCallback2 implements SubmitCallback3 {
    public final CallbackFunction1 callback;
    public final GarvoriaScreenQuery host;
    public final GarvoriaContext request;

    public SubmitCallback2(GarvoriaContext request, GarvoriaScreenQuery host, CallbackFunction1 callback) {
        this.host = host;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSubmit(Integer mode) {
        GarvoriaScreenQuery host = this.host;
        CallbackFunction1 callback = this.callback;
        AnimationEventBuilder builder = new AnimationEventBuilder();
        // The Integer mode is mapped by ModeMapper before being set on the builder.
        builder.setMode(ModeMapper.fromInteger(mode));
        GarvoriaContext request = this.request;
        builder.setEnvironment(request);
        ViewUtils2.runWithHolder(host, request, builder, callback);
    }
}
