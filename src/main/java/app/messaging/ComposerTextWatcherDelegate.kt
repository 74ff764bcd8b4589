/*
 * Routes each edit of the composer's text to a fixed, ordered list of plugin text watchers, with
 * every plugin's work wrapped in its own trace section. The composer's textWatcherPlugins supplies
 * one ComposerPluginState whose gate and watcher fields are shared by all three callbacks. Gated
 * plugins are created lazily the first time their callback runs, marked ENABLED or DISABLED, and
 * reused afterwards; ungated plugins are checked through ComposerPluginState predicates on every
 * call. The platform calls before-change, then on-change, then after-change for each edit, and
 * several plugins rely on that order: mention spans captured before an edit are deleted after it,
 * and the analytics hadText flag set before is read after.
 */
package app.messaging

import android.net.Uri
import android.text.Editable
import app.nornevia.extension.Settings
import com.facebook.messaging.aibot.plugins.core.imagine.textwatcher.ImagineTextWatcher
import com.facebook.messaging.business.ads.plugins.whatsappnumbersharing.composertextwatcher.WhatsAppNumberSharingComposerTextWatcherImplementation
import com.facebook.messaging.business.ads.whatsapp.model.WhatsAppNumberSharingTopSheetOpenParams
import com.facebook.messaging.business.plugins.suggestasyoutype.composertextwatcher.SAYTComposerTextWatcher
import com.facebook.messaging.business.plugins.suggestedreply.composertextwatcher.SuggestedReplyComposerTextWatcher
import com.facebook.messaging.composer.avatar.StickerSuggestionsController
import com.facebook.messaging.composer.combinedexpression.plugins.buttons.textwatcher.ExpressionButtonTextWatcher
import com.facebook.messaging.composer.richtext.plugins.implementations.composertextwatcher.RichTextComposerPreviewTextWatcherImplementation
import com.facebook.messaging.presence.plugins.typingindicator.composertextwatcher.TypingIndicatorComposerTextWatcherImplementation
import com.facebook.systrace.Systrace
import java.util.concurrent.TimeUnit

/**
 * Delegate for handling text changes in the Composer's EditText.
 * Implements TextChangeListener3 and routes calls to the installed text watchers.
 */
