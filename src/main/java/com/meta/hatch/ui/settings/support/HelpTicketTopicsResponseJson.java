/*
 * Serializable holder for a list of topics. The no-argument constructor starts the list as the
 * shared empty list, so a freshly built object never has a null topics field.
 */
package com.meta.hatch.ui.settings.support;

import kotlin.collections.EmptyList;

import app.messaging.LazyMode;
import app.messaging.LazySerializerFactory;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HelpTicketTopicsResponseJson extends DataClassSuper {
    public static final HelpTicketTopicsResponseJson$Companion Companion = new HelpTicketTopicsResponseJson$Companion(0);
    public static final LazyValue4[] childSerializers = {LazySerializerFactory.createLazySerializer(LazyMode.DEFAULT, 43)};
    public List topics;

    public HelpTicketTopicsResponseJson() {
        EmptyList emptyList = EmptyList.INSTANCE;
        super(0);
        this.topics = emptyList;
        // A volatile write after the field store orders the list assignment before later reads of
        // that volatile field on other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HelpTicketTopicsResponseJson(int i) {
        super(0);
    }
}
