/*
 * Holds the raw JSON shape of a proposal card: six strings and a list of buttons. The no-arg
 * constructor sets every string to "" and buttons to EmptyList.INSTANCE, so all seven fields start
 * out non-null. The int constructor skips these defaults and leaves the fields null.
 */
package com.meta.hatch.model;

import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SpaceProposalPresentationJson extends DataClassSuper {
    public static final SpaceProposalPresentationJson$Companion Companion = new SpaceProposalPresentationJson$Companion(0);
    /**
     * Slot 3 lines up with buttons in the order the constructor assigns fields, and it is the only
     * slot with a serializer from ObjectFactory.create.
     */
    public static final LazyValue4[] childSerializers = {null, null, null, ObjectFactory.create(LazyMode.PUBLICATION, 48), null, null, null};
    public List buttons;
    public String footer;
    public String note;
    public String status;
    public String subtitle;
    public String text;
    public String title;

    public SpaceProposalPresentationJson() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        this.title = "";
        this.subtitle = "";
        this.text = "";
        this.buttons = emptyList;
        this.note = "";
        this.status = "";
        this.footer = "";
        // This volatile write comes after every default is set, so any new field default belongs
        // above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public SpaceProposalPresentationJson(int i) {
        super(0);
    }
}
