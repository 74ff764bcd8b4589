/*
 * Builds a WorkUserInfo from a model's work position and foreign-entity nodes; a null model gives
 * null.
 */
package app.messaging;

import com.facebook.user.model.WorkUserInfo;

public abstract class WorkUserInfoConverter {
    public static final WorkUserInfo getWorkUserInfo(Pair6 pair6) {
        String workTitle = null;
        if (pair6 == null) {
            return null;
        }
        String company = null;
        GraphQLTreeNode workPositionFragData = pair6.getWorkPositionNode();
        if (workPositionFragData != null) {
            GraphQLTreeNode companyFragData = CoroutineUtils.getOptionalTree(workPositionFragData, GraphQLOperationModel.class, 1621168187, -470928685);
            // The title is read in both branches; only the company name depends on the company
            // fragment.
            if (companyFragData != null) {
                company = companyFragData.getName();
                workTitle = workPositionFragData.getCachedNullableString(1472962390);
            } else {
                workTitle = workPositionFragData.getCachedNullableString(1472962390);
            }
        }
        GraphQLTreeNode workForeignEntityInfoFragData = pair6.getWorkInfoNode();
        Enum foreignEntityType = null;
        if (workForeignEntityInfoFragData != null) {
            foreignEntityType = workForeignEntityInfoFragData.getEnumValue(ForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        // Without a work info node the entity type stays null, so isLimited is false; the foreign
        // check goes through CollectionFactory.areEqual.
        boolean isForeign = CollectionFactory.areEqual(foreignEntityType, ForeignEntityType.FOREIGN);
        boolean isLimited = foreignEntityType == ForeignEntityType.LIMITED;
        // The first WorkUserInfo argument is always null here.
        return new WorkUserInfo(null, isForeign, isLimited, company, workTitle);
    }
}
