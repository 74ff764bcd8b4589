/*
 * Holds a ContentBlock in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class ImageViewModel implements ViewModel2 {
    public ContentBlock content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
