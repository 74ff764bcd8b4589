/*
 * Builds a dialog button from an inflated layout holding a text label and a progress bar. Both
 * constructors inflate the same layout and bind the two views, so label is set before any call to
 * setTextColor.
 */
package com.facebook.iorg.common.upsell.ui;

import app.messaging.HatchChatUtils;
import app.messaging.ViewHelpers3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.orca.sheul.R;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

public class UpsellDialogButton extends FbRelativeLayout {
  public TextView label;
  public ProgressBar progressBar;

  public UpsellDialogButton(Context context) {
    super(context);
    initViews();
  }

  public UpsellDialogButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    // inflate with this as root attaches the layout's views to this button and returns the button
    // itself, so the lookups below search the new children.
    View child = ViewHelpers3.getLayoutInflater(this).inflate(2132805274, this);
    this.label = HatchChatUtils.findTextViewById(child, R.id.id_0x7f0b1449);
    // requireViewById throws if the id is absent from the layout instead of returning null.
    this.progressBar = (ProgressBar) child.requireViewById(R.id.id_0x7f0b1448);
  }

  public void setTextColor(int color) {
    this.label.setTextColor(color);
  }
}
