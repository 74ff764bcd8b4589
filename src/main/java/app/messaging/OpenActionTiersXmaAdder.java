/*
 * Builds a CTA map for type-7 attachments from the first two CTA slots, mapping each present CTA
 * type to the tiers list parsed from that slot's blob. parseTiers decodes the blob's tiers value
 * through CodecKind.DEFAULT and a ListCodec. It returns the shared empty list on a missing or
 * empty blob, a missing tiers key, or any failure, so buildXma never receives an exception from
 * it.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class OpenActionTiersXmaAdder implements MessageMetadataProvider {
    public static final OpenActionTiersXmaAdder instance = new OpenActionTiersXmaAdder(0);
    public static final ComposerSpec provider = TiersXmaProvider.instance;

    public OpenActionTiersXmaAdder() {
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public ComposerSpec getKey() {
        return provider;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource result,
                                       IndexedItemList rows,
                                       RowConfig config,
                                       StringListProvider keyRows,
                                       MessageContext providerRegistry,
                                       LayoutParams context,
                                       Extras messagingConfig,
                                       int position) {
        if (result != null && result.getCount() != 0 && result.getContentType(0) == 7) {
            Integer v1 = result.getFirstCtaType(0);
            Integer v2 = result.getSecondCtaType(0);
            LinkedHashMap cta = new LinkedHashMap();
            if (v1 != null) {
                // A present CTA type with a null or empty blob still gets an entry, valued with
                // the empty list. A second slot of the same type replaces the first slot's list.
                cta.put(v1, parseTiers(result.getFirstCtaBlob(0)));
            }
            if (v2 != null) {
                cta.put(v2, parseTiers(result.getSecondCtaBlob(0)));
            }
            if (!cta.isEmpty()) {
                return new XmaCtaMap(cta);
            }
        }
        return null;
    }

    public static final List parseTiers(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return EmptyList2.instance;
        }
        try {
            JSONObject jsonObject = CoroutineErrors.parseJson(jsonString);
            if (!jsonObject.has("tiers")) {
                return EmptyList2.instance;
            }
            CodecKind val = CodecKind.DEFAULT;
            // The tiers value is turned back into JSON text so the codec can decode it as a list.
            String tiersJson = jsonObject.get("tiers").toString();
            SpecDefaults typeRef = SpecDefaults.instance;
            return (List) val.decode(tiersJson, new ListCodec(typeRef));
        } catch (Exception e) {
            Logger4.error("OpenActionContentTiersXmaMetadataAdder", "Failed to parse tiers from blob", e);
            return EmptyList2.instance;
        }
    }

    public OpenActionTiersXmaAdder(int i) {
    }
}
