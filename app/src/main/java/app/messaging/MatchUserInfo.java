/*
 * Author view whose id and name both come from ContinuationHelper applied to this model.
 * CoplayMatchPayload.getUserInfo builds it.
 */
package app.messaging;

public final class MatchUserInfo extends BaseModel2 implements AuthorModel {

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}

	@Override
	public String getName() {
		return ContinuationHelper.getNameString(this);
	}

	public MatchUserInfo(ElementNode msgElement) {
		super(msgElement);
	}
}
