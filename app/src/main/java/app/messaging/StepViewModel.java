/*
 * Holds a SyncInfo in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class StepViewModel implements ViewModel2 {
    public SyncInfo content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
