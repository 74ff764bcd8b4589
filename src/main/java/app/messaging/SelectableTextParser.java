/*
 * Turns a selectable-text primitive node into a section of copyable or sendable text items, and
 * tells the dispatcher how to rank and render that section. createRow reads one shared context_id
 * and the items list, keeps only items whose id, label and content are all non-blank, and derives
 * each item's copy and send flags from its actions enum list. An item can send only if it has the
 * SEND action, the section has a usable context id and the item has a recognised platform. Items
 * that resolve an image also become JPEG attachments on the section. getPriority and buildHeader
 * respond only to content this factory produced.
 */
package app.messaging;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class SelectableTextParser implements RowFactory {
    public SelectableTextParser() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        // Only primitive payloads are considered; any other payload type returns null so another
        // factory can claim the row.
        if (!(payload instanceof PrimitiveWrapper)) {
            return null;
        }
        GraphQlNode node = ((PrimitiveWrapper) payload).primitive;
        // A null node or a different type id means the entry belongs to some other factory, and
        // the method falls through to null.
        if (node != null && GraphQlNode.getTypeId(node) == -802395380) {
            JSONObject json = node.json;
            GraphQlNode root = new TreeNodeSelectableText(json);
            String rawContextId = root.getString("context_id");
            String contextId;
            // The context id is normalised once for the whole section: null, a trim that yields
            // null, or an empty trimmed string all become null, and a null here later disables
            // sending on every item.
            if (rawContextId == null || (contextId = MessagingHelpers2.trimToString(rawContextId)) == null || contextId.length() <= 0) {
                contextId = null;
            }
            AbstractCollection items = root.getList("items", TreeNodeSelectableTextItem.class);
            ArrayList itemList = CollectionFactory.newArrayList();
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                JSONObject itemJson = GraphQlNode.nextJson(itemIterator);
                GraphQlNode itemNode = new TreeNodeSelectableTextItemFields(itemJson);
                String id = itemNode.getText("id");
                // Items missing any of id, label or content are skipped without failing the
                // section, e.g. three items where one has a blank label produce a two-item list.
                if (!StringChecks.isBlank(id)) {
                    String label = itemNode.getText("label");
                    if (!StringChecks.isBlank(label)) {
                        String content = itemNode.getText("content");
                        if (!StringChecks.isBlank(content)) {
                            String platform = itemNode.getString("platform");
                            String normalizedPlatform;
                            // The platform is trimmed and lower-cased before the comparison, so
                            // padded or mixed-case values still match; a missing or untrimmable
                            // value becomes null.
                            if (platform != null) {
                                String trimmedPlatform = MessagingHelpers2.trimToString(platform);
                                if (trimmedPlatform != null) {
                                    normalizedPlatform = MessagingHelpers2.toLowerRoot(trimmedPlatform);
                                    // Only the two known platform values are kept
                                    if (!normalizedPlatform.equals(StringTable12.lookupString(652)) && !normalizedPlatform.equals(StringTable11.getString(309))) {
                                        normalizedPlatform = null;
                                    }
                                } else {
                                    normalizedPlatform = null;
                                }
                            } else {
                                normalizedPlatform = null;
                            }
                            ActionType unsetValue = ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            // Unrecognised action strings map to the unset sentinel, so they never
                            // match SEND or COPY; a missing list is replaced by the shared empty
                            // list so contains() below is always safe to call.
                            List actions = itemNode.getEnumList("actions", unsetValue);
                            if (actions == null) {
                                actions = EmptyList.INSTANCE;
                            }
                            // All three conditions must hold, e.g. an item with SEND but no
                            // section context id, or with an unrecognised platform, is built with
                            // canSend false.
                            boolean hasSend = actions.contains(ActionType.SEND) && contextId != null && normalizedPlatform != null;
                            String secondaryLabel = itemNode.getString("secondary_label");
                            // Blank optional labels are stored as null so consumers only have to
                            // handle one kind of absent value.
                            if (secondaryLabel == null || StringChecks.isBlank(secondaryLabel)) {
                                secondaryLabel = null;
                            }
                            String contentLabel = itemNode.getString("content_label");
                            if (contentLabel == null || StringChecks.isBlank(contentLabel)) {
                                contentLabel = null;
                            }
                            Uri imageUri = MediaUrlResolver.resolveUrl(ViewHelpers2.parseJsonModel(itemNode, TreeNodeSelectableTextImage.class, "image"));
                            // The actions list is read a second time for the copy check, with the
                            // same empty-list fallback as above.
                            List copyActions = itemNode.getEnumList("actions", unsetValue);
                            if (copyActions == null) {
                                copyActions = EmptyList.INSTANCE;
                            }
                            boolean canCopy = copyActions.contains(ActionType.COPY);
                            // sendContextId is set only when hasSend is true, so it is non-null
                            // exactly when canSend is true.
                            String sendContextId = null;
                            if (hasSend) {
                                sendContextId = contextId;
                            }
                            SelectableTextItem selectableTextItem = new SelectableTextItem();
                            selectableTextItem.id = id;
                            selectableTextItem.label = label;
                            selectableTextItem.secondaryLabel = secondaryLabel;
                            selectableTextItem.contentLabel = contentLabel;
                            selectableTextItem.content = content;
                            selectableTextItem.imageUri = imageUri;
                            selectableTextItem.canCopy = canCopy;
                            selectableTextItem.canSend = hasSend;
                            selectableTextItem.sendContextId = sendContextId;
                            selectableTextItem.platform = normalizedPlatform;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            itemList.add(selectableTextItem);
                        }
                    }
                }
            }
            // A section whose items were all filtered out is dropped entirely rather than produced
            // empty.
            if (itemList.isEmpty()) {
                return null;
            }
            String title = root.getString("title");
            if (title == null || StringChecks.isBlank(title)) {
                title = null;
            }
            SelectableTextSectionContent section = new SelectableTextSectionContent();
            section.title = title;
            section.items = itemList;
            section.type = "selectable_text";
            // Attachments follow item order, one per item that resolved an image URI; items
            // without an image add nothing, and every attachment is declared as image/jpeg.
            ArrayList imageAttachments = CollectionFactory.newArrayList();
            Iterator entryIterator = itemList.iterator();
            while (entryIterator.hasNext()) {
                Uri uri = ((SelectableTextItem) entryIterator.next()).imageUri;
                if (uri != null) {
                    imageAttachments.add(MediaAttachment5.create(uri, LazyMode.PRIMARY, LazyMode.SECONDARY, "image/jpeg", null));
                }
            }
            section.attachments = DrawableFactory.toUnmodifiable(imageAttachments);
            return RowModel.of(section);
        }
        return null;
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        if (threadFlags instanceof SelectableTextSectionContent) {
            // Selectable text sections get priority 0; any other content returns null so the
            // dispatcher asks the next factory.
            return 0;
        }
        return null;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = RowModel.contentOf(renderContext);
        if (!(contentOf instanceof SelectableTextSectionContent)) {
            return null;
        }
        // Only selectable text sections receive the default header here; other content returns
        // null.
        return HeaderRequest.headerFor(renderContext);
    }

    /**
     * Alternative constructor; its argument is ignored and the instance behaves exactly like the
     * no-argument one.
     */
    public SelectableTextParser(int i) {}
}
