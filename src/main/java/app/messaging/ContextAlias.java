/*
 * Exposes ComposeContext.instance under another name, so both fields refer to the same
 * CompositionHost.
 */
package app.messaging;

public abstract class ContextAlias {
   public static final CompositionHost instance = ComposeContext.instance;
}
