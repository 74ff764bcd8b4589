/*
 * Reads three string-enum fields of one tree node: message, dialog and request type.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class GameDialogTypes extends ReactionEntry implements GameDialogTypesLike {

    @Override
    public String getMessageType() {
        // Each read passes the shared definitions from GraphQLStringDefUtil.A00(), an enum type
        // name and the field key, so a name and its key must stay paired.
        return tree.getStringEnumField(GraphQLStringDefUtil.A00(), "GraphQLInstantGamesSDKMessage", -902914157);
    }

    @Override
    public String getDialogType() {
        return tree.getStringEnumField(GraphQLStringDefUtil.A00(), "GraphQLInstantGamesGenericDialogType", -1252739735);
    }

    @Override
    public String getRequestType() {
        return tree.getStringEnumField(GraphQLStringDefUtil.A00(), "GraphQLInstantGamesPassThroughRequestType", 1254592437);
    }

    public GameDialogTypes(ElementNode treeNode) {
        super(treeNode);
    }
}
