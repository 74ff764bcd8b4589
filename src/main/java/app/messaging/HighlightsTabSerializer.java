/*
 * For highlights-tab metadata, adds two records to the DwellRecord in order:
 * "highlights_tab_metadata", holding the entity, a reply object and a state object, and
 * "highlights_tab_custom_card_metadata", holding the visibility flag and a moment name. The reply
 * object depends on the birthdayReply's runtime class, the state object exists only for the
 * FROM_SERVER state, and the moment is picked by the state's ordinal, so reordering
 * HighlightsTabState changes the output. It appears in five of MetadataJsonSerializer's lists,
 * each with its own instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.highlightstab.HighlightsTabBirthdayReplyMetadata;
import com.facebook.xapp.messaging.threadview.model.highlightstab.HighlightsTabMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class HighlightsTabSerializer implements PhotoListener {
    public final HighlightsTabKey key = HighlightsTabKey.INSTANCE;

    @Override
    public final ComposerFactory getPhotoInfo() {
        return this.key;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        // Other metadata types produce no output at all, not even empty records.
        if (metadata instanceof HighlightsTabMetadata) {
            JSONObject stateJson = null;
            JSONObject replyJson = null;
            boolean hasState = false;
            boolean hasReply = false;
            HighlightsTabMetadata highlightsTabMetadata = (HighlightsTabMetadata) metadata;
            HighlightsReply highlightsReply = highlightsTabMetadata.birthdayReply;
            // Only two reply classes are recognised; each gets a fresh note builder's JSON tagged
            // with a __typename string, and any other reply, including null, leaves hasReply false
            // so the reply entry goes through putNullJson.
            if (highlightsReply instanceof HighlightsTabBirthdayReplyMetadata) {
                AbstractNoteBuilder abstractNoteBuilder = new BirthdayReplyNoteBuilder();
                replyJson = abstractNoteBuilder.json;
                try {
                    replyJson.put("__typename", "XMSGHighlightsTabBirthdayReplyMetadata");
                } catch (JSONException e) {
                }
                hasReply = true;
            } else if (highlightsReply instanceof AttributionReplyMetadata) {
                AbstractNoteBuilder abstractNoteBuilder2 = new AttributionReplyNoteBuilder();
                replyJson = abstractNoteBuilder2.json;
                try {
                    replyJson.put("__typename", "XMSGHighlightsTabAttributionReplyMetadata");
                } catch (JSONException e) {
                }
                hasReply = true;
            }
            HighlightsTabState highlightsTabState = highlightsTabMetadata.state;
            HighlightsTabState highlightsTabState2 = HighlightsTabState.FROM_SERVER;
            // Only FROM_SERVER produces a state object, holding the server name derived from its
            // serverValue(); every other state, and null, takes the putNullJson path for the state
            // entry.
            if (highlightsTabState == highlightsTabState2) {
                stateJson = CollectionFactory.newObject();
                hasState = true;
                String serverName = HighlightsStateNames.toServerName(highlightsTabState.serverValue());
                String serverNameKey = StringTable12.lookupString(1504);
                try {
                    stateJson.put(serverNameKey, serverName);
                } catch (JSONException e) {
                }
            }
            JSONObject tabJson = CollectionFactory.newObject();
            HighlightsEntity highlightsEntity = highlightsTabMetadata.entity;
            String entityKey = StringTable8.getConstant(199);
            try {
                // A null entity is stored as JSONObject.NULL, which org.json keeps as an explicit
                // null, rather than removing the key.
                tabJson.put(entityKey, highlightsEntity == null ? JSONObject.NULL : highlightsEntity.toString());
            } catch (JSONException e) {
            }
            String replyKey = StringTable12.lookupString(1625);
            try {
                if (!hasReply) {
                    MessagingHelpers2.putNullJson(tabJson, replyKey);
                } else {
                    tabJson.put(replyKey, replyJson);
                }
            } catch (JSONException e) {
            }
            String stateKey = StringTable12.lookupString(1503);
            try {
                if (!hasState) {
                    MessagingHelpers2.putNullJson(tabJson, stateKey);
                } else {
                    // hasState is set only together with stateJson, so this check holds whenever
                    // this branch runs.
                    Preconditions2.requireNonNull(stateJson);
                    tabJson.put(stateKey, stateJson);
                }
            } catch (JSONException e) {
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // The tab record is added first; the custom card record always follows it for the
                // same metadata.
                ResultWrapper.addMetadata(dwellRecord, tabJson, "highlights_tab_metadata");
            } catch (JSONException e) {
            }
            JSONObject customCardJson = CollectionFactory.newObject();
            boolean visible = highlightsTabMetadata.visible;
            String visibleKey = StringTable12.lookupString(1401);
            try {
                customCardJson.put(visibleKey, visible);
            } catch (JSONException e) {
            }
            HighlightsMoment highlightsMoment;
            if (highlightsTabState != null) {
                // Maps state ordinals to moments, e.g. ordinal 3 gives GRADUATION and ordinal 6
                // gives JULY_FOURTH; ordinals 0 and 5, any ordinal above 7 and a null state all
                // give UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                switch (highlightsTabState.ordinal()) {
                    case 1:
                        highlightsMoment = HighlightsMoment.MOTHERS_DAY;
                        break;
                    case 2:
                        highlightsMoment = HighlightsMoment.FATHERS_DAY;
                        break;
                    case 3:
                        highlightsMoment = HighlightsMoment.GRADUATION;
                        break;
                    case 4:
                        highlightsMoment = HighlightsMoment.NATIONAL_SELFIE;
                        break;
                    case 6:
                        highlightsMoment = HighlightsMoment.JULY_FOURTH;
                        break;
                    case 7:
                        highlightsMoment = HighlightsMoment.FRIENDSHIP_DAY;
                        break;
                    default:
                        highlightsMoment = HighlightsMoment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        break;
                }
            } else {
                highlightsMoment = HighlightsMoment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            try {
                // The moment goes in as its toString() text, never as JSON null, since an unset
                // moment is still an enum constant.
                customCardJson.put("moment", highlightsMoment.toString());
            } catch (JSONException e) {
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                ResultWrapper.addMetadata(dwellRecord, customCardJson, "highlights_tab_custom_card_metadata");
            } catch (JSONException e) {
            }
        }
    }
}
