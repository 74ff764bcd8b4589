/*
 * Builds an event banner model from a graph node of one template type, reading text fields, emoji,
 * a flag emoji list, team asset photos and a call-to-action. Team assets become photos through a
 * URL resolver service, and only assets whose URL resolves are kept. A null photo list means no
 * photos, and nodes of any other type give null.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class EventBannerAdapter implements ResultFactory {
    public static final EventBannerAdapter INSTANCE = new EventBannerAdapter(0);

    @Override
    public Marker49 create(PairHolder graphql, ParseContext parser) {
        // The parse context is ignored; this entry only adds its own null check before delegating.
        Preconditions2.checkNotNullAt(graphql, 1);
        return create(graphql);
    }

    public EventBannerAdapter() {
    }

    @Override
    public Marker49 create(PairHolder data) {
        Preconditions2.checkNotNull(data);
        GraphQlNode node = (GraphQlNode) data;
        GraphQlNode templateData;
        // BurstEmojiExtractor checks the same type-name hash and reads burst_emoji from this
        // template.
        if (GraphQlNode.typeNameHash(node) != -1601365957) {
            templateData = null;
        } else {
            JSONObject json = node.json;
            templateData = new JsonModelT8(json);
        }
        ArrayList teamAssets = null;
        ThreadItemModel model = null;
        if (templateData != null) {
            // Missing or unknown event types fall back to the unset sentinel rather than null.
            EventType eventType = (EventType) templateData.getEnumOrDefault("event_type", EventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            String eventId = templateData.getOptionalString("event_id");
            // Title uses the non-optional getter, unlike the other text fields.
            String title = templateData.getString("title");
            String subtitle = templateData.getOptionalString("subtitle");
            String bodyTitle = templateData.getOptionalString("body_title");
            String body = templateData.getOptionalString("body");
            String burstEmoji = templateData.getOptionalString("burst_emoji");
            ImmutableList flagEmojis = templateData.getStringList("country_flag_emojis");
            AbstractCollection teamAssetNodes = templateData.getList("team_assets", JsonModelT7.class);
            if (teamAssetNodes != null) {
                teamAssets = ListCopier.copyOf(teamAssetNodes);
                Iterator iterator = teamAssetNodes.iterator();
                while (iterator.hasNext()) {
                    JSONObject assetJson = GraphQlNode.nextJson(iterator);
                    teamAssets.add(new MediaInfo(assetJson));
                }
            }
            CallToActionNode ctaNode = null;
            ArrayList photos;
            if (teamAssets != null && !teamAssets.isEmpty()) {
                // The service is looked up only when there is at least one asset.
                MediaUrlResolver2 urlResolver = (MediaUrlResolver2) ServiceLocator6.getService(19);
                photos = CollectionFactory.newArrayList();
                for (GraphQlNode asset : (ArrayList<GraphQlNode>) teamAssets) {
                    String primaryUrl = asset.getOptionalString("url");
                    String fallbackUrl = asset.getOptionalString("url_fallback");
                    // The resolver gets the expiry, primary and fallback URLs; a null result skips
                    // that asset.
                    String resolvedUrl = urlResolver.resolveUrl(GraphQlNode.readLong(asset, "expiration_timestamp_ms"), primaryUrl, fallbackUrl);
                    if (resolvedUrl != null) {
                        PhotoBuilder builder = new PhotoBuilder();
                        builder.url = resolvedUrl;
                        String mimeType = asset.getOptionalString("mime_type");
                        if (mimeType != null) {
                            builder.mimeType = mimeType;
                        }
                        JSONObject assetJson = asset.json;
                        // The isNull guards leave width and height unset on the builder when the
                        // JSON field is absent or null, instead of writing 0 from optInt.
                        if (!assetJson.isNull("width")) {
                            builder.width = assetJson.optInt("width");
                        }
                        if (!assetJson.isNull("height")) {
                            builder.height = assetJson.optInt("height");
                        }
                        photos.add(new PhotoEntry(new Photo(builder)));
                    }
                }
                // If no asset resolves, the list also becomes null, so an empty list never reaches
                // the model.
                if (photos.isEmpty()) {
                    photos = null;
                }
            } else {
                photos = null;
            }
            CtaFactory ctaFactory = CtaFactory.INSTANCE;
            GraphQlNode ctaData = templateData.getObject(JsonModelT6.class, "cta");
            if (ctaData != null) {
                ctaNode = new CallToActionNode(ctaData.json);
            }
            // ctaNode stays null when the cta object is absent, and the factory receives that
            // null.
            BindingHolder cta = ctaFactory.create(ctaNode);
            model = new ThreadItemModel();
            model.eventType = eventType;
            model.eventId = eventId;
            model.title = title;
            model.subtitle = subtitle;
            model.bodyTitle = bodyTitle;
            model.body = body;
            model.burstEmoji = burstEmoji;
            model.flagEmojis = flagEmojis;
            model.photos = photos;
            model.cta = cta;
            // Volatile write after the model is filled, ordering those stores before it is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return model;
    }

    public EventBannerAdapter(int ignored) {
    }
}
