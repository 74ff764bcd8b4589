/*
 * The change set that a typeahead results section keeps: the session that the search session's
 * provider creates for it when the section's state is first set up.
 */
package app.messaging;

public interface SectionChangeSet {
}
