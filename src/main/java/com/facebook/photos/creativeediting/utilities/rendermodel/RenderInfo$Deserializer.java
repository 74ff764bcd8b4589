/*
 * Reads a RenderInfo from a JSON object, holding each value in a local until END_OBJECT and only
 * then building the model, so an error leaves nothing half made. The recognised keys are
 * bitmap_width, bitmap_height and photo_overlay_item_render_info_list, whose elements are read as
 * PhotoOverlayItemRenderInfo. Every other key is skipped.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class RenderInfo$Deserializer extends JsonDeserializer {
    public RenderInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctx) {
        // Because the list starts empty, a missing list key yields an empty list rather than null,
        // and missing sizes stay zero.
        ImmutableList photoOverlayItemRenderInfoList = ImmutableList.of();
        int bitmapWidth = 0;
        int bitmapHeight = 0;
        try {
            do {
                if (jp.currentToken() == JsonToken.FIELD_NAME) {
                    String currentTokenText = ProviderHelpers.consumeText(jp);
                    // No case below uses 65535, so a name that matches nothing lands in default.
                    char c = 65535;
                    // Each case constant is checked against the name's hashCode and then confirmed
                    // with equals, so a different name that shares a hash keeps the marker.
                    switch (currentTokenText.hashCode()) {
                        case -368723401:
                            if (currentTokenText.equals("bitmap_height")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 2073270:
                            if (currentTokenText.equals("bitmap_width")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 1324711382:
                            if (currentTokenText.equals("photo_overlay_item_render_info_list")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            bitmapWidth = jp.getIntValue();
                            break;
                        case 1:
                            bitmapHeight = jp.getIntValue();
                            break;
                        case 2:
                            photoOverlayItemRenderInfoList = JsonHelper.readList(jp, ctx, PhotoOverlayItemRenderInfo.class);
                            // This check runs inside the try, so anything it throws is reported
                            // against RenderInfo in the same way as a parse error.
                            ArgChecks.checkNotNull(photoOverlayItemRenderInfoList, "photoOverlayItemRenderInfoList");
                            continue;
                        default:
                            // Unknown keys are skipped without changing any local.
                            jp.skipChildren();
                            continue;
                    }
                } else {
                    continue;
                }
            } while (TokenReader.nextToken(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, RenderInfo.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // The locals are copied out only after the loop has reached END_OBJECT without error.
        int bitmapHeight_ = bitmapHeight;
        int i = bitmapWidth;
        ImmutableList immutableList = photoOverlayItemRenderInfoList;
        RenderInfo renderInfo = new RenderInfo();
        renderInfo.bitmapHeight = bitmapHeight_;
        renderInfo.bitmapWidth = i;
        ArgChecks.checkNotNull(immutableList, "photoOverlayItemRenderInfoList");
        renderInfo.photoOverlayItemRenderInfoList = immutableList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return renderInfo;
    }
}
