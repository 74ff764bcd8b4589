/*
 * The link from a composite view to its composer; a LazyCompositeHolder keeps one once it is set.
 */
package app.messaging;

public interface ComposerLink {
}
