/*
 * Creates ReplyElementReference values of three kinds, tagged through referenceType as
 * "widget_element", "entity_chip" or "entity". Each factory checks its inputs first and returns
 * null when they fail. It then fills only the fields of its own kind and sets the rest to null.
 * serializer() returns the shared ReplyElementReferenceSerializer instance.
 */
package com.meta.hatch.model;

import app.messaging.ReplyElementReferenceSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.SetFactory2;
import app.messaging.StringUtils;

import redex.$StoreFenceHelper;

public final class ReplyElementReference$Companion {
    public ReplyElementReference$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyElementReferenceSerializer.INSTANCE;
    }

    public static final ReplyElementReference createWidgetElement(String widgetId, String elementName, int index) {
        // An index of 0 is accepted while -1 returns null, as does a widgetId that
        // StringUtils.isNullOrBlank flags.
        if (StringUtils.isNullOrBlank(widgetId) || index < 0) {
            return null;
        }
        Integer elementIndex = index;
        // An elementName that is null, or that isNullOrBlank flags, is stored as null, so only
        // names that pass the check are kept.
        String name = (elementName == null || StringUtils.isNullOrBlank(elementName)) ? null : elementName;
        ReplyElementReference reference = new ReplyElementReference();
        reference.referenceType = "widget_element";
        reference.widgetId = widgetId;
        reference.elementIndex = elementIndex;
        reference.elementName = name;
        reference.chipId = null;
        reference.chipLabel = null;
        reference.entityType = null;
        reference.entityId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reference;
    }

    public static final ReplyElementReference createEntityChip(String chipId, String chipLabel) {
        // Both the chip id and the chip label must pass the check; if either fails, the method
        // returns null.
        if (StringUtils.isNullOrBlank(chipId) || StringUtils.isNullOrBlank(chipLabel)) {
            return null;
        }
        ReplyElementReference reference = new ReplyElementReference();
        reference.referenceType = "entity_chip";
        reference.widgetId = null;
        reference.elementIndex = null;
        reference.elementName = null;
        reference.chipId = chipId;
        reference.chipLabel = chipLabel;
        reference.entityType = null;
        reference.entityId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reference;
    }

    public static final ReplyElementReference createEntity(String entityType, String entityId) {
        // entityType must equal "catalog_product" or "marketplace_listing" exactly; any other
        // type, or an entityId that isNullOrBlank flags, returns null.
        if (!SetFactory2.setOf("catalog_product", "marketplace_listing").contains(entityType) || StringUtils.isNullOrBlank(entityId)) {
            return null;
        }
        ReplyElementReference reference = new ReplyElementReference();
        reference.referenceType = "entity";
        reference.widgetId = null;
        reference.elementIndex = null;
        reference.elementName = null;
        reference.chipId = null;
        reference.chipLabel = null;
        reference.entityType = entityType;
        reference.entityId = entityId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reference;
    }

    public ReplyElementReference$Companion(int i) {
    }
}
