package app.messaging;

/**
 * The view of a model that StoryFlagHolderNode and Toggle4 share.
 */
public interface FlagHolderG {
    FlagHolderF getFlagRefB();
}

