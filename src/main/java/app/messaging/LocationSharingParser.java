/*
 * Parses a GraphQL-style node that describes a live location share into either a MessageDraftState
 * or a LocationSharingCard, chosen by the useDraftState constructor flag. create checks the node's
 * __typename and builds a LocationMetadataNode from its location_metadata object by reflection.
 * After checking that node's type id, it reads the session id, encryption key, event timestamp and
 * initial encrypted coordinate. It decides whether the session has ended from session_state or,
 * failing that, from the injected clock. A non-matching type returns null, while a matching type
 * whose metadata is missing or cannot be built throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.graphql.enums.EnumHelper;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class LocationSharingParser implements ResultFactory {
    public final Context context;
    public final boolean useDraftState;
    public final ProviderFactory2 clockProvider;

    public LocationSharingParser(Context context, boolean z) {
        this.context = context;
        this.useDraftState = z;
        // The clock provider supplies the current time used for the one-hour cutoff, so the cutoff
        // can be driven by whatever clock the factory returns.
        this.clockProvider = ProviderFactory.create(197313);
    }

    @Override
    public Marker49 create(PairHolder pairHolder) {
        JSONObject jSONObject = null;
        Preconditions2.checkNotNullParam(pairHolder, 0);
        GraphQlNode graphQlNode = (GraphQlNode) pairHolder;
        boolean isLocationShare;
        // The type check compares hash codes of __typename, not the string itself.
        if (graphQlNode.getStringField("__typename").hashCode() != 1646208892) {
            isLocationShare = false;
        } else {
            jSONObject = graphQlNode.json;
            isLocationShare = true;
        }
        if (isLocationShare) {
            // A missing location_metadata object skips the block and reaches the throw at the end.
            JSONObject optJSONObject = jSONObject.optJSONObject("location_metadata");
            if (optJSONObject != null) {
                GraphQlNode graphQlNode3;
                try {
                    Class[] clsArr = new Class[]{JSONObject.class};
                    // Reflection failures are kept in GraphQlNode.lastReflectionError and treated as missing
                    // metadata, which reaches the throw below.
                    graphQlNode3 = (GraphQlNode) LocationMetadataNode.class.getConstructor(clsArr).newInstance(new Object[]{optJSONObject});
                } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                    GraphQlNode.lastReflectionError = e;
                    graphQlNode3 = null;
                }
                if (graphQlNode3 != null) {
                    // A metadata node of another type id returns null rather than throwing.
                    if (GraphQlNode.typeId(graphQlNode3) != -605729037) {
                        return null;
                    }
                    JSONObject graphQlNode4 = graphQlNode3.json;
                    String optStringChecked = MessagingHelpers2.optStringChecked("session_id", graphQlNode4);
                    String optStringChecked2 = MessagingHelpers2.optStringChecked("encryption_key", graphQlNode4);
                    long longValue;
                    // The timestamp may arrive as a decimal string or as a number. A string that
                    // parses to non-null is used as is, while anything else falls back to optLong,
                    // which in org.json gives 0 for a missing key.
                    Object opt = graphQlNode4.opt("event_timestamp_ms");
                    Number valueOf;
                    if (opt instanceof String && (valueOf = LongParser.parseNumber((String) opt, 10)) != null) {
                        longValue = valueOf.longValue();
                    } else {
                        longValue = graphQlNode4.optLong("event_timestamp_ms");
                    }
                    String optString = StateUtils.optJsonString("initial_encrypted_coordinate", graphQlNode4);
                    boolean z2;
                    // An unrecognized or absent session_state maps to the fallback enum value, so
                    // it takes the time-based path.
                    if (EnumHelper.fromString(graphQlNode4.optString("session_state"), SessionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != SessionState.ENDED) {
                        // A session that has not ended still counts as ended one hour after its timestamp
                        long j2 = 3600000L + longValue;
                        long j3 = ProviderFactory2.getTimeMillis(this.clockProvider);
                        z2 = false;
                        // The comparison is strict. With a timestamp of 1000000, the cutoff is
                        // 4600000: a current time of 4600001 marks the session ended, but exactly
                        // 4600000 does not.
                        if (j2 < j3) {
                            z2 = true;
                        }
                    } else {
                        z2 = true;
                    }
                    String string;
                    // The draft branch carries the parsed session id, key, coordinate, timestamp
                    // and ended flag, plus resource-based display text.
                    if (this.useDraftState) {
                        string = CommonUtils.getString(this.context.getResources(), 2132039402);
                        String a = StringTable.lookupString(178);

                        XmaPayload2 xmaPayload = new XmaPayload2(null, null, null, null, null, null, a);

                        BindingHolder bindingHolder = new BindingHolder(null, xmaPayload, null, string, true);
                        return new MessageDraftState(bindingHolder, optStringChecked, optStringChecked2, optString, longValue, z2);
                    }
                    // The card branch builds its text only from resources and fixed values; none
                    // of the parsed metadata fields go into the card.
                    Context context = this.context;

                    string = context.getString(2132028533);

                    String string2 = context.getString(2132028366);

                    EmptyList emptyList = EmptyList.INSTANCE;
                    return new LocationSharingCard(null, null, null, null, null, string, string2, emptyList, Integer.MAX_VALUE, Integer.MAX_VALUE, false, false, false);
                }
            }
            // Reached when location_metadata is absent or reflection could not build the metadata
            // node.
            throw CollectionFactory.throwNullIllegalState();
        }
        return null;
    }

    @Override
    public Marker49 create(PairHolder pairHolder, ParseContext parseContext) {
        // The ParseContext is not used; only the holder is checked before delegating.
        Preconditions2.checkNotNullParam(pairHolder, 1);


        return create(pairHolder);
    }
}
