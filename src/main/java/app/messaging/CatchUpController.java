/*
 * Drives a swipeable stack of catch-up cards, each hosting an MsysThreadViewFragment for one
 * thread of swipeState.items, with the card at swipeState.start in front and at most the next one
 * prepared behind it. handleSwipe records a read or skip for the front card, removes it, advances
 * start and calls rebuildCards. rebuildCards drops cards outside the active/prefetch window,
 * builds missing ones, restyles them, keeps up to two shadow layers for depth, orders views, marks
 * the front thread read and calls layoutCards. The index-keyed maps for containers, previews and
 * observers must stay in step, and removeCard and release are the only paths that tear them down.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.catchup.logging.CatchUpProvenanceParamsMetadata;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.MultiThreadViewParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableAutoMarkReadParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableSystemBarThemeParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableTitleParamsMetadata;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.fragment.app.FragmentManager;

/**
 * Manages the stacked card UI for catch-up.
 */
public final class CatchUpController {

  /**
   * Icon size used for both swipe hint icons (checkmark and undo) on the front card.
   */
  public static final IconSize iconSize = IconSize.SIZE_32;

  public ServiceLocator7 analyticsSource;
  public ServiceLocator7 cardComponentSource;
  public ServiceLocator7 iconSource;
  public ServiceLocator7 resourceSource;
  public ServiceLocator7 swipeEventSink;
  public ServiceLocator7 threadListSource;
  public ServiceLocator7 threadStateSource;
  public Handler handler;
  public MigColorScheme colorScheme;
  public FragmentManager fragmentManager;
  public FrameLayout container;
  public ThreadViewMode renderContext;
  public FbUserSession userSession;
  public CatchUpEntryVariant viewer;
  public ListItemState swipeState;
  public CardStateHolder cardStateHolder;
  /**
   * Card views keyed by item index in swipeState.items; a key is present only while its card is in
   * the container.
   */
  public LinkedHashMap cardContainers;
  /**
   * LithoView previews keyed by the same item index; layoutCards reads their measured height to
   * size the thread view beneath.
   */
  public LinkedHashMap cardPreviews;
  /**
   * ThreadObserver per card index, kept so its forever-observer can be detached when the card goes
   * away.
   */
  public LinkedHashMap observerRegistry;
  public HashSet dismissedThreadKeys;
  /**
   * Pooled plain views drawn behind the cards to suggest stack depth; rebuildCards grows or
   * shrinks the list to 0–2 entries.
   */
  public List shadowViews;
  public HashSet pendingThreadKeys;

  public PresenceTask dismissListener;
  public boolean attached;
  /**
   * Card that was in front on the last rebuild; a card still equal to this is not reset, so it is
   * not reset again on the next rebuild.
   */
  public CardView activeCard;
  public boolean hasSwiped;
  public boolean destroyed;
  public boolean finished;
  /**
   * Direction of the most recent swipe: true for read, false for the other action; null until the
   * first swipe.
   */
  public Boolean lastSwipeRead;

