package app.messaging;

/**
 * A GraphQL node that holds an action: its action info. ActionNode10 gives it; ActionContainerModel
 * hands it out from getActionHolder.
 */
public interface ActionHolderModel2 {
    IdHolder42 getActionInfo();
}
