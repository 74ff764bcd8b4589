/*
 * Builds the AI-generation record for a message and adds it under "ai_metadata", or adds nothing
 * when the message is neither AI-generated nor carries a voice effect. AI generation is decided
 * from the position of the first candidate accepted by CollectionFactory.matches; the generation
 * fields are filled only in that case and fall back to 0 or empty strings otherwise, while the
 * voice effect fields are copied whenever a record is written. Fields are gathered through a
 * NoteBuilder whose JSONObject is then posted.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiGeneratedSerializer implements PhotoListener {
    public final MetadataKey key = new MetadataKey(AIGeneratedMetadata.class, null);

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
        AIGeneratedMetadata aiGeneratedMetadata = (AIGeneratedMetadata) metadata;
        Iterator it = aiGeneratedMetadata.candidates.iterator();
        // Linear scan: i ends as the index of the first matching candidate, or -1 when none match,
        // e.g. candidates [a, b] with only b matching gives 1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (CollectionFactory.matches(it.next())) {
                break;
            } else {
                i++;
            }
        }
        boolean isAiGenerated = CollectionFactory.isValidIndex(i);
        String voiceEffect = aiGeneratedMetadata.voiceEffect;
        // A voice-only message, isAiGenerated false with a voiceEffect, still writes a record with
        // is_ai_generated false, ent id "0" and empty prompt and intent.
        if (isAiGenerated || voiceEffect != null) {
            NoteBuilder noteBuilder = new NoteBuilder();
            noteBuilder.addBoolean("is_ai_generated", isAiGenerated);
            // Defaults to 0 and is written as the string "0" when the message is not AI-generated,
            // has no ent id text, or LongParser.parseNumber returns null for it.
            long entId = 0;
            if (isAiGenerated) {
                String entIdText = AIGeneratedMetadata.resolveField(aiGeneratedMetadata, aiGeneratedMetadata.entIdField);
                if (entIdText != null) {
                    Number number = LongParser.parseNumber(entIdText);
                    if (number != null) {
                        entId = number.longValue();
                    }
                }
            }
            noteBuilder.addString("gen_ai_integrity_ent_id", String.valueOf(entId));
            AiImagineType aiImagineType = AiImagineType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            String productType = null;
            if (isAiGenerated) {
                productType = aiGeneratedMetadata.productType();
            }
            // An absent product type is replaced with "" before EnumHelper.A00 receives it along
            // with UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
            if (productType == null) {
                productType = "";
            }
            noteBuilder.addEnum((AiImagineType) EnumHelper.A00(productType, aiImagineType), "ai_product");
            String promptText = null;
            if (isAiGenerated) {
                promptText = AIGeneratedMetadata.resolveField(aiGeneratedMetadata, aiGeneratedMetadata.promptField);
            }
            if (promptText == null) {
                promptText = "";
            }
            noteBuilder.addString("original_prompt_text", promptText);
            String intentFeature = "";
            if (isAiGenerated) {
                String intent = AIGeneratedMetadata.resolveField(aiGeneratedMetadata, aiGeneratedMetadata.intentField);
                if (intent != null) {
                    intentFeature = intent;
                }
            }
            noteBuilder.addString("imagine_intent_feature", intentFeature);
            noteBuilder.addString("voice_effect_applied", voiceEffect);
            noteBuilder.addString("voice_effect_display_name", aiGeneratedMetadata.voiceEffectName);
            noteBuilder.addString("micdrop_genre", aiGeneratedMetadata.micdropGenre);
            JSONObject json = noteBuilder.json;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                ResultWrapper.addMetadata(dwellRecord, json, "ai_metadata");
            } catch (JSONException e) {
            }
        }
    }
}
