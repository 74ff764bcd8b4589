package app.messaging;

/**
 * A node that has a name.
 */
public interface NamedFields {
  String getName();
}
