/*
 * Exposes a status image, a label and a status type read from the underlying TreeJNI node; every
 * getter is a single inherited cached accessor call keyed by an integer field id, and the class
 * holds no fields of its own.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class GamesUserStatusFields extends TreeJNI implements GamesUserStatusModel {
    @Override
    public FlowLink2Model getStatusImage() {
        return (FlowLink2Model) super.getCachedNullableTree(-1397269620, FlowLink2Impl.class, -439633406);
    }

    @Override
    public String getStatusLabel() {
        return super.getCachedNullableString(1654273320);
    }

    @Override
    public void getStatusType() {
        super.getCachedNullableStringDef(-384980514, "GraphQLGamesServiceUserStatusType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    public GamesUserStatusFields(int i, int[] is) {
        super(i, is);
    }
}
