package app.messaging;

/**
 * The view of a model that OptionListRefNode gives: the option list it points to.
 */
public interface OptionListRefLeaf {
    OptionListLeaf getOptionList();
}
