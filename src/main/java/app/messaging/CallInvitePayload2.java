/*
 * Exposes a call invite made of a number, an actor holder read with getNonNullTree, and an invite
 * type.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class CallInvitePayload2 extends BaseModelWithTree implements CallInvitePayloadType {
    @Override
    public final int getNumber() {
        return getIntValue(1849420911);
    }

    @Override
    public MessagingActorType getActor() {
        return (MessagingActorType) getNonNullTree(MessagingActorHolder.class, 878866191);
    }

    @Override
    public String getInviteType() {
        // Resolves the type as a string through MessengerUtils.getEnumString, using the table
        // from GraphQLStringDefUtil.A00() and the GraphQLMessengerCallUserInviteType name.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLMessengerCallUserInviteType", -1503652176);
    }

    public CallInvitePayload2(int i, int[] iArr) {
        super(i, iArr);
    }
}
