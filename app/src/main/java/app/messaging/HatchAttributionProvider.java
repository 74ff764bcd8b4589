/*
 * Builds hatch attribution metadata for a message: provide takes the item from the MessageContext,
 * reads its hatch_attribution_metadata child node and turns the shared_from_hatch field into a
 * HatchAttributionMessageMetadata. It returns null when there is no item or no such child, and
 * getKey reports HatchAttributionType.INSTANCE as the key for this metadata.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.hatchattribution.HatchAttributionMessageMetadata;

import org.json.JSONObject;

public final class HatchAttributionProvider implements MessageMetadataProvider {

    public static final HatchAttributionProvider INSTANCE = new HatchAttributionProvider(0);
    public static final ComposerFactory metadataType = HatchAttributionType.INSTANCE;

    public HatchAttributionProvider() {
    }

    @Override
    public ComposerFactory getKey() {
        return metadataType;
    }

    @Override
    public MessageMetadata3 provide(
            CqlRowSource cursor,
            IndexedItemList ruleChecker,
            RowConfig colIndex,
            StringListProvider dataProvider,
            MessageContext messageContext,
            LayoutParams cache,
            Extras showTimestamps,
            int position) {
        Preconditions2.checkNotNullParam(messageContext, 5);

        AdminMessageItem item = messageContext.provide();
        if (item == null) {
            return null;
        }

        String key = "hatch_attribution_metadata";
        // The item is cast to GraphQlNode, so an AdminMessageItem reaching here must also be a
        // GraphQlNode or a ClassCastException follows.
        GraphQlNode hatchMetadata = ((GraphQlNode) item).getChild(HatchAttributionNodeType.class, key);

        if (hatchMetadata == null) {
            return null;
        }

        JSONObject json = hatchMetadata.json;
        // optBoolean uses the field when it holds a JSON boolean or a "true"/"false" string;
        // otherwise it falls back to the integer form, where optInt gives 0 for a missing or
        // non-numeric field.
        boolean shareFromHatch =
                json.optBoolean(
                        "shared_from_hatch", BooleanUtils2.toBoolean(json.optInt("shared_from_hatch")));

        return new HatchAttributionMessageMetadata(shareFromHatch);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    public HatchAttributionProvider(int i) {
    }
}
