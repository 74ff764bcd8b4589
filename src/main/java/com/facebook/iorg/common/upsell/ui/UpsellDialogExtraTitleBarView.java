/*
 * Builds an extra title bar by inflating a layout and resolving a stub view in it into extraView,
 * alongside a StubViewHolder fetched through InternalHelpers.
 */
package com.facebook.iorg.common.upsell.ui;

import app.messaging.InternalHelpers;
import app.messaging.StubViewHolder;
import app.messaging.ViewHelpers3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.orca.sheul.R;
import com.facebook.picassolike.PicassoLikeViewStub;

public class UpsellDialogExtraTitleBarView extends LinearLayout {
  public View extraView;
  public StubViewHolder stubViewHolder;

  public UpsellDialogExtraTitleBarView(Context context) {
    super(context);
    initViews();
  }

  public UpsellDialogExtraTitleBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    stubViewHolder = (StubViewHolder) InternalHelpers.getOptionalValue(410);
    // Inflation must come before requireViewById, since the stub exists only once the layout is
    // attached; a missing id throws.
    ViewHelpers3.getLayoutInflater(this).inflate(2132805276, this);
    this.extraView = ((PicassoLikeViewStub) requireViewById(R.id.id_0x7f0b1454)).A00();
  }
}
