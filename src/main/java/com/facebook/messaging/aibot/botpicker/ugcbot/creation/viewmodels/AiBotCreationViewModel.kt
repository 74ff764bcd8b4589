/*
 * Holds the state for a multi-screen AI bot creation flow and the operations its screens call.
 * Each screen reads a StateFlowHolder or ActionFlow field. Most public methods update these
 * holders with read-then-compare-and-set retry loops, so a write made between the read and the set
 * forces a retry instead of being overwritten. Longer work goes to coroutines launched on
 * viewModelScope. The companion holds static helpers used by these methods and by those
 * coroutines. updateStepProgress turns the current draft, personality, avatar, voice and name
 * states into a MutationInput for one creation step. Every lateinit field must be assigned before
 * any method that reads it runs.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels

import X.ActionFlow
import X.AgentContext
import X.AiBotCreationCoroutine
import X.AiBotCreationHolder
import X.AiBotStep
import X.Analytics
import app.messaging.AnimationFinisher
import X.AvatarState
import X.BotFormModel
import X.BotHeaderState
import X.BotListState
import X.BotSettingsState
import app.messaging.CollectionFactory
import X.ContextUtil
import app.messaging.CoroutineLauncher2
import app.messaging.CoroutineUtils
import X.CreationDraft
import X.CreationState
import app.messaging.DispatcherProvider
import X.DraftRefreshCoroutine
import X.EntryPoint2
import X.EntryStepResolver
import app.messaging.ErrorEvent
import app.messaging.EventData3
import X.EventFlows
import app.messaging.GraphQlInputBuilder
import app.messaging.ThreadViewHelper
import app.messaging.LazyValue4
import app.messaging.ListUtils
import X.LoadingEvent
import X.MetaAiGating
import app.messaging.MutationInput
import X.NotificationManagerHelper
import app.messaging.Pair2
import X.PersonaVisibility
import X.PersonalityState
import X.PillType
import X.PrefNamespace
import X.RoleTraitCoroutine
import X.SaveResultHandler
import app.messaging.ServiceLocator7
import X.StateFlowHolder
import X.StepInputData
import app.messaging.StringTable11
import app.messaging.StringUtils
import X.TaskHandle
import X.UiFactory
import X.UnitEvent
import app.messaging.ViewHelpers2
import X.VisualRegenerateCoroutine
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dalvik.annotation.optimization.NeverInline
import com.facebook.auth.usersession.FbUserSession
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.messaging.aibot.botpicker.ugcbot.voice.VoicePreviewPlayer
import java.util.ArrayList
import java.util.Arrays
import kotlin.jvm.internal.DefaultConstructorMarker

class AiBotCreationViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var hostApplication: Application
    /**
     * Exposed to LazyValue4 holders through getBotPickerState.
     */
    var botPickerState: AgentContext? = null
    lateinit var userSession: FbUserSession
    lateinit var launchConfig: ServiceLocator7
    lateinit var featureStore: ServiceLocator7
    lateinit var prefsStore: ServiceLocator7
    lateinit var appScope: ServiceLocator7
    /**
     * When null, getCreationType falls back to "CUSTOM_AI" and updateStepProgress returns null.
     */
    var creationDraft: CreationDraft? = null
    lateinit var repository: AiBotCreationHolder
    lateinit var stepCoordinator: EntryPoint2
    lateinit var voicePreviewPlayer: VoicePreviewPlayer
    /**
     * Exposed through getPersonaId and may stay null.
     */
    var personaId: String? = null
    lateinit var ioDispatcher: TaskHandle
    lateinit var mainDispatcher: TaskHandle

    // === Core UI states ===
    lateinit var creationProgressState: StateFlowHolder
    lateinit var entryPointState: StateFlowHolder
    lateinit var draftState: StateFlowHolder
    lateinit var nameScreenFlow: StateFlowHolder
    lateinit var descriptionScreenFlow: StateFlowHolder
    lateinit var instructionsState: StateFlowHolder
    lateinit var personalityState: StateFlowHolder
    lateinit var avatarState: StateFlowHolder
    lateinit var introductionState: StateFlowHolder
    lateinit var nameScreenState: StateFlowHolder
    lateinit var welcomeMessageState: StateFlowHolder
    lateinit var voiceState: StateFlowHolder
    lateinit var icebreakersState: StateFlowHolder
    lateinit var exampleDialogsState: StateFlowHolder
    /**
     * Receives ErrorEvent values, for example from loadDraft when there is no snapshot to load.
     */
    lateinit var errorEvents: StateFlowHolder
    lateinit var advancedEditingFlag: StateFlowHolder
    lateinit var regeneratingState: StateFlowHolder
    lateinit var roleEvents: StateFlowHolder
    lateinit var traitEvents: StateFlowHolder
    /**
     * While its value reads as true, setAdvancedEditing ignores every request.
     */
    lateinit var savingFlag: StateFlowHolder
    lateinit var savedNameState: StateFlowHolder
    lateinit var visualStylesState: StateFlowHolder
    lateinit var suggestedNamesState: StateFlowHolder
    lateinit var visibilityState: StateFlowHolder
    lateinit var publishState: StateFlowHolder
    /**
     * Gets null when beginNameSave starts a name save, and UnitEvent when saveAiChangesFromThread
     * begins its save.
     */
    lateinit var saveStatusEvents: StateFlowHolder
    lateinit var navigationActions: ActionFlow
    lateinit var closeActions: ActionFlow
    lateinit var toastActions: ActionFlow
    lateinit var publishActions: ActionFlow
    lateinit var discardActions: ActionFlow
    lateinit var previewActions: ActionFlow
    lateinit var shareActions: ActionFlow
    /**
     * One-shot flag consumed by onScreenResumed: it allows a single draft refresh and is cleared
     * before that refresh starts.
     */
    var hasShownOnboarding = false

    /**
     * Returns the draft's creation type, or "CUSTOM_AI" when there is no draft or the draft has no
     * type.
     */
    fun getCreationType(): String {
        val draft = creationDraft
        if (draft != null) {
            val type = draft.creationType
            if (type != null) {
                return type
            }
        }
        return "CUSTOM_AI"
    }

    /**
     * If a draft with snapshot JSON exists, restoring starts from that JSON on a background
     * dispatcher. Otherwise an ErrorEvent with a localized message goes to errorEvents, so each
     * call leads to exactly one of the two outcomes.
     */
    fun loadDraft() {
        val state = getCreationDraft(this)
        if (state != null) {
            val json = state.creationSnapshotJson
            if (json != null) {
                val coroutineScope = viewModelScope
                CoroutineLauncher2.launchOn(
                    DispatcherProvider.background(),
                    AiBotCreationCoroutine(this, json, null, 0),
                    coroutineScope
                )
                return
            }
        }
        val flow = errorEvents
        val string = hostApplication.applicationContext.getString(2132018520)
        val errorEvent = ErrorEvent()
        errorEvent.errorMessage = string
        EventFlows.emit(flow, null, errorEvent)
    }

    /**
     * Removes the stored draft persona id timestamp and then the id under the root preference
     * namespace, committing each removal through its own editor.
     */
    fun clearDraftPersonaIds() {
        val prefs1 = ServiceLocator7.edit(prefsStore)
        val namespace = PrefNamespace.ROOT
        prefs1.remove(namespace.extend("ugc_ai_bot_draft_persona_id_store_timestamp"))
        prefs1.commit()
        val prefs2 = ServiceLocator7.edit(prefsStore)
        prefs2.remove(namespace.extend("ugc_ai_bot_draft_persona_id"))
        prefs2.commit()
    }

    /**
     * launchConfig is initialized before the mobile config flag is read. A refresh runs only when
     * that flag is on and hasShownOnboarding is set. The flag is cleared first, so later resumes
     * do not refresh again until it is set anew.
     */
    fun onScreenResumed(lifecycleOwner: LifecycleOwner) {
        ServiceLocator7.ensureInitialized(launchConfig)
        if (CoroutineUtils.isFlagEnabled(ContextUtil.resolveMobileConfig(userSession, 0), 72340486354769936L)) {
            if (hasShownOnboarding) {
                hasShownOnboarding = false
                Analytics.logMarker(400895045)
                startDraftRefresh(lifecycleOwner, this, true)
            }
        }
    }

    /**
     * Marks the name list as loading while keeping its suggestions, header and header text, then
     * launches an AiBotCreationCoroutine with lifecycleOwner and str.
     */
    fun requestAiBotName(lifecycleOwner: LifecycleOwner, str: String?) {
        val flow = nameScreenFlow
        // Retries until compareAndSet succeeds; each attempt rebuilds from the value just read, so
        // a concurrent change to the other fields is kept.
        while (true) {
            val v = flow.value
            val listState = v as BotListState
            val list = listState.suggestions
            val header = listState.headerState
            val s = listState.headerText
            val updated = BotListState(header, s, list, true)
            if (flow.compareAndSet(v, updated)) break
        }

        val coroutineScope = viewModelScope
        CoroutineLauncher2.launch(AiBotCreationCoroutine(lifecycleOwner, this, str, null, 2), coroutineScope)
    }

    /**
     * Adds text as a role or trait pill. Empty or blank text is ignored, and so is text already in
     * the target list. Example: roles [a], excludedRoles [b], tempRoles [] and adding b as ROLE
     * gives roles [a, b], excludedRoles [], tempRoles [b]. The lists are copied before editing, so
     * the previous PersonalityState keeps its own lists.
     */
    fun addRoleOrTrait(type: PillType, text: String) {
        if (text.isEmpty() || StringUtils.isBlank(text)) return
        val prev = personalityState.value as PersonalityState

        if (type == PillType.ROLE) {
            if (!prev.roles.contains(text)) {
                val newRoles = ArrayList(prev.roles)
                val newExcludedRoles = ArrayList(prev.excludedRoles)
                val newTempRoles = ArrayList(prev.tempRoles)
                newRoles.add(text)
                // Adding a pill takes it back out of the excluded list; ArrayList.remove drops
                // only the first match.
                if (newExcludedRoles.contains(text)) {
                    newExcludedRoles.remove(text)
                }
                // The temp list gets the text at most once, even when it was added there earlier.
                if (!newTempRoles.contains(text)) {
                    newTempRoles.add(text)
                }
                updateRoleLists(this, newRoles, newExcludedRoles, newTempRoles)
                return
            }
        }

        if (type == PillType.TRAIT) {
            if (!prev.traits.contains(text)) {
                val newTraits = ArrayList(prev.traits)
                val newExcludedTraits = ArrayList(prev.excludedTraits)
                val newTempTraits = ArrayList(prev.tempTraits)
                newTraits.add(text)
                if (newExcludedTraits.contains(text)) {
                    newExcludedTraits.remove(text)
                }
                if (!newTempTraits.contains(text)) {
                    newTempTraits.add(text)
                }
                updateTraitLists(this, newTraits, newExcludedTraits, newTempTraits)
                return
            }
        }
    }

    /**
     * Appends text to the draft form's suggestions, and does nothing when there is no draft or no
     * form. The new form is built once from the state read here. The loop then retries only the
     * merge of that form into whatever value the flow holds at write time.
     */
    fun addSuggestion(text: String) {
        val flow = draftState
        val state = ViewHelpers2.currentCreationState(flow)
        if (state != null) {
            val form = state.botForm
            if (form != null) {
                val newList = ArrayList(form.suggestions)
                newList.add(text)
                val updatedForm = BotFormModel.copyWith(form, ListUtils.toList(newList), null, 503)
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, AnimationFinisher.withBotForm(updatedForm, value)))
            }
        }
    }

    /**
     * Clears the draft's status, leaving a null draft as null, then posts null to saveStatusEvents
     * and launches the save of name. The reset is already in the flow before the save coroutine is
     * launched.
     */
    fun beginNameSave(name: String?) {
        val flow = draftState
        do {
            val prev = flow.value
            val state = prev as CreationState?
            val updated = if (state != null) CreationState.resetStatus(state) else null
        } while (!flow.compareAndSet(prev, updated))
        saveStatusEvents.post(null)
        val coroutineScope = viewModelScope
        CoroutineLauncher2.launch(AiBotCreationCoroutine(this, name, null, 1), coroutineScope)
    }

    /**
     * Writes name into the draft through CreationState.copyWith. A null draft stays null, so the
     * name is dropped when no draft exists.
     */
    fun setDraftName(name: String?) {
        val flow = draftState
        while (true) {
            val v = flow.value
            val state = v as CreationState?
            val updated = if (state != null) CreationState.copyWith(state, null, null, name, -17) else null
            if (flow.compareAndSet(v, updated)) break
        }
    }

    /**
     * Follows the same pattern as addSuggestion, appending dialog to the form's example dialogs
     * instead.
     */
    fun addExampleDialog(dialog: Pair2<*, *>) {
        val flow = draftState
        val state = ViewHelpers2.currentCreationState(flow)
        if (state != null) {
            val form = state.botForm
            if (form != null) {
                val newList = ArrayList(form.exampleDialogs)
                newList.add(dialog)
                val updatedForm = BotFormModel.copyWith(form, null, ListUtils.toList(newList), 495)
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, AnimationFinisher.withBotForm(updatedForm, value)))
            }
        }
    }

    fun setAdvancedEditing(on: Boolean) {
        val isSaving = CollectionFactory.toBoolean(savingFlag.value)
        if (isSaving) return
        UiFactory.setFlag(advancedEditingFlag, on)
    }

    /**
     * Launches visual regeneration on a background dispatcher and returns at once without waiting
     * for it.
     */
    fun regenerateVisuals(regenerate: Boolean) {
        val coroutineScope = viewModelScope
        CoroutineLauncher2.launchOn(
            DispatcherProvider.background(),
            VisualRegenerateCoroutine(this, null, 0, regenerate),
            coroutineScope
        )
    }

    /**
     * Posts a loading event to roleEvents when isLoadingPhoto is true and to traitEvents
     * otherwise, then uploads uri for the draft's conversation. The event is posted before the
     * checks, so it is sent even when there is no draft or conversation id and no upload starts.
     */
    fun uploadAvatarImage(isLoadingPhoto: Boolean, uri: String?) {
        if (isLoadingPhoto) {
            roleEvents.post(LoadingEvent.INSTANCE)
        } else {
            traitEvents.post(LoadingEvent.INSTANCE)
        }
        val state = getCreationDraft(this) ?: return
        val conversationId = state.conversationId ?: return
        val coroutineScope = viewModelScope
        CoroutineLauncher2.launch(
            RoleTraitCoroutine(this, conversationId, uri, null, 1, isLoadingPhoto),
            coroutineScope
        )
    }

    /**
     * Returns false when there is no draft. Otherwise it reports a change when the toggle differs
     * from its saved value, or when the form's visibility differs from the key that the saved
     * visibility maps to in the saved options. If no option matches, the key is empty. Example:
     * equal toggles, saved visibility found under key K, and form visibility K gives false.
     */
    fun hasUnsavedChanges(): Boolean {
        val state = getCreationDraft(this)
        if (state == null || (state.toggleState == state.savedToggleState &&
                (findKeyByValue(state.savedForm.visibility, state.savedForm.visibilityOptions) ?: "") == state.botForm.visibility)) {
            return false
        }
        return true
    }

    /**
     * Compares only the form's name with the saved form's name.
     */
    fun hasNameChanged(): Boolean {
        val state = getCreationDraft(this)
        return if (state == null) {
            false
        } else {
            state.botForm.name != state.savedForm.name
        }
    }

    /**
     * A difference in either the avatar image or the avatar style counts as a change.
     */
    fun hasAvatarChanges(): Boolean {
        val state = getCreationDraft(this)
        return if (state == null) {
            false
        } else {
            state.botForm.avatarImage != state.savedForm.avatarImage || state.botForm.avatarStyle != state.savedForm.avatarStyle
        }
    }

    /**
     * Compares both suggestions and example dialogs with the saved form using ==, which calls
     * equals.
     */
    fun hasDescriptionChanges(): Boolean {
        val state = getCreationDraft(this)
        return if (state == null) {
            false
        } else {
            state.botForm.suggestions != state.savedForm.suggestions || state.botForm.exampleDialogs != state.savedForm.exampleDialogs
        }
    }

    /**
     * Reads both holders as BotHeaderState and compares only their preview image URIs.
     */
    fun hasDraftNameChanged(): Boolean {
        val nameState = nameScreenState.value as BotHeaderState
        val savedState = savedNameState.value as BotHeaderState
        return nameState.previewImageUri != savedState.previewImageUri
    }

    /**
     * True when the form's visibility equals the options key mapped to PersonaVisibility.ONLY_ME.
     * False when there is no draft.
     */
    fun isPrivatePersona(): Boolean {
        val form = getCreationDraft(this)?.botForm ?: return false
        return findKeyByValue(PersonaVisibility.ONLY_ME, form.visibilityOptions) == form.visibility
    }

    companion object {
        /**
         * Application context used by the toast and save helpers below.
         */
        @NeverInline
        @JvmStatic
        fun getAppContext(model: AiBotCreationViewModel): Context {
            return model.hostApplication.applicationContext
        }

        /** Returns the key of the first entry whose value is the given visibility, or null. */
        @JvmStatic
        fun findKeyByValue(v: PersonaVisibility?, map: Map<*, *>): String? {
            // Scans linearly in the map's iteration order and matches values with ==, so a null v
            // matches the first null value.
            var keyEntry: Any? = null
            val iterator = CollectionFactory.entryIterator(map)
            while (true) {
                if (!iterator.hasNext()) break
                val keyVal = iterator.next() as Map.Entry<*, *>
                if (keyVal.value == v) {
                    keyEntry = keyVal
                    break
                }
            }
            val foundKey = keyEntry as Map.Entry<*, *>?
            if (foundKey != null) {
                return foundKey.key as String?
            }
            return null
        }

        /**
         * These LazyValue4 overloads cast the wrapped value to this view model, so they fail when
         * it holds any other type.
         */
        @JvmStatic
        fun getBotPickerState(model: LazyValue4): AgentContext? {
            return (model.value as AiBotCreationViewModel).botPickerState
        }

        /**
         * Casts draftState's value to a nullable CreationState; the change checks above treat null
         * as no draft.
         */
        @JvmStatic
        fun getCreationDraft(model: AiBotCreationViewModel): CreationState? {
            return model.draftState.value as CreationState?
        }

        @JvmStatic
        fun getCreationType(model: LazyValue4): String {
            return (model.value as AiBotCreationViewModel).getCreationType()
        }

        @JvmStatic
        fun getPersonaId(model: LazyValue4): String? {
            return (model.value as AiBotCreationViewModel).personaId
        }

        /**
         * Resets the avatar state first, then writes generatedPhoto and loadedPhoto in a separate
         * compare-and-set. Those two values are therefore the last write, even after a full reset.
         */
        @JvmStatic
        suspend fun applyTextEdits(
            model: AiBotCreationViewModel,
            generatedPhoto: String?,
            loadedPhoto: String?,
            resetAll: Boolean
        ) {
            resetAvatarState(model, resetAll)
            val currentState = model.avatarState
            while (true) {
                val value = currentState.value
                val updated = AvatarState.copyWith(
                    value as AvatarState, null, null, null, null, null,
                    generatedPhoto, loadedPhoto, null, null, null, null, null, null, 8179
                )
                if (currentState.compareAndSet(value, updated)) break
            }
        }

        /**
         * Prepares and starts a draft refresh. It clears the draft's status, then sets the
         * header's loading flag to true, retrying while tryUpdateLoading reports failure. Finally
         * it launches DraftRefreshCoroutine with lifecycleOwner and on.
         */
        @JvmStatic
        fun startDraftRefresh(
            lifecycleOwner: LifecycleOwner,
            model: AiBotCreationViewModel,
            on: Boolean
        ) {
            val flow = model.draftState
            while (true) {
                val prev = flow.value
                val state = prev as CreationState?
                val updated = if (state != null) CreationState.resetStatus(state) else null
                if (flow.compareAndSet(prev, updated)) break
            }

            val headerFlow = model.nameScreenState
            do {
                val v = headerFlow.value
            } while (!BotHeaderState.tryUpdateLoading(v as BotHeaderState, v, headerFlow, true))

            val coroutineScope = model.viewModelScope
            CoroutineLauncher2.launch(
                DraftRefreshCoroutine(lifecycleOwner, model, null, 1, on),
                coroutineScope
            )
        }

        /**
         * Rebuilds the voice settings, copying each field it reads from the latest value and
         * passing null in the second position.
         */
        @JvmStatic
        fun resetVoiceState(model: AiBotCreationViewModel) {
            val flow = model.voiceState
            while (true) {
                val prev = flow.value
                val value = prev as BotSettingsState
                val updated = BotSettingsState.create(
                    value.selectedVoice, null, value.languageCode, value.filterId, value.searchQuery, value.previewText,
                    value.featuredVoices, value.voices, value.playedVoiceIds, value.likedVoiceIds, value.isLoading
                )
                if (flow.compareAndSet(prev, updated)) break
            }
        }

        /**
         * Shows a long toast with a localized message, using the application context.
         */
        @JvmStatic
        fun showNotificationsToast(model: AiBotCreationViewModel) {
            val context = getAppContext(model).applicationContext
            val message = ContextUtil.getString(context.resources, 2132034724)
            NotificationManagerHelper(context).manager.areNotificationsEnabled()
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        /**
         * On a background dispatcher, posts UnitEvent to saveStatusEvents and calls the
         * repository's service to save the given edits. It then hands the result to
         * SaveResultHandler on the main dispatcher. The service takes personaId after
         * introduction, which is not this method's parameter order.
         */
        @JvmStatic
        fun saveAiChangesFromThread(
            model: AiBotCreationViewModel,
            instruction: String?,
            personaId: String,
            welcomeMessage: String?,
            introduction: String?,
            icebreakers: List<*>?,
            exampleDialog: Pair2<*, *>?,
            showMaxEditsError: Boolean
        ) {
            val coroutineScope = model.viewModelScope
            CoroutineLauncher2.launchOn(
                DispatcherProvider.background(),
                {
                    model.saveStatusEvents.post(UnitEvent.INSTANCE)
                    val holder = model.repository
                    val updateResult =
                        holder.service.saveAiChanges(
                            getAppContext(model),
                            holder.session,
                            instruction,
                            welcomeMessage,
                            introduction,
                            personaId,
                            icebreakers,
                            exampleDialog,
                            showMaxEditsError
                        )
                    // Runs SaveResultHandler on the main dispatcher with the save result.
                    CoroutineLauncher2.withContext(
                        DispatcherProvider.main(),
                        SaveResultHandler(updateResult, model, null, 41)
                    )
                },
                coroutineScope
            )
        }

        /**
         * Replaces only the role, excluded role and temp role lists. Title, subtitle, traits, temp
         * traits and the loading flag are copied from the latest value on each retry.
         */
        @JvmStatic
        fun updateRoleLists(
            model: AiBotCreationViewModel,
            allRoles: List<*>,
            excludedRoles: List<*>,
            tempRoles: List<*>
        ) {
            val flow = model.personalityState
            while (true) {
                val prev = flow.value
                val value = prev as PersonalityState
                val updated = PersonalityState(
                    value.title,
                    value.subtitle,
                    allRoles,
                    excludedRoles,
                    value.traits,
                    value.excludedTraits,
                    tempRoles,
                    value.tempTraits,
                    value.isLoading
                )
                if (flow.compareAndSet(prev, updated)) break
            }
        }

        /**
         * Mirrors updateRoleLists for the three trait lists, keeping the role lists from the
         * latest value.
         */
        @JvmStatic
        fun updateTraitLists(
            model: AiBotCreationViewModel,
            allTraits: List<*>,
            excludedTraits: List<*>,
            tempTraits: List<*>
        ) {
            val flow = model.personalityState
            while (true) {
                val prev = flow.value
                val value = prev as PersonalityState
                val updated = PersonalityState(
                    value.title,
                    value.subtitle,
                    value.roles,
                    value.excludedRoles,
                    allTraits,
                    excludedTraits,
                    value.tempRoles,
                    tempTraits,
                    value.isLoading
                )
                if (flow.compareAndSet(prev, updated)) break
            }
        }

        /**
         * Applies AvatarState.reset with one mask. When resetAll is set, a second reset with
         * another mask follows. Each reset runs in its own compare-and-set loop.
         */
        @JvmStatic
        fun resetAvatarState(model: AiBotCreationViewModel, resetAll: Boolean) {
            val flow = model.avatarState
            do {
                val value = flow.value
            } while (!flow.compareAndSet(value, AvatarState.reset(value as AvatarState, null, 7180)))
            if (resetAll) {
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, AvatarState.reset(value as AvatarState, null, 1023)))
            }
        }

        /** Builds the mutation input for the given step, or for the draft's first step when none is given. */
        @JvmStatic
        fun updateStepProgress(
            requestedStep: AiBotStep?,
            model: AiBotCreationViewModel,
            flowId: String?
        ): MutationInput? {
            // Without a creation draft there is no input to build.
            val draft = model.creationDraft ?: return null
            // A requested step is resolved against the draft by EntryStepResolver. With no
            // request, the draft's first step is used: for example, steps [A, B] and no request
            // gives A.
            val step: AiBotStep? = if (requestedStep == null) {
                ListUtils.firstOrNull(draft.steps) as AiBotStep?
            } else {
                EntryStepResolver.resolve(draft, requestedStep)
            }

            // Also reached when the draft has no steps or the resolver yields nothing.
            if (step == null) return null

            // Base step data built from the resolved step's name and type. Branches below may
            // overwrite these fields or replace the builder entirely.
            var genericData = GraphQlInputBuilder(step.stepName, step.stepType, 163)

            // Dispatches on the step's ordinal: 1 sends personality, 2 an image, 3 a voice, and 4
            // and 5 text. Any other ordinal gives null.
            when (step.ordinal) {
                1 -> {
                    ServiceLocator7.ensureInitialized(model.launchConfig)
                    // When this flag is on, the step name and type are rewritten to
                    // PERSONALITY_PAGE_NO_AVATAR, while the personality input stays the same.
                    val useStepWithoutAvatar = CoroutineUtils.isFlagEnabled(ContextUtil.getMobileConfig(model.userSession), 72340486354769936L)
                    if (useStepWithoutAvatar) {
                        val stepV2 = AiBotStep.PERSONALITY_PAGE_NO_AVATAR

                        genericData.putString(StringTable11.getString(844), stepV2.stepName)
                        genericData.putString("step_type", stepV2.stepType)
                    }

                    val inner = GraphQlInputBuilder(
                        null as StepInputData?, null as GraphQlInputBuilder?, null as GraphQlInputBuilder?,
                        null as String?, null as String?, null as DefaultConstructorMarker?, 31, 161
                    )
                    val flow = model.personalityState
                    val roles = (flow.value as PersonalityState).roles
                    val traits = (flow.value as PersonalityState).traits
                    // The current roles and traits are sent under the PERSONALITY_PAGE key.
                    inner.putInput(
                        GraphQlInputBuilder(roles, traits),
                        "PERSONALITY_PAGE"
                    )

                    return MutationInput(inner, genericData, flowId)
                }

                2 -> {
                    val am = model.avatarState
                    // Each photo falls back to its default when unset: for example, loadedPhoto
                    // null with defaultLoadedPhoto set uses the default.
                    var finalLoadPhoto: String? = (am.value as AvatarState).loadedPhoto
                    if (finalLoadPhoto == null) {
                        finalLoadPhoto = (am.value as AvatarState).defaultLoadedPhoto
                    }
                    var finalGenPhoto: String? = (am.value as AvatarState).generatedPhoto
                    if (finalGenPhoto == null) {
                        finalGenPhoto = (am.value as AvatarState).defaultGeneratedPhoto
                    }

                    // The cropping path needs both photos and the cropping gate. Otherwise control
                    // falls through to sending the header image.
                    if (finalLoadPhoto != null && finalGenPhoto != null) {
                        ServiceLocator7.ensureInitialized(model.launchConfig)
                        if (MetaAiGating.isAvatarCroppingEnabled(model.userSession)) {
                            val stepV2 = AiBotStep.AVATAR
                            // The step data is replaced with the AVATAR step's name and type.
                            genericData = GraphQlInputBuilder(stepV2.stepName, stepV2.stepType, 163)

                            val amState = model.avatarState
                            val selPhotoCoords = (amState.value as AvatarState).selectedPhotoCoords
                            val selRatio = (amState.value as AvatarState).selectedRatio
                            val sourcePhotoSize = (amState.value as AvatarState).sourcePhotoSize
                            val sourceRatio = (amState.value as AvatarState).sourceRatio

                            // A pair becomes a two-element list only when both halves are
                            // non-null. The halves must be Doubles, or the casts fail.
                            var sourcePhotoSizeList: List<Double>? = null
                            if (sourcePhotoSize?.first != null && sourcePhotoSize.second != null) {
                                sourcePhotoSizeList = Arrays.asList(
                                    sourcePhotoSize.first as Double,
                                    sourcePhotoSize.second as Double
                                )
                            }

                            var sourceRatioList: List<Double>? = null
                            if (sourceRatio?.first != null && sourceRatio.second != null) {
                                sourceRatioList = Arrays.asList(
                                    sourceRatio.first as Double,
                                    sourceRatio.second as Double
                                )
                            }

                            // Cropping metadata is added per group. The ratio group needs selRatio
                            // and the source ratio list. The selection group needs the coordinates
                            // and the source size list. With neither group present, no
                            // AVATAR_CROPPING input is attached.
                            val hasSourceMetadata = selRatio != null && sourceRatioList != null
                            val hasSelMetadata = selPhotoCoords != null && sourcePhotoSizeList != null

                            var inner: GraphQlInputBuilder? = null
                            if (hasSourceMetadata || hasSelMetadata) {
                                val local = GraphQlInputBuilder(
                                    null as Double?, null as Double?, null as Double?, null as String?,
                                    null as List<*>?, null as List<*>?, null as DefaultConstructorMarker?, 63, 160
                                )
                                if (hasSourceMetadata) {
                                    local.putDouble(StringTable11.getString(176), selRatio!!.first as Double)
                                    local.putList(StringTable11.getString(175), sourceRatioList)
                                }
                                if (hasSelMetadata) {
                                    local.putDouble(StringTable11.getString(134), selPhotoCoords!!.first as Double)
                                    local.putDouble(StringTable11.getString(133), selPhotoCoords.second as Double)
                                    local.putList(StringTable11.getString(132), sourcePhotoSizeList)
                                }
                                inner = local
                            }

                            val b = GraphQlInputBuilder(
                                null as StepInputData?, null as GraphQlInputBuilder?, null as GraphQlInputBuilder?,
                                null as String?, null as String?, null as DefaultConstructorMarker?, 31, 161
                            )
                            // The generated photo is sent as IMAGE; the loaded photo only decides
                            // whether this path runs.
                            b.putString("IMAGE", finalGenPhoto)
                            if (inner != null) {
                                b.putInput(inner, "AVATAR_CROPPING")
                            }

                            return MutationInput(b, genericData, flowId)
                        }
                    }

                    // Fallback that sends the header state's image URI, keeping the step data
                    // built before the photo checks.
                    val b = GraphQlInputBuilder(
                        null as StepInputData?, null as GraphQlInputBuilder?, null as GraphQlInputBuilder?,
                        null as String?, null as String?, null as DefaultConstructorMarker?, 31, 161
                    )
                    val headerState = model.nameScreenState.value as BotHeaderState
                    b.putString("IMAGE", headerState.imageUri)
                    return MutationInput(b, genericData, flowId)
                }

                // Voice step: returns null when no voice is selected or the selection has no
                // voiceId.
                3 -> {
                    val stepV2 = AiBotStep.VOICE
                    genericData = GraphQlInputBuilder(stepV2.stepName, stepV2.stepType, 163)
                    val value = model.voiceState.value as BotSettingsState
                    val selected = value.selectedVoice ?: return null

                    val voiceId = selected.voiceId ?: return null
                    val b = GraphQlInputBuilder(
                        null as StepInputData?, null as GraphQlInputBuilder?, null as GraphQlInputBuilder?,
                        null as String?, null as String?, null as DefaultConstructorMarker?, 31, 161
                    )

                    val displayName = selected.displayName
                    val category = selected.category
                    val language = selected.language

                    // voiceId seeds the record. Display name, category and language are added to
                    // it before it is attached under VOICE.
                    val record = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, voiceId, "voice_id")
                    EventData3.put(record, displayName, StringTable11.getString(881))
                    EventData3.put(record, category, StringTable11.getString(192))
                    EventData3.put(record, language, StringTable11.getString(882))

                    b.callInput().putCallInput(record, "VOICE")

                    return MutationInput(b, genericData, flowId)
                }

                4, 5 -> {
                    val mainInput = GraphQlInputBuilder(
                        null as StepInputData?, null as GraphQlInputBuilder?, null as GraphQlInputBuilder?,
                        null as String?, null as String?, null as DefaultConstructorMarker?, 31, 161
                    )
                    val state = AiBotCreationViewModel.getCreationDraft(model)
                    // Ordinal 5 sends the draft's system prompt and ordinal 4 its bot name.
                    // Without a draft, the TEXT value is null.
                    val text = if (step.ordinal == 5) {
                        state?.systemPrompt
                    } else {
                        state?.aiBotName
                    }
                    mainInput.putString("TEXT", text)
                    return MutationInput(mainInput, genericData, flowId)
                }

                else -> {
                    return null
                }
            }
        }
    }
}
