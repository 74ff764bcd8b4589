/*
 * GraphQL response tree for the linked-accounts query. getLinkedAccounts returns the cached list
 * of LinkedAccountNode children under the field id that LinkedAccountsWrapper also reads.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FetaLinkageQueryModel extends GraphQlTree implements LinkedAccountsHolder {
    public FetaLinkageQueryModel(int typeTag, int[] fields) {
        super(typeTag, fields, 0);
    }

    @Override
    public ImmutableList getLinkedAccounts() {
        return this.getCachedTreeList(525290277, LinkedAccountNode.class, -1335072190);
    }
}
