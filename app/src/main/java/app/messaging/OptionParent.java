package app.messaging;

/**
 * The view of a model that OptionNode6 gives.
 */
public interface OptionParent {
    StoryText getKind();
    String getOptionLabel();
}

