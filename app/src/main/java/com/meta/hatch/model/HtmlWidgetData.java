/*
 * A chat widget that shows an HTML page: its markup, and the path of the file it came from when
 * there is one. HtmlWidgetDataSerializer reads and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HtmlWidgetData extends DataClassSuper implements HatchWidgetData {
    public String html;
    public String path;

    public HtmlWidgetData() {
        super(0);
    }

    public HtmlWidgetData(String html, String path) {
        super(0);
        this.html = html;
        this.path = path;
    }
}
