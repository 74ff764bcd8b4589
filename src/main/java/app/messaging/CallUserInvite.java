/*
 * Exposes an invite's count and type string, and wraps its actor node as a CallInvitePayload or
 * returns null when there is none.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class CallUserInvite extends BaseModel2 implements CallInvitePayloadType {
    @Override
    public int getInviteCount() {
        return this.tree.getIntField(1849420911);
    }

    @Override
    public String getInviteType() {
        // The string is read with the A00 definitions and the enum name, not as a plain string
        // field.
        return this.tree.getStringFieldWithDefs(GraphQLStringDefUtil.A00(), "GraphQLMessengerCallUserInviteType", -1503652176);
    }

    @Override
    public MessagingActorType getActor() {
        ElementNode actorNode = BaseModel2.getActorNode(this);
        if (actorNode != null) {
            return new CallInvitePayload(actorNode);
        }
        return null;
    }

    public CallUserInvite(ElementNode elementNode) {
        super(elementNode);
    }
}
