/*
 * Feeds a CustomViewPager with one BubbleView2 page per entry of items and defers all view work:
 * instantiateItem and destroyItem only queue ADD or REMOVE records, returning the item itself as
 * the page key, and finishUpdate later applies the queue in order. Removed pages are detached,
 * their content view is handed back to the binder, and the bubble is pooled in the recycler up to
 * a size limit. Added pages reuse a pooled bubble or build one, get corner radii by position and
 * are bound through the view binder. positions and viewClasses track which items have views, and
 * getItemPosition reads them with the dataSetChanged flag.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.orca.sheul.R;
import com.facebook.widget.CustomViewPager;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class RecyclablePagerAdapter extends PagerAdapterBase {
   public Context context;
   public FbUserSession userSession;
   public ViewStyle viewStyle;
   public BindEnvironment bindEnvironment;
   /**
    * When null, getCount reports 0 and finishUpdate neither recycles nor binds page content; when
    * set, it must be a ViewBinderImpl or adding a page throws IllegalStateException.
    */
   public ViewBinder6 viewBinder;
   public InteractionHandler interactionHandler;
   public PagerSettings settings;
   public BubbleView2 bubbleView;
   /**
    * Queue of PendingChange records appended by instantiateItem and destroyItem, then applied and
    * cleared by finishUpdate.
    */
   public PendingChanges pendingChanges;
   /**
    * Pool of detached BubbleView2 pages keyed by view class, with a RecyclePolicy per class that
    * caps how many are kept.
    */
   public ViewRecycler recycler;
   /**
    * PageModel data by page position; getCount and the add path both index into it.
    */
   public ImmutableList items;
   /**
    * Item to the index it was last added at; used to reject an item added twice at different
    * indices.
    */
   public Map positions;
   /**
    * Item to the class of its page view (BubbleView2.class from the add path); presence here means
    * the item has a view, which getItemPosition relies on.
    */
   public Map viewClasses;
   /**
    * Exactly four radii in top-left, top-right, bottom-right, bottom-left order; the add path
    * throws IllegalStateException for any other length.
    */
   public int[] cornerRadii;
   /**
    * True from notifyDataSetChanged until the end of the next finishUpdate; while it is set every
    * item reports POSITION_NONE.
    */
   public boolean dataSetChanged;

   @Override
   public void notifyDataSetChanged() {
      // Set before calling super, since the pager may query getItemPosition during that call and
      // must already see the change.
      this.dataSetChanged = true;
      super.notifyDataSetChanged();
   }

   @Override
   public void finishUpdate(ViewGroup viewGroup) {
      // The cast throws ClassCastException for any other pager; the remove path needs
      // CustomViewPager's detachChild and removeDetachedChild.
      CustomViewPager pager = (CustomViewPager) viewGroup;
      PendingChanges pending = this.pendingChanges;
      Iterable iterable = pending.changes;
      // Iterate over a read-only view of the pending changes
      if (!(iterable instanceof LazyIterable) && !(iterable instanceof ImmutableCollection)) {
         LazyIterable wrapped = new LazyIterable();
         wrapped.delegate = iterable;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         iterable = wrapped;
      }
      for (PendingChange next : (Iterable<PendingChange>) iterable) {
         // A non-zero type removes the item's page, zero adds it
         if (next.type.intValue() != 0) {
            Object obj = next.item;
            int childCount = pager.getChildCount();
            int i2 = 0;
            // Linear scan for the child tagged with this item; if none matches, the loop ends and
            // only the two maps are cleared.
            while (i2 < childCount) {
               View view = ViewGroupHelper.childAt(i2, pager);
               if (!isViewFromObject(view, obj)) {
                  i2++;
                  continue;
               }
               if (!(view instanceof BubbleView2)) {
                  throw Preconditions2.checkFailed();
               }
               // Takes the bound content view out of the bubble and returns it to the binder, so
               // the bubble is pooled empty.
               if (this.viewBinder != null) {
                  ViewGroup bubble = (ViewGroup) view;
                  if (bubble.getChildCount() > 0) {
                     final View childAt = bubble.getChildAt(0);
                     if (childAt != null) {
                        bubble.removeView(childAt);
                        final ViewBinder6 vc = this.viewBinder;
                        if (vc == null) {
                           throw ExceptionFactory.nullPointer();
                        }
                        vc.recycleView(childAt);
                     }
                  }
               }
               // Null when no add recorded a class for this item; then the view stays attached to
               // the pager and is neither pooled nor removed.
               Class element = (Class) this.viewClasses.get(obj);
               if (element != null) {
                  ViewRecycler viewRecycler2 = this.recycler;
                  pager.detachChild(view);
                  // One-time setup: fills policies with DEFAULT-sized RecyclePolicy entries keyed
                  // by BubbleView2.class, one put per entry of the three type lists, then sets
                  // initialized so later removals skip it.
                  if (!viewRecycler2.initialized) {
                     for (Object configuredType : viewRecycler2.configuredTypes) {
                        PoolSizeFunction sizeFunction = PoolSizeFunctions.DEFAULT;
                        viewRecycler2.policies.put(BubbleView2.class, new RecyclePolicy(sizeFunction, viewRecycler2));
                     }
                     for (Object configuredType : viewRecycler2.pooledTypes) {
                        PoolSizeFunction sizeFunction = PoolSizeFunctions.DEFAULT;
                        viewRecycler2.policies.put(BubbleView2.class, new RecyclePolicy(sizeFunction, viewRecycler2));
                     }
                     for (Object configuredType : viewRecycler2.cachedTypes) {
                        PoolSizeFunction sizeFunction = PoolSizeFunctions.DEFAULT;
                        viewRecycler2.policies.put(BubbleView2.class, new RecyclePolicy(sizeFunction, viewRecycler2));
                     }
                     viewRecycler2.initialized = true;
                  }
                  Map policies = viewRecycler2.policies;
                  // A view class without a policy is an error whose message is the class's simple
                  // name followed by this text.
                  if (!policies.containsKey(element)) {
                     throw ArgumentChecks.illegalArgument(element.getSimpleName(), " isn't configured for recycling");
                  }
                  int pooled = viewRecycler2.scrapViews.get(element).size();
                  Object policy = policies.get(element);
                  Preconditions2.checkNotNull(policy);
                  // Keeps the detached bubble for reuse while the pool is under its limit: with
                  // maxPoolSize 3 and 2 pooled it is kept, with 3 pooled it is removed from the
                  // pager for good.
                  if (pooled < ((RecyclePolicy) policy).maxPoolSize) {
                     viewRecycler2.scrapViews.get(element).add(view);
                  } else {
                     pager.removeDetachedChild(view);
                  }
               }
               break;
            }
            // Runs whether or not a view was found, so the item no longer counts as present for
            // getItemPosition.
            this.positions.remove(obj);
            this.viewClasses.remove(obj);
            continue;
         }
         int index = next.index;
         // Each begin is matched by one end, after the try on the normal path and in the catch
         // before rethrowing.
         TraceSection.beginFormattedSection("RecyclablePagerAdapter.add %s", BubbleView2.class, 1719643368);
         try {
            ArrayListMultimap scrapViews = this.recycler.scrapViews;
            List views;
            View view;
            // Reuses the most recently pooled bubble (last in the list) and makes it visible again
            // (0 is View.VISIBLE); otherwise builds a new one from the pager's context.
            if (scrapViews.A01.containsKey(BubbleView2.class) && !(views = scrapViews.get(BubbleView2.class)).isEmpty()) {
               view = (View) views.remove(RuntimeChecks.lastIndex(views));
               Preconditions2.checkNotNull(view);
               view.setVisibility(0);
            } else {
               Context viewContext = Lookups.contextOf(viewGroup);
               view = new BubbleView2(viewContext);
            }
            Object obj = next.item;
            // This tag is how isViewFromObject and the remove path find the page's view later.
            view.setTag(R.id.delete_failed_indicator, obj);
            Number position = (Integer) this.positions.put(obj, index);
            Class put2 = (Class) this.viewClasses.put(obj, BubbleView2.class);
            // Re-adding at the same index is allowed; an item already recorded at another index,
            // e.g. at 2 and now queued at 3, throws IllegalStateException.
            if (position != null && position.intValue() != index && put2 != null) {
               String message = StringFormatUtil.formatStrLocaleSafe("Object is being added to pager twice: %s",
                     new Object[]{obj});
               Preconditions2.checkNotNullMessage(message);
               throw ExceptionFactory.illegalState(message);
            }
            if (!(view instanceof BubbleView2)) {
               throw ExceptionFactory.illegalState("Check failed.");
            }
            PageModel page = (PageModel) Lookups.elementAt(this.items, index);
            BubbleView2 bubble = (BubbleView2) view;
            // Full width (-1, MATCH_PARENT) and height wrapping the content (-2, WRAP_CONTENT).
            bubble.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            int count = getCount();
            int[] radii = this.cornerRadii;
            Preconditions2.checkNotNullValue(radii, 2);
            BubbleOverlayDrawable overlay = bubble.bubbleOverlay;
            // The overlay is built once per bubble with a fixed border colour and a transparent
            // fill, set as foreground and kept on the bubble, so reused bubbles skip this.
            if (overlay == null) {
               overlay = new BubbleOverlayDrawable();
               bubble.getContext().getResources();
               Paint borderPaint = overlay.borderPaint;
               if (335544320 != borderPaint.getColor()) {
                  borderPaint.setColor(335544320);
                  overlay.invalidateSelf();
               }
               Paint fillPaint = overlay.fillPaint;
               if (0 != fillPaint.getColor()) {
                  fillPaint.setColor(0);
                  overlay.invalidateSelf();
               }
               bubble.setForeground(overlay);
               bubble.bubbleOverlay = overlay;
            }
            Paint borderPaint = overlay.borderPaint;
            // Stroke width is reset to zero on every add, reused bubbles included.
            if (0.0F != borderPaint.getStrokeWidth()) {
               borderPaint.setStrokeWidth(0.0F);
               overlay.invalidateSelf();
            }
            if (radii.length != 4) {
               throw ExceptionFactory.illegalState("Check failed.");
            }
            // The first page rounds its leading corners, the last page its trailing ones
            int topLeft;
            int topRight;
            int bottomLeft;
            int bottomRight;
            // With radii {24, 20, 16, 12}, default 8 and three pages: index 0 gives 24, 8, 8, 12
            // (top-left, top-right, bottom-right, bottom-left), index 2 gives 8, 20, 16, 8, index
            // 1 all 8. With a single page only the index 0 case applies, so its trailing corners
            // keep the default.
            if (index == 0) {
               topLeft = radii[0];
               topRight = bubble.defaultCornerRadius;
               bottomLeft = radii[3];
               bottomRight = topRight;
            } else {
               topLeft = bubble.defaultCornerRadius;
               if (index == count - 1) {
                  topRight = radii[1];
                  bottomRight = radii[2];
                  bottomLeft = topLeft;
               } else {
                  topRight = topLeft;
                  bottomRight = topLeft;
                  bottomLeft = topLeft;
               }
            }
            BubbleOverlayDrawable currentOverlay = bubble.bubbleOverlay;
            if (currentOverlay == null) {
               Preconditions2.throwUninitializedProperty("bubbleOverlay");
               throw ExceptionFactory.createAndThrow();
            }
            float topLeftRadius = topLeft;
            float topRightRadius = topRight;
            float bottomRightRadius = bottomRight;
            float bottomLeftRadius = bottomLeft;
            currentOverlay.setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
            // Each radius appears twice, as x and y pairs in top-left, top-right, bottom-right,
            // bottom-left order.
            bubble.cornerRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                  bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            View childAt;
            if (bubble.getChildCount() > 0) {
               childAt = bubble.getChildAt(0);
            } else {
               childAt = null;
            }
            ViewBinder6 vc = this.viewBinder;
            if (vc != null) {
               if (!(vc instanceof ViewBinderImpl)) {
                  throw ExceptionFactory.illegalState("Check failed.");
               }
               ViewBinderImpl binder = (ViewBinderImpl) vc;
               // Only an empty bubble gets new content from the binder; that content gets the
               // session and handler when it is a SessionAwareView and a handler is set.
               if (childAt == null) {
                  FbUserSession session = this.userSession;
                  childAt = binder.createView((ViewGroup) view);
                  InteractionHandler handler = this.interactionHandler;
                  if (handler != null && childAt instanceof SessionAwareView) {
                     ((SessionAwareView) childAt).setUp(session, handler);
                  }
                  bubble.addView(childAt);
               }
               StyleProvider style = this.viewStyle;
               if (style != null) {
                  StyleUtils.applyStyle(childAt, style.getStyle());
               }
               // Binding needs bindEnvironment; without it adding a page throws
               // IllegalStateException after the content view is already in the bubble.
               FbUserSession session = this.userSession;
               BindEnvironment environment = this.bindEnvironment;
               if (environment == null) {
                  throw ExceptionFactory.illegalState("Required value was null.");
               }
               InteractionHandler handler = this.interactionHandler;
               binder.bindView(childAt, session, this.viewStyle, page, environment, handler);
            }
            TraceSection.beginSection("RecyclablePagerAdapter.ViewPager.addView", -231118691);
            try {
               // The bubble joins the pager only after it is fully bound.
               pager.addView(view);
            } catch (Throwable th) {
               TraceSection.endSection(1780650563);
               throw th;
            }
            TraceSection.endSection(-1260367404);
         } catch (Throwable th) {
            TraceSection.endSection(122881896);
            throw th;
         }
         TraceSection.endSection(-817972654);
      }
      // If a change throws, this is not reached and the whole queue stays, already-applied entries
      // included.
      pending.changes.clear();
      // Ends the notify cycle, so tracked items report POSITION_UNCHANGED again.
      this.dataSetChanged = false;
   }

   @Override
   public int getCount() {
      // Without a binder the pager sees no pages, whatever items holds; this count also decides
      // which index is the last page for corner rounding.
      if (this.viewBinder != null) {
         return this.items.size();
      }
      return 0;
   }

   @Override
   public int getItemPosition(Object obj) {
      Preconditions2.checkNotNullParameter(obj);
      // -1 is PagerAdapter.POSITION_UNCHANGED; -2 is POSITION_NONE, which makes the pager destroy
      // and re-create the page, so after notifyDataSetChanged every page is rebuilt.
      if (!this.dataSetChanged && this.viewClasses.containsKey(obj)) {
         return -1;
      }
      return -2;
   }

   @Override
   public Object instantiateItem(ViewGroup viewGroup, int i) {
      // No view is made here; the item itself becomes the page key and an ADD at position i is
      // queued for finishUpdate.
      final Object itemAt = Lookups.elementAt(this.items, i);
      PendingChanges pending = this.pendingChanges;
      List changes = pending.changes;
      RecyclablePagerAdapter adapter = pending.adapter;
      Integer type = ChangeType.ADD;
      changes.add(new PendingChange(adapter, type, itemAt, i));
      return itemAt;
   }

   @Override
   public void destroyItem(ViewGroup viewGroup, Object object, int i) {
      // Only queues a REMOVE; the page view is detached or pooled later in finishUpdate.
      Preconditions2.checkNotNullObject(object);
      PendingChanges pending = this.pendingChanges;
      List changes = pending.changes;
      RecyclablePagerAdapter adapter = pending.adapter;
      Integer type = ChangeType.REMOVE;
      changes.add(new PendingChange(adapter, type, object, i));
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      boolean result = ArgumentChecks.checkNotNullArgs(view, object);
      // Identity comparison with the tag set in finishUpdate, so equal but distinct items do not
      // match; a miss returns false.
      if (view.getTag(R.id.delete_failed_indicator) == object) {
         return result;
      }
      return false;
   }
}
