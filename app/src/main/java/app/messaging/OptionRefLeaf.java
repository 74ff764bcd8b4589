package app.messaging;

/**
 * The view of a model that OptionRefNode2 gives: the option set it points to.
 */
public interface OptionRefLeaf {
    OptionSetParent getOptionSet();
}
