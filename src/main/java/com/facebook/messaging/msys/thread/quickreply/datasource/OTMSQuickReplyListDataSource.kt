/*
 * Computes quick-reply suggestions for one mailbox thread and delivers them to replySink.
 * startMailboxObserver launches a background coroutine that observes the thread source and waits
 * for the first update whose item count qualifies. It then passes that update to
 * handleThreadDataUpdate, where onThreadDataUpdate picks a source in a fixed order: a remote fetch
 * when initialMode is set, locally built messages for a typed contextual entrypoint, and otherwise
 * a config-gated choice between default messages and a remote fetch with no mode. Suggested
 * messages are stored through setSuggestedMessages before the resulting SuggestionInfo, possibly
 * null, is handed to the sink.
 */
package com.facebook.messaging.msys.thread.quickreply.datasource

import X.AppProviders
import X.ComposerDataSourceBase
import X.ConfigChecks
import X.ContextSectionParams
import X.CoroutineLauncher
import app.messaging.DispatcherKind
import X.DispatcherPool
import X.InjectedProvider
import X.LaunchMode
import app.messaging.LazyProviders
import X.MailboxFlows
import X.MailboxSource
import X.MailboxSourceFactory
import app.messaging.MobileConfigs
import X.QuickReplyConfig
import X.ReplySink
import X.ScopeFactory
import X.SessionInjector
import X.SuggestedMessage
import X.SuggestedMessageBuilder
import X.SuggestedMessagesResult
import X.SuggestionEligibility
import X.SuggestionInfo
import X.SuggestionMode
import X.ThreadDataUpdate
import X.ThreadItem
import X.ThreadOpenMode
import X.TraceMarkers
import app.messaging.TraceSection
import android.content.Context
import com.facebook.activation.otms.datasource.SuggestedMessagesRepository
import com.facebook.activation.otms.model.OTMSContextualEntrypoint
import com.facebook.auth.usersession.FbUserSession
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

