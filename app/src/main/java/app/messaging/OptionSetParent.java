package app.messaging;

/**
 * The view of a model that OptionSetNode gives: an enabled flag and the option it sets.
 */
public interface OptionSetParent {
    EnabledLeaf2 getEnabled();
    OptionParent getOption();
}
