package app.messaging;

/**
 * StateHolder subclass carrying a single mutable EventContext2 reference.
 */
public final class ParamsHolder2 implements StateHolder {
  public EventContext2 eventContext;
}
