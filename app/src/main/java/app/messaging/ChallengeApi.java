package app.messaging;

/**
 * A GraphQL node with: profile list, challenge type, challenge title, id holder.
 */
public interface ChallengeApi extends GraphQlNodeMarker {
    ListHolderF getProfileList();

    ChallengeTypeValue getChallengeType();

    String getChallengeTitle();

    OptionalIdApi getIdHolder();
}
