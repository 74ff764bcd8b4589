/*
 * Match details view: the title, subtitle and description are strings, visibility is an enum, and
 * the privacy and live flags are read by key. Four child accessors each fetch a node by key and
 * wrap it in its own view type (ViewerConnection2, MediaUriLink, AlternateUriLink or
 * ScheduleNode), returning null when the node is missing. CoplayMatchSummary.getDetails builds
 * this class.
 */
package app.messaging;

public final class CoplayMatchDetails extends BaseModel2 implements MatchDetailsType {

	@Override
	public String getTitle() {
		return ModelRuntime.getString(275290592);
	}

	@Override
	public String getSubtitle() {
		return ModelRuntime.getString(1734516868);
	}

	@Override
	public MediaKind4 getVisibility() {
		// Passes MediaKind4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default for the enum read.
		return (MediaKind4) ModelRuntime.getEnum(-1743567613, MediaKind4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getDescription() {
		return ModelRuntime.getString(-737588058);
	}

	@Override
	public ItemAttributesType getViewerConnection() {
		// All four child getters here follow this null-on-absent shape, so callers must null-check
		// each result before chaining into it.
		ElementNode msgElement = ModelRuntime.getNode(-1053058699);
		if (msgElement != null) {
			return new ViewerConnection2(msgElement);
		}

		return null;
	}

	@Override
	public UriRefAType getPrimaryLink() {
		ElementNode msgElement = ModelRuntime.getNode(-291760);
		if (msgElement != null) {
			return new MediaUriLink(msgElement);
		}

		return null;
	}

	@Override
	public UriRefBType getAlternateLink() {
		ElementNode msgElement = ModelRuntime.getNode(961256200);
		if (msgElement != null) {
			return new AlternateUriLink(msgElement);
		}

		return null;
	}

	@Override
	public StatusHolderType getScheduleNode() {
		ElementNode msgElement = ModelRuntime.getNode(869853039);
		if (msgElement != null) {
			return new ScheduleNode(msgElement);
		}

		return null;
	}

	@Override
	public boolean isPrivate() {
		return ModelRuntime.getBoolean(755439261);
	}

	@Override
	public boolean isLive() {
		return ModelRuntime.getBoolean(296874887);
	}

	@Override
	public boolean hasVisibility() {
		return ModelRuntime.hasFieldValue(755439261);
	}

	public CoplayMatchDetails(ElementNode msgElement) {
		super(msgElement);
	}
}
