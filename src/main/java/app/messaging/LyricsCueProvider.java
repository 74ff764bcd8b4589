/*
 * Builds lyrics metadata for a message row. provide needs a cursor whose first value has content
 * type 5, an item from the MessageContext with a primary node carrying schema_version, and a
 * cue_document; it parses the cursor's first value against the cue document and packs the result
 * with a LyricsDocument, the raw lyrics text and a formatted song name. Any failed check returns
 * null.
 */
package app.messaging;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LyricsCueProvider implements MessageMetadataProvider {

    public static final LyricsCueProvider INSTANCE = new LyricsCueProvider(0);
    public static final ComposerFactory metadataType = LyricsCueType.INSTANCE;

    public LyricsCueProvider() {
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

        if (cursor == null || cursor.getCount() == 0 ||
            cursor.getContentType(0) != 5) {
            return null;
        }

        ArrayList lyrics;
        AdminMessageItem item = messageContext.provide();
        if (item == null) {
            return null;
        }

        // Fetch primary node containing micdrop details
        GraphQlNode micdropCueNode = item.getPrimaryNode();
        if (micdropCueNode == null) {
            return null;
        }

        JSONObject json = micdropCueNode.json;
        // isNull is true for a missing key as well as an explicit JSON null, so either case is
        // rejected before optInt could turn it into 0.
        if (json.isNull("schema_version")) {
            return null;
        }

        int schemaVersion = json.optInt("schema_version");
        String lyricsDocument = micdropCueNode.getStringField("lyrics");
        String cueDocument = micdropCueNode.getStringField("cue_document");
        // Only schema version 1 with lyrics of at most 4096 bytes is supported
        if (cueDocument == null
            || schemaVersion != 1
            || (lyricsDocument != null
                && lyricsDocument.getBytes(CharsetConstants.UTF_8).length
                    > 4096)) {
            return null;
        }

        lyrics = LyricsParser.INSTANCE.parse(cursor.getValue(0), cueDocument);
        if (lyrics == null) {
            return null;
        }

        // The empty default is applied only after the size check, so a row without lyrics still
        // gets metadata when the cue parses.
        if (lyricsDocument == null) {
            lyricsDocument = "";
        }

        String threadId = micdropCueNode.getStringField(StringTable.lookupString(176));

        GraphQlNode contributorNode = item.getSecondaryNode();
        // The user id is optional: without a secondary node it stays null and is passed to
        // LyricsDocument.create as null.
        String userId = null;
        if (contributorNode != null) {
            userId = contributorNode.getStringField(StringTable12.lookupString(1499));
        }
        LyricsDocument lyricsDocument0 =
                LyricsDocument.create(threadId, userId, cueDocument);

        String songName = micdropCueNode.getStringField(StringTable.lookupString(131));
        String displaySongName = DisplayNameFormatter.format(songName);

        return new LyricsMetadata(
                lyricsDocument0,
                lyricsDocument,
                displaySongName,
                lyrics);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    public LyricsCueProvider(int i) {
    }
}
