/*
 * Inflates a layout into this container and binds its title, body, subtitle and footer text views
 * as public fields for callers to fill.
 */
package com.facebook.iorg.common.upsell.ui;

import app.messaging.ProviderHelpers;
import app.messaging.ViewHelpers3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.orca.sheul.R;

/**
 * Vertical layout holding the upsell dialog's text views; hidden until shown.
 */
public class UpsellDialogContentView extends LinearLayout {
  public TextView footerView;
  public TextView bodyView;
  public TextView subtitleView;
  public TextView titleView;

  public UpsellDialogContentView(Context context) {
    super(context);
    initViews();
  }

  public UpsellDialogContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    ViewHelpers3.getLayoutInflater(this).inflate(2132805275, this);
    // The views are looked up on this container after inflation because the inflated layout is
    // attached to it.
    this.titleView = ProviderHelpers.findTextView(this, R.id.id_0x7f0b144e);
    this.bodyView = ProviderHelpers.findTextView(this, R.id.id_0x7f0b144c);
    this.subtitleView = ProviderHelpers.findTextView(this, R.id.id_0x7f0b144d);
    this.footerView = ProviderHelpers.findTextView(this, R.id.id_0x7f0b144b);
    // 1 is LinearLayout.VERTICAL and 8 is View.GONE, so the view takes no layout space until a
    // caller makes it visible.
    setOrientation(1);
    setVisibility(8);
  }
}
