/*
 * Decides which of six optional thread-settings rows are shown for one thread, then provides their
 * keys and builds their row items. Each private is…RowEnabled check runs once and caches a
 * PluginState decision. A registry override wins if present; otherwise a kill-switch or gate value
 * must be true and a per-row visibility or eligibility test must pass. When a row loads, the check
 * usually also builds a helper object, and findItem later uses it. getKeys and findItem read the
 * public fields (session, thread, capabilities and so on), so these must be filled before the
 * first call: cached decisions are never recomputed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow;
import com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow;
import com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow;
import com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.plugins.viewpinnedmessages.threadsettings.ThreadSettingsPinnedMessagesRow;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadSettingsRowsFactory implements ThreadDataSource {
  public Context context;
  public FbUserSession userSession;
  public Capabilities capabilities;
  public User user;
  public ThreadExtras extras;
  public ExperimentLogger experimentLogger;
  public PluginRegistry pluginRegistry;
  public KillSwitchProvider gatekeepers;
  public PluginTracer tracer;
  public ThreadKey threadKey;
  public ThreadSummary threadSummary;
  /**
   * Not read or written by any method here; the row list is served by findItems, which does not
   * consult this field.
   */
  public ImmutableList cachedRows;
  public RowActions rowActions;
  public RowCallbacks rowCallbacks;
  public RowHost rowHost;
  public ThreadDataProvider dataProvider;
  public RowListener rowListener;
  public SessionConfig sessionConfig;
  /**
   * Cached decision for the emoji row: null means not evaluated yet, otherwise a PluginState; any
   * value other than UNAVAILABLE counts as enabled. The other …RowResult fields follow the same
   * rule.
   */
  public Object emojiRowResult;
  /**
   * Set only on the paths that store LOADED in emojiRowResult, so findItem may use it after
   * isEmojiRowEnabled returns true.
   */
  public ThreadSettingsEmojiRow emojiRow;
  public Object magicWordsRowResult;
  public ThreadSettingsMagicWordsRow magicWordsRow;
  public Object nicknamesRowResult;
  public ThreadSettingsNicknamesRow nicknamesRow;
  public Object changeThemeRowResult;
  public ThreadSettingsChangeThemeRow changeThemeRow;
  public Object pinnedMessagesRowResult;
  public Object sharedContentRowResult;
  public ThreadSettingsSharedContentRow sharedContentRow;
  public MigColorScheme colorScheme;
  public List linkItems;
  public List mediaItems;
  public List sharedItems;
  /**
   * Passed as a nullable Boolean, unchanged, to SharedContentRowFactory.create on both
   * shared-content paths.
   */
  public Boolean isEnabled;
  public boolean isGroup;
  public RowItemFactory rowItemFactory;
  /**
   * getKeys recounts rows only while this holds -1; any other value is taken as the key array
   * length as is.
   */
  public int rowCount;
  /**
   * Once non-null, getKeys returns this same array instance, so every caller shares it and later
   * field changes do not alter it.
   */
  public String[] rowKeys;

  /**
   * Evaluates the emoji row once and caches the outcome in emojiRowResult; later calls only
   * compare the cached value. If an exception escapes, the row is marked UNAVAILABLE before
   * rethrowing, so a later call returns false instead of retrying.
   */
  private boolean isEmojiRowEnabled() {
    if (emojiRowResult == null) {
      AtomicInteger counter = PluginUtil.createCounter();
      PluginTracer sectionTracer = tracer;
      sectionTracer.beginSection("messaging.customthreads.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow");
      try {
        PluginRegistry registry = pluginRegistry;
        Boolean override;
        Object result;
        // A non-null registry gate decides alone: when true, the row is built without the kill
        // switch or the isEmojiRowVisible check; when false, the row is unavailable.
        if (registry != null
            && (override = registry.getGate("com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow"))
            != null) {
          if (override) {
            FbUserSession session = userSession;
            Context rowContext = context;
            emojiRow = new ThreadSettingsEmojiRow(session, rowContext);
            result = PluginState.LOADED;
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        else {
          KillSwitchProvider killSwitches = gatekeepers;
          Boolean killSwitchValue;
          boolean enabled;
          // Order of precedence: a non-null kill-switch value from gatekeepers is used directly;
          // otherwise the value cached for the current PluginState.generation; otherwise
          // getFallbackGate computes it, with the tracer and counter passed along.
          if (killSwitches == null
              || (killSwitchValue = killSwitches.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch"))
              == null) {
            int generation = PluginState.generation;
            killSwitchValue = CustomThreadsCoreGate.getCachedValue(generation);
            if (killSwitchValue == null) {
              enabled = CustomThreadsCoreGate.getFallbackGate(sectionTracer, counter, generation);
            }
            else {
              enabled = killSwitchValue;
            }
          }
          else {
            enabled = killSwitchValue;
          }
          // A true gate only permits the row; it is still created only if isEmojiRowVisible
          // accepts this session, thread key, summary and capabilities.
          if (enabled) {
            FbUserSession session = userSession;
            Capabilities rowCapabilities = capabilities;
            if (ThreadSettingsEmojiRow.isEmojiRowVisible(session, threadKey, threadSummary, rowCapabilities)) {
              Context rowContext = context;
              emojiRow = new ThreadSettingsEmojiRow(session, rowContext);
              result = PluginState.LOADED;
            }
            else {
              result = PluginState.UNAVAILABLE;
            }
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        emojiRowResult = result;
      }
      catch (Exception e) {
        // Records the failure before rethrowing, so getKeys and findItem later treat the row as
        // absent rather than hitting a null emojiRow.
        emojiRowResult = PluginState.UNAVAILABLE;
        throw e;
      }
      finally {
        // Runs on success, failure and rethrow alike, so the section begun above is always closed
        // once.
        PluginTraceUtil.beginSystraceSection();
        TraceCompat.endSection(2);
      }
    }
    // Never null here, because every path through the try stores a value or throws.
    return emojiRowResult != PluginState.UNAVAILABLE;
  }

  /**
   * Same decision flow and caching as the emoji check, under the shared custom-threads kill
   * switch. Here the helper comes from NicknamesRowFactory and receives the thread summary as well
   * as context and session.
   */
  private boolean isNicknamesRowEnabled() {
    if (nicknamesRowResult == null) {
      AtomicInteger counter = PluginUtil.createCounter();
      PluginTracer sectionTracer = tracer;
      sectionTracer.beginSection("messaging.customthreads.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow");
      try {
        PluginRegistry registry = pluginRegistry;
        Boolean override;
        Object result;
        if (registry != null
            && (override = registry.getGate("com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow"))
            != null) {
          if (override) {
            FbUserSession session = userSession;
            // The override path passes the threadSummary field without a visibility check, so a
            // null summary reaches the factory unfiltered.
            nicknamesRow = NicknamesRowFactory.create(context, session, threadSummary);
            result = PluginState.LOADED;
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        else {
          KillSwitchProvider killSwitches = gatekeepers;
          Boolean killSwitchValue;
          boolean enabled;
          if (killSwitches == null
              || (killSwitchValue = killSwitches.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch"))
              == null) {
            int generation = PluginState.generation;
            killSwitchValue = CustomThreadsCoreGate.getCachedValue(generation);
            if (killSwitchValue == null) {
              enabled = CustomThreadsCoreGate.getFallbackGate(sectionTracer, counter, generation);
            }
            else {
              enabled = killSwitchValue;
            }
          }
          else {
            enabled = killSwitchValue;
          }
          if (enabled) {
            FbUserSession session = userSession;
            Capabilities rowCapabilities = capabilities;
            ThreadSummary summary = threadSummary;
            if (ThreadSettingsNicknamesRow.isNicknamesRowVisible(session, threadKey, summary, rowCapabilities)) {
              nicknamesRow = NicknamesRowFactory.create(context, session, summary);
              result = PluginState.LOADED;
            }
            else {
              result = PluginState.UNAVAILABLE;
            }
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        nicknamesRowResult = result;
      }
      catch (Exception e) {
        nicknamesRowResult = PluginState.UNAVAILABLE;
        throw e;
      }
      finally {
        PluginTraceUtil.beginSystraceSection();
        TraceCompat.endSection(2);
      }
    }
    return nicknamesRowResult != PluginState.UNAVAILABLE;
  }

  /**
   * Same flow again for the theme row; its helper takes only the session, while the visibility
   * test still sees the thread key, summary and capabilities.
   */
  private boolean isChangeThemeRowEnabled() {
    if (changeThemeRowResult == null) {
      AtomicInteger counter = PluginUtil.createCounter();
      PluginTracer sectionTracer = tracer;
      sectionTracer.beginSection("messaging.customthreads.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow");
      try {
        PluginRegistry registry = pluginRegistry;
        Boolean override;
        Object result;
        if (registry != null
            && (override = registry.getGate("com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow"))
            != null) {
          if (override) {
            FbUserSession session = userSession;
            changeThemeRow = new ThreadSettingsChangeThemeRow(session);
            result = PluginState.LOADED;
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        else {
          KillSwitchProvider killSwitches = gatekeepers;
          Boolean killSwitchValue;
          boolean enabled;
          if (killSwitches == null
              || (killSwitchValue = killSwitches.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch"))
              == null) {
            int generation = PluginState.generation;
            killSwitchValue = CustomThreadsCoreGate.getCachedValue(generation);
            if (killSwitchValue == null) {
              enabled = CustomThreadsCoreGate.getFallbackGate(sectionTracer, counter, generation);
            }
            else {
              enabled = killSwitchValue;
            }
          }
          else {
            enabled = killSwitchValue;
          }
          if (enabled) {
            FbUserSession session = userSession;
            Capabilities rowCapabilities = capabilities;
            ThreadSummary summary = threadSummary;
            if (ThreadSettingsChangeThemeRow.isChangeThemeRowVisible(session, threadKey, summary, rowCapabilities)) {
              changeThemeRow = new ThreadSettingsChangeThemeRow(session);
              result = PluginState.LOADED;
            }
            else {
              result = PluginState.UNAVAILABLE;
            }
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        changeThemeRowResult = result;
      }
      catch (Exception e) {
        changeThemeRowResult = PluginState.UNAVAILABLE;
        throw e;
      }
      finally {
        PluginTraceUtil.beginSystraceSection();
        TraceCompat.endSection(2);
      }
    }
    return changeThemeRowResult != PluginState.UNAVAILABLE;
  }

  /**
   * Same overall shape, but it reads its own kill switch, checks the gate cache inline against
   * MagicWordsGate's stored generation, and tests eligibility with the user field too.
   */
  private boolean isMagicWordsRowEnabled() {
    if (magicWordsRowResult == null) {
      AtomicInteger counter = PluginUtil.createCounter();
      PluginTracer sectionTracer = tracer;
      sectionTracer.beginSection("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow");
      try {
        PluginRegistry registry = pluginRegistry;
        Boolean override;
        Object result;
        if (registry != null
            && (override = registry.getGate("com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow"))
            != null) {
          if (override) {
            FbUserSession session = userSession;
            magicWordsRow = new ThreadSettingsMagicWordsRow(session);
            result = PluginState.LOADED;
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        else {
          KillSwitchProvider killSwitches = gatekeepers;
          Boolean killSwitchValue;
          boolean enabled;
          if (killSwitches == null
              || (killSwitchValue = killSwitches.getKillSwitchValue("com.facebook.messaging.magicwords.plugins.production.MagicWordsProductionKillSwitch"))
              == null) {
            int generation = PluginState.generation;
            // Reuse the cached gate value only while it belongs to the current generation.
            if (MagicWordsGate.cachedGeneration == generation) {
              killSwitchValue = MagicWordsGate.cachedValue;
              // A cache entry from the current generation whose value is null also falls through
              // to the full gate evaluation, like a stale generation does.
              if (killSwitchValue != null) {
                enabled = killSwitchValue;
              }
              else {
                // Needs the application context from AppContextProvider rather than the context
                // field, plus the tracer, counter and current generation.
                enabled = MagicWordsGate.isMagicWordsKillSwitchDisabled(AppContextProvider.get(), sectionTracer,
                    counter, generation);
              }
            }
            else {
              enabled = MagicWordsGate.isMagicWordsKillSwitchDisabled(AppContextProvider.get(), sectionTracer,
                  counter, generation);
            }
          }
          else {
            enabled = killSwitchValue;
          }
          if (enabled) {
            FbUserSession session = userSession;
            ThreadKey key = threadKey;
            ThreadSummary summary = threadSummary;
            Capabilities rowCapabilities = capabilities;
            // Unlike the other rows, eligibility also depends on the current user, so a change to
            // user after this first evaluation has no effect.
            if (MagicWordsEligibility.isEligible(session, key, summary, user, rowCapabilities)) {
              magicWordsRow = new ThreadSettingsMagicWordsRow(session);
              result = PluginState.LOADED;
            }
            else {
              result = PluginState.UNAVAILABLE;
            }
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        magicWordsRowResult = result;
      }
      catch (Exception e) {
        magicWordsRowResult = PluginState.UNAVAILABLE;
        throw e;
      }
      finally {
        PluginTraceUtil.beginSystraceSection();
        TraceCompat.endSection(2);
      }
    }
    return magicWordsRowResult != PluginState.UNAVAILABLE;
  }

  /**
   * Decides the pinned-messages row but never builds a helper object: LOADED only records
   * availability, and findItem creates the row through a static factory each time.
   */
  private boolean isPinnedMessagesRowEnabled() {
    if (pinnedMessagesRowResult == null) {
      AtomicInteger counter = PluginUtil.createCounter();
      PluginTracer sectionTracer = tracer;
      sectionTracer.beginSection("messaging.msys.advancedcrypto.viewpinnedmessages.threadsettings.ThreadSettingsPinnedMessagesRow");
      try {
        PluginRegistry registry = pluginRegistry;
        Boolean override;
        Object result;
        if (registry != null
            && (override = registry.getGate("com.facebook.messaging.msys.advancedcrypto.plugins.viewpinnedmessages.threadsettings.ThreadSettingsPinnedMessagesRow"))
            != null) {
          // The override is mapped through selectTriState rather than an if/else, so the stored
          // result is whatever that returns; only UNAVAILABLE makes the row count as disabled.
          result = PluginTraceUtil.selectTriState(override);
        }
        else {
          KillSwitchProvider killSwitches = gatekeepers;
          Boolean killSwitchValue;
          boolean enabled;
          if (killSwitches == null
              || (killSwitchValue = killSwitches.getKillSwitchValue("com.facebook.messaging.msys.advancedcrypto.plugins.MsysAdvancedcryptoKillSwitch"))
              == null) {
            int generation = PluginState.generation;
            killSwitchValue = AdvancedCryptoKillSwitch.getCachedValue(generation);
            if (killSwitchValue == null) {
              enabled = AdvancedCryptoKillSwitch.isDisabled(sectionTracer, counter, generation);
            }
            else {
              enabled = killSwitchValue;
            }
          }
          else {
            enabled = killSwitchValue;
          }
          if (enabled) {
            ThreadSummary summary = threadSummary;
            // Visibility here is judged from session, summary and user only; neither threadKey nor
            // capabilities is consulted.
            if (ThreadSettingsPinnedMessagesRow.isPinnedMessagesRowVisible(userSession, summary, user)) {
              result = PluginState.LOADED;
            }
            else {
              result = PluginState.UNAVAILABLE;
            }
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        pinnedMessagesRowResult = result;
      }
      catch (Exception e) {
        pinnedMessagesRowResult = PluginState.UNAVAILABLE;
        throw e;
      }
      finally {
        PluginTraceUtil.beginSystraceSection();
        TraceCompat.endSection(2);
      }
    }
    return pinnedMessagesRowResult != PluginState.UNAVAILABLE;
  }

  /**
   * The gate name for the registry lookup comes from RowUtil.getSharedContentRowName(tracer)
   * instead of a literal, and no beginSection call appears before the try, yet the finally still
   * ends a section.
   */
  private boolean isSharedContentRowEnabled() {
    if (sharedContentRowResult == null) {
      AtomicInteger counter = PluginUtil.createCounter();
      PluginTracer sectionTracer = tracer;
      String gateName = RowUtil.getSharedContentRowName(sectionTracer);
      try {
        PluginRegistry registry = pluginRegistry;
        Boolean override;
        Object result;
        if (registry != null && (override = registry.getGate(gateName)) != null) {
          if (override) {
            Context rowContext = context;
            User rowUser = user;
            ThreadSummary summary = threadSummary;
            RowActions actions = rowActions;
            FbUserSession session = userSession;
            ThreadKey key = threadKey;
            MigColorScheme scheme = colorScheme;
            List links = linkItems;
            List media = mediaItems;
            List shared = sharedItems;
            SessionConfig config = sessionConfig;
            boolean group = isGroup;
            // Thirteen values are read from fields right now, so the built helper reflects the
            // fields as they stood at this first evaluation.
            sharedContentRow = SharedContentRowFactory.create(rowContext, config, session, key, summary, actions, scheme,
                rowUser, isEnabled, links, media, shared, group);
            result = PluginState.LOADED;
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        else {
          KillSwitchProvider killSwitches = gatekeepers;
          Boolean killSwitchValue;
          boolean enabled;
          // There is no generation-keyed cache for this row: when the kill-switch value is absent,
          // SharedContentGate.isDisabled decides every time the check first runs.
          if (killSwitches != null
              && (killSwitchValue = killSwitches.getKillSwitchValue("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch"))
              != null) {
            enabled = killSwitchValue;
          }
          else {
            enabled = SharedContentGate.isDisabled(sectionTracer, counter);
          }
          if (enabled) {
            ThreadSummary summary = threadSummary;
            Capabilities rowCapabilities = capabilities;
            FbUserSession session = userSession;
            // Visibility uses session, summary and capabilities; the thread key is only passed to
            // the factory.
            if (ThreadSettingsSharedContentRow.isVisible(session, summary, rowCapabilities)) {
              Context rowContext = context;
              User rowUser = user;
              RowActions actions = rowActions;
              ThreadKey key = threadKey;
              MigColorScheme scheme = colorScheme;
              List links = linkItems;
              List media = mediaItems;
              List shared = sharedItems;
              SessionConfig config = sessionConfig;
              boolean group = isGroup;
              sharedContentRow = SharedContentRowFactory.create(rowContext, config, session, key, summary, actions,
                  scheme, rowUser, isEnabled, links, media, shared, group);
              result = PluginState.LOADED;
            }
            else {
              result = PluginState.UNAVAILABLE;
            }
          }
          else {
            result = PluginState.UNAVAILABLE;
          }
        }
        sharedContentRowResult = result;
      }
      catch (Exception e) {
        sharedContentRowResult = PluginState.UNAVAILABLE;
        throw e;
      }
      finally {
        PluginTraceUtil.beginSystraceSection();
        TraceCompat.endSection(2);
      }
    }
    return sharedContentRowResult != PluginState.UNAVAILABLE;
  }

  /**
   * Returns the cached key array when one exists; otherwise it sizes a new array from rowCount,
   * then fills it in a fixed order: shared content, pinned messages, theme, emoji, nicknames,
   * magic words.
   */
  @Override
  public String[] getKeys() {
    String[] keys = rowKeys;
    if (keys != null) {
      return keys;
    }
    int count = rowCount;
    // Counting and filling below must test the same rows in the same way; an extra key written
    // without being counted would overflow the array, and a counted row left unwritten would leave
    // a null slot. Because each check caches its decision, both passes agree.
    if (count == -1) {
      // Example: shared content, theme and nicknames enabled gives a count of 3, and the array
      // becomes [shared-media key, "change_theme_row", "nicknames_row"].
      count = isSharedContentRowEnabled() ? 1 : 0;
      if (isPinnedMessagesRowEnabled()) {
        count = count + 1;
      }
      if (isChangeThemeRowEnabled()) {
        count = count + 1;
      }
      if (isEmojiRowEnabled()) {
        count = count + 1;
      }
      if (isNicknamesRowEnabled()) {
        count = count + 1;
      }
      if (isMagicWordsRowEnabled()) {
        count = count + 1;
      }
      rowCount = count;
    }
    String[] newKeys = new String[count];
    // The shared content row, when added, takes the first slot.
    int index = RowSpecUtil.addSharedMediaRow(newKeys, isSharedContentRowEnabled() ? 1 : 0) ? 1 : 0;
    if (isPinnedMessagesRowEnabled()) {
      newKeys[index] = "pinned_messages_advanced_crypto_row";
      ++index;
    }
    if (isChangeThemeRowEnabled()) {
      newKeys[index] = "change_theme_row";
      ++index;
    }
    if (isEmojiRowEnabled()) {
      newKeys[index] = "change_emoji_row";
      ++index;
    }
    if (isNicknamesRowEnabled()) {
      newKeys[index] = "nicknames_row";
      ++index;
    }
    if (isMagicWordsRowEnabled()) {
      // No increment is needed, because magic words is always the last key written.
      newKeys[index] = "magic_words_row";
    }
    // Caches the array so later calls skip both counting and filling.
    rowKeys = newKeys;
    return newKeys;
  }

  /**
   * Finds the first branch whose key matches and whose row is enabled, and builds that item; a key
   * that matches no enabled row yields null. The enabled check may be the first evaluation for
   * that row, which is also when its helper object gets built.
   */
  @Override
  public ThreadSettingsRowItem findItem(String key) {
    AtomicInteger counter = PluginUtil.createCounter();
    PluginTracer sectionTracer = tracer;
    String methodName = RowTraceUtil.getRowMethodName(sectionTracer);
    ThreadSettingsRowItem row = null;
    try {
      // Branch 1 — shared content row.
      if (RowUtil.isSharedContentRowKey(key) && isSharedContentRowEnabled()) {
        RowTraceUtil.registerSharedContentRow(sectionTracer, methodName, counter);
        try {
          // sharedContentRow is non-null here because both LOADED paths in
          // isSharedContentRowEnabled assign it before storing that state.
          row = sharedContentRow.createRow();
        }
        finally {
          // Closes the row's trace section, on success and on failure.
          if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276);
          }
          TraceCompat.endSection(2);
        }
        return row;
      }
      // Branch 2 — "pinned_messages_advanced_crypto_row".
      if (key.equals("pinned_messages_advanced_crypto_row") && isPinnedMessagesRowEnabled()) {
        // This branch counts and opens its section inline, where the shared-content, theme, emoji
        // and nicknames branches delegate that to RowTraceUtil.register… helpers.
        counter.getAndIncrement();
        sectionTracer.beginSectionWithKey("messaging.msys.advancedcrypto.viewpinnedmessages.threadsettings.ThreadSettingsPinnedMessagesRow", methodName);
        try {
          // Built afresh on every request from context, summary, callbacks and actions, since no
          // pinned-messages helper is cached.
          row = ThreadSettingsPinnedMessagesRow.create(context, threadSummary, rowCallbacks, rowActions);
        }
        finally {
          if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276);
          }
          TraceCompat.endSection(2);
        }
        return row;
      }
      // Branch 3 — "change_theme_row".
      if (key.equals("change_theme_row") && isChangeThemeRowEnabled()) {
        RowTraceUtil.registerChangeThemeRow(sectionTracer, methodName, counter);
        try {
          ThreadSettingsChangeThemeRow themeRow = changeThemeRow;
          ThreadSummary summary = threadSummary;
          // Uses the helper cached by isChangeThemeRowEnabled, plus the color scheme and
          // rowItemFactory fields as they are at this call.
          row = themeRow.createRow(context, summary, rowCallbacks, colorScheme, rowItemFactory);
        }
        finally {
          if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276);
          }
          TraceCompat.endSection(2);
        }
        return row;
      }
      // Branch 4 — "change_emoji_row".
      if (key.equals("change_emoji_row") && isEmojiRowEnabled()) {
        RowTraceUtil.registerEmojiRow(sectionTracer, methodName, counter);
        try {
          ThreadSettingsEmojiRow settingsEmojiRow = emojiRow;
          ThreadSummary summary = threadSummary;
          // The emoji helper is given the session again here, together with the current summary,
          // callbacks and color scheme.
          row = settingsEmojiRow.createEmojiRow(context, userSession, summary, rowCallbacks, colorScheme);
        }
        finally {
          if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276);
          }
          TraceCompat.endSection(2);
        }
        return row;
      }
      // Branch 5 — "nicknames_row".
      if (key.equals("nicknames_row") && isNicknamesRowEnabled()) {
        RowTraceUtil.registerNicknamesRow(sectionTracer, methodName, counter);
        try {
          row = nicknamesRow.createNicknamesRow();
        }
        finally {
          if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276);
          }
          TraceCompat.endSection(2);
        }
        return row;
      }
      // Branch 6 — "magic_words_row".
      if (key.equals("magic_words_row") && isMagicWordsRowEnabled()) {
        counter.getAndIncrement();
        sectionTracer.beginSectionWithKey("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow", methodName);
        try {
          // Only context and summary are passed; the session was captured when
          // isMagicWordsRowEnabled built the helper.
          row = magicWordsRow.createRow(context, threadSummary);
        }
        finally {
          if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276);
          }
          TraceCompat.endSection(2);
        }
        return row;
      }
      // Reached when no branch matched or the requested row is disabled, so row is still null.
      return row;
    }
    finally {
      // Runs after whichever branch returned, and also on an exception, so the tracer is finished
      // exactly once per call.
      sectionTracer.finish();
    }
  }

  /**
   * The key argument is not used: after assertReady, the result depends only on the tracer.
   */
  @Override
  public ImmutableList findItems(String key) {
    PluginUtil.assertReady();
    return RowListUtil.getRowsSpec(tracer);
  }

  /**
   * Like findItems, this ignores the key and returns the row spec from RowSpecUtil for the tracer.
   */
  @Override
  public RowInfo fetchInfo(String key) {
    PluginUtil.assertReady();
    return RowSpecUtil.registerRowSpec(tracer);
  }
}