  private final int dpToPx(float dp) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is converted with the container's display
    // metrics and truncated to int.
    return (int) TypedValue.applyDimension(1, dp, ViewHelpers3.getDisplayMetrics4(this.container));
  }

  private final MsysThreadViewFragment findCardFragment(int index) {
    MsysThreadViewFragment cardFragment = null;
    // The tag combines the "catch_up_card_" prefix, the swipe state title and the index exactly as
    // rebuildCards builds it when adding the fragment, so both must change together or lookups
    // return null.
    Fragment fragment = this.fragmentManager.findFragmentByTag(Strings2.concatStringStringStringInt(index, "catch_up_card_", this.swipeState.title, "_"));
    if (fragment instanceof MsysThreadViewFragment) {
      cardFragment = (MsysThreadViewFragment) fragment;
    }
    return cardFragment;
  }

  private final void removeCard(int index) {
    LinkedHashMap linkedHashMap = this.cardContainers;
    Integer key = Integer.valueOf(index);
    View view = (View) linkedHashMap.remove(key);
    // An index with no card is a no-op, so preview, observer and fragment entries are left alone
    // for it.
    if (view == null) {
      return;
    }
    this.cardPreviews.remove(key);
    ThreadObserver observer = (ThreadObserver) this.observerRegistry.remove(key);
    if (observer != null) {
      observer.liveData.removeObserver(observer.observer);
    }
    // The entry is looked up by the same index, so callers must remove a card before advancing
    // swipeState.start.
    ThreadKeyEntry entry = (ThreadKeyEntry) ListUtils.getOrNull(this.swipeState.items, index);
    if (entry != null) {
      this.dismissedThreadKeys.remove(entry.threadKey);
    }
    MsysThreadViewFragment card = findCardFragment(index);
    if (card != null) {
      FragmentManager fm = this.fragmentManager;
      // The fragment is handled in a transaction before its host view leaves the container.
      BackStackRecord transaction = new BackStackRecord(fm);
      transaction.A0K(card);
      transaction.A09();
    }
    this.container.removeView(view);
  }

  /** Updates the progress header of the catch-up modal while a card is still showing. */
  public static final void refreshProgress(CatchUpController controller) {
    // Works only while swipeState.start still points at an item; once every card is swiped the
    // header is left as it was.
    ListItemState state = controller.swipeState;
    int start = state.start;
    if (ListUtils.getOrNull(state.items, start) != null) {
      CatchUpModalFragment modal = controller.cardStateHolder.catchUpModal;
      LithoView header = modal.headerView;
      if (header != null) {
        int remaining;
        ListItemState data = modal.catchUpData;
        if (data != null) {
          // The count comes from the modal's own catchUpData, not from the controller's state:
          // e.g. 10 items with start 4 gives 6, and the clamp keeps it at 0 if start ever passes
          // size.
          remaining = MathHelpers.clampNonNegative(data.items.size() - data.start);
        } else {
          remaining = 0;
        }

        header.A13(CatchUpModalFragment.buildHeaderState(modal, remaining));
      }
    }
  }

  /** Measures and lays out the thread views of the cards behind the active one. */
  public static final void layoutCards(CatchUpController controller) {
    // A release() before a posted layout runs turns this into a no-op.
    if (!controller.destroyed) {
      View container = controller.container;
      // Card size mirrors the margins set in rebuildCards: 12 dp on each side, 28 dp top and 20 dp
      // bottom. For a 360×640 dp container the card is 336×592 dp.
      int cardW = container.getWidth() - controller.dpToPx(12.0F) * 2;
      int reservedH = controller.dpToPx(28.0F) + controller.dpToPx(20.0F);
      int cardH = container.getHeight() - reservedH;

      // A container not measured yet gives non-positive sizes, and nothing is laid out.
      if (cardW > 0 && cardH > 0) {
        ListItemState state = controller.swipeState;
        int next = state.start + 1;
        // Only the single card behind the front one is laid out here; the window is start+1 capped
        // at the last index, so on the last item the loop does not run.
        int prefetchEnd = Math.min(next, IterationGuard.lastIndex(state.items));
        if (next <= prefetchEnd) {
          for (int position = next; position <= prefetchEnd; ++position) {
            ThreadKeyEntry entry = (ThreadKeyEntry) ListUtils.getOrNull(state.items, position);
            // Threads in dismissedThreadKeys are skipped even if their card still exists.
            if (entry != null && !controller.dismissedThreadKeys.contains(entry.threadKey)) {
              View preview = (View) controller.cardPreviews.get(position);
              int previewHeight = preview != null ? preview.getMeasuredHeight() : 0;

              MsysThreadViewFragment fragment = controller.findCardFragment(position);
              if (fragment != null) {
                // Thread view gets whatever height the preview leaves: a 592 dp card with an 80 dp
                // preview leaves 512 dp, and a preview taller than the card gives 0 rather than a
                // negative size.
                int threadViewHeight = cardH - previewHeight;
                if (threadViewHeight < 0) {
                  threadViewHeight = 0;
                }

                ViewGroup threadViewContainerView = fragment.threadViewContainerView;
                if (threadViewContainerView != null) {
                  // 1073741824 is MeasureSpec.EXACTLY
                  LayoutUtils.resolveWithinBounds(threadViewContainerView, threadViewHeight, 1073741824,
                      View.MeasureSpec.makeMeasureSpec(cardW, 1073741824));
                }

                View laidOutView = fragment.threadViewContainerView;
                if (laidOutView != null) {
                  laidOutView.layout(0, 0, cardW, threadViewHeight);
                }
              }
            }

            if (position == prefetchEnd) {
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Ignored after release() so late swipe callbacks do not touch torn-down state.
   */
  public static final void handleSwipe(CatchUpController controller, boolean read) {
    if (controller.destroyed) {
      return;
    }

    ListItemState state = controller.swipeState;
    int current = state.start;
    if (read) {
      // A read swipe bumps count and adds the thread key to state.keys; the other direction bumps
      // end and removes the key, so swiping the same thread again moves it back out of the set.
      ++state.count;
      ThreadKeyEntry entry = (ThreadKeyEntry) ListUtils.getOrNull(state.items, current);
      if (entry != null) {
        ThreadKey key = entry.threadKey;
        Preconditions2.checkNotNull(key);
        state.keys.add(key);
      }
    } else {
      ++state.end;
      ThreadKeyEntry entry = (ThreadKeyEntry) ListUtils.getOrNull(state.items, current);
      if (entry != null) {
        ThreadKey key = entry.threadKey;
        Preconditions2.checkNotNull(key);
        state.keys.remove(key);
      }
    }

    controller.lastSwipeRead = read;
    controller.hasSwiped = true;
    // Removed at the old start so removeCard finds the matching entry and fragment tag before the
    // index moves.
    controller.removeCard(current);

    // start never goes past items.size(), which is the "all done" position.
    if (state.start < state.items.size()) {
      state.start++;
    }

    int nextIndex = state.start;
    ListUtils.getOrNull(state.items, nextIndex);
    // Items remain: rebuild around the new front card, refresh the header count, then run the
    // delayed task after 200 ms; release() clears it via removeCallbacksAndMessages.
    if (!RangeChecks.isAtLeast(state.start, state.items.size())) {
      rebuildCards(controller, false);
      refreshProgress(controller);
      controller.handler.postDelayed(new PostDelayedRunnable(controller), 200L);
      return;
    }

    // No items remain: the modal switches to its empty state and no new cards are built.
    controller.finished = false;
    CatchUpModalFragment.showEmptyState(controller.cardStateHolder.catchUpModal);
  }

  /**
   * reverse limits building and styling to the front card alone; removal still keeps the front
   * plus one prefetch card.
   */
  public static final void rebuildCards(CatchUpController controller, boolean reverse) {
    ListItemState state = controller.swipeState;
    int active = state.start;
    // Window is [start, start+1] capped at the last index. With 10 items and start 3 it is 3..4;
    // with start 9 it is 9..9; with start 10 prefetch falls below active, so every card is removed
    // and the loops below do not run.
    int prefetch = Math.min(active + 1, IterationGuard.lastIndex(state.items));
    int range = reverse ? active : prefetch;

    // Remove cards outside range.
    LinkedHashMap cards = controller.cardContainers;
    // The list of cards to remove is taken from the keys of the cards map.
    Iterator keyIterator = AtomicFlags.keyIterator(cards);

    while (keyIterator.hasNext()) {
      int index = CollectionFactory.nextInt(keyIterator);
      if (index < active || index > prefetch) {
        controller.removeCard(index);
      }
    }

    // Build missing cards, back to front.
    for (int index = range; index >= active; --index) {
      if (!cards.containsKey(index)) {
        ListItemState current = controller.swipeState;
        ThreadKeyEntry entry = (ThreadKeyEntry) ListUtils.getOrNull(current.items, index);
        if (entry != null) {
          ViewGroup parent = controller.container;
          Context context = parent.getContext();
          CardView card = new CardView(context);
          card.touchSlop = ViewHelpers4.getTouchSlop(context);
          // Card starts with no swipe direction in progress.
          card.swipeDirection = -1;
          ImageView iconView = new ImageView(context);
          card.iconView = iconView;
          TextView labelView = new TextView(context);
          // Label is centered, 18 sp, bold, at most two lines.
          labelView.setGravity(17);
          labelView.setTextSize(2, 18.0F);
          labelView.setTypeface(Typeface.create(labelView.getTypeface(), 1));
          labelView.setMaxLines(2);
          labelView.setEllipsize(null);
          card.labelView = labelView;
          FrameLayout swipeIndicator = new FrameLayout(context);
          // The swipe hint overlay starts GONE, fully transparent and non-clickable, so it neither
          // shows nor takes touches until a swipe reveals it.
          swipeIndicator.setVisibility(8);
          swipeIndicator.setAlpha(0.0F);
          swipeIndicator.setClickable(false);
          LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(-2, -2);
          iconLp.gravity = 1;
          Resources r = card.getResources();
          iconLp.bottomMargin = (int) TypedValue.applyDimension(1, 8.0F, r.getDisplayMetrics());
          LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(-2, -2);
          labelLp.gravity = 1;
          LinearLayout indicatorContent = AppHelpers.createLinearLayout(context, 1);
          indicatorContent.setGravity(17);
          int pad = 24;
          indicatorContent.setPadding((int) TypedValue.applyDimension(1, (float) pad, r.getDisplayMetrics()), 0,
              (int) TypedValue.applyDimension(1, (float) pad, r.getDisplayMetrics()), 0);

          indicatorContent.addView(iconView, iconLp);
          indicatorContent.addView(labelView, labelLp);
          swipeIndicator.addView(indicatorContent, new FrameLayout.LayoutParams(-1, -2, 17));
          card.contentLayout = swipeIndicator;
          ViewHelpers4.addViewWithSize(card, swipeIndicator, -1);
          ViewIdHelpers.assignGeneratedId(card);

          ViewGroup.MarginLayoutParams cardLp = new FrameLayout.LayoutParams(-1, -1);
          pad = controller.dpToPx(12.0F);
          // Same 12/28/20 dp margins that layoutCards subtracts from the container size.
          cardLp.setMargins(pad, controller.dpToPx(28.0F), pad, controller.dpToPx(20.0F));
          card.setLayoutParams(cardLp);

          GradientDrawable background = new GradientDrawable();
          background.setColor(controller.colorScheme.getCardColor());
          background.setCornerRadius(controller.dpToPx(16.0F));
          card.setBackground(background);
          // Clipping to the 16 dp rounded background keeps the hosted thread view inside the
          // card's corners.
          card.setClipToOutline(true);

          parent.addView(card, 0);
          // Put in the map right after insertion so a later removeCard can find and detach this
          // view.
          controller.cardContainers.put(Integer.valueOf(index), card);

          ViewGroup cardInner = AppHelpers.createLinearLayout(context, 1);
          ViewHelpers3.setSquareLayoutParams(cardInner, -1);

          LithoView previewView = new LithoView(context, null);
          controller.cardPreviews.put(Integer.valueOf(index), previewView);

          ThreadKey key = entry.threadKey;
          // The observer is stored by index so removeCard and release can detach it;
          // observeForever has no lifecycle to unregister it otherwise.
          ThreadObserver observer = new ThreadObserver(controller, key, index);
          ThreadObserver.attach(observer);
          observer.liveData.observeForever(observer.observer);
          controller.observerRegistry.put(Integer.valueOf(index), observer);

          LayoutUtils.addToViewHierarchy(previewView, cardInner, -1, -2);

          // Container that hosts the thread view fragment.
          FrameLayout spacer = new FrameLayout(context);
          ViewIdHelpers.assignGeneratedId(spacer);
          LinearLayout.LayoutParams spacerLp = new LinearLayout.LayoutParams(-1, 0, 1.0F);
          cardInner.addView(spacer, spacerLp);

          card.addView(cardInner, 0);

          boolean isCurrent = CollectionFactory.isSameIndex(index, current.start);
          ThreadViewMode mode = controller.renderContext;

          HeterogeneousMapBuilder paramsBuilder = HeterogeneousMap.builder();
          paramsBuilder.put(MultiThreadViewParamsMetadata.A02,
              new MultiThreadViewParamsMetadata(true, isCurrent));
          int viewerId = controller.viewer.id;
          String title = controller.swipeState.title;
          Preconditions2.checkNotNullArgument(title, 2);
          CatchUpProvenanceParamsMetadata provenance = new CatchUpProvenanceParamsMetadata();
          provenance.A00 = viewerId;
          provenance.A01 = index;
          provenance.A02 = title;
          paramsBuilder.put(CatchUpProvenanceParamsMetadata.KEY, provenance);
          paramsBuilder.put(ThreadViewDisableTitleParamsMetadata.metadataKey,
              new ThreadViewDisableTitleParamsMetadata(true));
          paramsBuilder.put(ThreadViewDisableSystemBarThemeParamsMetadata.metadataKey,
              new ThreadViewDisableSystemBarThemeParamsMetadata(true));
          // Auto mark-read is turned off, so a thread is marked read only when it becomes the
          // front card through markRead later in this method.
          ThreadViewDisableAutoMarkReadParamsMetadata autoMarkRead = new ThreadViewDisableAutoMarkReadParamsMetadata();
          autoMarkRead.disabled = true;
          paramsBuilder.put(ThreadViewDisableAutoMarkReadParamsMetadata.metadataKey, autoMarkRead);

          HeterogeneousMap params = paramsBuilder.build();

          MsysThreadViewFragment cardFragment = ThreadFragmentFactory2.create(key, mode, params, 0);

          // A HandlerPostTask for this entry and index is set as the fragment's
          // initialRenderObserver.
          cardFragment.initialRenderObserver = new HandlerPostTask(entry, controller, index);

          boolean isActive = index == current.start;
          // Only the front card's fragment is user-visible at creation.
          cardFragment.setUserVisibleHint(isActive);

          FragmentManager fm = controller.fragmentManager;
          BackStackRecord transaction = new BackStackRecord(fm);
          int containerId = spacer.getId();
          String tag = Strings2.concatStringStringStringInt(index, "catch_up_card_", controller.swipeState.title, "_");
          // Tag must match findCardFragment's format, or later removal, layout and markRead cannot
          // find this fragment.
          transaction.A0S(cardFragment, tag, containerId);
          transaction.A09();
        }
      }
    }

    // Apply styling to cards in range.
    for (int position = active; position <= range; ++position) {
      CardView card = (CardView) cards.get(position);
      if (card != null) {
        boolean isFront = false;

        if (position == active) {
          isFront = true;
          // The card already in front keeps its current state; any other card is reset before
          // styling.
          if (card != controller.activeCard) {
            card.resetState();
          }
        } else {
          card.resetState();
        }

        card.setAlpha(1.0F);

        if (isFront) {
          controller.activeCard = card;
          card.setScaleX(1.0F);
          card.setScaleY(1.0F);
          card.setTranslationY(0.0F);
          card.setElevation(controller.dpToPx(8.0F));
          View parent = controller.container;
          Context context = parent.getContext();

          String readText = context.getString(2132020346);
          IconProvider2 icons = MessagingHelpers2.resolveLazyService(controller.iconSource);
          IconType checkmark = IconType.CHECKMARK;
          Drawable readIcon = icons.getIconDrawable(checkmark, iconSize, controller.colorScheme.getTextWhiteColor());
          // Each hint label stores its label text, icon, a contrast background colour in the width
          // field and an icon/text colour in the height field.
          int readBackground = ColorHelper.contrastOf(controller.colorScheme.getPrimaryButtonEnabledColor(), controller.colorScheme.getCardColor());
          int readColor = controller.colorScheme.getTextWhiteColor();
          DrawableLabel readLabel = new DrawableLabel();
          readLabel.label = readText;
          readLabel.drawable = readIcon;
          readLabel.width = readBackground;
          readLabel.height = readColor;

          // An empty localized hint throws IllegalArgument-style, failing the rebuild.
          if (readText.length() <= 0) {
            throw CollectionFactory.illegalArgument("Swipe action hint label must be a non-empty localized string");
          }

          String undoText = context.getString(2132020345);
          Drawable undoIcon = MessagingHelpers2.resolveLazyService(controller.iconSource)
              .getIconDrawable(IconType.UNDO, iconSize, controller.colorScheme.getPrimaryTextColor());
          // In right-to-left layouts the undo icon is mirrored so it points the matching way.
          if (parent.getLayoutDirection() == 1) {
            undoIcon = DrawableUtils.mirrorDrawable(undoIcon);
          }
          int undoBackground = ColorHelper.contrastOf(controller.colorScheme.getSecondaryButtonEnabledColor(), controller.colorScheme.getCardColor());
          int undoColor = controller.colorScheme.getPrimaryTextColor();
          DrawableLabel undoLabel = new DrawableLabel();
          undoLabel.label = undoText;
          undoLabel.drawable = undoIcon;
          undoLabel.width = undoBackground;
          undoLabel.height = undoColor;

          if (undoText.length() <= 0) {
            throw CollectionFactory.illegalArgument("Swipe action hint label must be a non-empty localized string");
          }

          card.primaryLabel = readLabel;
          card.secondaryLabel = undoLabel;
          // Only the front card is swipeable and has actions; back cards get swiping off and their
          // callbacks cleared.
          card.swipeEnabled = true;
          card.primaryAction = programmaticContextualProvider2.createAction(controller, 83);
          card.secondaryAction = programmaticContextualProvider2.createAction(controller, 84);
          card.colorAction = CallbackWithThrowable.create(controller, 49);
        } else {
          card.setScaleX(1.0F);
          card.setScaleY(1.0F);
          card.setTranslationY(0.0F);
          card.setElevation(controller.dpToPx(6.0F));
          card.swipeEnabled = false;
          card.primaryAction = null;
          card.secondaryAction = null;
          card.colorAction = null;
        }
      }
    }

    // Manage pooled shadow layers for stack depth.
    ListItemState remainingState = controller.swipeState;
    int remaining = remainingState.items.size() - remainingState.start;
    // Shadow count is the number of cards behind the front one, clamped to 0..2: 5 remaining gives
    // 2, 2 remaining gives 1, 1 or 0 remaining gives none.
    int depth = (remaining < 0 ? 0 : remaining) - 1;
    if (depth < 0) {
      depth = 0;
    } else if (depth > 2) {
      depth = 2;
    }

    List shadows;
    while (true) {
      shadows = controller.shadowViews;
      if (shadows.size() >= depth) {
        break;
      }

      FrameLayout parent = controller.container;
      Context context = parent.getContext();
      View shadow = new View(context);
      GradientDrawable shadowBackground = new GradientDrawable();
      shadowBackground.setColor(controller.colorScheme.getCardColor());
      shadowBackground.setCornerRadius(controller.dpToPx(16.0F));
      shadow.setBackground(shadowBackground);
      shadows.add(shadow);
      // Shadows go in at child index 0, beneath every card.
      parent.addView(shadow, 0);
    }

    while (shadows.size() > depth) {
      // Extra shadows are taken from the end of the list and detached from the container.
      controller.container.removeView((View) shadows.remove(IterationGuard.lastIndex(shadows)));
    }

    int layer = 0;
    for (Object item : shadows) {
      int nextLayer = layer + 1;
      if (layer < 0) {
        IterationGuard.throwOverflow();
        throw ExceptionFactory.createAndThrow();
      }
      View shadow = (View) item;
      // Each layer sits 10 dp further out: layer 0 uses 22 dp side margins, 28−10 dp on top, 30 dp
      // at the bottom and 4 dp elevation; layer 1 uses 32 dp, 28−20 dp, 40 dp and 2 dp. Both stay
      // below the 6 and 8 dp card elevations.
      float offsetDp = nextLayer * 10.0F;
      int sideMargin = controller.dpToPx(12.0F + offsetDp);
      int offset = controller.dpToPx(offsetDp);
      shadow.setElevation(controller.dpToPx((2 - layer) * 2.0F));
      ViewGroup.MarginLayoutParams shadowLp = new FrameLayout.LayoutParams(-1, -1);
      shadowLp.setMargins(sideMargin, ViewHelpers4.subtractClamped(controller.dpToPx(28.0F), offset, 0),
          sideMargin, controller.dpToPx(20.0F) + offset);
      shadow.setLayoutParams(shadowLp);
      layer = nextLayer;
    }

    // Bring visible cards to front, ending with the active card on top.
    for (int pos = range; pos >= active; --pos) {
      View cardView = (View) cards.get(pos);
      if (cardView != null) {
        cardView.bringToFront();
      }
    }

    // Update visibility.
    int position = active;
    if (active <= range) {
      do {
        Fragment fragment = controller.findCardFragment(position);
        if (fragment != null) {
          // Visibility hints are set again each rebuild so only the new front fragment stays
          // user-visible after a swipe.
          fragment.setUserVisibleHint(CollectionFactory.isSameIndex(position, active));
        }

        if (position == range) {
          break;
        }

        ++position;
      } while (true);
    }

    // Mark active as read.
    MsysThreadViewFragment activeFragment = controller.findCardFragment(active);
    if (activeFragment != null) {
      activeFragment.markRead();
    }

    // Layout all cards (or defer if container not measured yet).
    View root = controller.container;
    // If the container has not been measured yet, layout is posted to run after the next layout
    // pass.
    if (root.getWidth() > 0 && root.getHeight() > 0) {
      layoutCards(controller);
      return;
    }
    root.post(new PostRunnable5(controller));
  }

  public final void release() {
    // Set first so a callback still in flight sees the controller as gone and does nothing.
    this.destroyed = true;
    this.handler.removeCallbacksAndMessages(null);

    PresenceManager presenceManager = (PresenceManager) ServiceLocator7.resolveService(this.swipeEventSink);
    presenceManager.unregister(this.dismissListener);

    LinkedHashMap cards = this.cardContainers;
    Iterator keyIterator = AtomicFlags.keyIterator(cards);
    while (keyIterator.hasNext()) {
      Number number = (Number) keyIterator.next();
      Preconditions2.checkNotNullValue(number);
      // removeCard clears each card's preview, observer, dismissed key and fragment; the clears
      // below catch any entries left without a card.
      this.removeCard(number.intValue());
    }
    cards.clear();

    this.activeCard = null;
    this.cardPreviews.clear();

    LinkedHashMap observers = this.observerRegistry;
    // Observers whose card was already removed are absent from the map, so each remaining one is
    // removed only once.
    for (ThreadObserver observer : (Collection<ThreadObserver>) MessagingHelpers2.valuesOf(observers)) {
      observer.liveData.removeObserver(observer.observer);
    }
    observers.clear();

    List shadows = this.shadowViews;
    // Shadows are not in cardContainers, so they are detached from the container here.
    for (View shadow : (List<View>) shadows) {
      this.container.removeView(shadow);
    }
    shadows.clear();
  }
}
