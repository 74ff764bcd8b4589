/*
 * Wraps the CommunitiesChatsDrawerFolderSecondaryDataItemSupplier passed to the constructor in a
 * final public field, adding no behavior of its own.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier;

public final class CommunitiesFolderSupplierHolder {
    public final CommunitiesChatsDrawerFolderSecondaryDataItemSupplier supplier;

    public CommunitiesFolderSupplierHolder(CommunitiesChatsDrawerFolderSecondaryDataItemSupplier supplier) {
        this.supplier = supplier;
    }
}
