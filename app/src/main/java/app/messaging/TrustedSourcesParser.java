/*
 * Builds trusted-sources content from a primitive node of one type id: the trusted_sources JSON
 * array becomes an unmodifiable string list, and the payload and url strings are copied alongside
 * it. A missing array, or a builder or conversion that yields null, falls back to the shared empty
 * list, so the content never holds a null list. getPriority and buildHeader give this content
 * priority 0 and the default header, and return null for anything else.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class TrustedSourcesParser implements RowFactory {
    public TrustedSourcesParser() {}

    @Override
    public RowModel createRow(ComponentInput componentInput) {
        List parseStringArray;
        EntryJsonParser payload = ComponentInput.payloadOf(componentInput);
        if (!(payload instanceof PrimitiveWrapper)) {
            return null;
        }
        GraphQlNode node = ((PrimitiveWrapper) payload).primitive;
        if (node == null || GraphQlNode.getTypeId(node) != -1047686426) {
            return null;
        }
        JSONObject json = node.json;
        // optJSONArray returns null when the key is missing or does not hold an array, and that
        // case takes the empty-list branch below.
        JSONArray optJSONArray = json.optJSONArray("trusted_sources");
        if (optJSONArray != null) {
            ImmutableList.Builder builder = MessengerHelpers.newListBuilder();
            int length = optJSONArray.length();
            // Every element is added by index in array order through optString; none is skipped,
            // so an array of three values always gives a three-entry list.
            for (int i = 0; i < length; i++) {
                builder.add(optJSONArray.optString(i));
            }
            ImmutableList immutableList = builder.build();
            if (immutableList != null) {
                parseStringArray = ListUtils.unmodifiableCopy(immutableList);
                // Each null result along the way is replaced by the shared empty list.
                if (parseStringArray == null) {
                    parseStringArray = EmptyList.INSTANCE;
                }
            } else {
                parseStringArray = EmptyList.INSTANCE;
            }
        } else {
            parseStringArray = EmptyList.INSTANCE;
        }
        // payload and url are read with two different helpers, and neither value is checked before
        // the content is built.
        String payload2 = IteratorUtil.optStringChecked("payload", json);
        String url = StateUtils.optJsonString("url", json);
        return RowModel.of(new TrustedSourcesContent(payload2, url, parseStringArray));
    }

    @Override
    public Integer getPriority(ThreadFlags threadFlags) {
        if (!(threadFlags instanceof TrustedSourcesContent)) {
            return null;
        }
        return 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest renderContext) {
        ThreadFlags contentOf = RowModel.contentOf(renderContext);
        if (!(contentOf instanceof TrustedSourcesContent)) {
            return null;
        }
        return HeaderRequest.headerFor(renderContext);
    }

    public TrustedSourcesParser(int i) {}
}
