/*
 * Reports whether a non-null action card's type is one of the four connector action strings,
 * including add account, reconnect and scope.
 */
package app.messaging;

import com.meta.hatch.model.InternalLinkActionCardPresentation;

public abstract class ConnectorActionCardKt {
    public static final boolean isConnectorActionCard(InternalLinkActionCardPresentation internalLinkActionCardPresentation) {
        Preconditions2.checkNotNull(internalLinkActionCardPresentation);
        return HatchChatUtils.setOfFour("connector", "connector_add_account", "connector_reconnect", "connector_scope").contains(internalLinkActionCardPresentation.type);
    }
}
