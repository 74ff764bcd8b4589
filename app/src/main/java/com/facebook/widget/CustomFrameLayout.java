package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** A FrameLayout that fills itself from a layout resource: its subclasses set their content by id. */
public class CustomFrameLayout extends FrameLayout {

    public CustomFrameLayout(Context context) {
        super(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the layout resource into this view, as its children. */
    public void setContentView(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    public void setLayoutRes(int layoutResId) {
        setContentView(layoutResId);
    }

    public void inflateLayout(int layoutResId) {
        setContentView(layoutResId);
    }
}
