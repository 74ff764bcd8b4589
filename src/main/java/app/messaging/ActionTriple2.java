package app.messaging;

/**
 * Immutable bundle of four references: an action holder, a StoryRingFlowLauncher, a TextFlow and a
 * SuspendFunction2. They are assigned from constructor arguments with no null checks.
 */
public final class ActionTriple2 {
    public final SuspendFunction2 suspendFunction;

    public final TextFlow textFlow;

    public final ContextSessionActionHolder actionHolder;

    public final StoryRingFlowLauncher launcher;

    public ActionTriple2(ContextSessionActionHolder contextSessionActionHolder, StoryRingFlowLauncher storyRingFlowLauncher, TextFlow textFlow, SuspendFunction2 suspendFunction2) {
        this.launcher = storyRingFlowLauncher;
        this.textFlow = textFlow;
        this.actionHolder = contextSessionActionHolder;
        this.suspendFunction = suspendFunction2;
    }
}
