/*
 * Holds one shared FrameBinderImpl instance.
 */
package app.messaging;

public abstract class ProviderHolder6 {
    public static final FrameBinder provider = new FrameBinderImpl();
}
