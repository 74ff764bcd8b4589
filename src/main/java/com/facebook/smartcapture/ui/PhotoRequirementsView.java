/*
 * FrameLayout that builds a list of three photo requirements, each with a title, a subtitle and an
 * icon, from layouts the caller supplies. showRequirements inflates the container layout into
 * requirementsView, gives it an accessibility delegate carrying a close action, and then inflates
 * one item per requirement into its items container. When the runtime object is a
 * LithoRequirementsView, titles and subtitles are rendered as Litho components; otherwise they are
 * set on plain TextViews. The alternate-descriptions flag switches the first subtitle and the
 * third title and subtitle to other strings.
 */
package com.facebook.smartcapture.ui;

import app.messaging.AccessibilityHelper;
import app.messaging.IconFactory;
import app.messaging.ServiceLocator7;
import app.messaging.ButtonVariant2;
import app.messaging.Clock4;
import app.messaging.CollectionFactory;
import app.messaging.IconSize;
import app.messaging.ComponentSize;
import app.messaging.DrawableProvider2;
import app.messaging.FunctionBackedComponent;
import app.messaging.HatchChatUtils;
import app.messaging.LithoRequirementsView;
import app.messaging.MenuIcon;
import app.messaging.Preconditions2;
import app.messaging.RectFactory;
import app.messaging.RequirementsAction;
import app.messaging.RequirementsCallback;
import app.messaging.TextStartFactory;
import app.messaging.ViewDelegateUtils;
import app.messaging.ViewHelpers4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;

import java.util.Arrays;
import kotlin.Triple;

public class PhotoRequirementsView extends FrameLayout {

  public View requirementsView;
  public RequirementsCallback callback;
  public boolean initialized;

  public PhotoRequirementsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void showRequirements(
      DrawableProvider2 drawableProvider,
      int requirementsLayout,
      int requirementItemLayout,
      boolean showAlternateRequirementDescriptions,
      boolean useLithoLayout) {
    Context inflatingContext = getContext();
    LayoutInflater inflater = LayoutInflater.from(inflatingContext);
    // attachToRoot is false, so this view only supplies layout params; the inflated tree is kept
    // in requirementsView.
    requirementsView = inflater.inflate(requirementsLayout, this, false);
    Preconditions2.checkNotNullField(requirementsView);
    // The container layout must contain this id, or requireViewById throws.
    ViewGroup itemsContainer = requirementsView.requireViewById(R.id.sc_photo_requirements_items);

    // The close action is bound to this view and handed to the accessibility helper below.
    RequirementsAction closeAction = new RequirementsAction(this, 4);
    AccessibilityHelper accessibilityHelper = new AccessibilityHelper(inflatingContext, closeAction);
    if (requirementsView != null) {
      ViewDelegateUtils.applyDelegate(requirementsView, accessibilityHelper, 8);
    }

    Preconditions2.checkNotNullValue(inflatingContext);
    // Three fixed entries in display order, each a triple of title string id, subtitle string id
    // and icon. All three icons come from the same icon source at size 24 in the filled variant
    // and differ only in their MenuIcon. When showAlternateRequirementDescriptions is true, the
    // first subtitle and both strings of the third entry switch to alt ids. The second entry never
    // changes.
    for (Triple description :
        Arrays.asList(
            new Triple(
                R.string.sc_photo_requirements_first_title,
                showAlternateRequirementDescriptions
                    ? R.string.sc_photo_requirements_first_alt_subtitle
                    : R.string.sc_photo_requirements_first_subtitle,
                ((IconFactory) ServiceLocator7.resolve(drawableProvider.iconSource))
                    .createIcon(
                        inflatingContext,
                        MenuIcon.primaryIcon,
                        IconSize.SIZE_24,
                        ButtonVariant2.FILLED)),
            new Triple(
                R.string.sc_photo_requirements_second_title,
                R.string.sc_photo_requirements_second_subtitle,
                ((IconFactory) ServiceLocator7.resolve(drawableProvider.iconSource))
                    .createIcon(
                        inflatingContext,
                        MenuIcon.secondaryIcon,
                        IconSize.SIZE_24,
                        ButtonVariant2.FILLED)),
            new Triple(
                showAlternateRequirementDescriptions
                    ? R.string.sc_photo_requirements_third_alt_title
                    : R.string.sc_photo_requirements_third_title,
                showAlternateRequirementDescriptions
                    ? R.string.sc_photo_requirements_third_alt_subtitle
                    : R.string.sc_photo_requirements_third_subtitle,
                ((IconFactory) ServiceLocator7.resolve(drawableProvider.iconSource))
                    .createIcon(
                        inflatingContext,
                        MenuIcon.tertiaryIcon,
                        IconSize.SIZE_24,
                        ButtonVariant2.FILLED)))) {
      // The triple stores the ids as boxed values, so they are converted back to int before use.
      int title = CollectionFactory.resolveInt(description.getFirst());
      int subtitle = CollectionFactory.resolveInt(description.getSecond());
      Drawable iconDrawable = (Drawable) description.getThird();
      // Each item uses the container as its parent for inflation but is not attached; it is added
      // at the end of the loop body.
      View itemView = RectFactory.wrapView(
          inflater.inflate(requirementItemLayout, itemsContainer, false));
      // The rendering path is chosen by the runtime type of this view.
      if (this instanceof LithoRequirementsView) {
        ImageView iconView = ViewHelpers4.requireImageView(itemView, R.id.sc_photo_requirement_item_icon);
        LithoView titleView = itemView.requireViewById(R.id.sc_photo_requirement_item_title);
        LithoView subtitleView = itemView.requireViewById(R.id.sc_photo_requirement_item_subtitle);
        // A null icon hides the icon view, and GONE also frees its layout space.
        if (iconDrawable != null) {
          iconView.setImageDrawable(iconDrawable);
        } else {
          iconView.setVisibility(View.GONE);
        }

        // A single timestamp is taken and passed twice to both text factories, so title and
        // subtitle share it.
        long now = Clock4.now();
        titleView.A14(
            new FunctionBackedComponent(
                ComponentSize.DEFAULT,
                new TextStartFactory(titleView, title, 0, now, now)));
        subtitleView.A14(
            new FunctionBackedComponent(
                ComponentSize.DEFAULT,
                new TextStartFactory(titleView, subtitle, 1, now, now)));
      } else {
        ImageView iconView = ViewHelpers4.requireImageView(itemView, R.id.sc_photo_requirement_item_icon);
        TextView titleView = HatchChatUtils.findTextViewById(itemView, R.id.sc_photo_requirement_item_title);
        TextView subtitleView = HatchChatUtils.findTextViewById(itemView, R.id.sc_photo_requirement_item_subtitle);
        if (iconDrawable != null) {
          iconView.setImageDrawable(iconDrawable);
        } else {
          iconView.setVisibility(View.GONE);
        }
        // The int overload resolves the string resource id.
        titleView.setText(title);
        subtitleView.setText(subtitle);
      }

      // Items are appended in list order, so the first requirement appears at the top.
      itemsContainer.addView(itemView);
    }
  }

  public PhotoRequirementsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs);
  }
}
