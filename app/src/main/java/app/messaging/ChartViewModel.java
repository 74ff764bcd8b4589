/*
 * Holds an ArtifactConfirmationSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class ChartViewModel implements ViewModel2 {
    public ArtifactConfirmationSectionContent content;

	@Override
	public boolean shouldShow() {
		return false;
	}
}
