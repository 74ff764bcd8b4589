/*
 * Mutable holder for three click listeners and a label, filled in through public fields; it
 * defines no equals or hashCode of its own.
 */
package app.messaging;

import android.view.View;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ClickListenersModel extends DataClassSuper {
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
    public View.OnClickListener tertiaryClickListener;
    public String label;

    public ClickListenersModel() {
        super(0);
    }
}
