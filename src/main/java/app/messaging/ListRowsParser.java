/*
 * Converts a primitive node whose type tag matches this factory's constant into a
 * ListRowsSectionContent, with one ListRowContent per entry of its rows list. Each row gets a
 * title, subtitle, action, an optional icon URL and a row-type code. An empty result returns null.
 * getPriority and buildHeader recognise only ListRowsSectionContent.
 */
package app.messaging;

import java.lang.reflect.InvocationTargetException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ListRowsParser implements RowFactory {
    public ListRowsParser() {}

    @Override
    public RowModel createRow(ComponentInput request) {
        String iconUrl;
        EntryJsonParser content = request.entry;
        if (content instanceof PrimitiveWrapper) {
            GraphQlNode graphQlNode = ((PrimitiveWrapper) content).primitive;
            if (graphQlNode != null && GraphQlNode.typeOf(graphQlNode) == 506973403) {
                JSONObject json = graphQlNode.json;
                AbstractCollection rowNodes = new GraphQlNode(json).getList("rows", GraphQlNode.class);
                ArrayList rows = CollectionUtils2.copyOf(rowNodes);
                Iterator iterator = rowNodes.iterator();
                while (iterator.hasNext()) {
                    JSONObject rowJson = GraphQlNode.nextJson(iterator);
                    String title = MessagingHelpers2.getJsonString("title", rowJson);
                    String subtitle = StateUtils.optJsonString("subtitle", rowJson);
                    String action = MessagingHelpers2.getJsonString("action", rowJson);
                    // The icon is optional. When present, it is wrapped in GraphQlNode by
                    // reflection and passed through LatexImageNode.fromNode, and the URL is taken
                    // from that result.
                    JSONObject iconJson = rowJson.optJSONObject("icon");
                    if (iconJson != null) {
                        GraphQlNode iconImage = null;
                        try {
                            GraphQlNode icon = (GraphQlNode) GraphQlNode.class.getConstructor(new Class[]{JSONObject.class}).newInstance(iconJson);
                            if (icon != null) {
                                iconImage = LatexImageNode.fromNode(icon);
                            }
                        } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                            GraphQlNode.lastReflectionError = e;
                        }
                        iconUrl = iconImage != null ? iconImage.getOptString("url") : null;
                    } else {
                        iconUrl = null;
                    }
                    ListRowType listRowType = (ListRowType) AnimationFinisher.parseEnumValue(ListRowType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "row_type", rowJson);
                    // Only ordinal 2 gives SECOND; every other ordinal gives FIRST. For example,
                    // ordinal 0 maps to FIRST, and so does ordinal 3.
                    Integer rowType = listRowType.ordinal() == 2 ? IntConstants.SECOND : IntConstants.FIRST;
                    ListRowContent listRowContent = new ListRowContent();
                    listRowContent.title = title;
                    listRowContent.subtitle = subtitle;
                    listRowContent.action = action;
                    listRowContent.iconUrl = iconUrl;
                    listRowContent.rowType = rowType;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rows.add(listRowContent);
                }
                // No rows means no section: null is returned instead of an empty list.
                if (rows.isEmpty()) {
                    return null;
                }
                ListRowsSectionContent listRowsSectionContent = new ListRowsSectionContent();
                listRowsSectionContent.rows = rows;
                listRowsSectionContent.children = EmptyList.INSTANCE;
                return RowModel.of(listRowsSectionContent);
            }
        }
        return null;
    }

    @Override
    public Integer getPriority(ThreadFlags contentType) {
        // Priority 0 for ListRowsSectionContent, null otherwise.
        return !(contentType instanceof ListRowsSectionContent) ? null : 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        return !(RowModel.contentOf(context) instanceof ListRowsSectionContent) ? null : HeaderRequest.headerFor(context);
    }

    public ListRowsParser(int i) {}
}
