/*
 * Same shape as PromptSourceRequest. The third argument, named source, is the checked telemetry
 * string, while the PromptTarget becomes the source field.
 */
package app.messaging;

public final class PromptTargetRequest extends PromptRequestBase {
    public final MediaPickListener target;
    public final PromptTarget source;

    public PromptTargetRequest(MediaPickListener logData, PromptTarget str, String source) {
        this.target = logData;
        this.source = str;
        Preconditions2.checkParameterNotNull(source);
        super.telemetryProvider = source;
    }
}
