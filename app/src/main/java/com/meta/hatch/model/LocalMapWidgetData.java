/*
 * A chat widget that shows a local map page: its markup, and the path of the file it came from when
 * there is one. LocalMapWidgetSerializer reads and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class LocalMapWidgetData extends DataClassSuper implements HatchWidgetData {
    public String html;
    public String path;

    public LocalMapWidgetData() {
        super(0);
    }
}
