/*
 * Models an option widget as a serializable HatchWidgetData value: a button style, a label, a hint
 * and a list of options. A static table of four child-serializer slots is filled once, when the
 * class loads. equals checks options, hint and label with Preconditions2.areEqual and checks the
 * button style by reference. hashCode mixes the same four fields.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class OptionWidgetData extends DataClassSuper implements HatchWidgetData {
    public static final OptionWidgetData$Companion Companion = new OptionWidgetData$Companion(0);
    public static final LazyValue4[] childSerializers;
    public OptionWidgetButtonStyle buttonStyle;
    public String label;
    public String hint;
    public List options;

    static {
        Integer mode = LazyMode.DEFAULT;
        // Only the first and last slots get a lazy value from ObjectFactory.create with the shared
        // default mode; the middle two stay null.
        childSerializers = new LazyValue4[]{ObjectFactory.create(mode, 38), null, null, ObjectFactory.create(mode, 39)};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionWidgetData)) {
            return false;
        }
        OptionWidgetData data = (OptionWidgetData) other;
        if (!Preconditions2.areEqual(this.options, data.options)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.hint, data.hint)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.label, data.label)) {
            return false;
        }
        // Button styles are matched by reference, not through areEqual, so two instances are equal
        // only when they hold the same style object.
        if (this.buttonStyle != data.buttonStyle) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a list hash of 1, a hint hash of 2 and a label hash of 3, the partial result is ((1
        // + 2) * 31 + 3) * 31 = 2976, which is then combined with the button style.
        int result = ((CoroutineUtils.hashCodeOfList(this.options) + MiscUtils.hashCodeOrZero(this.hint)) * 31 + MessagingHelpers2.hashCodeOrZero(this.label)) * 31;
        return CoroutineUtils.combineHash(this.buttonStyle, result);
    }

    public OptionWidgetData() {
        super(0);
    }
}
