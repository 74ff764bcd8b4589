/*
 * Implementers decide what counts as the same; the interface fixes only a boolean comparison
 * against another NameComponent.
 */
package app.messaging;

/** Equivalence check against another instance of this type.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NameComponent {

  default boolean isSameAs(NameComponent other) { return isEquivalentTo(other); }
  default boolean isEquivalentTo(NameComponent other) { return isSameContent(other); }
  default boolean isSameContent(NameComponent other) { return false; }
}
