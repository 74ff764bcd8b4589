package app.messaging;

/**
 * Marks an activity that hosts a chat bubble. BubbleLaunchDetector treats an activity on a
 * secondary display as shown in a bubble when it, or the base activity of its task, carries this
 * type.
 */
public interface BubbleHostActivity {
}
