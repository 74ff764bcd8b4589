/*
 * Bottom sheet that presents a hero image, a title, three icon-and-text rows and a call-to-action
 * button, followed by a large secondary button. When the dialog is dismissed, it reports to the
 * parent FragmentManager under open_chat_creation_first_entry_nux_result whether it was accepted.
 * Three flags coordinate this report: accepted is the value sent, resultSent blocks any second
 * report, and viewDestroyed suppresses the report while the view is torn down.
 */
package com.facebook.messaging.publicgroupchats.omnipicker.openchatcreation.plugins.entrypoint;

import app.messaging.ActionDispatcher3;
import app.messaging.BaseStyle;
import app.messaging.BottomSheetConfig4;
import X.BottomSheetHeaderConfig;
import app.messaging.BoxBuilder;
import app.messaging.ButtonActionSpec;
import X.CardSize;
import X.ClickDispatcher;
import X.Clock4;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentBox;
import X.ComponentBoxes;
import X.ComponentModifiers;
import app.messaging.ComponentResult;
import app.messaging.DrawableFactory;
import androidx.fragment.app.FragmentManager;
import app.messaging.IconType;
import app.messaging.LayoutContext;
import app.messaging.NuxActions;
import app.messaging.NuxBackgroundColor;
import X.NuxCompanion;
import X.NuxData;
import X.NuxImageContent;
import X.NuxItem;
import X.NuxSectionItem;
import app.messaging.Preconditions2;
import app.messaging.SecondaryButtonComponent;
import app.messaging.SpacingFactory;
import app.messaging.TextColor;
import app.messaging.TextStyle2;
import X.TraceLoggerImpl;
import app.messaging.UiFactory;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.List;

import redex.$StoreFenceHelper;

public final class OpenChatCreationFirstEntryNuxBottomSheetFragment extends MigBottomSheetDialogFragment {
  public static final NuxCompanion Companion;

  /**
   * Set the first time onDismiss sends a result and never cleared, so later dismissals send
   * nothing.
   */
  public boolean resultSent;

  /**
   * Copied into the result bundle as open_chat_creation_first_entry_nux_accepted; it stays false
   * unless other code sets it.
   */
  public boolean accepted;

  public boolean viewDestroyed;

  public OpenChatCreationFirstEntryNuxBottomSheetFragment() {
    super(0);
  }

  @Override
  public BottomSheetConfig4 getHeaderConfig() {
    final BottomSheetHeaderConfig config;
    config = new BottomSheetHeaderConfig();
    // Only the header height is changed on a fresh BottomSheetHeaderConfig.
    config.headerHeight = 92.0F;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return config;
  }