class ComposerTextWatcherDelegate(
    @JvmField val composer: ComposerView2
) : TextChangeListener3 {

    /**
     * Called after the text has changed.
     */
    override fun onAfterChange(editable: Editable, shouldSuggest: Boolean) {
        // Text tracking runs first and does not depend on plugins being installed. Non-empty text
        // is handed to the ComposerTextTracker from the lazy provider, while empty text only
        // notifies the optional emptyTextListener. Clearing the field therefore never reaches the
        // tracker.
        val textLength = editable.toString().length
        if (textLength > 0) {
            val textTracker = LazyProvider4.get(composer.textTrackerProvider) as ComposerTextTracker
            val textContent = ComposerUtils.getText(composer)
            textTracker.onText(textContent)
        } else {
            val emptyTextListener = composer.emptyTextListener
            emptyTextListener?.onTextCleared()
        }

        // Look for enabled plugin container
        val impl = composer.textWatcherPlugins ?: return
        // A composer with no plugin container stops here, after the tracker or listener step
        // above. Every plugin below reads and writes this one pluginState, so gates decided here
        // stay decided for later edits.
        val pluginState = impl.interfaceSpec.pluginState

        // The counter is incremented before every plugin section (init or call) and is passed into
        // the kill-switch reads, so it rises once for each traced step this callback takes.
        val counter = CoroutineErrors.newCounter()
        val trace = pluginState.tracer
        // This interface section is closed by the finally at the end of the method, so it ends
        // even when a plugin rethrows. Each plugin section opened inside it is closed by its own
        // success path or catch path.
        trace.beginInterfaceCall("messaging.composer.textwatcher.ComposerTextWatcherInterfaceSpec", "afterTextChanged")
        try {
            // Plugin 1: EmojiEmoticonReplacementComposerTextWatcherImplementation
            if (ComposerPluginState.isEmojiEmoticonReplacementEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.emoji.emojiemoticonreplacement.composertextwatcher.EmojiEmoticonReplacementComposerTextWatcherImplementation", "afterTextChanged")
                try {
                    LazyProvider4.ensureOpen(pluginState.emojiReplacement.replacementWatcher)
                } catch (e: Throwable) {
                    // On failure the plugin section is unwound by hand:
                    // Systrace2.endSection(4L, 820237276) runs only when Systrace.A0F(4L) is
                    // true, Logger4 pops its section, and the error is rethrown. The outer finally
                    // still ends the interface call. Every plugin call below repeats this pattern,
                    // and the init blocks do the same with -1763805368.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                // The success path closes the call section and pops Logger4, matching the catch
                // path, so both outcomes leave the sections balanced.
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 2: RichTextComposerPreviewTextWatcherImplementation
            if (pluginState.richTextGate == null) {
                counter.getAndIncrement()
                trace.beginPluginInit("messaging.composer.richtext.implementations.composertextwatcher.RichTextComposerPreviewTextWatcherImplementation")
                try {
                    // Both override lookups return Boolean?, and null means "no override", which
                    // moves on to the next source.
                    var killSwitchGate: Boolean? = pluginState.pluginOverrides.getOverride("com.facebook.messaging.composer.richtext.plugins.implementations.composertextwatcher.RichTextComposerPreviewTextWatcherImplementation")
                    if (killSwitchGate == null) {
                        killSwitchGate = pluginState.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.composer.richtext.plugins.implementations.ComposerRichtextImplementationsKillSwitch")
                        if (killSwitchGate == null) {
                            val configVersion = GateState.configVersion
                            // The static cache is reread when the config version has changed or
                            // nothing is cached yet. For example, with cachedVersion 3 and
                            // configVersion 4 the flag is read again and version 4 is stored. A
                            // later edit with configVersion 4 and a non-null cached value reuses
                            // it without reading.
                            if (FlagHolderTwentyEight.cachedVersion != configVersion || FlagHolderTwentyEight.cachedValue == null) {
                                counter.getAndIncrement()
                                trace.beginKillSwitchCheck("messaging.composer.richtext.implementations.ComposerRichtextImplementationsKillSwitch")
                                try {
                                    // The read and the version stamp sit inside try/finally, so
                                    // the kill-switch trace section ends even if reading the
                                    // config throws. The version is stamped only after the value
                                    // was read.
                                    FlagHolderTwentyEight.cachedValue = BooleanUtils2.readConfig(MobileConfigProvider.get(), 36317848317997508L)
                                    FlagHolderTwentyEight.cachedVersion = configVersion
                                } finally {
                                    trace.endKillSwitchCheck()
                                }
                            }
                            killSwitchGate = FlagHolderTwentyEight.cachedValue
                        }
                    }
                    // A true gate builds the rich-text watcher from pluginState.context and marks
                    // it ENABLED. A false gate marks it DISABLED without building anything, so the
                    // call step below is skipped on this edit and on every later one.
                    if (killSwitchGate as Boolean) {
                        pluginState.richTextWatcher = RichTextComposerPreviewTextWatcherImplementation(pluginState.context)
                        pluginState.richTextGate = GateState.ENABLED
                    } else {
                        pluginState.richTextGate = GateState.DISABLED
                    }
                } catch (e: Throwable) {
                    // Only an Exception marks the gate DISABLED, so a failed init is not retried
                    // on later edits. Any other Throwable leaves the gate null, and the next
                    // after-change call tries the init again.
                    if (e is Exception) {
                        pluginState.richTextGate = GateState.DISABLED
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
            // Every gated plugin in this method compares against this one DISABLED value.
            val gateDisabled = GateState.DISABLED
            // By this point the gate is ENABLED or DISABLED, because the init block either set it
            // or rethrew. ENABLED means richTextWatcher was assigned during init.
            if (pluginState.richTextGate != gateDisabled) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.richtext.implementations.composertextwatcher.RichTextComposerPreviewTextWatcherImplementation", "afterTextChanged")
                try {
                    // Spans are updated before the preview is refreshed, and both act on the same
                    // live editable.
                    val richTextImpl = pluginState.richTextWatcher.previewController
                    richTextImpl.updateSpans(editable)
                    richTextImpl.updatePreview(editable)
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 3: SAYTComposerTextWatcher
            if (pluginState.saytGate == null) {
                counter.getAndIncrement()
                trace.beginPluginInit("messaging.business.suggestasyoutype.composertextwatcher.SAYTComposerTextWatcher")
                try {
                    var saytGate: Boolean? = pluginState.pluginOverrides.getOverride("com.facebook.messaging.business.plugins.suggestasyoutype.composertextwatcher.SAYTComposerTextWatcher")
                    if (saytGate == null) {
                        saytGate = pluginState.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.business.plugins.suggestasyoutype.SAYTKillSwitch")
                        if (saytGate == null) {
                            // When the cached version matches, the cached value is used, falling
                            // back to a read if it is null. When the version differs, the value is
                            // always read again.
                            saytGate = if (SaytKillSwitch.cachedVersion == GateState.configVersion) {
                                val cached = SaytKillSwitch.cachedValue ?: SaytKillSwitch.read(trace, counter, GateState.configVersion)
                                cached
                            } else {
                                SaytKillSwitch.read(trace, counter, GateState.configVersion)
                            }
                        }
                    }
                    if (saytGate as Boolean) {
                        val session = pluginState.userSession
                        // The user session is copied onto the watcher at install time. The call
                        // step later takes it from the watcher, not from pluginState.
                        pluginState.saytWatcher = SAYTComposerTextWatcher().apply {
                            this.userSession = session
                        }
                        pluginState.saytGate = GateState.ENABLED
                    } else {
                        pluginState.saytGate = gateDisabled
                    }
                } catch (e: Throwable) {
                    if (e is Exception) {
                        pluginState.saytGate = gateDisabled
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
            // The suggest-as-you-type call step runs only for an ENABLED gate.
            if (pluginState.saytGate != gateDisabled) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.business.suggestasyoutype.composertextwatcher.SAYTComposerTextWatcher", "afterTextChanged")
                try {
                    val saytWatcher = pluginState.saytWatcher
                    val scope = pluginState.pluginScope
                    val callbacks = pluginState.composerCallbacks
                    val threadContext = pluginState.threadContext
                    // The SaytStateTracker from the plugin scope holds the pending request, the
                    // suggestions and the active query. Its state persists across edits, which
                    // lets each keystroke cancel the request scheduled by the previous one.
                    val stateTracker = scope.getInstance(149132) as SaytStateTracker
                    val userSession = saytWatcher.userSession

                    // When shouldSuggest is false nothing here runs. Any pending request is left
                    // scheduled and the top sheet is left as it is.
                    if (shouldSuggest) {
                        // Any previously scheduled query is cancelled with interruption allowed
                        // before a new one is considered. A burst of keystrokes within the 100 ms
                        // delay therefore leaves only the last query to run.
                        if (stateTracker.pendingRequest != null) {
                            stateTracker.pendingRequest!!.cancel(true)
                        }

                        // Suggestions are only queried when the tracker already holds suggestions
                        // and an active query. Otherwise the suggest-as-you-type top sheet is
                        // dismissed.
                        if (!stateTracker.suggestions.isEmpty() && stateTracker.activeQuery != null) {
                            val text = editable.toString()
                            var start = 0
                            var end = text.length - 1
                            var hasFound = false
                            // This loop trims in two phases. First start moves past leading
                            // whitespace; once a non-whitespace character is found, end walks back
                            // over trailing whitespace and stops at the first non-whitespace
                            // character. For "  hi ", start moves 0→2 and end moves 4→3. For
                            // all-whitespace text, start passes end and the loop exits. For empty
                            // text, end is -1 and the loop never runs.
                            while (start <= end) {
                                val index = if (!hasFound) start else end
                                val matches = BooleanUtils2.isWhitespaceCode(Preconditions2.charCode(text[index]))
                                if (!hasFound) {
                                    if (!matches) {
                                        hasFound = true
                                    } else {
                                        start++
                                    }
                                } else if (!matches) {
                                    break
                                } else {
                                    end--
                                }
                            }
                            // The trimmed bounds go to TraceUtils.substring with end before start.
                            // The result is lowercased using the locale from the locale provider,
                            // so the query length and content ignore surrounding whitespace and
                            // letter case.
                            val trimmed = TraceUtils.substring(end, start, text)
                                .lowercase((LazyProvider4.get(stateTracker.localeProvider) as LocaleProvider).getLocale())
                            val len = trimmed.length
                            val mobileConfig = LazyProvider4.getConfig(stateTracker.mobileConfigProvider)
                            // The minimum query length is 1 when the config flag reads true and 5
                            // otherwise. For example, "hey" (length 3) is queried only under the
                            // flag; without it the sheet is dismissed.
                            val minLength = if (!CoroutineErrors.readConfigBoolean(MobileConfigOptions.DEFAULT, mobileConfig, 36313961372982638L)) 5 else 1
                            // Both limits are inclusive: a 50-character query is scheduled, while
                            // a 51-character one dismisses the sheet.
                            if (len in minLength..50) {
                                // The query task runs after 100 ms on the scheduled executor. Its
                                // future is kept in pendingRequest so the next edit can cancel it,
                                // which debounces fast typing.
                                stateTracker.pendingRequest = LazyProvider4.getScheduledExecutor(stateTracker.executorProvider).schedule(
                                    SaytQueryTask(userSession, stateTracker, threadContext, callbacks, trimmed),
                                    100L, TimeUnit.MILLISECONDS
                                )
                            } else {
                                // The "biim_suggest_as_you_type" key names the sheet to dismiss.
                                // It is the same key used when no suggestions are active.
                                callbacks.dismissTopSheet("biim_suggest_as_you_type")
                            }
                        } else {
                            callbacks.dismissTopSheet("biim_suggest_as_you_type")
                        }
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 4: MagicWordsTextWatcher3
            if (ComposerPluginState.isMagicWordsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.magicwords.consumption.composertextwatcher3.MagicWordsTextWatcher3", "afterTextChanged")
                try {
                    val magicWordsComponent = pluginState.magicWordsWatcher
                    // Without thread state this watcher does nothing. With it, the thread key and
                    // the MagicWordsData from the plugin scope are looked up fresh each edit and
                    // passed to the controller together with the editable and host context.
                    val navHostState = NavigationHostImpl.getThreadState(magicWordsComponent.threadDataSource)
                    if (navHostState != null) {
                        val threadKey = navHostState.threadKey
                        val magicWordsDataList = PluginScope.resolve(magicWordsComponent.pluginScope, 1, 83140) as MagicWordsData
                        magicWordsComponent.controller.afterTextChanged(editable, magicWordsComponent.hostContext, threadKey, magicWordsDataList)
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 5: MentionsTextWatcherImplementation
            if (ComposerPluginState.isMentionsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.triggers.mentions.core.composertextwatcher.MentionsTextWatcherImplementation", "afterTextChanged")
                try {
                    val mentionsImpl = pluginState.mentionsWatcher
                    // pendingMentionSpans is filled by onBeforeChange when an edit removes text
                    // overlapping mention spans. Each span still attached to the text (start ≥ 0)
                    // widens the range [smallest start, largest end] and is then removed from the
                    // editable.
                    val mentionSpans = mentionsImpl.pendingMentionSpans
                    if (mentionSpans != null && mentionSpans.isNotEmpty()) {
                        var startIdx = Int.MAX_VALUE
                        var endIdx = -1
                        var removed = false
                        for (span in mentionSpans) {
                            if (editable.getSpanStart(span) >= 0) {
                                startIdx = minOf(editable.getSpanStart(span), startIdx)
                                endIdx = maxOf(editable.getSpanEnd(span), endIdx)
                                editable.removeSpan(span)
                                removed = true
                            }
                        }
                        if (removed) {
                            // The deletion is widened by one character to take a preceding space
                            // with it. For example, with "hi Ann" and a mention at 3..6, deleting
                            // the last "n" leaves the span at 3..5; index 2 is a space, so 2..5 is
                            // deleted and "hi" remains. maxOf keeps the lookup index from going
                            // below 0.
                            val finalStart = if (editable[maxOf(startIdx - 1, 0)] == ' ') {
                                startIdx - 1
                            } else startIdx

                            // The end is clamped to the current length so the delete never runs
                            // past the text. If this deletion re-enters onBeforeChange, the
                            // still-set pendingMentionSpans is cleared there rather than
                            // rescanned.
                            val finalEnd = minOf(endIdx, editable.length)
                            editable.delete(finalStart, finalEnd)
                        } else {
                            // When none of the captured spans is still attached, the list is
                            // dropped so the next edit starts clean.
                            mentionsImpl.pendingMentionSpans = null
                        }
                    }
                    // The mentions session is taken lazily from the search controller's
                    // currentSession and cached on the watcher. While it stays null, no search
                    // update is sent.
                    var mentionsCtx = mentionsImpl.mentionsSession
                    if (mentionsCtx == null) {
                        val presence = mentionsImpl.searchController.value as MentionsSearchController
                        mentionsCtx = presence.currentSession
                        mentionsImpl.mentionsSession = mentionsCtx
                        if (mentionsCtx != null) {
                            MentionsSearchController.onAfterTextChanged(mentionsCtx.controller, editable)
                        }
                    } else {
                        MentionsSearchController.onAfterTextChanged(mentionsCtx.controller, editable)
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 6: StickerSuggestionsTextWatcherImplementation
            if (ComposerPluginState.isStickerSuggestionsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.avatar.stickersuggestions.composertextwatcher.StickerSuggestionsTextWatcherImplementation", "afterTextChanged")
                try {
                    val stickerImpl = pluginState.stickerSuggestionsWatcher
                    LazyProvider4.ensureOpen(stickerImpl.warmupProvider)
                    val userSession = stickerImpl.userSession
                    // When ExperimentGroupFlags.isFeatureEnabled is true for the session, the
                    // controller is cached on the watcher after the first lookup. Otherwise it is
                    // fetched from ServiceLocator on every edit and never cached.
                    val controller = if (ExperimentGroupFlags.isFeatureEnabled(userSession)) {
                        if (stickerImpl.cachedController != null) {
                            stickerImpl.cachedController!!
                        } else {
                            val newController = ServiceLocator.getForSession(userSession, 65552) as StickerSuggestionsController
                            stickerImpl.cachedController = newController
                            newController
                        }
                    } else {
                        ServiceLocator.getForSession(userSession, 65552) as StickerSuggestionsController
                    }
                    controller.updateQuery(editable.toString())
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 7: ExpressionButtonTextWatcher
            if (pluginState.expressionButtonGate == null) {
                counter.getAndIncrement()
                trace.beginPluginInit("messaging.composer.combinedexpression.buttons.textwatcher.ExpressionButtonTextWatcher")
                try {
                    var expressionGate: Boolean? = pluginState.pluginOverrides.getOverride("com.facebook.messaging.composer.combinedexpression.plugins.buttons.textwatcher.ExpressionButtonTextWatcher")
                    if (expressionGate == null) {
                        expressionGate = pluginState.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.composer.combinedexpression.plugins.buttons.ComposerCombinedexpressionButtonsKillSwitch")
                        if (expressionGate == null) {
                            expressionGate = if (ComposerExpressionKillSwitch.cachedVersion == GateState.configVersion) {
                                val cached = ComposerExpressionKillSwitch.cachedValue ?: ComposerExpressionKillSwitch.read(trace, counter, GateState.configVersion)
                                cached
                            } else {
                                ComposerExpressionKillSwitch.read(trace, counter, GateState.configVersion)
                            }
                        }
                    }
                    if (expressionGate as Boolean) {
                        pluginState.expressionButtonWatcher = ExpressionButtonTextWatcher(pluginState.context, pluginState.userSession, pluginState.threadDataSource, pluginState.composerCallbacks)
                        pluginState.expressionButtonGate = GateState.ENABLED
                    } else {
                        pluginState.expressionButtonGate = gateDisabled
                    }
                } catch (e: Throwable) {
                    if (e is Exception) {
                        pluginState.expressionButtonGate = gateDisabled
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
            if (pluginState.expressionButtonGate != gateDisabled) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.combinedexpression.buttons.textwatcher.ExpressionButtonTextWatcher", "afterTextChanged")
                try {
                    val expressionWatcher = pluginState.expressionButtonWatcher
                    val userSession = expressionWatcher.userSession
                    // The expression button looks up the same StickerSuggestionsController as the
                    // sticker plugin. It changes mode only when that controller has no
                    // suggestions, so pending sticker suggestions keep the current mode.
                    val stickerController = ServiceLocator.getForSession(userSession, 65552) as StickerSuggestionsController
                    val pendingOptions = stickerController.state.suggestions

                    if (pendingOptions.isEmpty()) {
                        val composerState = (expressionWatcher.threadHost as NavigationHostImpl).composer
                        val threadSummary = composerState.threadState
                        // A missing thread state does not block this step; only a thread key
                        // reporting isExpressionRestricted does.
                        if (threadSummary == null || !threadSummary.threadKey.isExpressionRestricted()) {
                            val text = editable.toString()
                            val start = 0
                            val end = editable.length
                            val analyticsSpans = editable.getSpans(start, end, AnalyticsSpan::class.java) ?: emptyArray()
                            val typingLogger = LazyProvider4.get(expressionWatcher.detectorProvider) as PromptSpanDetector
                            // When PromptSpanDetector finds prompt spans among the AnalyticsSpans,
                            // this plugin leaves the mode alone. The Imagine plugin below acts
                            // only in that same case, so the two use opposite conditions.
                            val isInternalTyping = typingLogger.hasPromptSpans(expressionWatcher.context, userSession, analyticsSpans)

                            if (!isInternalTyping) {
                                val prevState = composerState.threadState
                                // The emoji-search mode needs three things: thread state present,
                                // capability 59 enabled, and text that is not blank. If any is
                                // missing, the mode falls back to "expression".
                                val emojiSearchEnabled = if (prevState != null) {
                                    val muAccessor = prevState.capabilities
                                    val emojiSearchGateFound = muAccessor.isEnabled(59)
                                    emojiSearchGateFound && !StringUtils.isBlank(text)
                                } else {
                                    false
                                }
                                val effectiveMode = if (emojiSearchEnabled) {
                                    // The mode string comes from Settings.emojiSearchMode applied
                                    // to StringPool.get(609), and is then passed to
                                    // setExpressionMode like the fallback.
                                    Settings.emojiSearchMode(StringPool.get(609))
                                } else {
                                    "expression"
                                }
                                expressionWatcher.composerCallbacks.setExpressionMode(effectiveMode)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 8: AnalyticsTextWatcherImplementation
            if (ComposerPluginState.isAnalyticsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.analytics.analyticstextwatcher.AnalyticsTextWatcherImplementation", "afterTextChanged")
                try {
                    val analyticsImpl = pluginState.analyticsWatcher
                    val sessionDataProviderProvider = ServiceLocator.getLazy(analyticsImpl.injector, 83836)

                    // The outcome depends on hadText and the current length. If the field had text
                    // and still has text, a stage-19 event is built. If it had text and is now
                    // empty, or was empty and now has text, nothing is logged. If it was empty and
                    // is still empty, a stage-20 event is built. Typing the first character
                    // therefore logs nothing, and typing the second logs stage 19.
                    if (analyticsImpl.hadText && editable.length > 0) {
                        val sessionDataProvider = LazyProvider4.get(sessionDataProviderProvider) as AnalyticsState
                        val threadViewParams = analyticsImpl.threadViewParams
                        val analyticsLogger = AnalyticsLogger4.getLogger(sessionDataProvider.loggerContext)
                        val honeyLogger = analyticsLogger.createEvent("ls_1lc_feature_open")
                        // The payload is built only for sampled events. The thread map is built
                        // only when a thread key exists; otherwise null is stored under "thread".
                        // "entry_point" is null when the params have no entry point.
                        if (honeyLogger.isSampled) {
                            var threadKeyStr: String? = null
                            var threadKeyMap: ThreadInfoMap? = null
                            val threadKey = threadViewParams?.threadKey
                            if (threadKey != null) {
                                val map = ThreadInfoMap(0)
                                ComposerUtils.putThreadKey(map, threadKey)
                                val metadataMap = AnalyticsState.threadInfo(threadKey, true)
                                CoroutineErrors.putAll(metadataMap, map)
                                threadKeyMap = map
                            }
                            honeyLogger.putEnum(KeyboardSource.KEYBOARD, "feature")
                            honeyLogger.putObject(threadKeyMap, "thread")
                            // Every logged event gets a new session id from
                            // ContextUtil.newSessionId, so two events never share one.
                            honeyLogger.putString("feature_sessionid", RuntimeHelpers.newSessionId())
                            ContextUtil.putInt(honeyLogger, "stage", 19)
                            honeyLogger.putString("extra", "tap_in_thread")
                            val entryPoint = threadViewParams?.entryPoint
                            if (entryPoint != null) {
                                threadKeyStr = entryPoint.name
                            }
                            honeyLogger.putString("entry_point", threadKeyStr)
                            honeyLogger.log()
                        }
                    } else if (analyticsImpl.hadText || editable.length != 0) {
                        // Nothing to log
                    } else {
                        // This branch builds the same event as the first one; the only difference
                        // is stage 20 instead of 19.
                        val sessionDataProvider = LazyProvider4.get(sessionDataProviderProvider) as AnalyticsState
                        val threadViewParams = analyticsImpl.threadViewParams
                        val analyticsLogger = AnalyticsLogger4.getLogger(sessionDataProvider.loggerContext)
                        val honeyLogger = analyticsLogger.createEvent("ls_1lc_feature_open")
                        if (honeyLogger.isSampled) {
                            var threadKeyStr: String? = null
                            var threadKeyMap: ThreadInfoMap? = null
                            val threadKey = threadViewParams?.threadKey
                            if (threadKey != null) {
                                val map = ThreadInfoMap(0)
                                ComposerUtils.putThreadKey(map, threadKey)
                                val metadataMap = AnalyticsState.threadInfo(threadKey, true)
                                CoroutineErrors.putAll(metadataMap, map)
                                threadKeyMap = map
                            }
                            honeyLogger.putEnum(KeyboardSource.KEYBOARD, "feature")
                            honeyLogger.putObject(threadKeyMap, "thread")
                            honeyLogger.putString("feature_sessionid", RuntimeHelpers.newSessionId())
                            ContextUtil.putInt(honeyLogger, "stage", 20)
                            honeyLogger.putString("extra", "tap_in_thread")
                            val entryPoint = threadViewParams?.entryPoint
                            if (entryPoint != null) {
                                threadKeyStr = entryPoint.name
                            }
                            honeyLogger.putString("entry_point", threadKeyStr)
                            honeyLogger.log()
                        }
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 9: ImagineTextWatcher
            if (pluginState.imagineGate == null) {
                counter.getAndIncrement()
                trace.beginPluginInit("messaging.aibot.core.imagine.textwatcher.ImagineTextWatcher")
                try {
                    var imagineGate: Boolean? = pluginState.pluginOverrides.getOverride("com.facebook.messaging.aibot.plugins.core.imagine.textwatcher.ImagineTextWatcher")
                    if (imagineGate == null) {
                        imagineGate = pluginState.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")
                        if (imagineGate == null) {
                            // The version-keyed cache answers first; when it yields null,
                            // AiBotKillSwitchCache.read fetches the value and is counted and
                            // traced.
                            val cached = AiBotKillSwitchCache.cachedValue(GateState.configVersion)
                            imagineGate = cached ?: AiBotKillSwitchCache.read(trace, counter, GateState.configVersion)
                        }
                    }
                    if (imagineGate as Boolean) {
                        installImagine(pluginState)
                    } else {
                        pluginState.imagineGate = gateDisabled
                    }
                } catch (e: Throwable) {
                    if (e is Exception) {
                        pluginState.imagineGate = gateDisabled
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
            if (pluginState.imagineGate != gateDisabled) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.aibot.core.imagine.textwatcher.ImagineTextWatcher", "afterTextChanged")
                try {
                    val imagineWatcher = pluginState.imagineWatcher
                    val start = 0
                    val end = editable.length
                    val analyticsSpans = editable.getSpans(start, end, AnalyticsSpan::class.java) ?: emptyArray()
                    val typingLogger = LazyProvider4.get(imagineWatcher.detectorProvider) as PromptSpanDetector
                    val isInternalTyping = typingLogger.hasPromptSpans(imagineWatcher.context, imagineWatcher.userSession, analyticsSpans)
                    // When prompt spans are present, the mode is set to the string from
                    // StringTable.lookupString(324); otherwise this watcher changes nothing.
                    if (isInternalTyping) {
                        imagineWatcher.composerCallbacks.setExpressionMode(StringTable.lookupString(324))
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
        } finally {
            // The interface section always ends here, whether every plugin finished or one
            // rethrew.
            trace.endInterfaceCall()
        }
    }

    /**
     * Called only from the Imagine init step when its gate resolves true. The watcher is filled
     * field by field, and its detector provider comes from ServiceLocator8.provide(231056).
     */
    private fun installImagine(pluginState: ComposerPluginState) {
        val context = pluginState.context
        val composerCallbacks = pluginState.composerCallbacks
        val userSession = pluginState.userSession
        val imagineWatcher = ImagineTextWatcher()
        imagineWatcher.context = context
        imagineWatcher.composerCallbacks = composerCallbacks
        imagineWatcher.userSession = userSession
        imagineWatcher.detectorProvider = ServiceLocator8.provide(231056)
        pluginState.imagineWatcher = imagineWatcher
        // The watcher is stored before the gate is set to ENABLED, so the call step, which reads
        // imagineWatcher whenever the gate is not DISABLED, always finds it assigned.
        pluginState.imagineGate = GateState.ENABLED
    }

    /**
     * Called before the text begins to change.
     */
    override fun onBeforeChange(sequence: CharSequence, start: Int, count: Int, after: Int) {
        // The before-change callback does no text tracking. It returns at once when no plugin
        // container exists and shares the same pluginState as the other callbacks.
        val impl = composer.textWatcherPlugins ?: return
        val pluginState = impl.interfaceSpec.pluginState
        val counter = CoroutineErrors.newCounter()
        val trace = pluginState.tracer
        trace.beginInterfaceCall("messaging.composer.textwatcher.ComposerTextWatcherInterfaceSpec", "beforeTextChanged")
        try {
            // Plugin 1: EmojiEmoticonReplacementComposerTextWatcherImplementation
            if (ComposerPluginState.isEmojiEmoticonReplacementEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.emoji.emojiemoticonreplacement.composertextwatcher.EmojiEmoticonReplacementComposerTextWatcherImplementation", "beforeTextChanged")
                try {
                    // The emoticon watcher receives the before-change arguments unchanged; its
                    // after-change counterpart only ensures the provider is open.
                    val emojiReplacement = LazyProvider4.get(pluginState.emojiReplacement.replacementWatcher) as EmoticonReplacementWatcher
                    emojiReplacement.beforeTextChanged(sequence, start, count, after)
                } catch (e: Throwable) {
                    // In this callback the catch path closes the call section with
                    // TraceUtils.endCallSection, the same call as the success path, before popping
                    // Logger4 and rethrowing.
                    TraceUtils.endSystraceSection()
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 2: MagicWordsTextWatcher3
            if (ComposerPluginState.isMagicWordsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.magicwords.consumption.composertextwatcher3.MagicWordsTextWatcher3", "beforeTextChanged")
                try {
                    val magicWordsComponent = pluginState.magicWordsWatcher
                    val navHostState = NavigationHostImpl.getThreadState(magicWordsComponent.threadDataSource)
                    if (navHostState != null) {
                        val threadKey = navHostState.threadKey
                        val magicWordsDataList = PluginScope.resolve(magicWordsComponent.pluginScope, 1, 83140) as MagicWordsData
                        // The group-effect map is passed only when thread state exists, capability
                        // 80 is enabled, the summary is present, and its magicWordsMap has
                        // entries. An empty map becomes null, so the controller never receives an
                        // empty map.
                        val navHostForGroupEffect = NavigationHostImpl.getThreadState(magicWordsComponent.threadDataSource)
                        val threadSummary = navHostForGroupEffect?.threadSummary
                        val groupEffectMap = if (navHostForGroupEffect != null && navHostForGroupEffect.capabilities.isEnabled(80) && threadSummary != null) {
                            val effects = threadSummary.magicWordsMap
                            if (effects == null || effects.isEmpty()) null else effects
                        } else {
                            null
                        }
                        magicWordsComponent.controller.beforeTextChanged(threadKey, magicWordsDataList, sequence, groupEffectMap)
                    }
                } catch (e: Throwable) {
                    TraceUtils.endSystraceSection()
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 3: MentionsTextWatcherImplementation
            if (ComposerPluginState.isMentionsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.triggers.mentions.core.composertextwatcher.MentionsTextWatcherImplementation", "beforeTextChanged")
                try {
                    val mentionsImpl = pluginState.mentionsWatcher
                    // A list left over from the previous edit's after-change step is cleared here,
                    // and this edit is not scanned. The after-step keeps the list when it deleted
                    // spans, so this clear is what resets it.
                    if (mentionsImpl.pendingMentionSpans != null) {
                        mentionsImpl.pendingMentionSpans = null
                    } else {
                        var mentionsCtx = mentionsImpl.mentionsSession
                        if (mentionsCtx == null) {
                            val presence = mentionsImpl.searchController.value as MentionsSearchController
                            mentionsImpl.mentionsSession = presence.currentSession
                            mentionsCtx = mentionsImpl.mentionsSession
                        }
                        if (mentionsCtx != null) {
                            // The scanned range is [start, start + count), the text about to be
                            // replaced, read from the session's span store.
                            val endOffset = start + count
                            val spanList = mentionsCtx.spanStore
                            val analyticsSpansInRange = spanList.getSpans(start, endOffset, AnalyticsSpan::class.java) as Array<AnalyticsSpan>
                            val mentionSpansInRange = spanList.getSpans(start, endOffset, MentionSpan::class.java) as Array<MentionSpan>
                            if (mentionSpansInRange.isNotEmpty()) {
                                // A positive count means characters are being removed or replaced:
                                // the mention spans are handed to onAfterChange, which deletes the
                                // whole mention. A zero count is a pure insert: any AnalyticsSpan
                                // whose start or end is not at the insertion point is broken up,
                                // removing its linked spans and then itself.
                                if (count > 0) {
                                    mentionsImpl.pendingMentionSpans = mentionSpansInRange
                                } else {
                                    for (span in analyticsSpansInRange) {
                                        val controller = mentionsCtx.controller
                                        if (start != controller.editorHost!!.editText.text.getSpanStart(span) && start != controller.editorHost!!.editText.text.getSpanEnd(span)) {
                                            val iterator = ContextUtil.iterate(span.linkedSpans)
                                            while (iterator.hasNext()) {
                                                val regionSpan = ContextUtil.nextItem(iterator)
                                                // The editor host's watcherState is disabled around
                                                // each removeSpan and re-enabled right after, so its
                                                // own watcher ignores these removals.
                                                controller.editorHost!!.watcherState.enabled = false
                                                controller.editorHost!!.editText.text.removeSpan(regionSpan)
                                                controller.editorHost!!.watcherState.enabled = true
                                            }
                                            controller.editorHost!!.watcherState.enabled = false
                                            controller.editorHost!!.editText.text.removeSpan(span)
                                            controller.editorHost!!.watcherState.enabled = true
                                        }
                                    }
                                }
                                // The mention counter is incremented whenever mention spans lie in
                                // the range, whichever branch ran. The increment is skipped when
                                // the holder has no counter.
                                val holderProvider = mentionsImpl.composerState.holderProvider
                                if ((holderProvider.get() as ComposerStateHolder).mentionCounter != null) {
                                    (holderProvider.get() as ComposerStateHolder).mentionCounter!!.value++
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    TraceUtils.endSystraceSection()
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 4: StickerSuggestionsTextWatcherImplementation
            if (ComposerPluginState.isStickerSuggestionsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.avatar.stickersuggestions.composertextwatcher.StickerSuggestionsTextWatcherImplementation", "beforeTextChanged")
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 5: AnalyticsTextWatcherImplementation
            if (ComposerPluginState.isAnalyticsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.analytics.analyticstextwatcher.AnalyticsTextWatcherImplementation", "beforeTextChanged")
                try {
                    val analyticsImpl = pluginState.analyticsWatcher
                    // Inserting characters into an empty composer starts a new composer session
                    // id. hadText then records whether text existed before this edit, for the
                    // after-change step to read.
                    if (sequence.isEmpty() && after > 0) {
                        val sessionDataProvider = LazyProvider4.get(analyticsImpl.sessionTrackerProvider) as ComposerSessionTracker
                        sessionDataProvider.sessionId = RuntimeHelpers.newSessionId()
                    }
                    analyticsImpl.hadText = CollectionUtils2.hasLength(sequence.length)
                } catch (e: Throwable) {
                    TraceUtils.endSystraceSection()
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
        } finally {
            trace.endInterfaceCall()
        }
    }

    /**
     * Called when the text is changing.
     */
    override fun onTextChanged2(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // The on-change callback uses the same pluginState. Its gated plugins (typing indicator,
        // suggested reply, number sharing) are decided only here, not in the other callbacks.
        val impl = composer.textWatcherPlugins ?: return
        val pluginState = impl.interfaceSpec.pluginState
        val counter = CoroutineErrors.newCounter()
        val trace = pluginState.tracer
        trace.beginInterfaceCall("messaging.composer.textwatcher.ComposerTextWatcherInterfaceSpec", "onTextChanged")
        try {
            // Plugin 1: EmojiEmoticonReplacementComposerTextWatcherImplementation
            if (ComposerPluginState.isEmojiEmoticonReplacementEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.emoji.emojiemoticonreplacement.composertextwatcher.EmojiEmoticonReplacementComposerTextWatcherImplementation", "onTextChanged")
                try {
                    val emojiReplacement = LazyProvider4.get(pluginState.emojiReplacement.replacementWatcher) as EmoticonReplacementWatcher
                    // The emoticon watcher receives the on-change arguments unchanged, after its
                    // before-change call for the same edit.
                    emojiReplacement.onTextChanged(sequence, start, before, count)
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 2: TypingIndicatorComposerTextWatcherImplementation
            if (pluginState.typingIndicatorGate == null) {
                counter.getAndIncrement()
                trace.beginPluginInit("messaging.presence.typingindicator.composertextwatcher.TypingIndicatorComposerTextWatcherImplementation")
                try {
                    var typingGate: Boolean? = pluginState.pluginOverrides.getOverride("com.facebook.messaging.presence.plugins.typingindicator.composertextwatcher.TypingIndicatorComposerTextWatcherImplementation")
                    if (typingGate == null) {
                        typingGate = pluginState.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.presence.plugins.typingindicator.PresenceTypingindicatorKillSwitch")
                        if (typingGate == null) {
                            typingGate = if (TypingKillSwitch.cachedVersion == GateState.configVersion) {
                                val cached = TypingKillSwitch.cachedValue ?: TypingKillSwitch.read(trace, counter, GateState.configVersion)
                                cached
                            } else {
                                TypingKillSwitch.read(trace, counter, GateState.configVersion)
                            }
                        }
                    }
                    if (typingGate as Boolean) {
                        pluginState.typingIndicatorWatcher = TypingIndicatorComposerTextWatcherImplementation(pluginState.context, pluginState.pluginScope)
                        pluginState.typingIndicatorGate = GateState.ENABLED
                    } else {
                        pluginState.typingIndicatorGate = GateState.DISABLED
                    }
                } catch (e: Throwable) {
                    if (e is Exception) {
                        pluginState.typingIndicatorGate = GateState.DISABLED
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
            val gateDisabled = GateState.DISABLED
            if (pluginState.typingIndicatorGate != gateDisabled) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.presence.typingindicator.composertextwatcher.TypingIndicatorComposerTextWatcherImplementation", "onTextChanged")
                try {
                    val typingLiveDataValue = pluginState.typingIndicatorWatcher.typingState.value as TypingIndicatorState
                    // An empty text with no change at position 0 only counts when characters were added
                    val shouldProcess = if (sequence.isEmpty() && start == 0 && before == 0) count != 0 else true
                    // The sender comes from the typing state's current value; when it is null, no
                    // typing signal is sent or stopped.
                    val callback = typingLiveDataValue.sender
                    if (shouldProcess && callback != null) {
                        // Text that is empty after the change stops typing at once. Any other text
                        // schedules send and stop work.
                        if (sequence.isEmpty()) {
                            callback.stopTyping()
                        } else {
                            // The check and the replacement of sendFuture, stopFuture and
                            // lastSentAt happen under the sender's monitor, so other code that
                            // locks the same sender sees them change together.
                            synchronized(callback) {
                                if (TypingIndicatorSender.canSend(callback)) {
                                    // A lastSentAt of 0 means nothing has been sent yet: any
                                    // pending send is cancelled and a new one runs immediately.
                                    // After that, a send is scheduled only when none is pending.
                                    // Its delay is whatever remains of a 10,000 ms window since
                                    // the last send: sent 3,000 ms ago gives 7,000 ms; sent 12,000
                                    // ms ago gives max(0, -2,000) = 0.
                                    if (callback.lastSentAt == 0L) {
                                        if (callback.sendFuture != null) {
                                            callback.sendFuture!!.cancel(false)
                                        }
                                        callback.sendFuture = LazyProvider4.getScheduledExecutor(callback.executorProvider).schedule(callback.sendRunnable, 0L, TimeUnit.MILLISECONDS)
                                    } else if (callback.sendFuture == null || callback.sendFuture!!.isDone) {
                                        val delay = maxOf(0L, 10000L - (LazyProvider4.nowMillis(callback.clockProvider) - callback.lastSentAt))
                                        callback.sendFuture = LazyProvider4.getScheduledExecutor(callback.executorProvider).schedule(callback.sendRunnable, delay, TimeUnit.MILLISECONDS)
                                    }
                                    if (callback.stopFuture != null) {
                                        callback.stopFuture!!.cancel(false)
                                    }
                                    // The stop task is cancelled and rescheduled 10,000 ms out on
                                    // every qualifying change. It therefore runs only after ten
                                    // seconds without typing.
                                    callback.stopFuture = LazyProvider4.getScheduledExecutor(callback.executorProvider).schedule(callback.stopRunnable, 10000L, TimeUnit.MILLISECONDS)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 3: SuggestedReplyComposerTextWatcher
            if (pluginState.suggestedReplyGate == null) {
                counter.getAndIncrement()
                trace.beginPluginInit("messaging.business.suggestedreply.composertextwatcher.SuggestedReplyComposerTextWatcher")
                try {
                    var srGate: Boolean? = pluginState.pluginOverrides.getOverride("com.facebook.messaging.business.plugins.suggestedreply.composertextwatcher.SuggestedReplyComposerTextWatcher")
                    if (srGate == null) {
                        var killSwitch: Boolean? = pluginState.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.business.plugins.suggestedreply.SuggestedReplyKillSwitch")
                        if (killSwitch == null) {
                            killSwitch = if (SuggestedReplyKillSwitch.cachedVersion == GateState.configVersion) {
                                val cached = SuggestedReplyKillSwitch.cachedValue ?: SuggestedReplyKillSwitch.read(trace, counter, GateState.configVersion)
                                cached
                            } else {
                                SuggestedReplyKillSwitch.read(trace, counter, GateState.configVersion)
                            }
                        }
                        srGate = (killSwitch as Boolean) && TraceUtils.readBoolean(ContextUtil.currentContext(), false)
                    }
                    if (srGate as Boolean) {
                        val session = pluginState.userSession
                        pluginState.suggestedReplyWatcher = SuggestedReplyComposerTextWatcher().apply {
                            this.userSession = session
                        }
                        pluginState.suggestedReplyGate = GateState.ENABLED
                    } else {
                        pluginState.suggestedReplyGate = gateDisabled
                    }
                } catch (e: Throwable) {
                    if (e is Exception) {
                        pluginState.suggestedReplyGate = gateDisabled
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
            if (pluginState.suggestedReplyGate != gateDisabled) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.business.suggestedreply.composertextwatcher.SuggestedReplyComposerTextWatcher", "onTextChanged")
                try {
                    val srWatcher = pluginState.suggestedReplyWatcher
                    val scope = pluginState.pluginScope
                    val threadKey = pluginState.threadDataSource
                    val navHostState = NavigationHostImpl.getThreadState(threadKey)
                    val threadSummary = navHostState?.threadSummary
                    val dataProvider = scope.getInstance(149131) as SuggestedReplyManager
                    val userSession = srWatcher.userSession
                    // Empty text shows suggestions for the thread summary, which may be null. Any
                    // other text dismisses the "suggested_reply" sheet. Because this runs on every
                    // change, clearing the field shows the suggestions again.
                    if (sequence.isEmpty()) {
                        SuggestedReplyManager.showSuggestions(userSession, dataProvider, pluginState.composerCallbacks, threadSummary)
                    } else {
                        pluginState.composerCallbacks.dismissTopSheet("suggested_reply")
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 4: MagicWordsTextWatcher3
            if (ComposerPluginState.isMagicWordsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.magicwords.consumption.composertextwatcher3.MagicWordsTextWatcher3", "onTextChanged")
                try {
                    val magicWordsComponent = pluginState.magicWordsWatcher
                    magicWordsComponent.controller.onTextChanged(sequence, start, before, count)
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 5: StickerSuggestionsTextWatcherImplementation
            if (ComposerPluginState.isStickerSuggestionsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.avatar.stickersuggestions.composertextwatcher.StickerSuggestionsTextWatcherImplementation", "onTextChanged")
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 6: WhatsAppNumberSharingComposerTextWatcherImplementation
            if (pluginState.whatsAppGate == null) {
                counter.getAndIncrement()
                trace.beginPluginInit("messaging.business.ads.whatsappnumbersharing.composertextwatcher.WhatsAppNumberSharingComposerTextWatcherImplementation")
                try {
                    var whatsappGate: Boolean? = pluginState.pluginOverrides.getOverride("com.facebook.messaging.business.ads.plugins.whatsappnumbersharing.composertextwatcher.WhatsAppNumberSharingComposerTextWatcherImplementation")
                    if (whatsappGate == null) {
                        whatsappGate = pluginState.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.business.ads.plugins.whatsappnumbersharing.BusinessAdsWhatsappnumbersharingKillSwitch")
                        if (whatsappGate == null) {
                            whatsappGate = if (WhatsAppNumberSharingKillSwitch.cachedVersion == GateState.configVersion) {
                                val cached = WhatsAppNumberSharingKillSwitch.cachedValue ?: WhatsAppNumberSharingKillSwitch.read(trace, counter, GateState.configVersion)
                                cached
                            } else {
                                WhatsAppNumberSharingKillSwitch.read(trace, counter, GateState.configVersion)
                            }
                        }
                    }
                    if (whatsappGate as Boolean) {
                        pluginState.whatsAppWatcher = WhatsAppNumberSharingComposerTextWatcherImplementation(pluginState.context, pluginState.userSession, pluginState.pluginScope, pluginState.composerCallbacks)
                        pluginState.whatsAppGate = GateState.ENABLED
                    } else {
                        pluginState.whatsAppGate = gateDisabled
                    }
                } catch (e: Throwable) {
                    if (e is Exception) {
                        pluginState.whatsAppGate = gateDisabled
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
            if (pluginState.whatsAppGate != gateDisabled) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.business.ads.whatsappnumbersharing.composertextwatcher.WhatsAppNumberSharingComposerTextWatcherImplementation", "onTextChanged")
                try {
                    // The labelled run block lets a successful match return early after showing
                    // the sheet. That skips the dismiss check at the end of the block.
                    run topSheet@{
                        val whatsappImpl = pluginState.whatsAppWatcher
                        val manager = PluginScope.resolve(whatsappImpl.pluginScope, 1, 82691) as WhatsAppNumberSharingManager
                        val userSession = whatsappImpl.userSession
                        val callbacks = whatsappImpl.composerCallbacks
                        if (manager.enabled) {
                            // A fetch is started only when all four hold: a thread key is set,
                            // matchText, whatsAppNumber and pageName are all still null, and
                            // fetchCount is below 3. The result reaches the manager through
                            // WhatsAppNumberQueryCallback on the manager's executor, so this edit
                            // continues with whatever the manager already holds.
                            if (manager.threadKey != null && manager.matchText == null && manager.whatsAppNumber == null && manager.pageName == null && manager.fetchCount < 3) {
                                val queryExecutor = TaskExecutor2.graphQlExecutor(userSession)
                                val queryBuilder = ThreadViewHelper.newQueryParamSet()
                                // The page id parameter is the thread key's fbId turned into a
                                // string. The query itself is built from fixed constructor
                                // arguments plus this param set, and launched on the session's
                                // GraphQL executor.
                                queryBuilder.A06("page_id", manager.threadKey!!.fbId.toString())
                                val graphQlQuery = GraphQLQueryBase(
                                    PageWhatsAppNumberResponse::class.java,
                                    "PageWhatsAppNumber",
                                    null,
                                    "fbandroid",
                                    QueryCachePolicy.DEFAULT,
                                    -1840072134,
                                    0,
                                    321276018L,
                                    321276018L,
                                    false,
                                    true
                                )
                                val query = GraphQlUtil.buildRequest(queryBuilder, graphQlQuery)
                                val result = FutureLauncher2.launch(queryExecutor, query)
                                FutureCallbacks.addCallback(WhatsAppNumberQueryCallback(manager, 1), result, TaskExecutor2.executorOf(manager.executorProvider))
                            }
                            // These locals are named differently from the fields they copy.
                            // nativeApp holds matchText, pageName holds whatsAppNumber, and pageId
                            // holds manager.pageName. All three must be loaded before any sheet
                            // logic runs.
                            val nativeApp = manager.matchText
                            val pageName = manager.whatsAppNumber
                            val pageId = manager.pageName
                            if (nativeApp != null && pageName != null && pageId != null) {
                                val tplUrl = manager.uriString
                                // With no uriString, nothing further happens, including the
                                // dismiss check below. A parse failure through SecurityException
                                // or UnsupportedOperationException leaves tplUri null and falls
                                // through to the dismiss check.
                                if (tplUrl != null) {
                                    var tplUri: Uri? = null
                                    try {
                                        tplUri = UriParser2.parse(tplUrl)
                                    } catch (e: SecurityException) {
                                        // Ignore
                                    } catch (e: UnsupportedOperationException) {
                                        // Ignore
                                    }
                                    if (tplUri != null) {
                                        val appName = manager.matchText
                                        if (appName != null) {
                                            val whatsappNumber = manager.whatsAppNumber
                                            if (whatsappNumber != null) {
                                                val stringBuilder1 = CollectionUtils2.newStringBuilder()
                                                // The typed text keeps only letters and digits, and
                                                // the stored number keeps only digits. A match means
                                                // either matchText or the digit-only number appears
                                                // in the filtered text. For example, typing "call
                                                // 555 010 0000" gives "call5550100000", which
                                                // contains a stored "555-010-0000" reduced to
                                                // "5550100000".
                                                for (i in 0 until sequence.length) {
                                                    val c = sequence[i]
                                                    if (Character.isLetterOrDigit(c)) {
                                                        stringBuilder1.append(c)
                                                    }
                                                }
                                                val stringBuilder2 = CollectionUtils2.newStringBuilder()
                                                for (i in 0 until whatsappNumber.length) {
                                                    val c = whatsappNumber[i]
                                                    if (Character.isDigit(c)) {
                                                        stringBuilder2.append(c)
                                                    }
                                                }
                                                val filteredNumber = stringBuilder2.toString()

                                                if (StringUtils.contains(stringBuilder1, appName, false) || StringUtils.contains(stringBuilder1, filteredNumber, false)) {
                                                    // A field-name set is built from
                                                    // ComposerUtils.addField and then extended with
                                                    // "pageName" and "sessionId" where missing.
                                                    // CoroutineErrors.copySet is applied before each
                                                    // add. ArgChecks.checkNotNull throws when the
                                                    // manager has no sessionId.
                                                    val arrayListCollection = CollectionUtils2.newHashSet()
                                                    var contactFields = ComposerUtils.addField("whatsappNumber", arrayListCollection, arrayListCollection)
                                                    if (!contactFields.contains("pageName")) {
                                                        contactFields = CoroutineErrors.copySet(contactFields)
                                                        contactFields.add("pageName")
                                                    }
                                                    val threadKey = manager.threadKey
                                                    val sessionId = manager.sessionId
                                                    ArgChecks.checkNotNull(sessionId, "sessionId")
                                                    val targetSet = if (contactFields.contains("sessionId")) {
                                                        contactFields
                                                    } else {
                                                        val fresh = CoroutineErrors.copySet(contactFields)
                                                        fresh.add("sessionId")
                                                        fresh
                                                    }
                                                    // The sheet receives the parsed URI, the thread key,
                                                    // the manager's pageName, the session id, the
                                                    // digit-containing whatsAppNumber and the field set.
                                                    // topSheetShown is set to true so a later
                                                    // non-matching edit can dismiss the sheet.
                                                    callbacks.showTopSheet(
                                                        WhatsAppNumberSharingTopSheetOpenParams(
                                                            tplUri,
                                                            threadKey,
                                                            pageId,
                                                            sessionId,
                                                            pageName,
                                                            targetSet
                                                        ),
                                                        "whatsapp_number_sharing"
                                                    )
                                                    manager.topSheetShown = true
                                                    return@topSheet
                                                }
                                            }
                                        }
                                    }
                                    // Reached when a URI was configured but parsing failed or the
                                    // text did not match. A sheet shown on an earlier edit is
                                    // dismissed and the flag reset, so the sheet hides as soon as
                                    // the text stops matching.
                                    if (manager.topSheetShown) {
                                        callbacks.dismissTopSheet("whatsapp_number_sharing")
                                        manager.topSheetShown = false
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.popSection(2)
                    throw e
                }
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }

            // Plugin 7: AnalyticsTextWatcherImplementation
            if (ComposerPluginState.isAnalyticsEnabled(pluginState)) {
                counter.getAndIncrement()
                trace.beginPluginCall("messaging.composer.analytics.analyticstextwatcher.AnalyticsTextWatcherImplementation", "onTextChanged")
                TraceUtils.endSystraceSection()
                Logger4.popSection(2)
            }
        } finally {
            // The on-change interface section is closed here regardless of how the plugins above
            // ended.
            trace.endInterfaceCall()
        }
    }
}
