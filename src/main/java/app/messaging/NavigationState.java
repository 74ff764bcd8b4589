/*
 * Holds current and previous ConnectorState, OptionalFlags, a ConfigHolder transition and a
 * ComposerConfig router.
 */
package app.messaging;

public final class NavigationState {
  public ConnectorState current;

  public ConnectorState previous;

  public OptionalFlags flags;

  public ConfigHolder transition;

  public ComposerConfig router;
}
