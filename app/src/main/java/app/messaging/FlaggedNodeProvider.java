/*
 * What FlaggedItemWrapper gives: the flagged item it holds.
 */
package app.messaging;

public interface FlaggedNodeProvider {
    FlaggedNode getFlaggedItem();
}
