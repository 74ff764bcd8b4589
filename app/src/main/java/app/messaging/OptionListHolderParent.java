package app.messaging;

/**
 * The view of a model that OptionListHolderNode gives: its option list reference.
 */
public interface OptionListHolderParent {
    OptionListRefLeaf getOptionListRef();
}
