/*
 * Reads a video segment from JSON by first loading the whole value into a tree, so fields can be
 * looked up by name in any order. A tree without coupled_media goes to the ordinary
 * BaseInspirationVideoSegment reader. A tree with coupled_media becomes a
 * CoupledInspirationVideoSegment that pairs the media segment with an overlay, an overlay start
 * offset and a list of span media ids. If the overlay is missing or fails to read,
 * reportCoupledOverlayUnreadable logs it and the media segment is returned alone instead of
 * failing the whole read.
 */
package com.facebook.inspiration.model;

import com.fasterxml.jackson.databind.JsonNode;

import app.messaging.ErrorReporter2;
import app.messaging.ErrorReporter4;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.JsonHelper;
import app.messaging.ServiceLocator6;
import kotlin.collections.EmptyList;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.AbstractDataSource;
import app.messaging.JsonReadException;
import app.messaging.TreeNodeParser;
import app.messaging.ObjectJsonNode;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;

import redex.$StoreFenceHelper;

public final class InspirationVideoSegment$Deserializer extends JsonDeserializer {
    public InspirationVideoSegment$Deserializer() {
    }

    /**
     * Logs a named error and, when the logger returns a report, tags it with the reason before
     * sending it. A null reason is recorded as "unknown"; a null report means nothing more is
     * sent.
     */
    public static final void reportCoupledOverlayUnreadable(String message) {
        ErrorReporter2 report = ((ErrorReporter4) ServiceLocator6.getService(83702)).logError("coupled_segment_overlay_unreadable", "InspirationVideoSegment", null, "Dropped the overlay of a coupled segment whose JSON could not be read");
        if (report != null) {
            if (message == null) {
                message = "unknown";
            }
            report.addAnnotation("reason", message);
            report.report();
        }
    }

    @Override // com.fasterxml.jackson.databind.JsonDeserializer
    public Object deserialize(JsonParser parser, DeserializationContext ctxt) throws java.io.IOException {
        Preconditions2.checkParameterNotNull(parser);
        Preconditions2.checkArgumentNotNull(ctxt);
        // The codec is needed both to build the tree and to create each tree-backed parser below.
        AbstractDataSource codec = parser.getCodec();
        if (codec == null) {
            throw new JsonReadException(parser, "No codec to read a video segment");
        }
        JsonNode jsonNode = codec.createSource(parser);
        // A JSON null, or no value at all, yields a null segment.
        if (jsonNode == null || jsonNode.isNull()) {
            return null;
        }
        JsonNode coupledMedia = jsonNode.get("coupled_media");
        if (coupledMedia == null) {
            JsonParser jp = new TreeNodeParser(codec, jsonNode);
            // Moves the fresh tree parser onto the node's first token before the object reader
            // runs; the same step comes before each readObject below.
            jp.nextToken();
            return JsonHelper.readObject(jp, ctxt, BaseInspirationVideoSegment.class);
        }
        JsonParser jp2 = new TreeNodeParser(codec, coupledMedia);
        jp2.nextToken();
        BaseInspirationVideoSegment media = (BaseInspirationVideoSegment) JsonHelper.readObject(jp2, ctxt, BaseInspirationVideoSegment.class);
        // Without a readable media segment there is nothing to couple, so the overlay is never
        // examined.
        if (media == null) {
            return null;
        }
        BaseInspirationVideoSegment overlay = null;
        try {
            JsonNode coupledOverlay = jsonNode.get("coupled_overlay");
            if (coupledOverlay != null) {
                // The cast throws for a coupled_overlay that is not a JSON object. That exception,
                // like any other from reading the overlay, is caught below and reduces the result
                // to the media segment alone.
                JsonParser jp3 = new TreeNodeParser(codec, (ObjectJsonNode) coupledOverlay);
                jp3.nextToken();
                overlay = (BaseInspirationVideoSegment) JsonHelper.readObject(jp3, ctxt, BaseInspirationVideoSegment.class);
            }
        } catch (Exception e) {
            reportCoupledOverlayUnreadable(e.getMessage());
            return media;
        }
        // Reached when coupled_overlay is absent or reads as null.
        if (overlay == null) {
            reportCoupledOverlayUnreadable("missing coupled_overlay");
            return media;
        }
        JsonNode startOffsetMsNode = jsonNode.get("coupled_overlay_start_offset_ms");
        // An absent offset defaults to 0.
        int startOffsetMs = startOffsetMsNode == null ? 0 : startOffsetMsNode.asInt();
        JsonNode spanMediaIds = jsonNode.get("coupled_overlay_span_media_ids");
        Collection collection;
        // Only textual array entries are kept, so ["a", 3, "b"] yields ["a", "b"]. A missing or
        // non-array field yields an empty list.
        if (spanMediaIds != null && spanMediaIds.isArray()) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            collection = arrayList;
            for (JsonNode itemNode : (Iterable<JsonNode>) spanMediaIds) {
                if (itemNode.isTextual()) {
                    String item = itemNode.textValue();
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        // copyOf gives the segment a list that cannot change after the segment is returned.
        ImmutableList of = ImmutableList.copyOf(collection);
        CoupledInspirationVideoSegment segment = new CoupledInspirationVideoSegment();
        segment.mediaSegment = media;
        segment.overlaySegment = overlay;
        segment.overlayStartOffsetMs = startOffsetMs;
        segment.spanMediaIds = of;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return segment;
    }
}
