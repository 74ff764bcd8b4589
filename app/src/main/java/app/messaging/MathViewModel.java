/*
 * Holds a PromptModel in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class MathViewModel implements ViewModel2 {
    public PromptModel content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
