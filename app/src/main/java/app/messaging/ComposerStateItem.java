package app.messaging;

/**
 * One item of a composer's state: a list of items (ItemListHolder5) or a single value (SingleValueHolder).
 */
public interface ComposerStateItem {
}
