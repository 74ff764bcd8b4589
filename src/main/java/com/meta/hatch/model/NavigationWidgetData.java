/*
 * Describes a navigation widget by its widget type, title, subtitle and caption, plus an embedded
 * NavigationUiControl, as a serializable HatchWidgetData value. equals checks the five fields in
 * turn and returns false at the first mismatch. hashCode folds the same five fields, so the two
 * methods must change together.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class NavigationWidgetData extends DataClassSuper implements HatchWidgetData {
    public static final NavigationWidgetData$Companion Companion = new NavigationWidgetData$Companion(0);
    public NavigationUiControl control;
    public String subtitle;
    public String caption;
    public String title;
    public String widgetType;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationWidgetData)) {
            return false;
        }
        NavigationWidgetData data = (NavigationWidgetData) other;
        if (!Preconditions2.areEqual(this.widgetType, data.widgetType)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.title, data.title)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.subtitle, data.subtitle)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.caption, data.caption)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.control, data.control)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int widgetTypeHash = CoroutineUtils.hashCodeOrZero(this.widgetType);
        // The widget type hash seeds the title hash, the subtitle hash is added to that, and the
        // sum is multiplied by 31 before the caption hash is added. With a seeded title hash of
        // 10, a subtitle hash of 2 and a caption hash of 3, this gives (10 + 2) * 31 + 3 = 375.
        int result = ((StringFormatter3.seededHash(this.title, widgetTypeHash) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31) + MiscUtils.hashCodeOrZero(this.caption);
        // One more step of 31: with the 375 above and a control hash of 4, the result is 375 * 31
        // + 4 = 11629.
        return (result * 31) + ProviderFactory.nullableHash(this.control);
    }

    public NavigationWidgetData() {
        super(0);
    }
}
