/*
 * Writes a PhotoOverlayItemRenderInfo as one JSON object and always emits every key, using the
 * snake_case names the deserializer matches, in a fixed order with overlay_item_type between
 * offset_top and rotate_degrees.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class PhotoOverlayItemRenderInfo$Serializer extends JsonSerializer {
    public PhotoOverlayItemRenderInfo$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider _context) {
        JsonGeneratorWriter jg = new JsonGeneratorWriter(jacksonGenerator);
        PhotoOverlayItemRenderInfo model = (PhotoOverlayItemRenderInfo) obj;
        jg.writeStartObject();
        jg.writeFieldName("bitmap_height");
        jg.writeInt(model.bitmapHeight);
        jg.writeFieldName("bitmap_width");
        jg.writeInt(model.bitmapWidth);
        jg.writeFieldName("center_x");
        jg.writeInt(model.centerX);
        jg.writeFieldName("center_y");
        jg.writeInt(model.centerY);
        jg.writeFieldName("is_frame_item");
        jg.writeBoolean(model.isFrameItem);
        jg.writeFieldName("offset_bottom");
        jg.writeFloat(model.offsetBottom);
        jg.writeFieldName("offset_left");
        jg.writeFloat(model.offsetLeft);
        jg.writeFieldName("offset_right");
        jg.writeFloat(model.offsetRight);
        jg.writeFieldName("offset_top");
        jg.writeFloat(model.offsetTop);
        // Written through the getter, so the output always carries overlay_item_type even when the
        // model never had one; equals treats both cases alike because it uses the same getter.
        JsonHelper.writeObjectField(jg, _context, model.getOverlayItemType(), "overlay_item_type");
        jg.writeFieldName("rotate_degrees");
        jg.writeFloat(model.rotateDegrees);
        JsonHelper.writeStringField(jg, "unique_id", model.uniqueId);
        JsonHelper.writeStringField(jg, "uri", model.uri);
        jg.writeEndObject();
    }
}
