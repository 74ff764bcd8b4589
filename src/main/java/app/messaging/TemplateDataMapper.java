/*
 * Turns the first attachment of a row source into an AttachmentList, where each ListEntry pairs
 * template view data with an optional call-to-action binding. It first collects candidate items
 * from the payload. These are either every element of its "list" model list, each wrapped as a
 * JsonBackedItem, or the single item when there is no list node. Each item goes to the supplied
 * factories in order, and the first non-null result wins. Otherwise the attachment's layout_type
 * picks a built-in adaptation. Items that still yield nothing are logged and dropped, and the
 * method returns null when nothing maps.
 */
package app.messaging;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public abstract class TemplateDataMapper {
    /**
     * rowSources supplies the attachment, label and id, all at index 0. The other arguments are
     * copied into one CtaFactory that every factory call shares. Returns null when no usable items
     * exist or none could be mapped.
     */
    public static final AttachmentList buildCustomTemplate(CqlRowSource rowSources, ComposerMessage message, ComposerMessage fallbackMessage, String logTag, String contextKey, String sourceId, List factories, Function0 fallbackFactory, Function1 onImpression, Function1 onAction, boolean enableLongPress) {
        AttachmentData data = rowSources.getAttachment(0);
        AbstractCollection items = null;
        // The labeled block lets the null scan below leave early with items still null, which
        // means there is nothing to show.
        collect: {
            if (data != null && data.getPayload() != null) {
                ListPayload payload = data.getPayload();
                AbstractCollection tmpList = CollectionFactory.createList();
                if (payload != null) {
                    if (payload.getListNode() != null) {
                        GraphQlNode listNode = payload.getListNode();
                        if (listNode != null) {
                            AbstractCollection list2 = listNode.getModelList("list", JsonModelT2.class);
                            AbstractCollection tmpList2 = ListCopier2.copyList(list2);
                            // Null nodes stay null, so positions in the collected list match the
                            // indexes into the "list" model list that the layout fallback reads
                            // later.
                            for (GraphQlNode node : (AbstractCollection<GraphQlNode>) list2) {
                                JsonBackedItem listItem;
                                if (node != null) {
                                    JSONObject json = node.json;
                                    listItem = new JsonBackedItem(json);
                                } else {
                                    listItem = null;
                                }
                                tmpList2.add(listItem);
                            }
                            tmpList.addAll(tmpList2);
                            // The list is only used when at least one element is non-null
                            if (!tmpList.isEmpty()) {
                                // Stops at the first non-null element. If the iterator runs out
                                // first, the break leaves items null. For example, [null, null]
                                // returns null. [null, X] keeps both, and the null one later fails
                                // the layout fallback and is logged.
                                Iterator iterator = tmpList.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break collect;
                                    }
                                } while (iterator.next() == null);
                                items = tmpList;
                            }
                        }
                    } else if (payload.getSingleItem() != null) {
                        JsonBackedItem singleItem = payload.getSingleItem();
                        if (singleItem != null && singleItem.getPair() != null) {
                            tmpList.add(payload.getSingleItem());
                        }
                        if (!tmpList.isEmpty()) {
                            items = tmpList;
                        }
                    }
                }
            }
        }

        // Covers a missing attachment, a missing payload and an item list that is empty or all
        // null.
        if (items == null || items.isEmpty()) {
            return null;
        }

        // Because items was non-null, data and its payload were non-null on the first read. The
        // final throw is reached only if this second getPayload call returns null.
        if (data != null) {
            // Read once for all items. A missing or unknown value falls back to the unset
            // constant, which has no fallback branch.
            LayoutType layoutType = (LayoutType) ((GraphQlNode) data).getEnum("layout_type", LayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            ListPayload payload = data.getPayload();
            if (payload != null) {
                ArrayList mappedList = CollectionFactory.createList();
                String label = rowSources.getStringAt(0);
                String id = rowSources.getOtherStringAt(0);
                // One CtaFactory is configured for every item, so all factories receive the same
                // instance with the same callbacks and messages.
                CtaFactory ctaFactory = new CtaFactory(0);
                ctaFactory.label = label;
                ctaFactory.id = id;
                ctaFactory.onImpression = onImpression;
                ctaFactory.onAction = onAction;
                ctaFactory.contextKey = contextKey;
                ctaFactory.message = message;
                ctaFactory.fallbackFactory = fallbackFactory;
                ctaFactory.fallbackMessage = fallbackMessage;
                ctaFactory.sourceId = sourceId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // index is the item's position in items and is used to fetch the matching list
                // node in the layout fallback. For a single-item payload the list node is null, so
                // that item can only be mapped by a factory.
                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    // Guards against the counter overflowing past Integer.MAX_VALUE, failing
                    // through IterationGuard and ThrowHelper.
                    if (index < 0) {
                        IterationGuard.fail();
                        throw ThrowHelper.createAndThrow();
                    }
                    ResultItem item = (ResultItem) element;
                    entry: {
                        TemplateViewData templateData;
                        found: {
                            fallback: {
                                if (item != null) {
                                    PairHolder pair = item.getPair();
                                    if (pair != null) {
                                        // Factories are tried in list order and later ones are not
                                        // called once one returns data. An empty factory list, a
                                        // null item or a null pair goes straight to the layout
                                        // fallback.
                                        Iterator factoryIterator = factories.iterator();
                                        do {
                                            if (!factoryIterator.hasNext()) {
                                                break fallback;
                                            }
                                            templateData = ((ResultFactory) factoryIterator.next()).create(pair, ctaFactory);
                                        } while (templateData == null);
                                        break found;
                                    }
                                }
                            }
                            // No factory produced data, so fall back to the layout type
                            byLayout: {
                                // Only two layout ordinals have a fallback. Ordinal 2 re-wraps the
                                // list node and hands it to TemplateItemAdapter. Ordinal 6 builds
                                // CustomTemplateData from the node's title, subtitle and icon.
                                // Every other layout ends in the error log.
                                if (layoutType != null) {
                                    int ordinal = layoutType.ordinal();
                                    if (ordinal != 6) {
                                        if (ordinal != 2) {
                                            break byLayout;
                                        }
                                        GraphQlNode listNode = payload.getListNode();
                                        if (listNode == null) {
                                            break byLayout;
                                        }
                                        // Re-reads the model list and takes the node at this
                                        // item's index, so the item and node stay aligned only
                                        // while index tracks the list position.
                                        GraphQlNode node = (GraphQlNode) listNode.getModelList("list", JsonModelT2.class).get(index);
                                        if (node == null) {
                                            break byLayout;
                                        }
                                        JSONObject json = node.json;
                                        JsonBackedItem listItem = new JsonBackedItem(json);
                                        templateData = TemplateItemAdapter.instance.adapt(listItem);
                                    } else {
                                        GraphQlNode listNode = payload.getListNode();
                                        UriWithType icon = null;
                                        GraphQlNode node;
                                        PayloadFields fields;
                                        String title;
                                        // title becomes "" when the list node, the node at this
                                        // index, its payload fields or the title field is missing.
                                        if (listNode != null
                                                && (node = (GraphQlNode) listNode.getModelList("list", JsonModelT2.class).get(index)) != null) {
                                            JSONObject json = node.json;
                                            fields = new JsonBackedItem(json).getPayloadFields();
                                            if (fields != null) {
                                                title = fields.getStringField("title");
                                                if (title == null) {
                                                    title = "";
                                                }
                                            } else {
                                                title = "";
                                            }
                                        } else {
                                            fields = null;
                                            title = "";
                                        }
                                        String subtitleField = fields != null ? fields.getStringField("subtitle") : null;
                                        // Needs a non-empty title or subtitle. A title of "" with
                                        // subtitle "Ready" still builds data, while "" with a null
                                        // or empty subtitle is logged and dropped.
                                        if (title.length() == 0 && (subtitleField == null || subtitleField.length() == 0)) {
                                            break byLayout;
                                        }
                                        // The icon is only attached when getIconUri returns a Uri,
                                        // so customData.icon may be null.
                                        Uri iconUri = TemplateItemAdapter.getIconUri(fields);
                                        StyleKind mediaKind;
                                        if (fields != null) {
                                            FaviconStyle faviconStyle = (FaviconStyle) fields.getEnumField("favicon_style", FaviconStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                            if (faviconStyle != null) {
                                                // favicon_style ordinal 2 maps to SQUARE and ordinal
                                                // 4 to CIRCLE. Any other value, or a missing style,
                                                // gives the unset kind.
                                                switch (faviconStyle.ordinal()) {
                                                    case 2:
                                                        mediaKind = StyleKind.SQUARE;
                                                        break;
                                                    case 4:
                                                        mediaKind = StyleKind.CIRCLE;
                                                        break;
                                                    default:
                                                        mediaKind = StyleKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                        break;
                                                }
                                            } else {
                                                mediaKind = StyleKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                            }
                                        } else {
                                            mediaKind = StyleKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                        }

                                        if (iconUri != null) {
                                            icon = new UriWithType();
                                            icon.uri = iconUri;
                                            icon.mediaType = mediaKind;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }

                                        // In this fallback the media layout is always the unset
                                        // value and extra is always null.
                                        CtaMediaLayout mediaLayout = CtaMediaLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                        CustomTemplateData customData = new CustomTemplateData();
                                        templateData = customData;
                                        customData.title = title;
                                        customData.subtitle = subtitleField;
                                        customData.extra = null;
                                        customData.icon = icon;
                                        customData.layout = mediaLayout;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    if (templateData != null) {
                                        break found;
                                    }
                                }
                            }

                            // Reached when neither a factory nor the layout fallback produced
                            // data. The item is dropped, but index still advances so later items
                            // stay aligned with the list.
                            Logger4.error(logTag, "Failed to adapt custom template data");
                            break entry;
                        }

                        TemplateBinding binding;
                        // With enableLongPress set, no binding is built and every entry carries a
                        // null binding.
                        if (enableLongPress) {
                            binding = null;
                        } else {
                            binding = null;
                            Long parsedTargetId = null;
                            if (item != null) {
                                CallToActionNode ctaNode = item.getCallToActionNode();
                                if (ctaNode != null) {
                                    // A binding is created only when the item has a CTA node with
                                    // a non-null action type. Otherwise binding stays null.
                                    ActionType3 actionType = ctaNode.getCallToAction();
                                    if (actionType != null) {
                                        String targetId = ctaNode.getStringField("target_id");
                                        CtaTarget target = CtaTargetFactory.create(ctaNode);
                                        String url = ctaNode.getStringField("action_url");
                                        String url2 = ctaNode.getStringField("native_url");
                                        // The action type's string form is lowercased through
                                        // toLowerRoot to become the action name.
                                        String actionName = InternalHelpers.toLowerRoot(actionType.toString());
                                        // A missing target_id leaves parsedTargetId null. A
                                        // present one is parsed by parseLongOrNull.
                                        if (targetId != null) {
                                            parsedTargetId = ProviderFactory.parseLongOrNull(targetId);
                                        }
                                        Uri actionUri = null;
                                        // A missing or empty url leaves the Uri null.
                                        // SecurityException and UnsupportedOperationException from
                                        // parsing are swallowed, also leaving null.
                                        if (url != null && url.length() != 0) {
                                            try {
                                                actionUri = UriParser.parse(url);
                                            } catch (SecurityException | UnsupportedOperationException e) {
                                            }
                                        }
                                        Uri nativeUri = null;
                                        if (url2 != null && url2.length() != 0) {
                                            try {
                                                nativeUri = UriParser.parse(url2);
                                            } catch (SecurityException | UnsupportedOperationException e) {
                                            }
                                        }
                                        // The fourth and fifth arguments are always null from this
                                        // path.
                                        binding = new TemplateBinding(
                                            actionUri,
                                            nativeUri,
                                            target,
                                            null,
                                            null,
                                            parsedTargetId,
                                            actionName);
                                    }
                                }
                            }
                        }
                        // An entry is added even when binding is null. Only template data is
                        // required.
                        ListEntry listEntry = new ListEntry(binding, templateData);
                        mappedList.add(listEntry);
                    }

                    // Advances for every element, including dropped ones, keeping index equal to
                    // the element's position.
                    index = nextIndex;
                }

                // If every item failed, the result is null rather than an empty AttachmentList.
                if (!mappedList.isEmpty()) {
                    return new AttachmentList(mappedList);
                }
                return null;
            }
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
