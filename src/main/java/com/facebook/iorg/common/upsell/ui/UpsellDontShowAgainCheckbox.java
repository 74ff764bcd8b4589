/*
 * Builds a labelled checkbox row by inflating a layout, binding its label and its checkbox, and
 * giving the checkbox a button drawable taken from the platform's own resources.
 */
package com.facebook.iorg.common.upsell.ui;

import app.messaging.HatchChatUtils;
import app.messaging.ViewHelpers3;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.orca.sheul.R;
import com.facebook.resources.compat.RedexResourcesCompat;

public class UpsellDontShowAgainCheckbox extends LinearLayout {
  public CheckBox checkBox;
  public TextView labelView;

  public UpsellDontShowAgainCheckbox(Context context) {
    super(context);
    initViews();
  }

  public UpsellDontShowAgainCheckbox(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    View child = ViewHelpers3.getLayoutInflater(this).inflate(2132805277, this);
    this.labelView = HatchChatUtils.findTextViewById(child, R.id.id_0x7f0b1456);
    this.checkBox = (CheckBox) child.requireViewById(R.id.id_0x7f0b1455);
    // The drawable id is looked up by name and type in the android package through
    // Resources.getSystem(), not in the app's resources, so the checkbox takes the platform's holo
    // light check style.
    this.checkBox.setButtonDrawable(RedexResourcesCompat.getIdentifier(
        Resources.getSystem(),
        "btn_check_holo_light", "drawable", "android"));
  }
}
