/*
 * Top-level coplay match view. It holds an owner wrapper and user info fetched as optional child
 * nodes, a status string-def typed by the name GraphQLGamingCoplayMatchStatus, player counts, a
 * rating, and an id from ContinuationHelper. The owner path continues through
 * MatchOwnerWrapper.getAction to a CoplayMatchSummary and then to its CoplayMatchDetails.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class CoplayMatchPayload extends BaseModel2 implements CoplayMatchType {
	
	@Override
	public ActionProvider getOwnerWrapper() {
		
		// Uses the same key as MatchScoreDetails.getHostWrapper but wraps the node in
		// MatchOwnerWrapper instead.
		ElementNode msgElement = ModelRuntime.getNode(96801);
		if(null != msgElement) {
			return new MatchOwnerWrapper(msgElement);
		}
		return null;
	}

	@Override
	public AuthorModel getUserInfo() {
		
		ElementNode msgElement = ModelRuntime.getNode(1842113458);
		if (msgElement != null) {
			return new MatchUserInfo(msgElement);
		}

		return null;
	}

	@Override
	public String getMatchStatus() {
		return ModelRuntime.getStringDef(GraphQLStringDefUtil.A00(), "GraphQLGamingCoplayMatchStatus", 1489066924);
	}

	@Override
	public int getPlayerCount() {
		return ModelRuntime.getInt(64265883);
	}

	@Override
	public int getMaxPlayers() {
		return ModelRuntime.getInt(397421);
	}

	@Override
	public double getRating() {
		return ModelRuntime.getDouble(109390);
	}

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}
	
	public CoplayMatchPayload(ElementNode msgElement) {
		super(msgElement);
	}
}
