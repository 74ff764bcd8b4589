/*
 * Builds a prompt panel that sits over a thread view and drives everything it shows.
 * wrapThreadView wraps the host view in a frame with a scrolling column. It then renders at once
 * from a cached or already-completed prompt response, renders default prompts, or launches a
 * coroutine whose result reaches renderResponse and then renderContent, which rebuilds the header,
 * title, summary, prompt rows and linked footer. While an article summary is shown,
 * startExposureTracking, updateExposureState, updateExposure and finishExposure measure how long
 * more than half of it stays visible and log events through logEvent. Static sets and maps shared
 * by all instances cache resolved responses per session and stop one-time events from repeating.
 * hide collapses the panel and cancels work but keeps the views, while release undoes everything
 * so the next wrapThreadView builds anew.
 */
package com.facebook.messaging.msys.thread.maisa.nullstate;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Accessors;
import app.messaging.AnimatedDrawable;
import app.messaging.AnimationController;
import app.messaging.AnimationHandle;
import app.messaging.ArticleLoadBlock;
import app.messaging.ArticleReferences;
import app.messaging.AtomicRefs;
import app.messaging.AttachStateListener;
import app.messaging.Backgrounds;
import app.messaging.CacheCallback;
import app.messaging.CacheMap;
import app.messaging.CachedResult;
import app.messaging.CollectionFactory;
import app.messaging.CollectionOps;
import app.messaging.CollectionText;
import app.messaging.CommonStrings;
import app.messaging.ComposerState;
import app.messaging.Conditions;
import app.messaging.MobileConfigOptions;
import app.messaging.ConfigReader;
import app.messaging.CoroutineUtils;
import app.messaging.DelayMath;
import app.messaging.DispatcherProvider;
import app.messaging.DisplayHelpers;
import app.messaging.EmptyLists;
import app.messaging.EntryPoints;
import app.messaging.EventShortcuts;
import app.messaging.EventType;
import app.messaging.ExposureRunnable;
import app.messaging.ExposureState;
import kotlin.Result;
import app.messaging.Failures;
import app.messaging.FlagRecord;
import app.messaging.FragmentBlocks;
import app.messaging.FragmentLookup;
import app.messaging.HelpUrlBuilder;
import app.messaging.InitialPromptRunnable;
import app.messaging.InitialPromptsHolder;
import app.messaging.Injector;
import app.messaging.IterableOps;
import app.messaging.KeyValue;
import app.messaging.Launcher;
import app.messaging.LayoutChangeListener;
import app.messaging.AppHelpers;
import app.messaging.LayoutParamsHelper;
import app.messaging.Layouts;
import app.messaging.LazyRef;
import app.messaging.LinkClickListener;
import app.messaging.ListSlices;
import app.messaging.ListUtils;
import app.messaging.ListenerSource;
import app.messaging.LoaderContinuation;
import app.messaging.LoaderSession;
import app.messaging.LogParams;
import app.messaging.Logs;
import app.messaging.ManagedLoader;
import app.messaging.MapOps;
import app.messaging.MessengerUtils;
import app.messaging.NamedStrings;
import app.messaging.PairMaps;
import app.messaging.ParamMaps;
import app.messaging.PendingPromptHolder;
import app.messaging.PendingResult;
import app.messaging.PendingThreads;
import app.messaging.PerfFlow;
import app.messaging.PersonaRepository;
import app.messaging.PooledStrings;
import app.messaging.PromptClickListener;
import app.messaging.PromptFetchResult;
import app.messaging.PromptItem;
import app.messaging.PromptKinds;
import app.messaging.PromptLinkItem;
import app.messaging.PromptLoader;
import app.messaging.PromptRequestKey;
import app.messaging.PromptResponse;
import app.messaging.RenderDefaultsRunnable;
import app.messaging.RequestCache;
import app.messaging.ResponseListRecord;
import app.messaging.ResponseOnlyRecord;
import app.messaging.ResultUnwrapper2;
import app.messaging.ScrollTextUpdater;
import app.messaging.Services;
import app.messaging.SessionMetadata;
import app.messaging.SetOps;
import app.messaging.SharedSets;
import app.messaging.Shortcuts;
import app.messaging.SizedLists;
import app.messaging.Spans;
import app.messaging.StringJoins;
import app.messaging.StyleContext;
import app.messaging.SubtitleLink;
import app.messaging.SummaryPayload;
import app.messaging.SummarySource;
import app.messaging.SuspendBlock;
import app.messaging.TableStrings;
import kotlinx.coroutines.Job;
import app.messaging.TextSearch;
import app.messaging.TextStyle;
import app.messaging.ThreadDataListener;
import app.messaging.ThreadEventBus;
import app.messaging.ThreadEventLogger;
import app.messaging.ThreadKeyRecord;
import app.messaging.ThreadKeyValue;
import app.messaging.ThreadLogParams;
import app.messaging.ThreadLogParamsFactory;
import app.messaging.ThreadSessionStore;
import app.messaging.ThreadSubscription;
import app.messaging.ThreadSubscriptionFactory;
import app.messaging.ThreadViewEnvironment;
import app.messaging.TimeMath;
import app.messaging.Timeouts;
import app.messaging.TruncatingPreDrawListener;
import app.messaging.UiFactory;
import app.messaging.ViewSupport;
import app.messaging.ViewVisibility;
import app.messaging.WrappedDrawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fbui.drawable.custom.AppKfNetworkDrawable;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.maisa.helparticle.graphql.MaisaHelpArticleNullStateService;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MaisaNullStateCreator extends ThreadEventBus {
   /**
    * Entry points for which renderResponse gives non-link rows the positional icons, the first
    * three rows getting the same icons as the built-in defaults; a thread with no entry point is
    * treated the same way.
    */
   public static final Set assistantTypesWithHelp = SetOps.setOf(new ThreadKeyRecord[]{ThreadKeyRecord.HELP_ARTICLE, ThreadKeyRecord.HELP_CENTER, ThreadKeyRecord.SUPPORT_CHAT});
   /**
    * Shared by every instance and keyed by session id, so reopening a thread in the same session
    * reuses the resolved CachedResult; wrapThreadView still locks it around its get-then-put so
    * two instances cannot both store a record.
    */
   public static final Map responseCache;
   /**
    * Holds pairKey(sessionId, "product"); renderContent logs the prompt-shown events only when add
    * returns true, so they fire once per session for the life of the process.
    */
   public static final Set loggedProductKeys;
   /**
    * Session ids whose FIRST_IMPRESSION has been logged; the add-returns-true check in
    * logFirstImpression makes that event one per session.
    */
   public static final Set loggedSummaryKeys;
   public static final Set sentKeys;
   public static final Map sessionCache;
   public int loadGeneration;
   public Context hostContext;
   /**
    * Scratch rect that computeVisibleFraction overwrites on each call, so exposure checks made on
    * every scroll do not allocate.
    */
   public Rect visibleRect;
   /**
    * Runs delayedRunnable for the exposure timer, which is always removed before being re-posted
    * so at most one is queued, and drops pendingRunnable in hide and release.
    */
   public Handler mainHandler;
   public View.OnLayoutChangeListener layoutChangeListener;
   /**
    * Row built for summaryPrompt; insertSummaryPrompt compares its parent with the content layout
    * so the row is added once per layout, and release clears it.
    */
   public View promptRowView;
   /**
    * View that hide collapses. It starts as the scroll view and becomes the column once
    * renderContent pins the footer; when it is GONE (visibility 8), renderContent keeps the footer
    * inline and skips prompt logging.
    */
   public View collapsibleContainer;
   /**
    * The single truncation listener on the summary view; it is removed through
    * removePreDrawListener before being replaced or before the summary view changes.
    */
   public ViewTreeObserver.OnPreDrawListener summaryPreDrawListener;
   /**
    * Pinned footer frame below the scroll view; once set, each renderContent swaps the footer text
    * into it instead of adding it to the content column.
    */
   public FrameLayout footerLayout;
   public FrameLayout rootLayout;
   public LinearLayout contentLayout;
   public ScrollView scrollView;
   /**
    * Set only when the footer went into the content column itself; insertSummaryPrompt uses it as
    * the insertion point when no prompt row is in the layout.
    */
   public TextView footerTextView;
   /**
    * Current summary TextView, or null when the summary was empty; exposure tracking and
    * removePreDrawListener both reach the view through this field.
    */
   public TextView summarySubtitleView;
   public TextView titleView;
   public LifecycleEventObserver primaryLifecycleObserver;
   public LifecycleEventObserver secondaryLifecycleObserver;
   public LifecycleOwner primaryOwner;
   public LifecycleOwner secondaryOwner;
   public FbUserSession userSession;
   public ComposerState composerState;
   public PerfFlow primaryLoadingFlow;
   public PerfFlow secondaryLoadingFlow;
   public PerfFlow summaryLoader;
   public ThreadViewAiBotParamsMetadata stateHolder;
   public PersonaRepository summaryTaskHolder;
   public ThreadKeyValue articleReference;
   public SessionMetadata threadMetadata;
   public PromptItem summaryPrompt;
   /**
    * Non-null only while the summary is being tracked. updateExposureState compares the state it
    * receives with this field by identity, so callbacks holding a state that finishExposure
    * already retired are ignored.
    */
   public ExposureState exposureTracker;
   public MigColorScheme colorScheme;
   public ThreadViewEnvironment environment;
   public ThreadDataListener threadDataListener;
   public MailboxThreadSourceKey sourceKey;
   /**
    * Last value passed to showViewAction; null until the first call and again after release.
    */
   public Boolean lastResultsFlag;
   /**
    * Child count of the content layout right after the header image, title and summary, which is
    * where the first prompt row sits; insertSummaryPrompt falls back to it, clamped to the current
    * child count.
    */
   public Integer insertIndex;
   /**
    * Timer callback posted by updateExposureState for the time still needed to reach the 250 ms
    * threshold.
    */
   public Runnable delayedRunnable;
   public Runnable pendingRunnable;
   public String summaryText;
   public String titleText;
   /**
    * Initial prompt strings taken in wrapThreadView, or the prompts restored from a cached
    * ResponseListRecord. buildDefaultPrompts turns up to three of them into rows, and
    * renderResponse uses response items only when this is null or empty.
    */
   public List promptList;
   /**
    * Prompt rows from the latest renderContent call, in order; cleared together with promptViews
    * whenever the content is rebuilt.
    */
   public List visibleViews;
   /**
    * Every prompt row now in the layout, with the summary prompt row inserted at the front, so
    * setInputEnabled reaches them all.
    */
   public List promptViews;
   public List latestPrompts;
   public LazyRef sessionDelegate;
   public Function0 onShowCallback;
   public Function0 onHideCallback;
   public Function1 onActionCallback;
   public Function1 onSelectCallback;
   /**
    * Coroutine loading the article or summary; a new launch cancels the previous one, and hide and
    * release cancel it too.
    */
   public Job summaryJob;
   /**
    * Coroutine started for the keep-chatting service; it is cancelled before a new launch and in
    * hide and release.
    */
   public Job keepChattingJob;
   /**
    * Makes renderResponse draw only the first response after wrapThreadView; only release resets
    * it.
    */
   public boolean rendered;
   public boolean loaded;
   /**
    * Stored so rows created after setInputEnabled, in renderContent or insertSummaryPrompt, start
    * with the same enabled state.
    */
   public boolean inputEnabled;
   /**
    * True when the content came from an article response; renderContent starts exposure tracking
    * of the summary only in that case.
    */
   public boolean contentPartial;
   /**
    * When true, bindSummaryText shows the summary followed by a toggle link instead of installing
    * the truncation listener; renderContent resets it to false for each new content.
    */
   public boolean showSeeMore;
   public ViewGroup hostGroup;
   public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
   public ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
   /**
    * Observer the exposure listeners were added to; finishExposure removes them from it while it
    * is still alive, otherwise from the summary view's current observer.
    */
   public ViewTreeObserver trackedObserver;
   /**
    * Animation of the current header image, stopped before a new header is built and on release.
    */
   public AnimationHandle spinner;
   /**
    * Subscription opened in wrapThreadView only for active instances; release removes
    * threadDataListener from it.
    */
   public ThreadSubscription threadSubscription;

   static {
      // Both maps are wrapped in synchronizedMap, whose lock is the wrapper itself, so the
      // explicit synchronized blocks on responseCache make its get-then-put sequences atomic.
      Map cache = Collections.synchronizedMap(new CacheMap(18));
      responseCache = cache;
      loggedProductKeys = SharedSets.newSet(20);
      loggedSummaryKeys = SharedSets.newSet(17);
      sentKeys = SharedSets.newSet(21);
      Map sessions = Collections.synchronizedMap(new CacheMap(19));
      sessionCache = sessions;
   }

   /**
    * Converts dp to whole pixels by multiplying by the display density and truncating toward zero,
    * never returning a negative; 16 dp at density 2.75 gives 44.0 and so 44, and 12 dp at 2.625
    * gives 31.5 and so 31.
    */
   private final int scaleDp(int dp) {
      int px = (int)(
         (float)dp * DisplayHelpers.getDensity(this.hostContext)
      );
      return px < 0 ? 0 : px;
   }

   /**
    * Builds the 80x80 dp header image placed above the title, with 16 dp below it. Any animation
    * left from an earlier header is stopped first, and the new drawable's animation, if it has
    * one, replaces it in spinner.
    */
   private final ImageView createLoadingView() {
      AnimationHandle current = this.spinner;
      if (current != null) {
         current.stop();
      }

      Context ctx = this.hostContext;
      ImageView view = new ImageView(ctx);
      view.setImageResource(2132672601);
      Drawable drawable = view.getDrawable();
      boolean networkDrawable = drawable instanceof AppKfNetworkDrawable;
      AnimationController animation = null;
      // A network-backed drawable keeps the real drawable inside it, so it is unwrapped before
      // checking whether it can animate.
      if (networkDrawable) {
         drawable = ((WrappedDrawable)drawable).inner;
      }

      // Only animated drawables yield a controller; for any other drawable spinner becomes null,
      // which release and the next header build treat as nothing to stop.
      if (drawable instanceof AnimatedDrawable) {
         AnimationController controller = (AnimationController)drawable;
         controller.reverse();
         controller.setProgress(30.0F);
         controller.cancel();
         animation = controller;
      }

      this.spinner = animation;
      view.setScaleType(ImageView.ScaleType.FIT_CENTER);
      int width = this.scaleDp(80);
      int height = this.scaleDp(80);
      ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(width, height);
      lp.setMargins(0, 0, 0, this.scaleDp(16));
      view.setLayoutParams(lp);
      // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip this decorative image.
      view.setImportantForAccessibility(2);
      return view;
   }

   /**
    * Builds one tappable prompt row: a 60 dp tinted icon tile, a label of at most two lines taking
    * the remaining width, and a chevron when the item has a subtitle. The index goes to the click
    * listener; insertSummaryPrompt passes -1 for the summary row.
    */
   private final LinearLayout createPromptView(final PromptItem item, int index) {
      Number kind = item.kind;
      String label;
      // Only kinds 0 and 1 are supported. Kind 0 takes its label from Shortcuts.getString with the
      // subtitle and a string resource, kind 1 shows the subtitle as is, and any other kind
      // throws, here and again when the icon is chosen.
      switch (kind.intValue()) {
         case 0:
            label = Shortcuts.getString(this.hostContext, item.subtitle, 2132027482);
            break;
         case 1:
            label = item.subtitle;
            break;
         default:
            throw Conditions.unexpectedValue();
      }

      Context ctx = this.hostContext;
      TextView labelView = new TextView(ctx);
      labelView.setText(label);
      TextStyle textStyle = TextStyle.BODY_1_EMPHASIZED;
      StyleContext styleContext = UiFactory.getNewLayoutContext(Accessors.contextOf(labelView));
      MigColorScheme scheme = this.colorScheme;
      labelView.setTypeface(textStyle.createTypeface(styleContext, scheme));
      // Unit 2 is COMPLEX_UNIT_SP, so the size follows the user's font scale; gravity 16 is
      // CENTER_VERTICAL.
      labelView.setTextSize(2, 15.0F);
      MessengerUtils.applyPrimaryTextColor(labelView, scheme);
      labelView.setGravity(16);
      labelView.setMaxLines(2);
      labelView.setEllipsize(TextUtils.TruncateAt.END);
      // Width 0 with weight 1 makes the label fill whatever the icon and optional chevron leave,
      // so a long label wraps and then ellipsizes instead of pushing the chevron out of the row.
      ViewGroup.MarginLayoutParams labelParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
      labelParams.setMarginStart(this.scaleDp(12));
      labelView.setLayoutParams(labelParams);
      // Transparent fill with a 1 px stroke in the scheme's line color and 16 dp corners draws the
      // row as an outlined card.
      GradientDrawable bg = UiFactory.createGradientShape(0);
      bg.setCornerRadius((float)this.scaleDp(16));
      bg.setColor(0);
      bg.setStroke(1, scheme.getLineColor());
      LinearLayout row = AppHelpers.createLinearLayout(ctx, 0);
      row.setGravity(16);
      row.setBackground(bg);
      row.setPadding(
         this.scaleDp(12), this.scaleDp(12), this.scaleDp(12), this.scaleDp(12)
      );
      row.setClickable(true);
      row.setFocusable(true);
      boolean hasSubtitle = item.hasSubtitle;
      String contentDesc;
      // Rows with a subtitle get an extra string after a comma in their content description,
      // matching the chevron that only they draw.
      if (hasSubtitle) {
         contentDesc = StringJoins.concatThreeStrings(label, ", ", row.getContext().getString(2132027484));
      } else {
         contentDesc = label;
      }

      row.setContentDescription(contentDesc);
      ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
      rowParams.setMargins(0, this.scaleDp(8), 0, 0);
      row.setLayoutParams(rowParams);
      int iconRes;
      switch (kind.intValue()) {
         case 0:
            iconRes = 2132476581;
            break;
         case 1:
            // Kind 1 can carry its own icon resource; without one a fixed fallback icon is used.
            Number customIcon = item.icon;
            if (customIcon != null) {
               iconRes = customIcon.intValue();
            } else {
               iconRes = 2132476607;
            }
            break;
         default:
            throw Conditions.unexpectedValue();
      }

      int iconPadPx = this.scaleDp(10);
      ImageView iconView = new ImageView(this.hostContext);
      iconView.setImageResource(iconRes);
      iconView.setImageTintList(ColorStateList.valueOf(this.colorScheme.getAccentColor()));
      ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
      iconView.setScaleType(scaleType);
      GradientDrawable iconBg = UiFactory.createGradientShape(0);
      iconBg.setCornerRadius((float)this.scaleDp(8));
      iconBg.setColor(this.colorScheme.getFillColor());
      iconView.setBackground(iconBg);
      iconView.setPadding(iconPadPx, iconPadPx, iconPadPx, iconPadPx);
      iconView.setImportantForAccessibility(2);
      AppHelpers.setLayoutSize(iconView, this.scaleDp(60), this.scaleDp(60));
      row.addView(iconView);
      row.addView(labelView);
      if (hasSubtitle) {
         ImageView chevron = new ImageView(this.hostContext);
         chevron.setImageResource(2132476247);
         chevron.setImageTintList(ColorStateList.valueOf(this.colorScheme.getSecondaryColor()));
         chevron.setScaleType(scaleType);
         chevron.setImportantForAccessibility(2);
         int chevronWidth = this.scaleDp(16);
         int chevronHeight = this.scaleDp(16);
         ViewGroup.MarginLayoutParams chevronParams = new LinearLayout.LayoutParams(chevronWidth, chevronHeight);
         chevronParams.setMarginStart(this.scaleDp(12));
         chevron.setLayoutParams(chevronParams);
         row.addView(chevron);
      }

      // The listener gets mode 2, the row index and the item, so a tap can be traced back to the
      // row's position.
      row.setOnClickListener(new PromptClickListener(index, 2, item, this));
      return row;
   }

   /**
    * Reads the session key and entry source the session store holds for this thread. Returns null
    * when the thread has no session key, which makes logEvent drop its event; a non-null result
    * can still carry a null entry source.
    */
   private final SessionMetadata loadThreadMetadata() {
      ThreadSessionStore sessionStore = (ThreadSessionStore)Services.get(
         this.userSession, 164321
      );
      ThreadKey threadKey = this.sourceKey.threadKey;
      String sessionId = sessionStore.getSessionKey(threadKey);
      if (sessionId == null) {
         return null;
      } else {
         String entrySource = sessionStore.getSessionValue(threadKey);
         SessionMetadata metadata = new SessionMetadata();
         metadata.sessionId = sessionId;
         metadata.entrySource = entrySource;
         return metadata;
      }
   }

   /**
    * Common summary fields for exposure events: has_summary is "false" for a null or empty
    * summary, and summary_length is 0 for null. For "Hello world" that gives has_summary "true"
    * and summary_length "11"; the caller's extras are added last.
    */
   public static final LogParams buildSummaryLogParams(MaisaNullStateCreator creator, Map extras) {
      LogParams builder = ParamMaps.newBuilder();
      builder.put(PooledStrings.get(1248), "AI_SUMMARY");
      String summary = creator.summaryText;
      boolean empty;
      if (summary != null && summary.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      builder.put("has_summary", String.valueOf(!empty));
      summary = creator.summaryText;
      int length;
      if (summary != null) {
         length = summary.length();
      } else {
         length = 0;
      }

      builder.put("summary_length", String.valueOf(length));
      builder.putAll(extras);
      return builder.build();
   }

   /**
    * Prompt fields for the product events. Each item contributes its key, or "maisa_prompt_" plus
    * its zero-based position when the key is null or empty, so keys "a", "", "c" give prompt_ids
    * "a,maisa_prompt_1,c" and prompt_count "3".
    */
   private final LogParams buildPromptLogParams(List items) {
      ArrayList topicIds = CollectionFactory.newList();
      for (Object item : items) {
      }

      LogParams builder = ParamMaps.newBuilder();
      builder.put("prompt_count", CollectionText.sizeAsString(items));
      AbstractCollection promptIds = SizedLists.withCapacityOf(items);
      int i = 0;

      for (Object item : items) {
         int index = i + 1;
         String promptId = ((PromptItem)item).key;
         if (promptId == null || promptId.length() <= 0) {
            promptId = StringJoins.concatStringInt("maisa_prompt_", i);
         }

         promptIds.add(promptId);
         i = index;
      }

      builder.put("prompt_ids", ListUtils.joinWith(",", "", "", promptIds));
      builder.put(CommonStrings.get(603), "product");
      String topicCount = CollectionText.sizeAsString(topicIds);
      builder.put(TableStrings.get(177), topicCount);
      builder.put("topic_ids", ListUtils.joinWith(",", "", "", topicIds));
      return builder.build();
   }

   /**
    * Logs FIRST_IMPRESSION at most once per session id for the life of the process; with no
    * session key nothing is logged or recorded, so a later call can still log.
    */
   private final void logFirstImpression() {
      String sessionId = ((ThreadSessionStore)Services.get(
            this.userSession, 164321
         ))
         .getSessionKey(this.sourceKey.threadKey);
      if (sessionId != null) {
         if (loggedSummaryKeys.add(sessionId)) {
            this.logEvent(null, EventType.FIRST_IMPRESSION, MapOps.empty());
         }
      }
   }

   /**
    * Both spans use flag 33, SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
    * extend the link; the click span carries the label and URL with mode 2.
    */
   private final void addLinkSpan(SpannableStringBuilder builder, String label, String url, int start, int end) {
      builder.setSpan(
         new LinkClickListener(this, label, url, 2), start, end, 33
      );
      builder.setSpan(ViewSupport.newStyleSpan(1), start, end, 33);
   }

   /**
    * Clears the container first so a re-render replaces the previous footer instead of stacking a
    * second one.
    */
   private final void setFooterView(FrameLayout container, TextView textView) {
      textView.setPadding(
         this.scaleDp(16),
         this.scaleDp(8),
         this.scaleDp(16),
         this.scaleDp(8)
      );
      container.removeAllViews();
      container.addView(
         textView, new FrameLayout.LayoutParams(-1, -2)
      );
   }

   /**
    * Rebuilds the content column from scratch in a fixed order: header image, title, optional
    * summary, prompt rows, footer, summary prompt, then prompt logging. Afterwards the prompt
    * lists, insertIndex, footer references and summary view all describe the new content.
    */
   public static final void renderContent(
      LinearLayout layout,
      SummaryPayload payload,
      MaisaNullStateCreator creator,
      String title,
      String summary,
      List prompts,
      boolean articleContent
   ) {
      creator.latestPrompts = prompts;
      creator.summaryText = summary;
      int defaultLength = 0;
      creator.contentPartial = articleContent;
      // Ends tracking for the summary that is about to be removed, logging its exposure end with
      // reason content_replaced if it was ever visible.
      finishExposure(creator, "content_replaced");
      Object firstPrompt = null;
      layout.removeAllViews();
      List promptViews = creator.promptViews;
      promptViews.clear();
      List visibleViews = creator.visibleViews;
      visibleViews.clear();
      creator.footerTextView = null;
      // Must run before summarySubtitleView is cleared, because removePreDrawListener finds the
      // observer to remove the listener from through that field.
      removePreDrawListener(creator);
      creator.summarySubtitleView = null;
      creator.showSeeMore = false;
      boolean active;
      // The loading flow is marked ready only for an active instance with prompts to show; the
      // same active value later gates prompt logging.
      if ((active = creator.active) && !prompts.isEmpty()) {
         PerfFlow.markReady(creator.primaryLoadingFlow);
      }

      int topPadding = creator.scaleDp(40);
      DisplayHelpers.setVerticalPadding(layout, layout.getPaddingLeft(), topPadding);
      layout.addView(creator.createLoadingView());
      creator.titleText = title;
      TextView titleView = new TextView(creator.hostContext);
      String titleText = creator.titleText;
      // A null or empty title falls back to a string resource, which renderResponse relies on when
      // it passes no title.
      titleView.setText(titleText == null || titleText.length() <= 0 ? creator.hostContext.getString(2132027483) : titleText);
      titleView.setTextSize(2, 22.0F);
      MessengerUtils.applyPrimaryTextColor(titleView, creator.colorScheme);
      // Style 1 is Typeface.BOLD, applied over the view's existing typeface; gravity 17 centers
      // the text.
      titleView.setTypeface(Typeface.create(titleView.getTypeface(), 1));
      titleView.setGravity(17);
      AppHelpers.setLayoutSize(titleView, -1, -2);
      creator.titleView = titleView;
      layout.addView(titleView);
      if (summary != null && summary.length() != 0) {
         TextView summaryView = new TextView(creator.hostContext);
         summaryView.setTextSize(2, 14.0F);
         MigColorScheme scheme = creator.colorScheme;
         summaryView.setTextColor(scheme.getSecondaryTextColor());
         summaryView.setLinkTextColor(scheme.getLinkColor());
         summaryView.setGravity(17);
         summaryView.setMovementMethod(LinkMovementMethod.getInstance());
         summaryView.setHighlightColor(0);
         summaryView.setText(summary);
         ViewGroup.MarginLayoutParams summaryParams = new LinearLayout.LayoutParams(-1, -2);
         summaryParams.setMargins(0, creator.scaleDp(8), 0, 0);
         summaryView.setLayoutParams(summaryParams);
         creator.summarySubtitleView = summaryView;
         // Exposure tracking starts only for article content and only when nothing is tracked yet;
         // a view not yet attached to a window gets an attach listener instead, since its visible
         // area cannot be measured before then.
         if (creator.contentPartial && creator.exposureTracker == null) {
            if (!summaryView.isAttachedToWindow()) {
               if (!summaryView.isAttachedToWindow()) {
                  summaryView.addOnAttachStateChangeListener(new AttachStateListener(0, summaryView, summaryView, creator));
               } else if (summaryView == creator.summarySubtitleView && creator.contentPartial && creator.exposureTracker == null) {
                  creator.startExposureTracking(summaryView);
               }
            } else {
               creator.startExposureTracking(summaryView);
            }
         }

         // Binding happens after the view is stored in summarySubtitleView, because
         // removePreDrawListener later finds the listener's observer through that field.
         bindSummaryText(summaryView, creator, summary);
         layout.addView(summaryView);
      }

      // With a summary the layout holds the header image, title and summary at this point, so
      // insertIndex is 3; without one it is 2.
      creator.insertIndex = layout.getChildCount();
      int index = 0;
      for (Object prompt : prompts) {
         int next = index + 1;
         View promptView = creator.createPromptView((PromptItem)prompt, index);
         // Each row takes the current inputEnabled, so a disabled state survives a re-render.
         promptView.setEnabled(creator.inputEnabled);
         promptViews.add(promptView);
         visibleViews.add(promptView);
         layout.addView(promptView);
         index = next;
      }

      for (Object view : promptViews) {
         if (view != null) {
            firstPrompt = view;
            break;
         }
      }

      // The first row gets a 24 dp top margin instead of 8 to set the prompt block apart;
      // insertSummaryPrompt sets it back to 8 when its row goes in front.
      View firstView = (View)firstPrompt;
      if (firstView != null) {
         ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = creator.scaleDp(24);
         }
      }

      SpannableStringBuilder footer;
      // A payload brings its own footer text and link ranges, and each range must satisfy 0 <=
      // start < end <= text length. For text of length 40, a link at start 30 with length 15 ends
      // at 45 and is dropped with a warning, while start 30 with length 10 is linked.
      if (payload != null) {
         String text = payload.text;
         footer = Spans.builderOf(text);
         for (SubtitleLink link : (List<SubtitleLink>)payload.links) {
            int start = link.start;
            int end = link.length + start;
            if (start >= 0 && end <= text.length() && start < end) {
               creator.addLinkSpan(footer, text.substring(start, end), link.url, start, end);
               continue;
            }

            Logs.warn("MaisaNullState", "Dropping out-of-bounds subtitle link range");
         }
      } else {
         // Without a payload the footer comes from resources: one linked phrase when the config
         // flag is on, otherwise two. A phrase that cannot be found in the formatted text stays
         // unlinked.
         boolean singleLink = Conditions.isEnabledDefault(Accessors.configFor(creator.userSession), 72343840729348110L);
         Context context = creator.hostContext;
         if (singleLink) {
            String linkText = context.getString(2132027479);
            String fullText = Shortcuts.getString(context, linkText, 2132027490);
            footer = Spans.builderOf(fullText);
            int start = TextSearch.indexOf(fullText, linkText, 0, false);
            if (start >= 0) {
               int end = start + linkText.length();
               creator.addLinkSpan(footer, linkText, PooledStrings.get(56), start, end);
            }
         } else {
            String firstLinkText = context.getString(2132027479);
            String secondLinkText = context.getString(2132027478);
            String fullText = UiFactory.formatString(context, firstLinkText, secondLinkText, 2132027477);
            footer = Spans.builderOf(fullText);
            int firstStart = TextSearch.indexOf(fullText, firstLinkText, 0, false);
            int firstEnd;
            if (firstStart >= 0) {
               firstEnd = firstStart + firstLinkText.length();
               creator.addLinkSpan(footer, firstLinkText, PooledStrings.get(56), firstStart, firstEnd);
            } else {
               firstEnd = 0;
            }

            // The second search starts where the first link ended, or at 0 if the first phrase was
            // not found, so the second phrase is looked for after the first one.
            int secondStart = TextSearch.indexOf(fullText, secondLinkText, firstEnd, false);
            if (secondStart >= 0) {
               int secondEnd = secondStart + secondLinkText.length();
               creator.addLinkSpan(footer, secondLinkText, PooledStrings.get(692), secondStart, secondEnd);
            }
         }
      }

      TextView footerView = new TextView(creator.hostContext);
      footerView.setText(footer);
      footerView.setTextSize(2, 12.0F);
      MigColorScheme scheme = creator.colorScheme;
      footerView.setTextColor(scheme.getSecondaryTextColor());
      footerView.setLinkTextColor(scheme.getLinkColor());
      footerView.setGravity(17);
      footerView.setMovementMethod(LinkMovementMethod.getInstance());
      footerView.setHighlightColor(0);
      ViewGroup.MarginLayoutParams footerParams = new LinearLayout.LayoutParams(-1, -2);
      footerParams.setMargins(0, creator.scaleDp(4), 0, creator.scaleDp(24));
      footerView.setLayoutParams(footerParams);
      // Footer placement reuses the pinned frame if one exists. Otherwise, when the panel is not
      // collapsed and the scroll view sits directly in the root, the scroll view and a new footer
      // frame are wrapped in a column at the scroll view's old index; in every other case the
      // footer goes at the end of the content column and is kept in footerTextView.
      FrameLayout footerLayout = creator.footerLayout;
      if (footerLayout != null) {
         creator.setFooterView(footerLayout, footerView);
      } else {
         View container = creator.collapsibleContainer;
         if (container == null || container.getVisibility() != 8) {
            ViewGroup root = creator.rootLayout;
            if (root != null) {
               View scroll = creator.scrollView;
               if (scroll != null && scroll.getParent() == root) {
                  int scrollIndex = root.indexOfChild(scroll);
                  if (scrollIndex >= 0) {
                     // Move the scroll view into a column so the footer stays pinned below it.
                     root.removeViewAt(scrollIndex);
                     Context context = creator.hostContext;
                     FrameLayout newFooter = Layouts.newFrame(context);
                     ViewGroup column = AppHelpers.createLinearLayout(context, 1);
                     LayoutParamsHelper.matchSize(column, -1);
                     // Height 0 with weight 1 lets the scroll view take all the space the footer
                     // leaves, so the footer stays at the bottom while the content scrolls.
                     column.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1.0F));
                     column.addView(newFooter, new LinearLayout.LayoutParams(-1, -2));
                     creator.setFooterView(newFooter, footerView);
                     root.addView(column, scrollIndex);
                     creator.footerLayout = newFooter;
                     // From here on hide collapses the whole column, so the pinned footer
                     // disappears together with the scroll view.
                     creator.collapsibleContainer = column;
                  } else {
                     creator.footerTextView = footerView;
                     layout.addView(footerView);
                  }
               } else {
                  creator.footerTextView = footerView;
                  layout.addView(footerView);
               }
            } else {
               creator.footerTextView = footerView;
               layout.addView(footerView);
            }
         } else {
            creator.footerTextView = footerView;
            layout.addView(footerView);
         }
      }

      // Done after the footer is placed, because insertSummaryPrompt uses the inline footer as an
      // anchor when no prompt row exists.
      PromptItem summaryPrompt = creator.summaryPrompt;
      if (summaryPrompt != null) {
         insertSummaryPrompt(layout, summaryPrompt, creator);
      }

      // Prompt events are logged only for an active, uncollapsed panel with prompts and a known
      // session, and only the first time per session. PROMPTS_RENDERED adds summary_length (0 for
      // a null summary), prompt_count and has_summary to the prompt fields.
      if (active) {
         View container = creator.collapsibleContainer;
         if ((container == null || container.getVisibility() != 8) && !prompts.isEmpty()) {
            SessionMetadata metadata = creator.threadMetadata;
            String sessionId;
            if (metadata == null || (sessionId = metadata.sessionId) == null) {
               sessionId = ((ThreadSessionStore)Services.get(creator.userSession, 164321)).getSessionKey(creator.sourceKey.threadKey);
            }

            if (sessionId != null && loggedProductKeys.add(ViewSupport.pairKey(sessionId, "product"))) {
               creator.logEvent(null, EventType.PRODUCT_PROMPTS_SHOWN, creator.buildPromptLogParams(prompts));
               EventType eventType = EventType.PROMPTS_RENDERED;
               KeyValue countPair = KeyValue.of("prompt_count", String.valueOf(prompts.size()));
               boolean noSummary;
               if (summary != null) {
                  int length = summary.length();
                  noSummary = false;
                  if (length == 0) {
                     noSummary = true;
                  }
               } else {
                  noSummary = true;
               }

               KeyValue summaryPair = KeyValue.of("has_summary", String.valueOf(!noSummary));
               creator.logEvent(
                  null,
                  eventType,
                  MapOps.plus(
                     PairMaps.ofPairs("summary_length", String.valueOf(summary != null ? summary.length() : defaultLength), countPair, summaryPair),
                     creator.buildPromptLogParams(prompts)
                  )
               );
            }
         }
      }
   }

   /**
    * Adds the row for the summary prompt at most once per layout. It goes in front of the first
    * prompt row, else at the inline footer, else at insertIndex clamped to the child count; it is
    * also put at the front of promptViews so input toggling reaches it.
    */
   public static final void insertSummaryPrompt(LinearLayout layout, PromptItem prompt, MaisaNullStateCreator creator) {
      View current = creator.promptRowView;
      if ((current != null ? current.getParent() : null) != layout) {
         View promptView = creator.createPromptView(prompt, -1);
         promptView.setEnabled(creator.inputEnabled);
         List promptViews = creator.promptViews;
         Iterator iterator = promptViews.iterator();
         Object next;
         // Finds the first non-null entry of promptViews; an empty list leaves next null.
         do {
            if (!iterator.hasNext()) {
               next = null;
               break;
            }

            next = iterator.next();
         } while (next == null);

         View firstView = (View)next;
         int insertAt;
         found: {
            // When a prompt row is in the layout, the new row takes its index and pushes it down;
            // that row's top margin drops to 8 dp because the new row now carries the 24 dp gap.
            if (firstView != null && firstView.getParent() == layout) {
               insertAt = layout.indexOfChild(firstView);
               ViewGroup.LayoutParams firstParams = firstView.getLayoutParams();
               if (firstParams instanceof ViewGroup.MarginLayoutParams) {
                  ((ViewGroup.MarginLayoutParams)firstParams).topMargin = creator.scaleDp(8);
               }
            } else {
               View footer = creator.footerTextView;
               Number position;
               if (footer != null && footer.getParent() == layout) {
                  int footerIndex = layout.indexOfChild(footer);
                  position = footerIndex;
                  if (footerIndex >= 0) {
                     insertAt = position.intValue();
                     break found;
                  }
               }

               // Clamped because children may have been removed since insertIndex was recorded:
               // with insertIndex 3 and only 2 children the row is appended at 2. With no recorded
               // index it is appended at the end.
               Number stored = creator.insertIndex;
               if (stored == null) {
                  insertAt = layout.getChildCount();
               } else {
                  int storedIndex = stored.intValue();
                  int childCount = layout.getChildCount();
                  position = storedIndex <= childCount ? storedIndex : childCount;
                  insertAt = position.intValue();
               }
            }
         }

         ViewGroup.LayoutParams layoutParams = promptView.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = creator.scaleDp(24);
         }

         layout.addView(promptView, insertAt);
         promptViews.add(0, promptView);
         creator.promptRowView = promptView;
      }
   }

   /**
    * Re-evaluates one exposure sample when a scroll, layout or timer callback fires. It acts only
    * for the state currently tracked and while both lifecycle owners are at least STARTED;
    * otherwise the sample is ignored and timing stays as it was.
    */
   public static final void updateExposureState(TextView view, MaisaNullStateCreator creator, ExposureState state) {
      if (state == creator.exposureTracker) {
         Lifecycle.State secondaryState = Accessors.stateOf(creator.secondaryOwner);
         Lifecycle.State started = Lifecycle.State.STARTED;
         if (secondaryState.isAtLeast(started) && Accessors.stateOf(creator.primaryOwner).isAtLeast(started)) {
            boolean wasVisible = state.visible;
            long now = SystemClock.elapsedRealtime();
            float fraction = creator.computeVisibleFraction(view);
            // Only more than half of the view counts as visible: a fraction of exactly 0.5 maps to
            // 0, which is not positive.
            boolean visibleEnough = Shortcuts.isPositive(fraction > 0.5F ? 1 : fraction == 0.5F ? 0 : -1);
            Number delay = null;
            if (visibleEnough) {
               // visible is never set back to false here, so it means visible at some point; that
               // is why SUMMARY_VISIBLE logs only on the first transition and finishExposure can
               // decide whether to log an end.
               state.visible = true;
               long start = state.startTime;
               // startTime -1 marks that no visible stretch is open; the first visible sample
               // opens one at now.
               if (start == -1L) {
                  state.startTime = now;
                  start = now;
               }

               // The remaining wait is 250 ms minus the accumulated time and the open stretch;
               // with 100 ms accumulated and a stretch that began 60 ms ago, 90 ms remain and the
               // timer is posted for that long.
               if (!state.thresholdReached) {
                  long remaining = 250L - (state.accumulated + TimeMath.differenceIfFlagSet(start < -1L ? -1 : start == -1L ? 0 : 1, now, start));
                  delay = DelayMath.toDelay(remaining < 0L ? -1 : remaining == 0L ? 0 : 1, remaining);
               }
            } else {
               // Leaving visibility folds the open stretch into accumulated and closes it, so time
               // off-screen never counts toward the threshold.
               long start = state.startTime;
               if (start != -1L) {
                  state.accumulated += now - start;
                  state.startTime = -1L;
               }
            }

            if (!wasVisible && state.visible) {
               EventShortcuts.log(EventType.SUMMARY_VISIBLE, creator);
            }

            // The pending timer is always cancelled before updateExposure, so only one exists; it
            // is re-posted only while visible and still short of the threshold.
            Handler handler = creator.mainHandler;
            Runnable runnable = creator.delayedRunnable;
            handler.removeCallbacks(runnable);
            creator.updateExposure(state, now);
            if (delay != null && !state.thresholdReached) {
               handler.postDelayed(runnable, delay.longValue());
            }
         }
      }
   }

   /**
    * Sets the summary text. In see-more mode the text is followed by a space and a toggle phrase
    * linked from its first character to the end: for a 100-character summary and an 8-character
    * phrase the builder is 109 long and the link starts at 101. Otherwise plain text is set and a
    * new truncation listener replaces any old one.
    */
   public static final void bindSummaryText(TextView view, MaisaNullStateCreator creator, String summary) {
      if (creator.showSeeMore) {
         String toggleText = creator.hostContext.getString(2132027489);
         SpannableStringBuilder builder = Spans.builderOf(summary).append(' ').append(toggleText);
         int start = builder.length() - toggleText.length();
         DisplayHelpers.setSpanToEnd(builder, new LinkClickListener(creator, toggleText, summary, 3), start);
         view.setText(builder);
         return;
      }

      view.setText(summary);
      ViewTreeObserver observer = view.getViewTreeObserver();
      removePreDrawListener(creator);
      observer.addOnPreDrawListener(creator.summaryPreDrawListener = new TruncatingPreDrawListener(observer, view, creator, summary));
   }

   /**
    * Removes the truncation listener from the summary view's current observer when both exist, and
    * clears the field in every case.
    */
   public static final void removePreDrawListener(MaisaNullStateCreator creator) {
      ViewTreeObserver.OnPreDrawListener listener = creator.summaryPreDrawListener;
      if (listener != null) {
         View view = creator.summarySubtitleView;
         if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer != null) {
               observer.removeOnPreDrawListener(listener);
            }
         }
      }

      creator.summaryPreDrawListener = null;
   }

   /**
    * Clears the shared current pending reference and, under the key set's own lock, drops this
    * thread's key; a null thread key leaves the set untouched.
    */
   public static final void clearPendingThread(MaisaNullStateCreator creator) {
      PendingThreads.current.set(null);
      ThreadKey threadKey = creator.sourceKey.threadKey;
      if (threadKey != null) {
         AbstractCollection keys = PendingThreads.keys;
         synchronized (keys) {
            keys.remove(threadKey);
         }
      }
   }

   /**
    * Stops exposure tracking and, if the summary was ever visible, logs EXPOSURE_END with the
    * given exit reason and total visible time. Does nothing when no tracking is active, so
    * repeated calls have no further effect.
    */
   public static final void finishExposure(MaisaNullStateCreator creator, String exitReason) {
      ExposureState state = creator.exposureTracker;
      if (state != null) {
         TextView targetView = creator.summarySubtitleView;
         creator.mainHandler.removeCallbacks(creator.delayedRunnable);
         ViewTreeObserver observer = creator.trackedObserver;
         // The observer captured when tracking started may no longer be alive; then the listeners
         // are removed from the view's current observer instead.
         if (observer == null || !observer.isAlive()) {
            observer = targetView != null ? targetView.getViewTreeObserver() : null;
         }

         ViewTreeObserver.OnScrollChangedListener scrollListener = creator.scrollChangedListener;
         if (scrollListener != null && observer != null) {
            observer.removeOnScrollChangedListener(scrollListener);
         }

         ViewTreeObserver.OnGlobalLayoutListener layoutListener = creator.globalLayoutListener;
         if (layoutListener != null && observer != null) {
            observer.removeOnGlobalLayoutListener(layoutListener);
         }

         creator.trackedObserver = null;
         creator.scrollChangedListener = null;
         creator.globalLayoutListener = null;
         // Cleared before logging so any listener or timer still firing with the old state fails
         // the identity check in updateExposureState.
         creator.exposureTracker = null;
         if (state.visible) {
            long now = SystemClock.elapsedRealtime();
            long start = state.startTime;
            // Closing the open stretch first lets updateExposure log SUMMARY_VIEWED if this last
            // stretch crosses 250 ms: with 180 ms accumulated and a 120 ms stretch the total of
            // 300 ms logs viewed, then the end event reports duration "300".
            if (start != -1L) {
               state.accumulated += now - start;
               state.startTime = -1L;
            }

            creator.updateExposure(state, now);
            EventType eventType = EventType.EXPOSURE_END;
            long accumulated = state.accumulated;
            long startTime = state.startTime;
            String duration = String.valueOf(accumulated + TimeMath.differenceIfFlagSet(startTime < -1L ? -1 : startTime == -1L ? 0 : 1, now, startTime));
            LogParams params = buildSummaryLogParams(
               creator,
               PairMaps.ofPair(
                  "exit_reason",
                  exitReason,
                  KeyValue.of(NamedStrings.get(758), duration)
               )
            );
            creator.logEvent(SummarySource.AI_SUMMARY, eventType, params);
         }
      }
   }

   /**
    * Records the flag only when it differs from the previous value; after any call lastResultsFlag
    * is non-null.
    */
   public static final void showViewAction(MaisaNullStateCreator creator, boolean flag) {
      Boolean current = creator.lastResultsFlag;
      Boolean next = flag;
      if (!next.equals(current)) {
         creator.lastResultsFlag = next;
      }
   }

   // Marks the summary as viewed once it has been visible for 250 ms in total.
   private final void updateExposure(ExposureState state, long now) {
      if (!state.thresholdReached) {
         long accumulated = state.accumulated;
         long start = state.startTime;
         // The open stretch counts too: 200 ms accumulated plus 60 ms of current visibility makes
         // 260 ms, which crosses the threshold. thresholdReached keeps SUMMARY_VIEWED to one event
         // per tracked state.
         if (accumulated + TimeMath.differenceIfFlagSet(start < -1L ? -1 : start == -1L ? 0 : 1, now, start) >= 250L) {
            state.thresholdReached = true;
            EventShortcuts.log(EventType.SUMMARY_VIEWED, this);
         }
      }
   }

   /**
    * Wraps the host thread view in a frame holding the scrolling prompt column, then decides what
    * to show: a rendering from a cached or already-completed prompt response, the defaults, or a
    * loading header while the article and summary coroutine runs. Called again with the same
    * thread view it returns the existing frame; with a different one it releases everything first.
    */
   @Override
   public FrameLayout wrapThreadView(ViewGroup threadView) {
      FrameLayout root = this.rootLayout;
      if (root != null) {
         if (this.hostGroup == threadView) {
            return root;
         }

         this.release();
      }

      Context context = this.hostContext;
      root = Layouts.newFrame(context);
      LayoutParamsHelper.matchSize(root, -1);
      Backgrounds.applyBackground(root, this.colorScheme);
      LinearLayout content = new LinearLayout(context);
      content.setOrientation(1);
      content.setGravity(1);
      int horizontalPadding = this.scaleDp(16);
      content.setPadding(horizontalPadding, this.scaleDp(40), horizontalPadding, this.scaleDp(28));
      content.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
      // getAndSet(null) consumes the pending prompt and the initial prompt list, so only the first
      // panel built after they were set sees them.
      String initialPrompt = (String)PendingPromptHolder.pending.getAndSet(null);
      List initialPrompts = (List)InitialPromptsHolder.prompts.getAndSet(null);
      this.promptList = initialPrompts == null ? EmptyLists.INSTANCE : initialPrompts;
      ScrollView scroll = new ScrollView(context);
      scroll.setFillViewport(true);
      scroll.setVerticalScrollBarEnabled(false);
      LayoutParamsHelper.matchSize(scroll, -1);
      scroll.addView(content);
      root.addView(scroll);
      root.addView(threadView);
      // An active panel keeps the thread view INVISIBLE (4), so it still lays out underneath; an
      // inactive one hides the scroll column with GONE (8) and leaves the thread in view.
      boolean active = super.active;
      if (active) {
         threadView.setVisibility(4);
      } else {
         scroll.setVisibility(8);
      }

      this.rootLayout = root;
      this.contentLayout = content;
      this.scrollView = scroll;
      this.collapsibleContainer = scroll;
      this.hostGroup = threadView;
      // release removes this listener again through hostGroup, so it does not stay on an old
      // thread view.
      threadView.addOnLayoutChangeListener(this.layoutChangeListener);
      this.threadMetadata = this.loadThreadMetadata();
      if (active) {
         ThreadSubscription subscription = ((ThreadSubscriptionFactory)Services.get(this.userSession, 81938)).subscribe(this.sourceKey);
         subscription.addListener(this.threadDataListener);
         this.threadSubscription = subscription;
      }

      // The keep-chatting coroutine starts only for an active panel with no initial prompt, an
      // inbox-folder entry source, the config flag on and the service available. A detached root
      // defers the start to an attach listener; a root that is no longer current, or has no
      // fragment host, skips it.
      keepChatting: {
         if (active && initialPrompt == null) {
            SessionMetadata metadata = this.threadMetadata;
            if ("inbox_folder".equals(metadata != null ? metadata.entrySource : null)) {
               ConfigReader config = Accessors.configWithFlags(this.userSession, 0);
               if (Conditions.isEnabled(MobileConfigOptions.STANDARD, config, 72343840727513082L)) {
                  Object keepChattingService = Accessors.service(16912);
                  if (keepChattingService != null) {
                     if (root.isAttachedToWindow()) {
                        if (this.rootLayout == root) {
                           Fragment fragment;
                           try {
                              fragment = FragmentLookup.find(root);
                           } catch (IllegalStateException e) {
                              Logs.warnWithCause(
                                 "MaisaNullState", "Keep chatting skipped: null state is not hosted in a fragment", e
                              );
                              break keepChatting;
                           }

                           Job job = this.keepChattingJob;
                           if (job != null) {
                              job.cancel(null);
                           }

                           // Any previous keep-chatting job is cancelled first, so one is launched
                           // at a time per instance; the scope comes from the base class.
                           CoroutineScope scope = (CoroutineScope)super.scopeHolder.getValue();
                           this.keepChattingJob = Launcher.launch(
                              DispatcherProvider.dispatcher(false), FragmentBlocks.create(fragment, keepChattingService, this, null, 15), scope
                           );
                        }
                     } else {
                        root.addOnAttachStateChangeListener(new AttachStateListener(1, keepChattingService, root, this));
                     }
                  }
               }
            }
         }
      }

      // Handed to the root's message queue, so the initial prompt is handled after this method has
      // returned.
      if (initialPrompt != null) {
         root.post(new InitialPromptRunnable(this, initialPrompt));
      }

      // Shared fallback that shows the built-in or initial prompts; every path without a response
      // to render ends by running it.
      RenderDefaultsRunnable renderDefaults = new RenderDefaultsRunnable(content, this, initialPrompt);
      this.articleReference = ArticleReferences.forThread(this.sourceKey.threadKey);
      if (active && initialPrompt == null) {
         ThreadSessionStore sessionStore = (ThreadSessionStore)Services.get(this.userSession, 164321);
         ThreadKey threadKey = this.sourceKey.threadKey;
         Object lock;
         if (threadKey != null) {
            lock = sessionStore.lock;
            synchronized (lock) {
               sessionStore.sessions.get(threadKey);
            }
         }

         if (threadKey != null) {
            lock = sessionStore.lock;
            synchronized (lock) {
               sessionStore.sessions.get(threadKey);
            }
         }
      }

      // Applies to an active panel without an initial prompt. With no article it first tries to
      // render from the session cache or a completed request; with an article it clears the
      // content to the header image and waits for the coroutine.
      if (active && initialPrompt == null) {
         CacheCallback fallback;
         if (this.articleReference == null) {
            this.logFirstImpression();
            MaisaHelpArticleNullStateService service = (MaisaHelpArticleNullStateService)Injector.get(164328);
            SessionMetadata metadata = this.threadMetadata;
            String sessionId;
            if (metadata != null) {
               sessionId = metadata.sessionId;
            } else {
               sessionId = null;
            }

            Map cache;
            CachedResult cached;
            // Without a session id there is nothing to key the cache on, so the lookup is skipped
            // and the resolved record is not stored.
            if (sessionId != null) {
               cache = responseCache;
               synchronized (cache) {
                  cached = (CachedResult)cache.get(sessionId);
               }
            } else {
               cached = null;
            }

            PromptResponse response;
            if (cached == null) {
               FbUserSession session = this.userSession;
               ThreadKeyRecord entryPoint = EntryPoints.forThread(this.sourceKey.threadKey);
               String entryPointName;
               // Unknown entry points and names outside the supported set fall back to one fixed
               // entry point name in the request key.
               if (entryPoint != null && entryPoint != ThreadKeyRecord.UNKNOWN) {
                  entryPointName = entryPoint.name();
                  if (!EntryPoints.SUPPORTED.contains(entryPointName)) {
                     entryPointName = "FACEBOOK_MENU_BUTTON_ON_HELP_AND_SUPPORT";
                  }
               } else {
                  entryPointName = "FACEBOOK_MENU_BUTTON_ON_HELP_AND_SUPPORT";
               }

               double density = DisplayHelpers.getDensity(context);
               RequestCache requestCache = service.cache;
               String userId = ((FbUserSessionImpl)session).userId;
               PromptRequestKey requestKey = new PromptRequestKey();
               requestKey.userId = userId;
               requestKey.queryCursor = null;
               requestKey.queryRef = null;
               requestKey.entryPoint = entryPointName;
               requestKey.density = density;
               Object result;
               // Under the request cache lock, expired timestamps are pruned first; only a request
               // that is complete, not cancelled and not failed supplies a response, while a
               // pending or failed one leaves response null instead of blocking.
               synchronized (requestCache.lock) {
                  CollectionOps.removeIf(requestCache.timestamps.entrySet(), CacheCallback.create(requestCache, 112));
                  PendingResult pending = (PendingResult)requestCache.requests.get(requestKey);
                  result = null;
                  if (pending != null && !pending.isCancelled() && pending.isComplete()) {
                     Object value;
                     try {
                        value = pending.getResult();
                     } catch (Throwable e) {
                        value = Failures.of(e);
                     }

                     if (!(value instanceof Result.Failure)) {
                        result = value;
                     }
                  }
               }

               response = (PromptResponse)result;
            } else {
               response = null;
            }

            CachedResult resolved;
            // A cache miss becomes one record: copied initial prompts together with the response
            // if there are any prompts, else the response alone, else a FlagRecord with no flag.
            if (cached == null) {
               List prompts = this.promptList;
               if (prompts != null && !prompts.isEmpty()) {
                  List currentPrompts = this.promptList;
                  List copied = IterableOps.toList(currentPrompts == null ? EmptyLists.INSTANCE : currentPrompts);
                  ResponseListRecord record = new ResponseListRecord();
                  resolved = record;
                  record.prompts = copied;
                  record.response = response;
               } else if (response != null) {
                  ResponseOnlyRecord record = new ResponseOnlyRecord();
                  resolved = record;
                  record.response = response;
               } else {
                  FlagRecord record = new FlagRecord(0);
                  resolved = record;
                  record.flag = null;
               }
            } else {
               resolved = cached;
            }

            // Put-if-absent under the map lock: if another instance stored a record for this
            // session meanwhile, that record wins and is used here, so every instance in a session
            // renders from the same record.
            if (sessionId != null && cached == null) {
               cache = responseCache;
               synchronized (cache) {
                  CachedResult existing = (CachedResult)cache.get(sessionId);
                  if (existing == null) {
                     cache.put(sessionId, resolved);
                  } else {
                     resolved = existing;
                  }
               }
            }

            // A ResponseListRecord restores its prompt list and renders its response, or the
            // defaults when it has none; a ResponseOnlyRecord renders its response; any other
            // non-flag record throws.
            if (!(resolved instanceof FlagRecord)) {
               if (resolved instanceof ResponseListRecord) {
                  ResponseListRecord record = (ResponseListRecord)resolved;
                  this.promptList = record.prompts;
                  PromptResponse listedResponse = record.response;
                  if (listedResponse != null) {
                     this.renderResponse(null, listedResponse);
                     return root;
                  }

                  showViewAction(this, false);
                  renderDefaults.run();
                  return root;
               }

               if (!(resolved instanceof ResponseOnlyRecord)) {
                  throw Conditions.unexpectedValue();
               }

               this.renderResponse(null, ((ResponseOnlyRecord)resolved).response);
               return root;
            }

            // A FlagRecord with a flag sets the view action, renders defaults and stops. Only a
            // record without a flag falls through to launch the loader, with a callback bound to
            // the record as fallback, once the defaults are on screen.
            FlagRecord record = (FlagRecord)resolved;
            Boolean flag = record.flag;
            if (flag != null) {
               showViewAction(this, flag);
            }

            renderDefaults.run();
            if (record.flag != null) {
               return root;
            }

            fallback = CacheCallback.create(resolved, 116);
         } else {
            // With an article, the old content is cleared and only the header image is shown while
            // the coroutine loads; no fallback is passed.
            content.removeAllViews();
            this.promptViews.clear();
            this.visibleViews.clear();
            fallback = null;
            this.insertIndex = null;
            this.footerTextView = null;
            removePreDrawListener(this);
            this.summarySubtitleView = null;
            this.showSeeMore = false;
            PerfFlow.markReady(this.primaryLoadingFlow);
            int topPadding = this.scaleDp(40);
            DisplayHelpers.setVerticalPadding(content, content.getPaddingLeft(), topPadding);
            content.addView(this.createLoadingView());
            this.logFirstImpression();
         }

         ThreadKeyValue article = this.articleReference;
         // The previous summary job is cancelled before the new one is launched on the default
         // dispatcher.
         Job job = this.summaryJob;
         if (job != null) {
            job.cancel(null);
         }

         CoroutineScope scope = (CoroutineScope)super.scopeHolder.getValue();
         this.summaryJob = Launcher.launch(
            DispatcherProvider.defaultDispatcher(), new ArticleLoadBlock(article, this, renderDefaults, fallback, null, 7), scope
         );
         return root;
      }

      // Inactive panels, and active ones opened with an initial prompt, just render the defaults.
      renderDefaults.run();
      return root;
   }

   /**
    * Tears down everything wrapThreadView and renderContent set up: stops the animation and the
    * summary task, ends exposure tracking, removes lifecycle, thread and layout listeners, cancels
    * both jobs and resets render state, so the next wrapThreadView starts from scratch. View
    * references are cleared only after super.release().
    */
   @Override
   public void release() {
      AnimationHandle current = this.spinner;
      if (current != null) {
         current.stop();
      }

      this.spinner = null;
      PersonaRepository taskHolder = this.summaryTaskHolder;
      // The summary task's future is cancelled with interruption while the holder's lock is held.
      synchronized (taskHolder) {
         Future future = taskHolder.future;
         if (future != null) {
            future.cancel(true);
         }
      }

      this.mainHandler.removeCallbacks(this.pendingRunnable);
      LifecycleOwner owner = this.primaryOwner;
      // The exit reason is left_summary while the primary owner is at least STARTED, otherwise a
      // different pooled string.
      finishExposure(this, Accessors.stateOf(owner).isAtLeast(Lifecycle.State.STARTED) ? "left_summary" : CommonStrings.get(38));
      this.secondaryOwner.getLifecycle().removeObserver(this.secondaryLifecycleObserver);
      owner.getLifecycle().removeObserver(this.primaryLifecycleObserver);
      Job job = this.summaryJob;
      if (job != null) {
         job.cancel(null);
      }

      this.summaryJob = null;
      this.titleText = null;
      this.titleView = null;
      this.contentPartial = false;
      Job keepChatting = this.keepChattingJob;
      if (keepChatting != null) {
         keepChatting.cancel(null);
      }

      this.keepChattingJob = null;
      this.summaryPrompt = null;
      this.promptRowView = null;
      this.composerState = null;
      this.loaded = false;
      this.rendered = false;
      this.loadGeneration = 0;
      this.articleReference = null;
      PendingThreads.current.set(null);
      this.promptViews.clear();
      this.visibleViews.clear();
      this.insertIndex = null;
      this.footerTextView = null;
      this.latestPrompts = EmptyLists.INSTANCE;
      this.summaryText = null;
      this.lastResultsFlag = null;
      this.summarySubtitleView = null;
      this.threadMetadata = null;
      ListenerSource source = this.threadSubscription;
      if (source != null) {
         source.removeListener(this.threadDataListener);
      }

      this.threadSubscription = null;
      View host = this.hostGroup;
      if (host != null) {
         host.removeOnLayoutChangeListener(this.layoutChangeListener);
      }

      super.release();
      this.rootLayout = null;
      this.contentLayout = null;
      this.scrollView = null;
      this.collapsibleContainer = null;
      this.footerLayout = null;
      this.hostGroup = null;
   }

   @Override
   public void applyColorScheme() {
      FrameLayout root = this.rootLayout;
      if (root != null) {
         Backgrounds.applyBackground(root, this.colorScheme);
      }
   }

   /**
    * Collapses the panel and reveals the thread view but keeps the views, render state and caches;
    * rendered stays true, so a later response does not redraw until release. onShowCallback fires
    * only when the thread view was not already VISIBLE (0).
    */
   @Override
   public void hide(boolean animate) {
      this.mainHandler.removeCallbacks(this.pendingRunnable);
      LifecycleOwner owner = this.primaryOwner;
      finishExposure(this, Accessors.stateOf(owner).isAtLeast(Lifecycle.State.STARTED) ? "left_summary" : CommonStrings.get(38));
      this.secondaryOwner.getLifecycle().removeObserver(this.secondaryLifecycleObserver);
      owner.getLifecycle().removeObserver(this.primaryLifecycleObserver);
      ViewVisibility.hide(this.collapsibleContainer);
      View host = this.hostGroup;
      if (host != null && host.getVisibility() != 0) {
         host.setVisibility(0);
         this.onShowCallback.invoke();
      }

      Job job = this.summaryJob;
      if (job != null) {
         job.cancel(null);
      }

      this.summaryJob = null;
      Job keepChatting = this.keepChattingJob;
      if (keepChatting != null) {
         keepChatting.cancel(null);
      }

      this.keepChattingJob = null;
   }

   @Override
   public void setInputEnabled(boolean enabled) {
      this.inputEnabled = enabled;
      for (View view : (List<View>)this.promptViews) {
         view.setEnabled(enabled);
      }
   }

   /**
    * Returns the visible area divided by the full size reported by ViewSupport, or 0 when the view
    * is not shown, has zero width or height, or is fully clipped. A 400x100 view with 400x60
    * visible gives 24000 / 40000 = 0.6.
    */
   public final float computeVisibleFraction(View view) {
      boolean shown = view.isShown();
      float fraction = 0.0F;
      if (shown && view.getWidth() != 0 && view.getHeight() != 0) {
         Rect rect = this.visibleRect;
         if (view.getLocalVisibleRect(rect)) {
            fraction = (float)rect.width() * rect.height() / (ViewSupport.getViewWidth(view) * ViewSupport.getViewHeight(view));
         }
      }

      return fraction;
   }

   /**
    * Suspending loader run in state-machine form: label 0 is the first entry and label 1 the
    * resume after the timed wait. It initializes the loader, opens and starts its session once,
    * waits up to 5000 ms for the fetch block, and on every path, success or failure, pauses and
    * then destroys the loader.
    */
   public final Object initAndAwait(ManagedLoader loader, Continuation continuation) {
      try {
         LoaderContinuation state;
         int label;
         // A continuation of kind 4 whose label has the top bit set is this function's own frame
         // being re-entered; the bit is cleared and the frame reused, otherwise a new frame is
         // created.
         if (continuation instanceof LoaderContinuation
               && (state = (LoaderContinuation)continuation).kind == 4
               && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
         } else {
            state = LoaderContinuation.create(this, continuation, 4);
         }

         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int currentLabel = state.label;
         Throwable failure;
         if (currentLabel != 0) {
            if (currentLabel != 1) {
               throw Conditions.illegalResume();
            }

            loader = (ManagedLoader)state.loader;
            try {
               ResultUnwrapper2.throwOnFailure(result);
            } catch (Throwable e) {
               failure = e;
               loader.onPause();
               loader.destroy();
               throw failure;
            }
         } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
               loader.init();
               PromptLoader promptLoader = (PromptLoader)loader;
               // started keeps repeated calls from opening and starting the session twice; a null
               // session is skipped.
               if (!promptLoader.started) {
                  promptLoader.started = true;
                  LoaderSession session = (LoaderSession)promptLoader.sessionLazy.getValue();
                  if (session != null) {
                     session.open();
                     session.start();
                  }
               }

               SuspendBlock block = SuspendBlock.create(this, loader, null, 33);
               // The loader is saved in the frame and the label set to 1 before waiting, so the
               // resume branch can find the loader and clean it up.
               state.loader = loader;
               state.label = 1;
               result = Timeouts.run(state, block, 5000L);
               // A suspended wait returns the marker at once; cleanup then happens on the resume
               // pass.
               if (result == suspended) {
                  return suspended;
               }
            } catch (Throwable e) {
               failure = e;
               loader.onPause();
               loader.destroy();
               throw failure;
            }
         }

         PromptFetchResult fetched;
         try {
            fetched = (PromptFetchResult)result;
         } catch (Throwable e) {
            failure = e;
            loader.onPause();
            loader.destroy();
            throw failure;
         }

         loader.onPause();
         loader.destroy();
         return fetched;
      } catch (Throwable thrown) {
         // Rethrows any throwable, checked ones included, without declaring or wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Always returns exactly three prompts: up to three initial strings, each with id
    * "maisa_initial_" plus its position, preceded by as many built-ins as fill the rest, in their
    * fixed order. One initial string gives the first two built-ins and then it; three or more give
    * only the first three strings.
    */
   public final ArrayList buildDefaultPrompts() {
      Iterable initial = this.promptList;
      if (initial == null) {
         // peek leaves the holder's list in place, unlike the getAndSet in wrapThreadView.
         initial = (Iterable)AtomicRefs.peek(InitialPromptsHolder.prompts);
         if (initial == null) {
            initial = EmptyLists.INSTANCE;
         }
      }

      Context context = this.hostContext;
      String resetPassword = context.getString(2132027486);
      Integer kind = PromptKinds.DEFAULT;
      Integer resetIcon = 2132476556;
      PromptItem resetItem = new PromptItem(null, kind, resetIcon, resetPassword, resetPassword, null, "maisa_builtin_reset_password", false);
      String whoSees = context.getString(2132027487);
      Integer whoSeesIcon = 2132476589;
      PromptItem whoSeesItem = new PromptItem(null, kind, whoSeesIcon, whoSees, whoSees, null, "maisa_builtin_who_sees_my_posts", false);
      String reportAbuse = context.getString(2132027485);
      Integer reportIcon = 2132476305;
      List builtins = Arrays.asList(new PromptItem[]{resetItem, whoSeesItem,
         new PromptItem(null, kind, reportIcon, reportAbuse, reportAbuse, null, "maisa_builtin_report_abusive_content", false)});
      List firstPrompts = IterableOps.take(initial, 3);
      ArrayList initialItems = SizedLists.withCapacityOf(firstPrompts);
      int index = 0;
      for (Object prompt : firstPrompts) {
         int next = index + 1;
         String text = (String)prompt;
         Integer icon = 2132476450;
         String promptId = StringJoins.concatStringInt("maisa_initial_", index);
         initialItems.add(new PromptItem(null, kind, icon, text, text, null, promptId, false));
         index = next;
      }

      return IterableOps.plus(IterableOps.take(builtins, 3 - initialItems.size()), initialItems);
   }

   /**
    * Ends any previous tracking and makes the given view the summary view. When both lifecycle
    * owners are at least STARTED, it creates a fresh state, attaches scroll and global layout
    * listeners to the view's current observer and posts a first check; the lifecycle observers are
    * registered in either case.
    */
   public final void startExposureTracking(TextView textView) {
      finishExposure(this, "content_replaced");
      this.summarySubtitleView = textView;
      LifecycleOwner secondary = this.secondaryOwner;
      Lifecycle.State secondaryState = Accessors.stateOf(secondary);
      Lifecycle.State started = Lifecycle.State.STARTED;
      if (secondaryState.isAtLeast(started)) {
         LifecycleOwner primary = this.primaryOwner;
         if (Accessors.stateOf(primary).isAtLeast(started)) {
            ExposureState state = new ExposureState();
            this.exposureTracker = state;
            ScrollTextUpdater listener = new ScrollTextUpdater(textView, this, state);
            this.scrollChangedListener = listener;
            LayoutChangeListener layoutListener = new LayoutChangeListener(
               3, textView, state, this
            );
            this.globalLayoutListener = layoutListener;
            ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
            this.trackedObserver = viewTreeObserver;
            viewTreeObserver.addOnScrollChangedListener(listener);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            secondary.getLifecycle().addObserver(this.secondaryLifecycleObserver);
            primary.getLifecycle().addObserver(this.primaryLifecycleObserver);
            textView.post(new ExposureRunnable(textView, this, state));
            return;
         }
      }

      secondary.getLifecycle().addObserver(this.secondaryLifecycleObserver);
      this.primaryOwner.getLifecycle().addObserver(this.primaryLifecycleObserver);
   }

   /**
    * Sends one thread event tagged with the session id. Metadata is loaded lazily and kept; if the
    * thread has no session the event is dropped. Article id and ref are put before the caller's
    * params, optimistic-family thread keys are logged without a key string, and a missing entry
    * point is sent as UNKNOWN.
    */
   public final void logEvent(SummarySource source, EventType eventType, Map params) {
      ThreadKeyValue article = this.articleReference;
      SessionMetadata metadata = this.threadMetadata;
      if (metadata == null) {
         metadata = this.loadThreadMetadata();
         if (metadata == null) {
            return;
         }

         this.threadMetadata = metadata;
      }

      FbUserSession session = this.userSession;
      ThreadKey threadKey = this.sourceKey.threadKey;
      String entrySource = metadata.entrySource;
      LogParams builder = ParamMaps.newBuilder();
      if (article != null) {
         builder.put("article_cms_id", article.articleCmsId);
         builder.put("ref", article.ref);
      }

      builder.putAll(params);
      LogParams built = builder.build();
      ThreadLogParams threadLogParams = ThreadLogParamsFactory.create(
         session, threadKey, !threadKey.isOptimisticFamily() ? Shortcuts.keyString(threadKey) : null, entrySource, built
      );
      ThreadKeyRecord entryPoint = EntryPoints.forThread(threadKey);
      ThreadEventLogger.logEvent(
         source,
         entryPoint == null ? ThreadKeyRecord.UNKNOWN : entryPoint,
         eventType,
         (ThreadEventLogger)this.sessionDelegate.getValue(),
         threadLogParams.key,
         null,
         metadata.sessionId,
         threadLogParams.attributes
      );
   }

   /**
    * Applies the response's view action flag on every call but renders content only once per
    * wrapThreadView, and only while the content layout exists. Article responses with links become
    * article rows; other responses become rows built from their items, or the built-in prompts.
    */
   public final void renderResponse(ThreadKeyValue article, PromptResponse response) {
      showViewAction(this, response.viewActionVisible);
      if (!this.rendered) {
         LinearLayout content = this.contentLayout;
         if (content != null) {
            this.rendered = true;
            if (article != null && response.hasLinks) {
               String title = response.title;
               String subtitle = response.subtitle;
               SummaryPayload payload = response.payload;
               List links = ListSlices.head(response.items);
               ArrayList items = CollectionFactory.newList();
               int index = 0;

               for (Object entry : links) {
                  int next = index + 1;
                  PromptLinkItem link = (PromptLinkItem)entry;
                  if (link.isLink) {
                     String url = link.url;
                     // A link row needs a URL: its own when non-empty, else one built from the
                     // article id; if that also yields null the row is left out.
                     if (url != null && url.length() > 0 || (url = HelpUrlBuilder.buildNumericHelpUrl(article.articleCmsId)) != null) {
                        String linkTitle = link.title;
                        Integer kind = PromptKinds.DEFAULT;
                        Integer icon = 2132541833;
                        String promptId = link.id;
                        if (promptId == null || promptId.length() <= 0) {
                           // Missing ids are built from the article id and the zero-based
                           // position, so each row still gets a distinct id.
                           promptId = StringJoins.concatIndexed(index, "maisa_hc_article_", article.articleCmsId, "_");
                        }

                        items.add(new PromptItem(null, kind, icon, linkTitle, linkTitle, url, promptId, true));
                     }
                  } else {
                     String linkTitle = link.title;
                     Integer kind = PromptKinds.DEFAULT;
                     Integer icon = 2132476450;
                     String label = link.label;
                     String promptId = link.id;
                     if (promptId == null || promptId.length() <= 0) {
                        promptId = StringJoins.concatIndexed(index, "maisa_hc_article_", article.articleCmsId, "_");
                     }

                     items.add(new PromptItem(null, kind, icon, linkTitle, label, null, promptId, false));
                  }

                  index = next;
               }

               // contentPartial true here is what lets renderContent start exposure tracking of
               // the summary.
               renderContent(content, payload, this, title, subtitle, items, true);
               return;
            }

            String summary = response.subtitle;
            SummaryPayload payload = response.payload;
            List responseItems = response.items;
            ArrayList items;
            if (!responseItems.isEmpty()) {
               List initial = this.promptList;
               // Response items are used only when there are no initial prompts; otherwise, or
               // when there are no items, the three default prompts are shown.
               if (initial == null || initial.isEmpty()) {
                  ThreadKeyRecord entryPoint = EntryPoints.forThread(this.sourceKey.threadKey);
                  int index = 0;
                  boolean useBuiltinIcons;
                  // With no entry point the positional icons are used, as for entry points in
                  // assistantTypesWithHelp.
                  if (entryPoint != null) {
                     useBuiltinIcons = assistantTypesWithHelp.contains(entryPoint);
                  } else {
                     useBuiltinIcons = true;
                  }

                  List links = ListSlices.head(responseItems);
                  items = SizedLists.withCapacityOf(links);
                  for (Object entry : links) {
                     int next = index + 1;
                     PromptLinkItem link = (PromptLinkItem)entry;
                     String url = link.url;
                     // A link item keeps its URL only when it is non-empty; a link item without
                     // one gets the article URL when an article is given, and non-link items never
                     // carry a URL.
                     if (url == null || !link.isLink || url.length() <= 0) {
                        if (article != null && link.isLink) {
                           url = HelpUrlBuilder.buildNumericHelpUrl(article.articleCmsId);
                        } else {
                           url = null;
                        }
                     }

                     String linkTitle = link.title;
                     Integer kind = PromptKinds.DEFAULT;
                     PromptItem item;
                     if (url != null) {
                        Integer icon = 2132541833;
                        String promptId = link.id;
                        if (promptId == null || promptId.length() <= 0) {
                           promptId = StringJoins.concatStringInt("maisa_default_", index);
                        }

                        item = new PromptItem(null, kind, icon, linkTitle, linkTitle, url, promptId, true);
                     } else {
                        int iconRes;
                        // Positions 0, 1 and 2 reuse the three built-in icons from
                        // buildDefaultPrompts in the same order; later positions, and entry points
                        // outside the set, get the generic icon.
                        if (useBuiltinIcons) {
                           if (index == 0) {
                              iconRes = 2132476556;
                           } else if (index == 1) {
                              iconRes = 2132476589;
                           } else if (index == 2) {
                              iconRes = 2132476305;
                           } else {
                              iconRes = 2132476450;
                           }
                        } else {
                           iconRes = 2132476450;
                        }

                        Integer icon = iconRes;
                        String label = link.label;
                        String promptId = link.id;
                        if (promptId == null || promptId.length() <= 0) {
                           promptId = StringJoins.concatStringInt("maisa_default_", index);
                        }

                        item = new PromptItem(null, kind, icon, linkTitle, label, null, promptId, false);
                     }

                     items.add(item);
                     index = next;
                  }
               } else {
                  items = this.buildDefaultPrompts();
               }
            } else {
               items = this.buildDefaultPrompts();
            }

            // The title is passed as null so renderContent shows its default title; the response
            // subtitle becomes the summary.
            renderContent(content, payload, this, null, summary, items, false);
         }
      }
   }

   /**
    * Passes every argument unchanged to ThreadEventBus.
    */
   public MaisaNullStateCreator(Context context, Bundle bundle, LifecycleOwner owner, FbUserSession session,
         ThreadViewAiBotParamsMetadata metadata, ThreadViewEnvironment environment, MailboxThreadSourceKey key) {
      super(context, bundle, owner, session, metadata, environment, key);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
