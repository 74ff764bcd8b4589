/*
 * Reads one PhotoOverlayItemRenderInfo from a JSON object by walking tokens until END_OBJECT. Each
 * field name is matched against the snake_case keys the serializer writes, and its value is stored
 * straight into a new model. Absent keys leave Java defaults (0, false, null), and a repeated key
 * overwrites, so the last one wins. Only overlay_item_type is noted in the present-field set,
 * which is sealed onto the model once the loop ends.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.CollectionFactory;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.NodeEdgeReader;
import app.messaging.OverlayItemType;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.util.Collections;
import java.util.HashSet;

import redex.$StoreFenceHelper;

public class PhotoOverlayItemRenderInfo$Deserializer extends JsonDeserializer {
    public PhotoOverlayItemRenderInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctx) {
        PhotoOverlayItemRenderInfo model = new PhotoOverlayItemRenderInfo();
        // Collects the names of tracked fields actually seen; it stays empty when
        // overlay_item_type is missing, which makes the getter return UNKNOWN later.
        HashSet presentFieldNames = CollectionFactory.newHashSet();
        try {
            // A do-while examines the token the parser is on at entry before the first advance; a
            // START_OBJECT there is not a FIELD_NAME, so the loop simply steps past it.
            do {
                if (jp.currentToken() == JsonToken.FIELD_NAME) {
                    // Once the name is consumed, every case below reads the parser as that field's
                    // value.
                    String currentTokenText = ProviderHelpers.consumeText(jp);
                    switch (currentTokenText) {
                        case "bitmap_height":
                            model.bitmapHeight = jp.getIntValue();
                            // Inside a do-while, continue jumps to the nextToken test, so matched
                            // fields bypass skipChildren.
                            continue;
                        case "bitmap_width":
                            model.bitmapWidth = jp.getIntValue();
                            continue;
                        case "center_x":
                            model.centerX = jp.getIntValue();
                            continue;
                        case "center_y":
                            model.centerY = jp.getIntValue();
                            continue;
                        case "is_frame_item":
                            model.isFrameItem = jp.getBooleanValue();
                            continue;
                        case "offset_bottom":
                            model.offsetBottom = jp.getFloatValue();
                            continue;
                        case "offset_left":
                            model.offsetLeft = jp.getFloatValue();
                            continue;
                        case "offset_right":
                            model.offsetRight = jp.getFloatValue();
                            continue;
                        case "uri":
                            model.uri = JsonHelper.readString(jp);
                            continue;
                        case "unique_id":
                            model.uniqueId = JsonHelper.readString(jp);
                            continue;
                        case "rotate_degrees":
                            model.rotateDegrees = jp.getFloatValue();
                            continue;
                        case "overlay_item_type":
                            model.overlayItemType = (OverlayItemType) JsonHelper.readObject(jp, ctx, OverlayItemType.class);
                            // The returned set replaces the local one, so this reassignment must
                            // stay.
                            presentFieldNames = NodeEdgeReader.withPresentField(model.overlayItemType, "overlayItemType", presentFieldNames);
                            continue;
                        case "offset_top":
                            model.offsetTop = jp.getFloatValue();
                            continue;
                        default:
                            break;
                    }
                    // Reached only for unknown names, which are passed over without touching the
                    // model.
                    jp.skipChildren();
                }
            } while (TokenReader.nextToken(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // Any failure inside the loop is reported against this class and turned into a thrown
            // exception, so no partly filled model is returned.
            DeserializationErrors.reportError(jp, PhotoOverlayItemRenderInfo.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // Wrapped read-only only after the loop, because the loop keeps replacing the local set;
        // callers see a view that rejects changes.
        model.presentFieldNames = Collections.unmodifiableSet(presentFieldNames);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
