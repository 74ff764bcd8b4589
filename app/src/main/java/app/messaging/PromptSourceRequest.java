/*
 * Request pairing a MediaPickListener target with a PromptTarget source. The string argument is
 * checked non-null and stored as the base class's telemetryProvider.
 */
package app.messaging;

public final class PromptSourceRequest extends PromptRequestBase {
    public final MediaPickListener target;
    public final PromptTarget source;

    public PromptSourceRequest(MediaPickListener initialProvider, PromptTarget logData, String str) {
        this.target = initialProvider;
        this.source = logData;
        Preconditions2.checkParameterNotNull(str);
        super.telemetryProvider = str;
    }
}