  /**
   * Builds a ComponentResult whose item list has exactly two entries: a NuxSectionItem wrapping
   * all the copy and the call to action, then a large SecondaryButtonComponent. Both read the
   * color scheme from getColorScheme at build time. Every string comes from the layout context.
   */
  @Override
  public Component2 createContent(final LayoutContext context) {
    final BaseStyle style;
    style = DrawableFactory.createStyle(context, 0);
    final ComponentBox box;
    box = ComponentBoxes.create(style, "open_chat_creation_first_entry_nux");
    final List items;
    items = CollectionFactory.newArrayList();
    final MigColorScheme colorScheme;
    colorScheme = this.getColorScheme();
    final String title;
    title = context.getString(2132032901);
    final NuxImageContent imageContent;
    imageContent = new NuxImageContent(null, 1.7F, null, R.drawable.open_chat_creation_first_entry_nux_hero);
    final IconType sparkles;
    sparkles = IconType.SPARKLES;
    final String subsectionTitle16;
    subsectionTitle16 = context.getString(2132032903);
    final String subsectionBody16;
    subsectionBody16 = context.getString(2132032902);
    final TextColor primary16;
    primary16 = TextColor.PRIMARY;
    final TextStyle2 title_1_EMPHASIZED = TextStyle2.TITLE_1_EMPHASIZED;
    final NuxItem sparklesItem;
    // The three rows share the primary text color and the emphasized title style and differ only
    // in icon, title and body. They are passed to NuxData in the order given to listOfThree.
    sparklesItem = new NuxItem(sparkles, primary16, title_1_EMPHASIZED, subsectionTitle16, subsectionBody16, null, false);
    final IconType faceHeartEyes;
    faceHeartEyes = IconType.FACE_HEART_EYES;
    final String subsectionTitle17;
    subsectionTitle17 = context.getString(2132032899);
    final String subsectionBody17;
    subsectionBody17 = context.getString(2132032898);
    final NuxItem heartEyesItem;
    heartEyesItem = new NuxItem(faceHeartEyes, primary16, title_1_EMPHASIZED, subsectionTitle17, subsectionBody17, null, false);
    final IconType commentLeftRight;
    commentLeftRight = IconType.COMMENT_LEFT_RIGHT;
    final String subsectionTitle18;
    subsectionTitle18 = context.getString(2132032897);
    final String subsectionBody18;
    subsectionBody18 = context.getString(2132032896);
    final NuxItem commentItem;
    commentItem = new NuxItem(commentLeftRight, primary16, title_1_EMPHASIZED, subsectionTitle18, subsectionBody18, null, false);
    final List sections;
    sections = UiFactory.listOfThree(sparklesItem, heartEyesItem, commentItem);
    final String buttonLabel;
    buttonLabel = context.getString(2132032900);
    final ClickDispatcher clickDispatcher;
    // The call-to-action click goes through ClickDispatcher with this fragment and 168. The
    // secondary button below uses ActionDispatcher3 with 69, so the two buttons dispatch
    // separately.
    clickDispatcher = ClickDispatcher.wrap(this, 168);
    final NuxActions callToAction;
    callToAction = new NuxActions(clickDispatcher, null, buttonLabel, null);
    final NuxData nuxData;
    nuxData = new NuxData(callToAction, imageContent, null, null, title, sections, false, true);
    final NuxBackgroundColor transparent;
    transparent = NuxBackgroundColor.TRANSPARENT;
    items.add(new NuxSectionItem(null, transparent, nuxData, null, colorScheme, false));
    final MigColorScheme colorScheme2;
    colorScheme2 = this.getColorScheme();
    final CardSize card_size16;
    card_size16 = CardSize.LARGE;
    final ActionDispatcher3 actionDispatcher;
    actionDispatcher = ActionDispatcher3.create(this, 69);
    final ButtonActionSpec clickHandler;
    clickHandler = new ButtonActionSpec(null, null, actionDispatcher);
    final ComponentBox backgroundColor16;
    backgroundColor16 = BoxBuilder.create(style);
    final ComponentBox withTranslation;
    withTranslation = ComponentModifiers.withTranslation(backgroundColor16, Clock4.getNowMillis());
    final ComponentBox withDelay;
    withDelay = ComponentBoxes.withDelay(withTranslation, SpacingFactory.getDefaultSpacing());
    final SecondaryButtonComponent secondaryButton;
    secondaryButton = new SecondaryButtonComponent(clickHandler, withDelay, card_size16, colorScheme2, null, true, true);
    items.add(secondaryButton);
    // Only the box and the item list are supplied; every other slot is null and the final flag is
    // false.
    return new ComponentResult(box, null, null, null, null, null, null, null, items, false);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    int _traceCookie = TraceLoggerImpl.beginTrace(1321238463);
    super.onCreate(savedInstanceState);
    boolean addNestedScrollContainer;
    // Sets the field and applies the same value in one step, so the content uses a nested scroll
    // container before any view is created.
    addNestedScrollContainer = this.addNestedScrollContainer = true;
    this.applyNestedScrollContainer(addNestedScrollContainer);
    TraceLoggerImpl.endTrace(-1704969895, _traceCookie);
  }

  @Override
  public void onDestroyView() {
    int _traceCookie = TraceLoggerImpl.beginTrace(-988355434);
    // Raised before super.onDestroyView, so any onDismiss reached during teardown already sees it
    // and sends no result.
    this.viewDestroyed = true;
    super.onDestroyView();
    TraceLoggerImpl.endTrace(1582528600, _traceCookie);
  }

  /**
   * Sends the result at most once for the life of this instance. It returns early when the view is
   * gone or a result was already sent, and it marks resultSent before posting.
   */
  @Override
  public void onDismiss(final DialogInterface dialog) {
    Preconditions2.checkNotNull(dialog);
    super.onDismiss(dialog);
    if (this.viewDestroyed) {
      return;
    }
    if (this.resultSent) {
      return;
    }
    this.resultSent = true;
    final FragmentManager parentFragmentManager;
    parentFragmentManager = this.getParentFragmentManager();
    final Bundle bundle;
    bundle = CollectionFactory.createBundle();
    bundle.putBoolean("open_chat_creation_first_entry_nux_accepted", this.accepted);
    // The parent FragmentManager delivers this bundle to the listener registered for this request
    // key.
    parentFragmentManager.setFragmentResult("open_chat_creation_first_entry_nux_result", bundle);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    Preconditions2.checkNotNullAt(view, 0);
    super.onViewCreated(view, savedInstanceState);
    // Clips the first child to its outline; a root that is not a ViewGroup, or one with no
    // children, is left alone.
    if (view instanceof ViewGroup) {
      final ViewGroup viewGroup;
      viewGroup = (ViewGroup) view;
      final View child;
      child = viewGroup.getChildAt(0);
      if (child != null) {
        child.setClipToOutline(true);
      }
    }
    // Reset here so that a recreated view can send the result again, provided resultSent is still
    // false.
    this.viewDestroyed = false;
  }

  public OpenChatCreationFirstEntryNuxBottomSheetFragment(int i) {
    super(0);
  }

  static {
    Companion = new NuxCompanion(0);
  }
}
