/*
 * Holds rich text and a badge count; shouldShow returns the visible flag.
 */
package app.messaging;

public final class PlaceholderViewModel2 implements ViewModel2 {
    public RichText content;
    public Integer badgeCount;
    public boolean visible;

	@Override
	public boolean shouldShow() {
		return visible;
	}
}
