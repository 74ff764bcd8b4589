/*
 * Combines two optional thread-list item suppliers, one for multi-select state and one for the
 * msys thread list, behind a single InboxFolderSource. Each supplier is created lazily by its
 * enabled check, which consults a class override, then a gatekeeper kill switch, then a
 * generation-cached resolver, and stores ENABLED or DISABLED so the lookup runs once. Item
 * requests and lifecycle callbacks go only to suppliers whose check passes, each inside a trace
 * section that is ended and logged afterwards. Each of these methods closes the shared trace
 * session in its finally block.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadListSuppliers2 implements InboxFolderSource {

  /**
   * Built once by getItemTypes and returned as-is on later calls; null means not yet built.
   */
  public String[] itemTypes;
  /**
   * Null until isMsysSupplierEnabled first runs, then ENABLED or DISABLED; only the comparison
   * with DISABLED matters to callers.
   */
  public Object msysState;
  /**
   * Null until isMultiSelectEnabled first runs, then ENABLED or DISABLED, set even when that check
   * throws.
   */
  public Object multiSelectState;
  /**
   * Assigned only when multi-select resolves to ENABLED, so every use sits behind
   * isMultiSelectEnabled.
   */
  public InboxMultiSelectStateSupplier multiSelectSupplier;
  /**
   * -1 means not yet counted; otherwise 0, 1 or 2 enabled suppliers, shared by getItemTypes and
   * getItemSelection so whichever runs first fills it.
   */
  public int cachedTypeCount = -1;
  /**
   * Assigned only when the msys check resolves to ENABLED, so every use sits behind
   * isMsysSupplierEnabled.
   */
  public ThreadListItemSupplierImplementation msysSupplier;

  public final Context context;
  public final FbUserSession userSession;
  public final ListConfig threadListConfig;
  public final ComponentRegistry2 threadSummaryCache;
  public final InboxConfig threadRepository;
  public final ThreadKey3 threadListParams;
  public final GatekeeperStore2 gatekeepers;
  public final PluginRegistry classOverrides;
  public final TraceSession3 trace;

  @NeverInline
  public ThreadListSuppliers2(
      Context context,
      FbUserSession userSession,
      ComponentRegistry2 threadSummaryCache,
      InboxConfig threadRepository,
      ThreadKey3 threadListParams,
      ListConfig threadListConfig) {

    // Gatekeepers, overrides and tracing come from fixed defaults rather than from the constructor
    // arguments.
    this.gatekeepers = GatekeeperDefaults.DEFAULT_STORE;
    this.classOverrides = PluginRegistry.DEFAULT_REGISTRY;
    this.trace = TraceSession3.NOOP_TRACE;
    this.context = context;
    this.userSession = userSession;
    this.threadSummaryCache = threadSummaryCache;
    this.threadRepository = threadRepository;
    this.threadListParams = threadListParams;
    this.threadListConfig = threadListConfig;
  }

  @Override
  public ImmutableList getItems(String key) {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = ProviderFactory.createGetItemsKey(trace);
    try {
      ImmutableList items;
      // The key is compared first, so a non-matching key never triggers the enabled check or the
      // supplier it may construct.
      if (key.equals("INBOX_MULTI_SELECT_STATE") && isMultiSelectEnabled()) {
        RuntimeHelpers.beginTrace(trace, suffix, counter);
        try {
          // Multi-select yields an empty list here rather than delegating to its supplier.
          items = ImmutableList.of();
        } catch (Throwable e) {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
          throw e;
        }
      } else if (CoroutineUtils.isThreadListState(key) && isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          items = msysSupplier.getInboxItems();
        } catch (Throwable e) {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
          throw e;
        }
      } else {
        // Keys with no enabled supplier get null, not an empty list; the finally block still
        // closes the trace.
        return null;
      }
      // On success the section is ended directly, only while tracing is on
      if (Systrace.A0F(4L)) {
        SystraceUtils.endSection(4L, 820237276);
      }
      Logger4.logEvent(2);
      return items;
    } finally {
      trace.close();
    }
  }

  @Override
  public String[] getItemTypes() {
    if (itemTypes == null) {
      int count = cachedTypeCount;
      // Counts enabled suppliers once: both enabled gives 2, only msys gives 1, neither gives 0.
      if (count == -1) {
        count = 0;
        if (isMultiSelectEnabled()) {
          count = 1;
        }
        if (isMsysSupplierEnabled()) {
          count++;
        }
        cachedTypeCount = count;
      }

      String[] types = new String[count];
      int index = 0;
      // The multi-select check is cached, so calling it again does no new lookup. When the helper
      // reports true for the flag 1, slot 0 is taken, so with both enabled the msys entry lands in
      // slot 1; with only msys it lands in slot 0.
      if (MessagingUtils2.setInboxMultiSelectKey(types, isMultiSelectEnabled() ? 1 : 0)) {
        index = 1;
      }
      if (isMsysSupplierEnabled()) {
        types[index] = "MSYS_THREAD_LIST";
      }
      itemTypes = types;
    }
    return itemTypes;
  }

  @Override
  public void attachCallback(ItemCollector2 collector) {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = ProviderFactory.createAttachKey(trace);
    try {
      // Multi-select is attached before msys, and both receive the same collector.
      if (isMultiSelectEnabled()) {
        RuntimeHelpers.beginTrace(trace, suffix, counter);
        try {
          multiSelectSupplier.attachCallback(collector);
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
      if (isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          msysSupplier.provideThreadRange(collector);
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
    } finally {
      trace.close();
    }
  }

  @Override
  public void onStart() {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = CoroutineUtils.onStartName(trace);
    try {
      // Only the msys supplier reacts to start; multi-select has nothing to activate.
      if (isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          msysSupplier.activate();
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
    } finally {
      trace.close();
    }
  }

  @Override
  public void onResume() {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = ProviderFactory.createResumeKey(trace);
    try {
      // Resume starts loading more threads on the msys supplier.
      if (isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          msysSupplier.legacyStartLoadMoreThreads();
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
    } finally {
      trace.close();
    }
  }

  @Override
  public void onItemChanged(String key) {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = ProviderFactory.createItemChangedKey(trace);
    try {
      // Only thread-list keys deactivate the msys supplier; other keys are ignored.
      if (CoroutineUtils.isThreadListState(key) && isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          msysSupplier.deactivate();
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
    } finally {
      trace.close();
    }
  }

  @Override
  public void onPause() {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = ProviderFactory.createPauseKey(trace);
    try {
      // Multi-select is paused before msys unsubscribes.
      if (isMultiSelectEnabled()) {
        RuntimeHelpers.beginTrace(trace, suffix, counter);
        try {
          multiSelectSupplier.onPause();
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
      if (isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          msysSupplier.onUnsubscribe();
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
    } finally {
      trace.close();
    }
  }

  @Override
  public void onStop() {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = ProviderFactory.createStopKey(trace);
    try {
      // Stop is forwarded to onSubscribe on the msys supplier.
      if (isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          msysSupplier.onSubscribe();
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
    } finally {
      trace.close();
    }
  }

  @Override
  public void onDestroy() {
    AtomicInteger counter = CoroutineUtils.newCounter();
    String suffix = ProviderFactory.createDestroyKey(trace);
    try {
      // Destroy resets the msys supplier's folder state.
      if (isMsysSupplierEnabled()) {
        RuntimeHelpers.beginTraceCounted(trace, suffix, counter);
        try {
          msysSupplier.resetFolderState();
        } finally {
          MessagingUtils2.endSystraceSection();
          Logger4.logEvent(2);
        }
      }
    } finally {
      trace.close();
    }
  }

  /**
   * Both keys are ignored; the result is an all-false array with one slot per enabled supplier,
   * for example [false, false] when both are on.
   */
  @Override
  public boolean[] getItemSelection(ThreadKey3 selectedKey, ThreadKey3 lastTappedKey) {
    CoroutineUtils.newCounter();
    CoroutineUtils.enterTrace(trace);
    try {
      // Same counting as getItemTypes, so the array length matches the item types array.
      int count = cachedTypeCount;
      if (count == -1) {
        count = 0;
        if (isMultiSelectEnabled()) {
          count = 1;
        }
        if (isMsysSupplierEnabled()) {
          count++;
        }
        cachedTypeCount = count;
      }
      return new boolean[count];
    } finally {
      trace.close();
    }
  }

  /**
   * Precedence is class override, then the gatekeeper kill switch, then the resolver; the outcome
   * is stored so later calls only read multiSelectState.
   */
  private boolean isMultiSelectEnabled() {
    if (multiSelectState == null) {
      AtomicInteger counter = CoroutineUtils.newCounter();
      trace.begin("messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier");
      try {
        Boolean classOverride = classOverrides.lookup(
            "com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier");
        // A non-null override decides alone, and the kill switch is never consulted.
        if (classOverride != null) {
          if (classOverride) {
            multiSelectSupplier = new InboxMultiSelectStateSupplier(threadSummaryCache, threadRepository);
            multiSelectState = LoadState2.ENABLED;
          } else {
            multiSelectState = LoadState2.DISABLED;
          }
        } else {
          Boolean killSwitch = gatekeepers.getKillSwitch(
              "com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
          boolean enabled;
          if (killSwitch == null) {
            // Reuse the resolver's cached value only when it belongs to the current generation
            int generation = LoadState2.cacheGeneration;
            if (MultiselectKillSwitchResolver.cachedState == generation) {
              killSwitch = MultiselectKillSwitchResolver.cachedValue;
              // A cached null from the current generation still means unresolved, so the resolver
              // is called.
              enabled = killSwitch != null ? killSwitch : MultiselectKillSwitchResolver.resolve(trace, counter, generation);
            } else {
              enabled = MultiselectKillSwitchResolver.resolve(trace, counter, generation);
            }
          } else {
            enabled = killSwitch;
          }
          if (enabled) {
            multiSelectSupplier = new InboxMultiSelectStateSupplier(threadSummaryCache, threadRepository);
            multiSelectState = LoadState2.ENABLED;
          } else {
            multiSelectState = LoadState2.DISABLED;
          }
        }
      } catch (Exception e) {
        multiSelectState = LoadState2.DISABLED;
        throw e;
      } finally {
        // The trace section is ended and logged on every path, including the rethrow.
        MessagingUtils2.endSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return multiSelectState != LoadState2.DISABLED;
  }

  /**
   * Mirrors the multi-select check, with the override key taken from the trace and an extra
   * requirement that the inbox folder is loadable.
   */
  private boolean isMsysSupplierEnabled() {
    if (msysState == null) {
      AtomicInteger counter = CoroutineUtils.newCounter();
      String tag = CoroutineUtils.obtainFactoryTag(trace);
      try {
        Boolean classOverride = classOverrides.lookup(tag);
        if (classOverride == null) {
          Boolean killSwitch = gatekeepers.getKillSwitch(
              "com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
          boolean enabled;
          // A kill switch value from the gatekeeper store is used directly and bypasses the
          // resolver cache.
          if (killSwitch != null) {
            enabled = killSwitch;
          } else {
            // Reuse the resolver's cached value only when it belongs to the current generation
            int generation = LoadState2.cacheGeneration;
            if (CoreKillSwitchResolver.cachedState == generation) {
              killSwitch = CoreKillSwitchResolver.cachedValue;
              enabled = killSwitch != null ? killSwitch : CoreKillSwitchResolver.resolve(trace, counter, generation);
            } else {
              enabled = CoreKillSwitchResolver.resolve(trace, counter, generation);
            }
          }
          // Even when enabled, a folder that cannot be loaded for this session and thread key
          // leaves the supplier unbuilt and DISABLED.
          if (!enabled || !ThreadListItemSupplierImplementation.isInboxFolderLoadable(userSession, threadListParams)) {
            msysState = LoadState2.DISABLED;
          } else {
            msysSupplier = new ThreadListItemSupplierImplementation(
                context, userSession, threadSummaryCache, threadRepository, threadListParams, threadListConfig);
            msysState = LoadState2.ENABLED;
          }
        } else if (classOverride) {
          msysSupplier = new ThreadListItemSupplierImplementation(
              context, userSession, threadSummaryCache, threadRepository, threadListParams, threadListConfig);
          msysState = LoadState2.ENABLED;
        } else {
          msysState = LoadState2.DISABLED;
        }
      } catch (Exception e) {
        // A failed check is recorded as DISABLED before rethrowing, so the check is not repeated.
        msysState = LoadState2.DISABLED;
        throw e;
      } finally {
        MessagingUtils2.endSystraceSection();
        Logger4.logEvent(2);
      }
    }
    return msysState != LoadState2.DISABLED;
  }
}
