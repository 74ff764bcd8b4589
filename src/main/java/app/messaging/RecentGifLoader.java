/*
 * Reads the saved list of recently sent GIFs from the recent_gif table and turns it into external
 * media results. The JSON array in the first row's list column is parsed entry by entry into a
 * media resource, an optional preview URI and the entry's app and result ids, all inside one
 * database transaction. Entries without the required ids or with an unparseable media URL are
 * dropped, and unknown enum names fall back to defaults, so a partly bad list still yields its
 * good entries.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableList;

public final class RecentGifLoader {

    public FbUserSession userSession;
    public GifDatabaseSupplier databaseProvider;

    /**
     * Returns an empty list when the table has no row or the stored JSON is null or empty, and
     * otherwise one item per usable array entry in stored order. Any exception closes the cursor,
     * ends the transaction and is rethrown.
     */
    public ImmutableList loadRecentGifs() {
        SQLiteDatabase db = databaseProvider.get();

        // The transaction opened here is ended on both exits below, each time after the cursor is
        // closed.
        MigrationSchemaHelper.beginTransaction(db, 152047915);
        Cursor cursor = db.query(
                "recent_gif", null, null, null, null, null, null
        );
        Preconditions2.checkNotNull(cursor);

        // Stays empty unless a non-empty JSON list is read, so every early way out still returns a
        // list.
        ImmutableList gifs = ImmutableList.of();
        try {
            // Only the first row is read, because the whole GIF list lives in that single row's
            // list column.
            if (cursor.moveToFirst()) {
                String json = ThreadViewHelper.getColumnString(cursor, "list");
                InternalHelpers.getMonitor().ping();

                if (json != null && json.length() != 0) {
                    JsonTreeReader mapper = (JsonTreeReader) ServiceLocator6.get(131321);
                    JsonNode root = mapper.readTree(json);
                    Preconditions2.checkNotNull(root);

                    ImmutableList.Builder items = ImmutableList.builder();
                    // The root is treated as an array: size gives the entry count and get(i) gives
                    // each entry.
                    int count = root.size();

                    for (int i = 0; i < count; i++) {
                        JsonNode node = root.get(i);
                        // Null array slots are skipped.
                        if (node != null) {
                            String resultId = AppointmentEventHelper.getText(node, "resultId", null);
                            String appId = AppointmentEventHelper.getText(node, "appId", null);
                            String mediaUrl = AppointmentEventHelper.getText(node, "mediaUrl", null);
                            String previewUrl = AppointmentEventHelper.getText(node, "previewUrl", null);
                            // Missing numeric fields default to 0, so an entry without width and
                            // height still loads with zero dimensions.
                            int width = AppointmentEventHelper.getInt(node, "width", 0);
                            int height = AppointmentEventHelper.getInt(node, "height", 0);
                            String mimeType = AppointmentEventHelper.getText(node, "mimeType", null);
                            String appName = AppointmentEventHelper.getText(node, "appName", null);
                            // Duration and timestamp are read as longs and default to 0 when the
                            // field is absent.
                            long duration = PushValueReader.readLong(node.get("duration"), 0L);
                            String accessibilityLabel = AppointmentEventHelper.getText(node, "accessibilityLabel", null);
                            String attributionAppId = AppointmentEventHelper.getText(node, "contentAppAttributionAppId", null);
                            String attributionAppName = AppointmentEventHelper.getText(node, "contentAppAttributionAppName", null);
                            String mediaResourceType = AppointmentEventHelper.getText(node, "mediaResourceType", null);
                            String sendSourceInterface = AppointmentEventHelper.getText(node, "sendSourceInterface", null);
                            String sendSourceType = AppointmentEventHelper.getText(node, "sendSourceType", null);
                            String sourceUri = AppointmentEventHelper.getText(node, "sourceUri", null);
                            String sourceMimeType = AppointmentEventHelper.getText(node, "sourceMimeType", null);
                            String sourceType = AppointmentEventHelper.getText(node, "sourceType", null);
                            long timestamp = PushValueReader.readLong(node.get("timestamp"), 0L);

                            // These three fields are required, and an entry missing any of them is
                            // skipped without failing the whole list.
                            if (appId != null && resultId != null && mediaUrl != null) {
                                ImmutableList.Builder mediaBuilder = ImmutableList.builder();
                                Uri imageUri = null;

                                // A parse that throws one of these exceptions leaves imageUri
                                // null, which drops the entry just as a missing URL does.
                                try { imageUri = UriParser.parse(mediaUrl); }
                                catch (SecurityException | UnsupportedOperationException ignored) { }

                                if (imageUri != null) {
                                    MediaType3 resourceType;
                                    try {
                                        // An unknown name such as "FOO" makes valueOf throw, and
                                        // the catch falls back to ANIMATED_PHOTO, the same type
                                        // used when no name is stored. The two blocks below follow
                                        // the same pattern with UNSPECIFIED.
                                        resourceType = mediaResourceType != null
                                                ? MediaType3.valueOf(mediaResourceType)
                                                : MediaType3.ANIMATED_PHOTO;
                                    } catch (Throwable ignored) {
                                        resourceType = MediaType3.ANIMATED_PHOTO;
                                    }

                                    MediaCaptureSource captureSource;
                                    try {
                                        captureSource = sendSourceInterface != null
                                                ? MediaCaptureSource.valueOf(sendSourceInterface)
                                                : MediaCaptureSource.UNSPECIFIED;
                                    } catch (Throwable ignored) {
                                        captureSource = MediaCaptureSource.UNSPECIFIED;
                                    }

                                    MediaCaptureMethod captureMethod;
                                    try {
                                        captureMethod = sendSourceType != null
                                                ? MediaCaptureMethod.valueOf(sendSourceType)
                                                : MediaCaptureMethod.UNSPECIFIED;
                                    } catch (Throwable ignored) {
                                        captureMethod = MediaCaptureMethod.UNSPECIFIED;
                                    }

                                    MediaResourceSendSource sendSource =
                                            new MediaResourceSendSource(captureSource, captureMethod);

                                    // The one parsed URI fills uri, originalUri and displayUri,
                                    // and fromExternalApp is always set for entries loaded here.
                                    MediaBuilder media = IteratorUtil.newMediaResourceBuilder();
                                    media.uri = imageUri;
                                    media.originalUri = imageUri;
                                    media.displayUri = imageUri;
                                    media.fromExternalApp = true;
                                    media.height = height;
                                    media.width = width;
                                    media.type = resourceType;
                                    media.mimeType = mimeType;
                                    media.duration = duration;
                                    media.sendSource = sendSource;
                                    media.accessibilityLabel = accessibilityLabel;

                                    ContentAppAttribution attribution = null;
                                    // Attribution is built only when an attribution app id is
                                    // stored, and its app name may still be null.
                                    if (attributionAppId != null) {
                                        ContentAppAttributionBuilder builder = new ContentAppAttributionBuilder();
                                        builder.appId = attributionAppId;
                                        builder.appName = attributionAppName;
                                        attribution = new ContentAppAttribution(builder);
                                    }
                                    media.contentAppAttribution = attribution;

                                    // mediaItems is built from this primary media before any
                                    // source override below. It therefore keeps the mediaUrl-based
                                    // resource even when sourceUri replaces the main resource.
                                    ViewHelpers3.addMediaResource(media, mediaBuilder);

                                    Uri previewUri = null;
                                    ImmutableList mediaItems = ImmutableList.of();
                                    mediaItems = mediaBuilder.build();
                                    ArgChecks.checkNotNull(mediaItems, "mediaItems");
                                    // A missing or unparseable preview URL leaves previewUri null,
                                    // but the entry is still kept.
                                    if (previewUrl != null) {
                                        try { previewUri = UriParser.parse(previewUrl); }
                                        catch (SecurityException | UnsupportedOperationException ignored) { }
                                    }

                                    MediaResource mediaResource = RectFactory.build(media);

                                    // When a source URI is stored and parses, the resource is
                                    // rebuilt from a copy of the first one. Its three URIs, type
                                    // and MIME type come from the source fields, and every other
                                    // property carries over. If parsing fails, the first resource
                                    // stays.
                                    if (sourceUri != null) {
                                        Uri sourceUriParsed = null;
                                        try { sourceUriParsed = UriParser.parse(sourceUri); }
                                        catch (SecurityException | UnsupportedOperationException ignored) { }

                                        if (sourceUriParsed != null) {
                                            MediaType3 sourceType2;
                                            try {
                                                sourceType2 = sourceType != null
                                                        ? MediaType3.valueOf(sourceType)
                                                        : MediaType3.ANIMATED_PHOTO;
                                            } catch (Throwable ignored) {
                                                sourceType2 = MediaType3.ANIMATED_PHOTO;
                                            }
                                            MediaBuilder sourceMedia = ViewHelpers3.toBuilder(mediaResource);
                                            sourceMedia.uri = sourceUriParsed;
                                            sourceMedia.originalUri = sourceUriParsed;
                                            sourceMedia.displayUri = sourceUriParsed;
                                            sourceMedia.type = sourceType2;
                                            sourceMedia.mimeType = sourceMimeType;
                                            mediaResource = RectFactory.build(sourceMedia);
                                        }
                                    }

                                    // The last argument is always 0L here, and timestamp is 0 when
                                    // the entry had none.
                                    items.add(new MessengerExternalMediaResource(
                                            previewUri, mediaResource, mediaItems,
                                            appId, appName, resultId, timestamp, 0L));
                                }
                            }
                        }
                    }
                    gifs = items.build();
                }
                // Success is marked whenever a row was read, even when its JSON was empty. An
                // empty table ends the transaction without this mark.
                db.setTransactionSuccessful();
            }
        } catch (Throwable t) {
            // Closing here as well as after the try keeps the cursor from staying open when
            // parsing throws.
            cursor.close();
            // The failure path closes the transaction with its own trace marker.
            MigrationSchemaHelper.endTransaction(db, -1597431565);
            throw t;
        }
        cursor.close();
        MigrationSchemaHelper.endTransaction(db, 298029491);

        return gifs == null ? ImmutableList.of() : gifs;
    }
}
