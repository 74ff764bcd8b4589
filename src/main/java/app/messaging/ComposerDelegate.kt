/*
 * Forwards composer requests from the ComposerConfig interface to the ComposeFragment it wraps,
 * acting on that fragment's composer view, message sender, media attacher, dialogs and window.
 * Nearly every method reads a fragment field at call time and throws when a required one is null,
 * so most calls are valid only once the fragment has built its composer view and dependencies.
 * Many methods cast the composer view to OneLineComposerView to reach its top-sheet controller,
 * draft state, tooltip controller and send button. reopenTopSheet is the longest path: it either
 * creates a top sheet for a tag or routes a reopen to the one plugin container that owns that tag,
 * inside trace sections.
 */
package app.messaging

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Selection
import android.view.KeyEvent
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import com.facebook.messaging.audio.plugins.voiceclip.instructions.topsheet.InstructionsVoiceClipTopSheetContainerImplementation
import com.facebook.messaging.business.plugins.suggestasyoutype.topsheetcontainer.SAYTTopSheetContainerImplementation
import com.facebook.messaging.business.plugins.suggestedreply.model.SuggestedReplyOpenTopSheetParams
import com.facebook.messaging.business.plugins.suggestedreply.topsheetcontainer.SuggestedReplyTopSheetContainerImplementation
import com.facebook.messaging.composer.OneLineComposerView
import com.facebook.messaging.composer.model.ComposerTopSheetOpenParams
import com.facebook.messaging.editmessage.plugins.editmessage.composertopsheet.OrcaEditMessageComposerTopSheetContainerImplementation
import com.facebook.messaging.extensions.common.ExtensionParams
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.nativepagereply.plugins.core.composertopsheetcontainer.BusinessInboxComposerTopSheetContainerImplementation
import com.facebook.messaging.nativepagereply.spam.plugins.spamfolder.topsheet.MoveToSpamInstructionComposerTopSheet
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.systrace.Systrace
import com.facebook.ui.media.attachments.model.MediaResource
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import dalvik.annotation.optimization.NeverInline
import java.util.ArrayList

/**
 * Keeps no state of its own beyond the fragment reference, so each call sees whatever composer
 * view, sender or session the fragment holds at that moment.
 */
