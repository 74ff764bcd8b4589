/*
 * The count fragment of a GraphQL model (a toggle's count, a reaction summary's count), as
 * CountFragmentUtils reads it from the tree that holds it. Callers only hand it on.
 */
package app.messaging;

public interface CountFragment {
}
