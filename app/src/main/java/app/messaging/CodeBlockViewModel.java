/*
 * Holds a CodeBlockSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class CodeBlockViewModel implements ViewModel2 {
    public CodeBlockSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
