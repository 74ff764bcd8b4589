package app.messaging;

/**
 * The view of a model that Flag10 and StoryFlagNode share.
 */
public interface FlagHolderF {
    boolean isFlagB();
}

