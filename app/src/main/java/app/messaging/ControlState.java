/*
 * Mutable record of a control's seven boolean interaction flags plus a style and an optional
 * numeric limit, with value equality and a hash across all nine fields. The no-argument
 * constructor sets explicit defaults, while the int constructor leaves Java defaults.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ControlState extends DataClassSuper {
    public boolean checked;
    public boolean focusable;
    public boolean clickable;
    public boolean enabled;
    public boolean selected;
    public boolean pressed;
    public boolean visible;
    public ControlStyle style;
    public Integer limit;

    public ControlState() {
        super(0);
        // Each instance gets its own ControlStyle with a null first argument and three false
        // flags, so states never share a style object. visible and focusable start true, the other
        // flags false, and limit null.
        ControlStyle defaultStyle = new ControlStyle(null, false, false, false);
        this.visible = true;
        this.clickable = false;
        this.focusable = true;
        this.selected = false;
        this.pressed = false;
        this.checked = false;
        this.style = defaultStyle;
        this.enabled = false;
        this.limit = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            // style and limit are objects and go through Preconditions2.areEqual, while the seven
            // flags are compared by value.
            return obj instanceof ControlState && this.visible ==
                    ((ControlState) obj).visible && this.clickable ==
                    ((ControlState) obj).clickable &&
                    this.focusable ==
                            ((ControlState) obj).focusable &&
                    this.selected ==
                            ((ControlState) obj).selected &&
                    this.pressed ==
                            ((ControlState) obj).pressed &&
                    this.checked ==
                            ((ControlState) obj).checked &&
                    Preconditions2.areEqual(this.style,
                            ((ControlState) obj).style) &&
                    this.enabled ==
                            ((ControlState) obj).enabled &&
                    Preconditions2.areEqual(this.limit,
                            ((ControlState) obj).limit);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flags and style are folded in a fixed chain starting from visible, and the hash of
        // limit is added to the chain's result. Reordering the chain changes every hash value.
        return StringConcat.hashOrZero(limit) +
                BooleanHashHelper.combineBoolean(enabled,
                        StringConcat.combineObjectHash(style,
                                BooleanHashHelper.combineBoolean(checked,
                                        BooleanHashHelper.combineBoolean(pressed,
                                                BooleanHashHelper.combineBoolean(selected,
                                                        BooleanHashHelper.combineBoolean(focusable,
                                                                BooleanHashHelper.combineBoolean(clickable,
                                                                        BooleanHashHelper.hashBoolean(visible))))))));
    }

    /**
     * Leaves all flags false and style and limit null, so visible and focusable differ from the
     * no-argument constructor.
     */
    public ControlState(int ignored) {
        super(0);
    }
}
