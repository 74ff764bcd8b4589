/*
 * Turns a primitive node whose type tag matches this factory's constant into a
 * ConnectorActionCardContent row. createRow checks that the input wraps a PrimitiveWrapper, maps
 * the action enum to an IntConstants code, copies the card's string fields, maps the optional
 * status enum, and wraps the result with RowModel.ofContent. getPriority and buildHeader
 * recognise that same content type, so parsing, priority and renderer lookup all agree on which
 * content this factory owns.
 */
package app.messaging;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class ConnectorActionCardParser implements RowFactory {
    public ConnectorActionCardParser() {}

    /**
     * Returns null in four cases: the content is not a PrimitiveWrapper, the node is null, the
     * node's type tag differs, or the action is unsupported. Only the last case logs a warning.
     */
    @Override
    public RowModel createRow(ComponentInput request) {
        EntryJsonParser content = ComponentInput.payloadOf(request);
        Integer status = null;
        if (content instanceof PrimitiveWrapper) {
            GraphQlNode graphQlNode = ((PrimitiveWrapper) content).primitive;
            if (graphQlNode != null && GraphQlNode.typeOf(graphQlNode) == -1659326938) {
                JSONObject json = graphQlNode.json;
                // The action is compared by enum name, not by constant. Any value not spelled out
                // in the switch, including the fallback constant passed to parseEnumValue,
                // therefore maps to a null action.
                String actionName = ((ConnectorAction) AnimationFinisher.parseEnumValue(ConnectorAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "action", json)).name();
                Integer action;
                switch (actionName) {
                    case "ADD_ACCOUNT":
                        action = IntConstants.THIRD;
                        break;
                    case "ADD_SCOPE":
                        action = IntConstants.SECOND;
                        break;
                    case "CONNECT":
                        action = IntConstants.FIRST;
                        break;
                    default:
                        action = null;
                        break;
                }
                // A null action stops the build. No content is created, and the warning after this
                // block records the raw action name that was rejected.
                if (action != null) {
                    String cardId = MessagingHelpers2.getJsonString("card_id", json);
                    String targetId = MessagingHelpers2.getJsonString(StringTable3.get(328), json);
                    String title = MessagingHelpers2.getJsonString("title", json);
                    String subtitle = StateUtils.optJsonString("subtitle", json);
                    String imageUrl = StateUtils.optJsonString("image_url", json);
                    String ctaLabel = StateUtils.optJsonString("cta_label", json);
                    String connectorId = MessagingHelpers2.getJsonString(StringResources.get(127), json);
                    String scopeKey = StateUtils.optJsonString("scope_key", json);
                    String accountId = StateUtils.optJsonString("account_id", json);
                    // Status is optional. When optEnumValue gives null, or a name other than
                    // UNLINKED, INITIATED or LINKED, status keeps the null it was given at the top
                    // of the method.
                    ConnectorStatus connectorStatus = (ConnectorStatus) ViewHelpers2.optEnumValue(ConnectorStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "status", json);
                    if (connectorStatus != null) {
                        switch (connectorStatus.name()) {
                            case "UNLINKED":
                                status = IntConstants.THIRD;
                                break;
                            case "INITIATED":
                                status = IntConstants.FIRST;
                                break;
                            case "LINKED":
                                status = IntConstants.SECOND;
                                break;
                            default:
                                break;
                        }
                    }
                    // A connector card carries no nested rows, so children is set to the shared
                    // EmptyList.INSTANCE rather than a new list.
                    ConnectorActionCardContent connectorActionCardContent = new ConnectorActionCardContent();
                    connectorActionCardContent.cardId = cardId;
                    connectorActionCardContent.action = action;
                    connectorActionCardContent.targetId = targetId;
                    connectorActionCardContent.title = title;
                    connectorActionCardContent.subtitle = subtitle;
                    connectorActionCardContent.imageUrl = imageUrl;
                    connectorActionCardContent.ctaLabel = ctaLabel;
                    connectorActionCardContent.connectorId = connectorId;
                    connectorActionCardContent.scopeKey = scopeKey;
                    connectorActionCardContent.accountId = accountId;
                    connectorActionCardContent.status = status;
                    connectorActionCardContent.children = EmptyList.INSTANCE;
                    return RowModel.of(connectorActionCardContent);
                }
                Logger4.warn("ConnectorActionCardImpl", StringUtils2.concatStrings("Unsupported connector action: ", actionName));
            }
        }
        return null;
    }

    /**
     * Claims ConnectorActionCardContent with priority 0 and answers null for every other content
     * type, leaving those to other factories.
     */
    @Override
    public Integer getPriority(ThreadFlags contentType) {
        return !(contentType instanceof ConnectorActionCardContent) ? null : 0;
    }

    /**
     * Makes a renderer only when the context's content is a ConnectorActionCardContent, matching
     * getPriority; otherwise returns null.
     */
    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        return !(RowModel.contentOf(context) instanceof ConnectorActionCardContent) ? null : HeaderRequest.headerFor(context);
    }

    public ConnectorActionCardParser(int i) {}
}
