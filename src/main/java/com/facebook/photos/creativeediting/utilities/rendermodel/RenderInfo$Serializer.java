/*
 * Writes a RenderInfo as a JSON object with bitmap_height, bitmap_width and then the overlay list,
 * using the key names the deserializer matches.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class RenderInfo$Serializer extends JsonSerializer {
    public RenderInfo$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider _context) {
        JsonGeneratorWriter jg = new JsonGeneratorWriter(jacksonGenerator);
        RenderInfo model = (RenderInfo) obj;
        jg.writeStartObject();
        jg.writeFieldName("bitmap_height");
        jg.writeInt(model.bitmapHeight);
        jg.writeFieldName("bitmap_width");
        jg.writeInt(model.bitmapWidth);
        // The list is written last and, unlike the two plain int fields, with the serialization
        // context.
        JsonHelper.writeListField(jg, _context, "photo_overlay_item_render_info_list", model.photoOverlayItemRenderInfoList);
        jg.writeEndObject();
    }
}