class ComposerDelegate(
    val fragment: ComposeFragment,
) : ComposerConfig {

    /**
     * The lifecycle gate is checked before anything else. Media that MediaTypeChecker rejects is
     * dropped without error, and a null mediaAttacher throws only for supported media.
     */
    override fun attachMedia(mediaResource: MediaResource) {
        val f = fragment
        ServiceLocator7.ensureOpen(f.lifecycleGate)
        if (MediaTypeChecker.isSupported(mediaResource)) {
            val attacher = f.mediaAttacher
                ?: throw CollectionFactory.throwNullIllegalState()
            attacher.attach(ComposerDataHolder.getDataHolder(f), mediaResource)
        }
    }

    /**
     * The type is stored on the fragment before the provider call, so it stays recorded even if
     * the handler throws.
     */
    override fun handleZeroRatingPrompt(
        type: Int?, provider: Any?, data: String?,
    ) {
        val f = fragment
        f.pendingZeroRatingType = type
        f.zeroRatingProvider.get().handle(
            f.fragmentManager, f.zeroRatingParams, provider, data,
        )
    }

    /**
     * clearFocus returns Unit, so the throw is reached only when the composer view is null.
     */
    override fun clearComposerFocus() {
        fragment.composerView?.clearFocus()
            ?: throw CollectionFactory.throwNullIllegalState()
    }

    /**
     * The event goes straight to the EditText inside the wrapper rather than to the composer view,
     * and its boolean result is discarded.
     */
    override fun dispatchKeyEvent(keyEvent: KeyEvent) {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        composerView.editTextWrapper().editText.dispatchKeyEvent(keyEvent)
    }

    /**
     * Text goes to the top-sheet controller, not the edit field (compare replaceComposerText). A
     * missing controller makes this a no-op, but a missing composer view still throws.
     */
    override fun setComposerText(text: String) {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        (composerView as OneLineComposerView).topSheetController?.setText(text)
    }

    /**
     * Draft state is reset before the top-sheet controller, and each step is skipped when that
     * part is null.
     */
    override fun resetComposer() {
        val cv = (fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()) as OneLineComposerView
        cv.draftState?.reset()
        cv.topSheetController?.reset()
    }

    /**
     * The fragment itself is handed to the activity router together with the request code, so the
     * code can be matched when the result comes back.
     */
    override fun launchIntentForResult(intent: Intent, requestCode: Int) {
        val f = fragment
        (ServiceLocator7.get(f.intentDispatcher) as IntentDispatcher)
            .activityRouter()
            .dispatch(intent, f, requestCode)
    }

    /**
     * A null sender throws through ProviderFactory, unlike the composer-view checks elsewhere. The
     * two null arguments are passed as they stand, with only the text filled in.
     */
    @NeverInline
    override fun sendTextMessage(text: String) {
        val sender = fragment.messageSender
            ?: throw ProviderFactory.createAndThrow()
        MessageSender.send(sender, null, text, null)
    }

    /**
     * Same sender check as sendTextMessage, then the text and extra string go through the separate
     * sendWithExtra entry point.
     */
    override fun sendTextWithExtra(text: String, extra: String) {
        val sender = fragment.messageSender
            ?: throw ProviderFactory.createAndThrow()
        MessageSender.sendWithExtra(sender, text, extra)
    }

    /**
     * Does nothing when the fragment has no view. The dialog gate is checked only once a view
     * exists, and a null user session throws after the view manager has already been created.
     */
    override fun openComposerDialog(params: ComposerDialogParams) {
        val f = fragment
        val view = f.view
        if (view != null) {
            val viewManager = ControllerFactory2.findHost(view)
            ServiceLocator7.ensureOpen(f.dialogGate)
            ComposerDialogLauncher.launch(
                view.context,
                f.userSession ?: throw CollectionFactory.throwNullIllegalState(),
                viewManager,
                params,
            )
        }
    }

    /**
     * Returns whatever the tooltip controller decides for this request; this method adds no
     * filtering of its own.
     */
    override fun shouldShowTooltip(request: ComposerTooltipRequest): Boolean {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        return (composerView as OneLineComposerView).tooltipController.show(request)
    }

    /**
     * Copies the current list so the composer's own list is never mutated in place, then appends
     * and sets the copy. For example, two attached items become a new three-item list.
     * checkNotNull throws IllegalStateException when the composer view is null.
     */
    override fun addMediaResource(mediaResource: MediaResource) {
        val f = fragment
        val composerView = checkNotNull(f.composerView)
        val media = ArrayList((composerView as OneLineComposerView).mediaResources)
        media.add(mediaResource)
        checkNotNull(f.composerView).setAttachedMedia(media)
    }

    /**
     * With no pending entry for the tag, a new sheet is created and shown. With a reopenable
     * entry, the reopen goes to the plugin matching the tag. Otherwise the host shows the sheet
     * again and the old entry is hidden. Only the last two paths store params on the entry.
     */
    override fun reopenTopSheet(
        params: ComposerTopSheetOpenParams, tag: String,
    ) {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        // No top-sheet controller means there is nothing to reopen, so the call ends quietly.
        val sheetController = (composerView as OneLineComposerView).topSheetController
            ?: return
        val pendingEntry = sheetController.pendingEntries[tag]
        // First open for this tag. The host shows the sheet whether or not creation returned
        // containers; when it did, they are hidden and the method returns.
        if (pendingEntry == null) {
            val containers = TopSheetController.create(
                sheetController.context, params, sheetController, tag,
            )
            sheetController.topSheetHost.show(params, tag)
            if (containers != null) {
                containers.hide()
                return
            }
        } else {
            if (pendingEntry.isReopenable) {
                val topSheetContainers = sheetController.topSheetHost.containers
                val array = topSheetContainers.containers
                // Incremented once for each plugin that passes its init check and handles the
                // reopen.
                val counter = CoroutineUtils.newCounter()
                val traceLogger = array.traceLogger
                // The outer section is closed in the finally block at the end of the switch, even
                // when a plugin throws or no tag matches.
                traceLogger.begin(
                    "messaging.composer.topsheetcontainer.ComposerTopSheetContainerInterfaceSpec",
                    "onTopSheetReopened",
                )
                try {
                    // Only the plugin that owns the tag and is enabled gets the reopen call,
                    // each inside its own nested trace section.
                    when (tag) {
                        "business_inbox_replies" -> {
                            // Each branch calls its plugin only if that container initialises. A
                            // failed init skips the plugin and opens no nested trace section, and
                            // an unknown tag reaches no plugin at all.
                            if (TopSheetContainers.initBusinessInboxContainer(array)) {
                                counter.getAndIncrement()
                                traceLogger.beginNested(
                                    "messaging.nativepagereply.core.composertopsheetcontainer.BusinessInboxComposerTopSheetContainerImplementation",
                                    "onTopSheetReopened",
                                )
                                try {
                                    val businessInboxContainerImplementation =
                                        array.businessInboxContainer
                                    val session = array.userSession
                                    // A null user session throws NullPointerException here, inside
                                    // the nested try, so the finally still runs.
                                    BusinessInboxComposerTopSheetContainerImplementation.openTopSheet(
                                        session!!, params, businessInboxContainerImplementation,
                                    )
                                } finally {
                                    // Each nested finally closes its own section before the outer
                                    // finally runs, keeping trace sections paired even when the
                                    // plugin call throws.
                                    if (Systrace.A0F(4)) {
                                        Systrace2.endSection(4, 820237276)
                                    }
                                    Logger4.log(2)
                                }
                            }
                        }

                        "voice_clip" -> {
                            if (TopSheetContainers.initVoiceClipContainer(array)) {
                                counter.getAndIncrement()
                                traceLogger.beginNested(
                                    "messaging.audio.voiceclip.instructions.topsheet.InstructionsVoiceClipTopSheetContainerImplementation",
                                    "onTopSheetReopened",
                                )
                                try {
                                    val instructionsVoiceClipTopSheetContainerImplementation =
                                        array.voiceClipContainer
                                    val context = array.appContext
                                    // A null app context throws NullPointerException before the
                                    // voice-clip plugin is reached.
                                    InstructionsVoiceClipTopSheetContainerImplementation.openTopSheet(
                                        context!!, instructionsVoiceClipTopSheetContainerImplementation, params,
                                    )
                                } finally {
                                    if (Systrace.A0F(4)) {
                                        Systrace2.endSection(4, 820237276)
                                    }
                                    Logger4.log(2)
                                }
                            }
                        }

                        "suggested_reply" -> {
                            if (TopSheetContainers.initSuggestedReplyContainer(array)) {
                                counter.getAndIncrement()
                                traceLogger.beginNested(
                                    "messaging.business.suggestedreply.topsheetcontainer.SuggestedReplyTopSheetContainerImplementation",
                                    "onTopSheetReopened",
                                )
                                try {
                                    val suggestedReplyTopSheetContainerImplementation =
                                        array.suggestedReplyContainer
                                    // Params are set on the container before opening, so the
                                    // plugin reads the new params rather than earlier ones.
                                    suggestedReplyTopSheetContainerImplementation.params = params
                                    SuggestedReplyTopSheetContainerImplementation.openTopSheet(
                                        suggestedReplyTopSheetContainerImplementation.session,
                                        suggestedReplyTopSheetContainerImplementation,
                                    )
                                } finally {
                                    if (Systrace.A0F(4)) {
                                        Systrace2.endSection(4, 820237276)
                                    }
                                    Logger4.log(2)
                                }
                            }
                        }

                        "biim_suggest_as_you_type" -> {
                            if (TopSheetContainers.initSaytState(array)) {
                                counter.getAndIncrement()
                                traceLogger.beginNested(
                                    "messaging.business.suggestasyoutype.topsheetcontainer.SAYTTopSheetContainerImplementation",
                                    "onTopSheetReopened",
                                )
                                try {
                                    val saytTopSheetContainerImplementation =
                                        array.saytContainer
                                    val suggestedReplyOpenTopSheetParams =
                                        params as? SuggestedReplyOpenTopSheetParams
                                    saytTopSheetContainerImplementation.params = suggestedReplyOpenTopSheetParams
                                    SAYTTopSheetContainerImplementation.openTopSheet(
                                        saytTopSheetContainerImplementation,
                                        suggestedReplyOpenTopSheetParams,
                                    )
                                } finally {
                                    if (Systrace.A0F(4)) {
                                        Systrace2.endSection(4, 820237276)
                                    }
                                    Logger4.log(2)
                                }
                            }
                        }

                        "whatsapp_number_sharing" -> {
                            if (TopSheetContainers.initWhatsAppNumberSharingContainer(array)) {
                                counter.getAndIncrement()
                                traceLogger.beginNested(
                                    "messaging.business.ads.whatsappnumbersharing.topsheetcontainer.WhatsAppNumberSharingTopSheetContainerImplementation",
                                    "onTopSheetReopened",
                                )
                                try {
                                    val whatsAppNumberSharingTopSheetContainerImplementation =
                                        array.whatsAppNumberSharingState
                                    // As with suggested replies, params are stored on the
                                    // container first, and then the open is routed through
                                    // ComposerDataHolder.
                                    whatsAppNumberSharingTopSheetContainerImplementation.params = params
                                    ComposerDataHolder.openWhatsAppNumberSharingTopSheet(
                                        whatsAppNumberSharingTopSheetContainerImplementation,
                                        params,
                                    )
                                } finally {
                                    if (Systrace.A0F(4)) {
                                        Systrace2.endSection(4, 820237276)
                                    }
                                    Logger4.log(2)
                                }
                            }
                        }

                        "orca_edit_message" -> {
                            if (TopSheetContainers.initEditMessageContainer(array)) {
                                counter.getAndIncrement()
                                traceLogger.beginNested(
                                    "messaging.editmessage.editmessage.composertopsheet.OrcaEditMessageComposerTopSheetContainerImplementation",
                                    "onTopSheetReopened",
                                )
                                try {
                                    val orcaEditMessageComposerTopSheetContainerImplementation =
                                        array.editMessageContainer
                                    // The thread key comes from the container itself rather than
                                    // from the params passed in.
                                    OrcaEditMessageComposerTopSheetContainerImplementation.openTopSheet(
                                        orcaEditMessageComposerTopSheetContainerImplementation.threadKey,
                                        orcaEditMessageComposerTopSheetContainerImplementation,
                                    )
                                } finally {
                                    if (Systrace.A0F(4)) {
                                        Systrace2.endSection(4, 820237276)
                                    }
                                    Logger4.log(2)
                                }
                            }
                        }

                        "business_inbox_spam_instruction" -> {
                            if (TopSheetContainers.initSpamInstructionContainer(array)) {
                                counter.getAndIncrement()
                                traceLogger.beginNested(
                                    "messaging.nativepagereply.spam.spamfolder.topsheet.MoveToSpamInstructionComposerTopSheet",
                                    "onTopSheetReopened",
                                )
                                try {
                                    val moveToSpamInstructionComposerTopSheet =
                                        array.spamInstructionContainer
                                    // A null thread key throws NullPointerException at once. The
                                    // next line checks context, session and callbacks together
                                    // before the plugin is called.
                                    val threadKey = array.threadKey!!
                                    val context = array.appContext
                                    val session = array.userSession
                                    val callbacks = array.composerCallbacks
                                    RuntimeHelpers.checkNotNull(context, session, callbacks)
                                    // Typing-state lookup can return nothing, and then null thread
                                    // info is passed to the plugin.
                                    MoveToSpamInstructionComposerTopSheet.openTopSheet(
                                        context,
                                        session,
                                        callbacks,
                                        TypingStateLookup.getTypingState(threadKey)?.threadInfo,
                                        moveToSpamInstructionComposerTopSheet,
                                    )
                                } finally {
                                    if (Systrace.A0F(4)) {
                                        Systrace2.endSection(4, 820237276)
                                    }
                                    Logger4.log(2)
                                }
                            }
                        }
                    }
                } finally {
                    traceLogger.end()
                }
            } else {
                // Non-reopenable entry: the host shows the sheet again for the same tag and the
                // old pending entry is hidden.
                sheetController.topSheetHost.show(params, tag)
                pendingEntry.hide()
            }
            // Runs after both reopen paths, so the entry keeps the latest params whether a plugin
            // handled the reopen or the host reshowed the sheet.
            pendingEntry.params = params
        }
    }

    /**
     * Replaces the current selection with the text; a collapsed cursor (start equal to end) makes
     * this a plain insert. For example, "hello" with the selection 1 to 3 becomes "h" + text +
     * "lo". Android's Selection returns -1 when no selection exists, and then nothing is inserted.
     */
    override fun insertTextAtCursor(text: CharSequence) {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        val wrapper = composerView.editTextWrapper()
        val editText = wrapper.editText
        val start = Selection.getSelectionStart(editText.text)
        val end = Selection.getSelectionEnd(editText.text)
        if (start >= 0 && end >= 0) {
            wrapper.replaceRange(text, start, end)
        }
    }

    override fun startComposerFlow(
        view: MessageRow2, messages: ImmutableList<*>, threadKey: String,
    ) {
        // Forwards to the fragment's static flow starter with empty maps and null for the two
        // optional arguments, so only the view, thread key and messages carry data.
        ComposeFragment.startFlow(
            view, fragment, null, null,
            ImmutableMap.of(), ImmutableMap.of(),
            threadKey, messages,
        )
    }

    /**
     * A null view throws NullPointerException before the fragment is reached, even though the
     * parameter type allows null.
     */
    override fun handleReply(view: MessageRow2?, message: Message) {
        fragment.handleReply(view!!, message)
    }

    override fun setSendButtonMode(mode: Int?) {
        // setSendButtonMode returns Unit, so the throw is reached only when the composer view is
        // null.
        fragment.composerView?.setSendButtonMode(mode)
            ?: throw CollectionFactory.throwNullIllegalState()
    }

    /**
     * The new mode is stored before the comparison, and an unchanged value returns early. For
     * example, passing 2 twice leaves the button alone the second time. A null value that differs
     * from the old mode is still stored, then throws at the non-null assertion.
     */
    override fun updateSendButtonIcon(icon: Int?) {
        val cv = (fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()) as OneLineComposerView
        val oldMode = cv.sendButtonMode
        cv.sendButtonMode = icon
        if (icon == oldMode) return
        when (icon!!) {
            // Mode 0 disables the button and recolors it with the same color for both arguments.
            // The checkmark icon is applied even if the button was already disabled, and a null
            // icon provider throws.
            0 -> {
                if (cv.sendButton.isEnabled) {
                    cv.sendButton.isEnabled = false
                    val color = cv.sendButtonColor
                    OneLineComposerView.applySendButtonColors(cv, color, color)
                }
                val btnIcon = cv.sendButton
                val resId = cv.iconProvider
                    ?: throw CollectionFactory.throwNullIllegalState()
                btnIcon.setImageResource(
                    resId.get().getIconRes(IconType.CHECKMARK_CIRCLE),
                )
            }

            // Mode 1 only disables the button; the icon is not changed.
            1 -> {
                if (cv.sendButton.isEnabled) {
                    cv.sendButton.isEnabled = false
                }
            }

            // Mode 2 only enables the button; the icon is not changed.
            2 -> {
                if (!cv.sendButton.isEnabled) {
                    cv.sendButton.isEnabled = true
                }
            }

            else -> {
                // Any other value switches back to the send icon and enables the button. A null
                // icon provider throws before either change.
                val btn = cv.sendButton
                val providerHolder = cv.iconProvider
                    ?: throw CollectionFactory.throwNullIllegalState()
                val iconRes = providerHolder.get().getIconRes(IconType.SEND)
                btn.setImageResource(iconRes)
                if (!cv.sendButton.isEnabled) {
                    cv.sendButton.isEnabled = true
                }
            }
        }
    }

    override fun replaceComposerText(text: CharSequence) {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        // Replaces the whole edit-field text through the wrapper, unlike setComposerText, which
        // goes to the top-sheet controller.
        composerView.editTextWrapper().setComposerText(text)
    }

    override fun moveCursorToEnd() {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        val wrapper = composerView.editTextWrapper()
        // The cursor goes to the text length, which is just past the last character, so "abc" puts
        // it at 3.
        wrapper.setCursor(wrapper.editText.length())
    }

    override fun updateIconDrawable(text: String, drawable: Drawable?) {
        val cv = fragment.composerView
        // A missing composer view is skipped instead of throwing. The icon is redrawn only when
        // the drawable differs under !=, which calls equals.
        if (cv != null && (cv as OneLineComposerView).iconDrawable != drawable) {
            OneLineComposerView.updateIcon(drawable, cv, text)
        }
    }

    /**
     * The activity window is used when there is one. Otherwise the mode is written into the root
     * view's window layout params through the window service.
     */
    override fun setSoftInputMode(inputMode: Int) {
        val f = fragment
        val windowOfActivity = f.activity?.window
        if (windowOfActivity != null) {
            windowOfActivity.setSoftInputMode(inputMode)
        } else {
            val mView = f.view
            val rootView = mView?.rootView
            // Both the context and the root view must exist for the fallback; otherwise the call
            // does nothing.
            if (f.context != null && rootView != null) {
                val ctx = f.context ?: throw ProviderFactory.createAndThrow()
                // "window" is the standard Context.WINDOW_SERVICE name. The call returns silently
                // if the service or the root params are null.
                val manager = ctx.getSystemService("window") as ViewManager?
                val params = rootView.layoutParams as WindowManager.LayoutParams?
                if (manager == null || params == null) return
                // Changing the params object alone does not take effect; updateViewLayout applies
                // it to the window.
                params.softInputMode = inputMode
                manager.updateViewLayout(rootView, params)
            }
        }
    }

    override fun applyComposerAction(actionName: String) {
        val f = fragment
        // requireNotNull throws IllegalArgumentException when the provider is missing. An action
        // name with no suggestion shows nothing, and the composer view is checked only once a
        // suggestion is found.
        val provider = requireNotNull(f.suggestionProvider)
        provider.get(actionName)?.let { suggestion ->
            val composerView = checkNotNull(f.composerView)
            composerView.showSuggestion(suggestion)
        }
    }

    override fun openExtension(extensionParams: ExtensionParams) {
        val f = fragment
        val ctrl = f.extensionController
        // With no extension controller, the case is logged to the crash reporter instead of
        // throwing. A null user session throws only on the controller path.
        if (ctrl != null) {
            ctrl.openExtension(
                checkNotNull(f.userSession),
                extensionParams,
            )
        } else {
            val crash = ServiceLocator7.getCrashReporter(f.crashReporter)
            // The surface must be non-null even on the logging path; its name ends the message
            // "Extensions: No extension controller to open ".
            val surface = checkNotNull(extensionParams.surface)
            crash.log(
                "ComposeFragment",
                StringUtils2.concatStrings(
                    "Extensions: No extension controller to open ", surface._name,
                ),
            )
        }
    }

    override fun showPopupMenu(
        listener: View.OnClickListener,
        colorScheme: MigColorScheme,
        event: String, parameter: String,
    ) {
        val composerView = fragment.composerView
            ?: throw CollectionFactory.throwNullIllegalState()
        // The composer view is treated as a plain View so the popup anchor can be found among its
        // children.
        val view = composerView as View
        val anchor = ViewFinder.findViewById(view, R.id.id_0x7f0b049d)
        val popup = ServiceLocator5.get(
            ProviderFactory.context(view), 82819,
        ) as MentionsPopup
        // The popup is anchored to the view found inside the composer. The fixed trailing
        // arguments are passed as they stand, and the listener, color scheme, event and parameter
        // come from the caller.
        popup.show(listener, anchor, null, colorScheme, null, event, parameter, -1, 1, false)
    }
}
