package app.messaging;

/**
 * Shared default values: one built from the default arguments and one built
 * from {@link EmptyList2#EMPTY}.
 */
public abstract class ChatDataSources {

    /**
     * Both are built once, at class initialization, and shared by all callers.
     */
    public static final ArenaMarketEventType defaultProvider = UiHelpers.buildOptions(AnimationFinisher.defaultArgs());
    public static final Messenger4LevelProgress sharedConfig = FlowFactory.flowOf(EmptyList2.EMPTY);
}