public class OTMSQuickReplyListDataSource(
  context: Context,
  initialMode: SuggestionMode?,
  contextSectionParams: ContextSectionParams,
  entrypoint: OTMSContextualEntrypoint?,
  userSession: FbUserSession,
  threadSourceKey: MailboxThreadSourceKey,
) : ComposerDataSourceBase() {

  private val context: Context = context
  private val initialMode: SuggestionMode? = initialMode
  private val dataHelper: ContextSectionParams = contextSectionParams
  private val entrypoint: OTMSContextualEntrypoint? = entrypoint
  private val userSession: FbUserSession = userSession
  private val threadSourceKey: MailboxThreadSourceKey = threadSourceKey

  private val suggestedMessagesRepositoryProvider: InjectedProvider = LazyProviders.of(230010)
  private val configProvider: InjectedProvider = AppProviders.of(82223)
  private val loggerProvider: InjectedProvider = AppProviders.of(65656)
  private val mailboxSource: MailboxSource =
    (SessionInjector.get(userSession, 81938) as MailboxSourceFactory).create(threadSourceKey)

  /**
   * Holds the job returned by CoroutineLauncher.launch, and each startMailboxObserver call
   * overwrites it.
   */
  private val observerJob: AtomicReference<Any?> = AtomicReference(null)
  private val latestReply: AtomicReference<Any?> = AtomicReference(null)

  /**
   * Volatile because it is read on the background coroutine in handleThreadDataUpdate; if it is
   * null at that moment the suggestion is dropped, though messages were already stored.
   */
  @Volatile
  @JvmField
  public var replySink: ReplySink? = null

  /**
   * Passes the config string and a multiple-items flag to the repository, stores the result, and
   * builds a SuggestionInfo from the first message; returns null for an empty result, a
   * thread-state mismatch, suppressed settings or a failed eligibility check.
   */
  private suspend fun fetchGqlSuggestedMessages(
    mode: SuggestionMode?,
    openMode: ThreadOpenMode,
    items: List<ThreadItem>,
  ): SuggestionInfo? {
    val trace = TraceSection.start("OTMSQuickReplyListDataSource.fetchGqlSuggestedMessages")
    try {
      val configValue = (configProvider.provider.get() as QuickReplyConfig).settingProvider.get() as String
      val hasMultipleItems = items.size > 1
      val repository = suggestedMessagesRepositoryProvider.provider.get() as SuggestedMessagesRepository
      val result =
        repository.fetchSuggestedMessages(
          context,
          mode,
          dataHelper,
          openMode,
          userSession,
          threadSourceKey.threadKey,
          configValue,
          items,
          hasMultipleItems,
        ) as SuggestedMessagesResult
      val messages = result.messages
      if (messages.isEmpty()) {
        return null
      }
      // Only the first message's threadState is checked: "NEW_THREAD" requires openMode
      // NEW_THREAD, "RESURRECTED_THREAD" requires EXISTING_THREAD_OLD, and any other state,
      // including null, passes.
      val firstMessage = messages.firstOrNull() as SuggestedMessage?
      val threadState = firstMessage?.threadState
      // Drop suggestions that were generated for a different kind of thread.
      if ("NEW_THREAD" == threadState) {
        if (openMode != ThreadOpenMode.NEW_THREAD) {
          return null
        }
      } else if ("RESURRECTED_THREAD" == threadState && openMode != ThreadOpenMode.EXISTING_THREAD_OLD) {
        return null
      }
      // Stored before the suppression and eligibility checks, so these messages stay set even when
      // the method returns null.
      setSuggestedMessages(result)
      val message = messages.first() as SuggestedMessage
      // Falls back to the requested mode's name, so the type is null when no mode was given and
      // the message has no threadState.
      val type = message.threadState ?: mode?.name
      val identifier = message.identifier
      val suggestion = SuggestionInfo(type, identifier)
      val settings = result.settings
      // && binds tighter than ||, so this is null when settings exist and are suppressed, or when
      // eligibility rejects the type and identifier.
      return if (settings != null && settings.suppressed || !SuggestionEligibility.isEligible(type, identifier)) {
        null
      } else {
        suggestion
      }
    } finally {
      trace.stop()
    }
  }

  private suspend fun onThreadDataUpdate(update: ThreadDataUpdate): SuggestionInfo? {
    var suggestion: SuggestionInfo? = null
    val trace = TraceSection.start("OTMSQuickReplyListDataSource.onThreadDataUpdate")
    try {
      val items = update.items
      val firstItem = items.firstOrNull()
      // Taken from the first item only, using primaryText or else fallbackText, and null for an
      // empty item list.
      val text = if (firstItem != null) firstItem.primaryText ?: firstItem.fallbackText else null
      val mode = initialMode
      // initialMode takes precedence, so the entrypoint and config branches below are skipped
      // whenever a mode was passed in.
      if (mode != null) {
        return fetchGqlSuggestedMessages(mode, update.openMode, items)
      }
      val contextualEntrypoint = entrypoint
      if (contextualEntrypoint != null) {
        val entrypointType = contextualEntrypoint.type
        if (entrypointType != null) {
          // Suggestions for a contextual entrypoint are built locally.
          val openMode = update.openMode
          val builder = SuggestedMessageBuilder.INSTANCE
          val title = builder.buildTitle(context, openMode, entrypointType, text)
          val messages = builder.buildMessages(context, openMode, entrypointType, text)
          // If the builder yields null or an empty list, nothing is stored and null is returned
          // without reaching the config branches.
          if (messages != null && !messages.isEmpty()) {
            setSuggestedMessages(SuggestedMessagesResult(null, null, null, title, null, messages, 0L))
            suggestion = SuggestionEligibility.INSTANCE.forEntrypoint(entrypointType)
          }
          return suggestion
        }
      }
      // With this flag off there is no remote fetch and the method returns null; default messages
      // are stored only for new threads when the second flag is on.
      if (!(MobileConfigs.current() as MobileConfigUnsafeContext).getBoolean(72342466333977339L)) {
        if (update.openMode == ThreadOpenMode.NEW_THREAD &&
          ConfigChecks.isEnabled(MobileConfigs.current(), 72342466334108413L)
        ) {
          val messages = SuggestedMessageBuilder.defaultMessages(context, text, 0L)
          setSuggestedMessages(SuggestedMessagesResult(null, null, null, null, null, messages, 0L))
        }
        return suggestion
      }
      return fetchGqlSuggestedMessages(null, update.openMode, items)
    } finally {
      trace.stop()
    }
  }

  /**
   * Returns right after launching; the trace marker is closed with a separate id when launching
   * throws, and the exception is rethrown.
   */
  public fun startMailboxObserver() {
    TraceMarkers.begin("OTMSQuickReplyListDataSource.startMailboxObserver", 2132906334)
    try {
      val reference = observerJob
      val kind = DispatcherKind.BACKGROUND
      val scope = ScopeFactory.create(DispatcherPool.get(kind))
      val dispatcher = DispatcherPool.get(kind)
      reference.set(
        CoroutineLauncher.launch(
          LaunchMode.DEFAULT,
          dispatcher,
          {
            val allowMultipleItems = ConfigChecks.isEnabled(MobileConfigs.current(), 72342466335419142L)
            val maxItemCount =
              (MobileConfigs.current() as MobileConfigUnsafeContext).getLong(72623941312251675L)
            val mailbox = mailboxSource
            // Wait for the first update with a single item, or with several items when that is
            // enabled and the count stays within the configured limit.
            val update =
              MailboxFlows.create { mailbox.observe(this@OTMSQuickReplyListDataSource) }
                .filter {
                  // itemCount is one more than the list size, so a limit of 4 admits at most 3
                  // items; a single item always passes.
                  val itemCount = it.items.size + 1
                  it.items.size == 1 || allowMultipleItems && it.items.size > 1 && itemCount <= maxItemCount
                }
                .first()
            handleThreadDataUpdate(update)
          },
          scope,
        ),
      )
    } catch (e: Throwable) {
      TraceMarkers.end(1988784422)
      throw e
    }
    TraceMarkers.end(-422518887)
  }

  /**
   * Delivers the result even when it is null, so the sink also hears when there is no suggestion.
   */
  public suspend fun handleThreadDataUpdate(update: ThreadDataUpdate) {
    val suggestion = onThreadDataUpdate(update)
    val sink = replySink
    if (sink != null) {
      ReplySink.deliver(sink, suggestion)
    }
  }
}
