/*
 * Holds an enabled flag, an ItemHandlerProvider, a ProviderBundle, a title and a subtitle as
 * public fields.
 */
package app.messaging;

public final class HandlerModelState {
    public boolean enabled;
    public ItemHandlerProvider handler;
    public String title;
    public ProviderBundle model;
    public String subtitle;
}
