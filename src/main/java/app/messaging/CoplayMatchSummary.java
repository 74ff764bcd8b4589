/*
 * Summary view of a match: a raw tag list, status and subject strings, an id and name from
 * ContinuationHelper, and an optional CoplayMatchDetails child that is null when its node is
 * missing. MatchOwnerWrapper and MatchHostWrapper both produce it from the same child key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CoplayMatchSummary extends BaseModel2 implements TypeNodeBType {

	@Override
	public ImmutableList getTagList() {

		return ModelRuntime.getValueList(1130870184);
	}

	@Override
	public MatchDetailsType getDetails() {

		ElementNode msgElement = ModelRuntime.getNode(-1058180099);
		if (msgElement != null) {
			return new CoplayMatchDetails(msgElement);
		}

		return null;
	}

	@Override
	public String getStatusText() {
		return ModelRuntime.getString(1503728696);
	}

	@Override
	public String getSubjectText() {
		return ModelRuntime.getString(120242229);
	}

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}

	@Override
	public String getName() {
		return ContinuationHelper.getNameString(this);
	}

	public CoplayMatchSummary(ElementNode msgElement) {
		super(msgElement);
	}
}
