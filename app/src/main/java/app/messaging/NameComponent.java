/*
 * Implementers decide what counts as the same; the interface fixes only a boolean comparison
 * against another NameComponent.
 */
package app.messaging;

/** Equivalence check against another instance of this type. */
public interface NameComponent {

  boolean isSameAs(NameComponent other);
}
