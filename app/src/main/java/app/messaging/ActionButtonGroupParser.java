/*
 * Builds an ActionGroupSectionContent from a primitive node whose type tag matches this factory's
 * constant. Each entry of the node's buttons list becomes an ActionButton holding its ids, label
 * and a resolved deeplink URL. createRow returns null if the input is of another kind or produces
 * no buttons. getPriority and buildHeader accept only ActionGroupSectionContent, keeping the
 * parser, priority and renderer tied to one content type.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ActionButtonGroupParser implements RowFactory {
    public ActionButtonGroupParser() {}

    @Override
    public RowModel createRow(ComponentInput request) {
        EntryJsonParser content = ComponentInput.payloadOf(request);
        if (content instanceof PrimitiveWrapper) {
            GraphQlNode graphQlNode = ((PrimitiveWrapper) content).primitive;
            if (graphQlNode != null && GraphQlNode.typeOf(graphQlNode) == -909347722) {
                JSONObject json = graphQlNode.json;
                GraphQlNode group = new GraphQlNode(json);
                // The buttons are read as GraphQlNode items. The loop walks these raw nodes and
                // rewraps each button's JSON in GraphQlNode to read its fields.
                AbstractCollection buttonNodes = group.getList("buttons", GraphQlNode.class);
                ArrayList buttons = CollectionUtils2.copyOf(buttonNodes);
                Iterator iterator = buttonNodes.iterator();
                while (iterator.hasNext()) {
                    JSONObject buttonJson = GraphQlNode.nextJson(iterator);
                    GraphQlNode button = new GraphQlNode(buttonJson);
                    // The deeplink is optional. When it is absent, deeplinkUrl ends up null and
                    // the button carries only its ids and label.
                    GraphQlNode node = button.getNode(GraphQlNode.class, "deeplink");
                    GraphQlNode deeplink;
                    if (node != null) {
                        JSONObject deeplinkJson = node.json;
                        deeplink = new GraphQlNode(deeplinkJson);
                    } else {
                        deeplink = null;
                    }
                    String actionId = button.getString("action_id");
                    String label = button.getString("label");
                    String clientActionId = button.getOptString("client_action_id");
                    String deeplinkUrl;
                    if (deeplink != null) {
                        // The Android-specific URL wins. A missing or empty one falls back to
                        // deeplink_url, and an empty fallback is stored as null, so a button never
                        // holds an empty URL string.
                        deeplinkUrl = deeplink.getOptString("android_deeplink_url");
                        if (deeplinkUrl == null || StringUtils.isNullOrEmpty(deeplinkUrl)) {
                            deeplinkUrl = deeplink.getString("deeplink_url");
                            if (StringUtils.isNullOrEmpty(deeplinkUrl)) {
                                deeplinkUrl = null;
                            }
                        }
                    } else {
                        deeplinkUrl = null;
                    }
                    ActionButton actionButton = new ActionButton();
                    actionButton.actionId = actionId;
                    actionButton.label = label;
                    actionButton.clientActionId = clientActionId;
                    actionButton.deeplinkUrl = deeplinkUrl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    buttons.add(actionButton);
                }
                // A group that produced no buttons yields no row instead of empty content.
                if (buttons.isEmpty()) {
                    return null;
                }
                String groupId = group.getString("group_id");
                // recommended_action_id is optional and stored as read. Nothing here checks that
                // it matches any button's action id.
                String recommendedActionId = group.getOptString("recommended_action_id");
                ActionGroupSectionContent actionGroupSectionContent = new ActionGroupSectionContent();
                actionGroupSectionContent.groupId = groupId;
                actionGroupSectionContent.buttons = buttons;
                actionGroupSectionContent.recommendedActionId = recommendedActionId;
                actionGroupSectionContent.attributes = EmptyList.INSTANCE;
                return RowModel.of(actionGroupSectionContent);
            }
        }
        return null;
    }

    /**
     * Priority 0 for ActionGroupSectionContent, null for every other content type.
     */
    @Override
    public Integer getPriority(ThreadFlags contentType) {
        return contentType instanceof ActionGroupSectionContent ? Integer.valueOf(0) : null;
    }

    /**
     * Makes a renderer only for ActionGroupSectionContent, consistent with getPriority.
     */
    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        return !(RowModel.contentOf(context) instanceof ActionGroupSectionContent) ? null : HeaderRequest.headerFor(context);
    }

    public ActionButtonGroupParser(int i) {}
}
