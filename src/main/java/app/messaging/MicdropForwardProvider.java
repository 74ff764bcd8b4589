/*
 * Copies micdrop details from the primary node of the message's item into MicdropForwardMetadata:
 * cue document, lyrics, schema version, micdrop id, thread id and a formatted song name. Unlike
 * LyricsCueProvider it does not look at the cursor or validate the values, so any of them may be
 * null; only a missing item or primary node gives null.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.audio.micdrop.MicdropForwardMetadata;

import org.json.JSONObject;

public final class MicdropForwardProvider implements MessageMetadataProvider {

    public static final MicdropForwardProvider INSTANCE = new MicdropForwardProvider(0);
    public static final ComposerFactory metadataType = MicdropForwardType.INSTANCE;

    public MicdropForwardProvider() {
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

        // Fetch primary node containing micdrop details
        GraphQlNode micdropMetadata = item.getPrimaryNode();
        if (micdropMetadata == null) {
            return null;
        }

        String cueDocument = micdropMetadata.getStringField("cue_document");
        String lyricsDocument = micdropMetadata.getStringField("lyrics");

        JSONObject json = micdropMetadata.json;
        Integer schemaVersion = null;
        // schemaVersion stays null both when the key is missing and when it holds JSON null; a
        // present non-numeric value becomes 0 through optInt.
        if (!json.isNull("schema_version")) {
            schemaVersion = Integer.valueOf(json.optInt("schema_version"));
        }
        // The three field names come from the string table, and each value may be null.
        String micdropId = micdropMetadata.getStringField(StringTable.lookupString(1164));
        String threadId = micdropMetadata.getStringField(StringTable.lookupString(176));
        String songName = micdropMetadata.getStringField(StringTable.lookupString(131));
        String displaySongName = DisplayNameFormatter.format(songName);

        return new MicdropForwardMetadata(
                schemaVersion, cueDocument, lyricsDocument, micdropId, threadId, displaySongName);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    public MicdropForwardProvider(int i) {
    }
}
