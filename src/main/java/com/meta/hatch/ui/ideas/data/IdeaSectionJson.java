/*
 * Serializable section of ideas with a title, subtitle, paging cursor, presentation settings and
 * an item list.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.EmptyList2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaSectionJson extends DataClassSuper {
    public static final IdeaSectionJson$Companion Companion = new IdeaSectionJson$Companion(0);
    public static final LazyValue4[] lazySerializers = {null, null, null, null, HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 113)};
    public String title;
    public String subtitle;
    public String cursor;
    public IdeaSectionPresentationJson presentation;
    public List items;

    /**
     * Defaults are non-null except cursor: empty title and subtitle, a fresh presentation whose
     * layout is the empty string, and the shared empty list for items.
     */
    public IdeaSectionJson() {
        super(0);
        IdeaSectionPresentationJson presentationJson = new IdeaSectionPresentationJson(0);
        presentationJson.layout = "";
        this.title = "";
        this.subtitle = "";
        this.cursor = null;
        this.presentation = presentationJson;
        this.items = EmptyList2.INSTANCE;
    }

    /**
     * This constructor assigns nothing, so title, subtitle, presentation and items all start null
     * until set.
     */
    public IdeaSectionJson(int i) {
        super(0);
    }
}
