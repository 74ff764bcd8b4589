/*
 * Tip banner inflated from the sc_idcapture_tip_text layout. Its title, subtitle, icon and
 * progress bar become final fields once the constructor returns. The container background tint and
 * the spinner color are both read from theme attributes, so they follow the current theme. The
 * properties map starts empty and logger starts null.
 */
package com.facebook.smartcapture.ui;

import app.messaging.CollectionFactory;
import app.messaging.HatchChatUtils;
import app.messaging.ThemeStyleUtils;
import app.messaging.ViewHelpers4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.orca.sheul.R;
import com.facebook.smartcapture.logging.IdCaptureLogger;

import java.util.Map;

public final class TextTipView extends FrameLayout {
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final ProgressBar progressBar;
  public IdCaptureLogger logger;
  public final Map properties;

  public TextTipView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflated with this view as root, so the lookups below search the inflated children.
    View.inflate(context, R.layout.sc_idcapture_tip_text, this);
    ((View) requireViewById(R.id.tip_container)).setBackgroundTintList(ColorStateList.valueOf(ThemeStyleUtils.resolveColorAttr(
        this.getContext(),
        R.attr.sc_idcapture_tip_background_overlay)));
    titleView = HatchChatUtils.findTextViewById(this, R.id.tip_title);
    subtitleView = HatchChatUtils.findTextViewById(this, R.id.tip_subtitle);
    iconView = ViewHelpers4.requireImageView(this, R.id.tip_icon);
    // requireViewById throws if the id is missing. The next statement tints the indeterminate
    // drawable with SRC_IN, which keeps its shape but replaces its color with the camera button
    // foreground color.
    progressBar = (ProgressBar) requireViewById(R.id.tip_progress_bar);
    ((ProgressBar) progressBar).getIndeterminateDrawable().setColorFilter(ThemeStyleUtils.resolveColorAttr(context,
        R.attr.sc_idcapture_camera_button_foreground), PorterDuff.Mode.SRC_IN);
    properties = CollectionFactory.createMap();
  }
}
