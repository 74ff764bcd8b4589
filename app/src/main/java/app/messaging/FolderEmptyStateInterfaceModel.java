/*
 * Model for a folder's empty state, made of a ParcelableSecondaryData payload and a ThreadFolder
 * folder type.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

public final class FolderEmptyStateInterfaceModel extends DataClassSuper {

    public ParcelableSecondaryData extraData;
    public ThreadFolder folderType;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderEmptyStateInterfaceModel)) {
            return false;
        }
        FolderEmptyStateInterfaceModel o = (FolderEmptyStateInterfaceModel) other;
        if (Preconditions2.areEqual(this.extraData, o.extraData)) {
            // folderType is compared by reference, while extraData goes through areEqual and is
            // compared by content.
            if (this.folderType == o.folderType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The extraData hash, with null handled by nullableHash, is multiplied by 31 before
        // folderType is combined in. Swapping the two fields would change the hash values.
        int h = StringFormatter3.nullableHash(this.extraData) * 31;
        return CoroutineUtils.combineHash(this.folderType, h);
    }

    @Override
    public String toString() {
        String beginField = "FolderEmptyStateInterfaceModel(extraData=";
        ParcelableSecondaryData extraData = this.extraData;
        ThreadFolder folderType = this.folderType;
        // The builder is started with the label and extraData. appendWrapped then adds folderType
        // under the label ", folderName=" and returns the finished string.
        StringBuilder sb = CollectionFactory.beginBuilderWithValue(extraData, beginField);
        return MessagingUtils2.appendWrapped(folderType, ", folderName=", sb);
    }

    public FolderEmptyStateInterfaceModel() {
        super(0);
    }
}
