/*
 * Packs many unrelated one-argument function bodies into one Function1 class, where the
 * constructor's kind picks the body that invoke runs. Kind is a val, so an instance keeps one body
 * for its whole life and acts as a single lambda; create builds the same object for static
 * callers. The bodies cover Compose node state, emoji picker refresh, session lookups, string and
 * number helpers, serializer descriptor building, performance marker tags, GATT result mapping and
 * reflection over composition holders. Each body casts the argument to the type it expects, so
 * passing the wrong type for a kind fails with ClassCastException.
 */
package app.messaging

import android.content.Context
import android.graphics.fonts.FontVariationAxis
import android.os.Bundle
import android.os.HandlerThread
import androidx.compose.ui.platform.A00
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.BaseMountingView
import com.facebook.litho.widget.LithoScrollView
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController
import com.facebook.messaging.hatchkit.MessengerHatchKitSession
import com.facebook.quicklog.MarkerEditor
import com.facebook.smartcapture.logging.SmartCaptureErrorFields
import com.meta.trusteddevice.attestation.credentialstore.ExternalUser
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Merged single-argument function bodies; [kind] selects which one runs. */
class LambdaDispatcher10(@JvmField val kind: Int) : FunctionBase(1), Function1<Any?, Any?> {
    /**
     * Dispatches on kind and runs only the matching branch. Branches with their own return hand
     * back that value. Branches that finish without returning, including the empty ones, fall
     * through to the final return Unit. Any kind without a branch goes to the else arm and returns
     * null, not Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Type test only, so a null or any non-NodeMarker argument gives false rather than
            // throwing.
            0 -> return arg is NodeMarker
            1, 17 -> return PropertyChecks.matches((arg as ConfigNode).config(), PropertyKeys.MATCH_KEY)
            // These kinds do nothing with the argument, and they do not even cast it, so any value
            // is accepted and Unit is returned.
            2, 3, 4, 24, 38, 39, 40, 42, 83, 84, 120, 130 -> {
            }
            5 -> {
                (arg as ComposeHost2).invalidated = true
                return Unit
            }
            6 -> {
                // Cast to the wider ItemListener type first, so only ComposeHost2 instances are
                // checked for deactivation and every other listener passes through to Unit.
                val node = arg as ItemListener
                if (node is ComposeHost2 && node.deactivated) {
                    throw Threads.illegalStateWithObject(node, "Apply is called on deactivated node ")
                }
            }
            // Does nothing unless the owner is active and its state is not released. Then it takes
            // one of two paths. With no current function, it removes every occupied packed slot
            // from the state and clears the slot table. With a current function, it updates the
            // state flags and records that function as pending.
            7 -> {
                val owner = arg as StateOwner
                if (owner.isActive()) {
                    val state = owner.state
                    if (!state.released) {
                        val function = owner.owner.currentFunction()
                        val slots = state.slots
                        if (function == null) {
                            if (slots != null) {
                                val elements = slots.elements
                                val metadata = slots.metadata
                                // The metadata holds one more word than the number of groups
                                // walked, so the last group index is size minus two. An array of
                                // one word or fewer gives a negative index, and the walk is
                                // skipped.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    // Walks each group of eight packed slots and removes the occupied ones
                                    while (true) {
                                        var word = metadata[group]
                                        // The group is scanned only when the masked word differs
                                        // from the all-flags pattern, so groups with no occupied
                                        // entry are skipped without a per-slot loop.
                                        if ((ProviderFactory.slotMask(word) and -9187201950435737472L) != -9187201950435737472L) {
                                            val count = 8 - LayoutUtils.lastGroupFlag(group, lastIndex)
                                            for (slot in 0 until count) {
                                                // A low byte below 128 marks the slot as one whose
                                                // entry is removed. Shifting the word right by 8
                                                // after each slot brings the next slot's byte into
                                                // the low position.
                                                if ((0xffL and word) < 128L) {
                                                    NodeState.removeEntry(
                                                        LayoutUtils.elementAt(elements, group, slot) as ObjectSet,
                                                        state
                                                    )
                                                }
                                                word = word shr 8
                                            }
                                            // A group that yields fewer than eight slots is
                                            // treated as the final group, so the walk stops there
                                            // even before group reaches lastIndex.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Runs after the walk, including when no group was scanned, so the
                                // slot table always ends up empty on this path.
                                slots.clear()
                            }
                        } else {
                            // The flag update happens before the pending function is stored, so
                            // the state's flags are already adjusted when pending becomes visible.
                            NodeState.setFlags(state, owner, 9223372034707292159L, 0L)
                            state.pending = function
                        }
                    }
                }
            }
            8, 11 -> {
                (arg as FlagHolder).flags().pending = false
                return Unit
            }
            9, 12 -> {
                val flags = (arg as FlagHolder).flags()
                // Copies pending into committed. Run after the kind that clears pending, this
                // leaves committed false.
                flags.committed = flags.pending
                return Unit
            }
            10, 13 -> {
                (arg as FlagHolder).flags().locked = false
                return Unit
            }
            // Safe call: a node with no invalidator is skipped, and the branch still returns Unit.
            14 -> (arg as ComposeNode).invalidator?.invalidate()
            15 -> {
                val node = arg as ComposeNode
                val host = node.host
                try {
                    // Pending changes are applied only for active nodes. Any Throwable thrown
                    // while applying goes to the host's reportError instead of escaping invoke, so
                    // the caller always gets Unit.
                    if (node.isActive()) {
                        ComposeNode.applyPending(node, true)
                    }
                } catch (e: Throwable) {
                    host.reportError(e)
                }
            }
            16 -> {
                val releaser = arg as Releaser
                // An inactive releaser is left alone, so the owner is released only while this
                // releaser is still active.
                if (releaser.isActive()) {
                    releaser.owner.releaseOwner()
                }
            }
            18 -> {
                val renderState = (arg as ComposeHost2).currentRenderState()
                // A missing render state gives false. Otherwise the visible flag becomes 1 or 0
                // and is passed to IteratorUtil.isOneOr along with false.
                return if (renderState != null) IteratorUtil.isOneOr(if (renderState.visible) 1 else 0, false) else false
            }
            19 -> return (arg as ComposeHost2).stateTable.valueAt(8)
            20 -> {
                val renderState = (arg as ComposeHost2).currentRenderState()
                // True only when all three hold: a render state exists, it is visible, and it
                // matches the ACTIVE key. A null state short-circuits to false.
                return renderState != null && renderState.visible && PropertyChecks.matches(renderState, PropertyKeys.ACTIVE)
            }
            // Identity bodies: the argument is returned unchanged, null included.
            21, 164 -> return arg
            22 -> {
                val host = arg as ComposeHost
                // Reads the A00 local first and discards the result. The returned value comes only
                // from the second read, which casts the LocalContext value to Context and returns
                // its resources.
                val local = A00
                val node = host as LocalConsumerNode
                LocalReader.read(local, node)
                return (LocalReader.read(LocalContext, node) as Context).resources
            }
            23 -> return ReflectionHelpers.instance(arg)
            25 -> {
                (arg as Number).toLong()
                return Unit
            }
            26 -> return (arg as ValueHolder).value
            27 -> {
                val bounds = (arg as ValueHolder).bounds
                // Gives the span length as end minus start. For example, bounds 4 to 10 give 6.
                return bounds.end - bounds.start
            }
            28 -> {
                val view = arg as HandlerView
                val handler = view.handler
                val action = view.pendingAction
                // The pending action is wrapped in an ActionRunnable and posted, so it runs later
                // on the view handler's thread rather than inside invoke.
                handler.post(ActionRunnable(action))
                return Unit
            }
            29 -> {
                // Holds the registry lock while scanning, so removal does not overlap with other
                // code that locks on the same object. Matching uses ==, and the break after the
                // first hit means only one equal listener is removed when duplicates are
                // registered.
                synchronized(ListenerRegistry.lock) {
                    val iterator = ListenerRegistry.listeners.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next() == arg) {
                            iterator.remove()
                            break
                        }
                    }
                }
                return Unit
            }
            30 -> {
                (arg as Disposable2).dispose()
                return Unit
            }
            // Wraps the string in single quotes; for example, abc becomes 'abc'. A non-String
            // argument throws ClassCastException.
            31 -> return "'" + (arg as String) + "'"
            32 -> {
                val view: BaseMountingView? = (arg as HorizontalScrollHost).mountingView
                // A null mounting view raises NullPointerException with a cast message instead of
                // returning null, so callers always get a non-null view.
                return view ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.litho.LithoRenderTreeView")
            }
            33 -> {
                // Same rule as the HorizontalScrollHost branch, but the view is read from the
                // scroll view's A05 field.
                val view: BaseMountingView? = (arg as LithoScrollView).A05
                return view ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.litho.LithoRenderTreeView")
            }
            // Adds one to the integer value; for example, 4 gives 5. Five kinds share this body.
            34, 35, 76, 128, 129 -> return CollectionFactory.toIntValue(arg) + 1
            36 -> {
                val span = arg as PackedSpan
                val packed = span.packed
                // A packed value of -1 means no span and yields null. Otherwise the high 32 bits
                // become index 0 and the low 32 bits become index 1. For example, a value packed
                // from 3 and 7 gives [3, 7].
                if (packed != -1L) {
                    return intArrayOf(highInt(packed), packed.toInt())
                }
                return null
            }
            37 -> {
                // Only an IntArray is packed into a span; any other argument, null included,
                // yields an empty PackedSpan.
                if (arg is IntArray) {
                    val packed = UiHelpers2.packIntPair(LayoutUtils.quadFirst(arg), arg[1])
                    return PackedSpan(packed)
                }
                return PackedSpan()
            }
            41, 47, 71, 73, 74, 75, 78, 109, 110, 123, 125, 127 -> return CollectionFactory.newEmptyList()
            43, 44, 70, 77, 104, 108, 111, 121, 122, 124, 126 -> return CollectionFactory.newEmptyArray()
            45, 46 -> {
                (arg as Number).toInt()
                // The argument must be a Number; its int value is discarded, and every call
                // returns the same default float.
                return ProviderFactory.defaultFloat()
            }
            48 -> {
                val target = arg as VisibilityAnimator
                // Refreshes the quick emoji picker for this target. If the session's config is
                // enabled, its controller is idle and the target is the one bound to the session,
                // the target is remembered. A new emoji load may then start, and the method
                // returns Unit without the plain refresh. In every other case with a session
                // present, EmojiPickerSession.refresh runs instead. A null session does nothing.
                val session = target.session
                if (session != null) {
                    if (session.config.enabled) {
                        val controller = session.controller
                        if (controller != null && controller.activeRequest == null && session.boundTarget === target) {
                            session.lastTarget = target
                            // A new load starts only when settings are enabled, the controller is
                            // not paused and it is ready. Failing this check still returns Unit
                            // below, without falling back to refresh.
                            if (controller.settings.enabled && !controller.paused && controller.ready) {
                                val pendingJob = controller.pendingJob
                                if (pendingJob != null) {
                                    // Any earlier load job is cancelled before a new one may
                                    // start, so at most one load launched from this branch is kept
                                    // in pendingJob.
                                    pendingJob.cancel(null)
                                }
                                val map = controller.emojiMap
                                if (map != null) {
                                    val loadTask = EmojiLoadTask(controller, map)
                                    val repository = controller.emojiDataRepository
                                    val emojis = repository.loadEmojis(controller.categoryFilter, controller.sourceFilter, controller.limit)
                                    // When the repository returns null, no job is launched and
                                    // pendingJob keeps the job that was just cancelled.
                                    if (emojis != null) {
                                        val scope = controller.scope
                                        controller.pendingJob = CoroutineLauncher2.launch(
                                            SuspendStateMachine2(emojis, controller, loadTask, null, 6),
                                            scope
                                        )
                                    }
                                }
                            }
                            return Unit
                        }
                    }
                    // Reached when the config is disabled, there is no controller, a request is
                    // already active or another target is bound.
                    EmojiPickerSession.refresh(session, target)
                }
            }
            49 -> {
                (arg as QuickEmojiPickerController).reset()
                return Unit
            }
            50 -> {
                (arg as QuickEmojiPickerController).setVisible(true)
                return Unit
            }
            51 -> return SessionHelpers.getUser(arg as FbUserSession)
            52 -> return CollectionFactory.boxValue(MessengerHatchKitSession.isAvailable(arg as FbUserSession))
            // Same body as kind 52: the availability check is boxed into an object before it is
            // returned.
            53 -> return CollectionFactory.boxValue(MessengerHatchKitSession.isAvailable(arg as FbUserSession))
            54 -> return SessionHelpers.getUser(arg as FbUserSession)
            55 -> return (arg as ComponentActivity).lifecycleScope
            56 -> {
                val value = CollectionFactory.toIntValue(arg) - 1
                // Decrements and clamps at 1. For example, 5 gives 4, while 1 gives 0 and is
                // raised to 1.
                return if (value < 1) 1 else value
            }
            57 -> {
                val value = CollectionFactory.toIntValue(arg) + 1
                // Increments and clamps at 99. For example, 10 gives 11, while 99 gives 100 and is
                // capped to 99.
                return if (value > 99) 99 else value
            }
            58 -> return (arg as QualityPolicy).code
            59, 60 -> return (arg as Pair2).first
            61, 62 -> return (arg as PatternMatch).text()
            63 -> return TextPatterns.wholePattern.matches(arg as String)
            64 -> {
                val match = arg as PatternMatch
                val pattern = TextPatterns.digitsPattern
                val text = match.text()
                // Finds the first match of the digits pattern inside the matched text and returns
                // its text, or null when nothing matches.
                val found = LinkFilter.find(text, pattern)
                return found?.text()
            }
            // Passes the matched text to IteratorUtil.trimToString, shared by three kinds.
            65, 67, 69 -> return IteratorUtil.trimToString((arg as PatternMatch).text())
            66, 68 -> return (arg as String).length
            72 -> return (arg as ValueWrapper).value
            79 -> return DefaultValues.NONE
            80 -> {
                (arg as Number).toInt()
                // Like the float default above, the argument's int value is discarded and the
                // invalid index from MontageUtils is returned.
                return MontageUtils.getInvalidIndex()
            }
            81 -> return ""
            // The nullable cast plus safe calls make a null node or a null tree give null instead
            // of throwing. The StoryNodeA getters through kind 92 all follow this pattern.
            85 -> return (arg as StoryNodeA?)?.tree()?.getCachedNullableString(-1718941799)
            86 -> return (arg as StoryNodeA?)?.tree()?.getCachedNullableString(574097147)
            87 -> return (arg as StoryNodeA?)?.tree()?.getCachedEnum(1752618481, GraphQlEnums.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
            88 -> return (arg as StoryNodeA?)?.let { n ->
                val prefer = n.tree()?.getCachedNullableString(1792622615)
                val fallback = n.tree()?.getCachedNullableString(109757585)
                // The first string wins only when it is non-null and non-empty. Otherwise the
                // second field's value is returned, which may itself be null.
                if (!prefer.isNullOrEmpty()) prefer else fallback
            }
            89 -> return (arg as StoryNodeA?)?.tree()?.getCachedNullableString(-1904089585)
            90 -> return (arg as StoryNodeA?)?.tree()?.getCachedNullableString(-1857979794)
            91 -> return (arg as StoryNodeA?)?.tree()?.getCachedNullableString(109264468)
            92 -> return (arg as StoryNodeA?)?.tree()?.getCachedNullableString(109757585)
            93 -> return (arg as StoryNodeB?)?.tree()?.getCachedNullableString(-1718941799)
            94 -> return (arg as StoryNodeB?)?.tree()?.getCachedNullableString(574097147)
            95 -> return (arg as StoryNodeB?)?.tree()?.getCachedEnum(1752618481, GraphQlEnums.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
            // Mirrors the StoryNodeA fallback for StoryNodeB: an empty or missing first string
            // falls back to the second field.
            96 -> return (arg as StoryNodeB?)?.let { n ->
                val x = n.tree()?.getCachedNullableString(1792622615)
                val fallback = n.tree()?.getCachedNullableString(109757585)
                if (!x.isNullOrEmpty()) x else fallback
            }
            97 -> return (arg as StoryNodeB?)?.tree()?.getCachedNullableString(-1904089585)
            98 -> return (arg as StoryNodeB?)?.tree()?.getCachedNullableString(-1857979794)
            99 -> return (arg as StoryNodeB?)?.tree()?.getCachedNullableString(109264468)
            100 -> return (arg as StoryNodeB?)?.tree()?.getCachedNullableString(109757585)
            101 -> {
                val builder = arg as ClassBuilder
                val annotations = emptyList<Any?>()
                // Elements are added in declaration order, and that order sets each element's
                // index in the descriptor. Reordering these calls changes the indices the
                // serializer relies on. Width and height share one descriptor.
                builder.addElement("uri", annotations, SpecDefaults.descriptor)
                val intDescriptor: SerialDescriptor = VmSideEffects.descriptor
                builder.addElement("width", annotations, intDescriptor)
                builder.addElement("height", annotations, intDescriptor)
                return Unit
            }
            102 -> {
                val builder = arg as ClassBuilder
                val annotations = emptyList<Any?>()
                val stringDescriptor: SerialDescriptor = SpecDefaults.descriptor
                builder.addElement("userId", annotations, stringDescriptor)
                builder.addElement("name", annotations, stringDescriptor)
                // The two string fields come first and index comes last, so index is element 2.
                builder.addElement("index", annotations, VmSideEffects.descriptor)
                return Unit
            }
            103 -> {
                val builder = arg as ClassBuilder
                val annotations = emptyList<Any?>()
                val longSerializer = LongSpec.serializer
                val longDescriptor: SerialDescriptor = LongSpec.descriptor
                builder.addElement("id", annotations, longDescriptor)
                val stringSerializer = SpecDefaults.serializer
                val stringDescriptor: SerialDescriptor = SpecDefaults.descriptor
                builder.addElement("songTitle", annotations, stringDescriptor)
                builder.addElement("songArtist", annotations, stringDescriptor)
                builder.addElement("coverArtworkUrl", annotations, stringDescriptor)
                // Only some fields take the nullable wrappers of the string and long serializers,
                // so coverArtworkLargeUrl and the three highlight times accept null while the
                // others do not.
                builder.addElement("coverArtworkLargeUrl", annotations, BuiltinSerializersKt.getNullable(stringSerializer).descriptor)
                builder.addElement("downloadUrl", annotations, stringDescriptor)
                builder.addElement("highlightTimeMs1", annotations, BuiltinSerializersKt.getNullable(longSerializer).descriptor)
                builder.addElement("highlightTimeMs2", annotations, BuiltinSerializersKt.getNullable(longSerializer).descriptor)
                builder.addElement("highlightTimeMs3", annotations, BuiltinSerializersKt.getNullable(longSerializer).descriptor)
                builder.addElement("duration", annotations, longDescriptor)
                // The element name comes from StringTable3 rather than a literal, so it is fixed
                // only when that table is read.
                builder.addElement(StringTable3.lookupString(211), annotations, stringDescriptor)
                val booleanDescriptor: SerialDescriptor = BooleanSpec.descriptor
                builder.addElement("songIsExplicit", annotations, booleanDescriptor)
                builder.addElement("songHasLyrics", annotations, booleanDescriptor)
                val nullableStringDescriptor: SerialDescriptor = BuiltinSerializersKt.getNullable(stringSerializer).descriptor
                builder.addElement(StringTable3.lookupString(1076), annotations, nullableStringDescriptor)
                builder.addElement("songIsFromSearch", annotations, booleanDescriptor)
                return Unit
            }
            106 -> return emptyList<Any?>()
            112 -> {
                val editor = arg as MarkerEditor
                // Each marker kind adds a boolean annotation and then a point on the same editor,
                // always in that order.
                editor.annotate("double_triggered", true)
                editor.point("double_triggering_blocked")
                return Unit
            }
            113 -> {
                val editor = arg as MarkerEditor
                editor.annotate("has_no_root_promotion", true)
                editor.point("has_no_root_promotion")
                return Unit
            }
            114 -> {
                val editor = arg as MarkerEditor
                editor.annotate("no_trigger_in_login_interstitial_activity", true)
                editor.point("no_trigger_in_login_interstitial_activity")
                return Unit
            }
            115 -> {
                val editor = arg as MarkerEditor
                editor.annotate("using_legacy_new_account_garvoria_root_action_template", true)
                editor.point("using_legacy_new_account_garvoria_root_action_template")
                return Unit
            }
            116 -> {
                val editor = arg as MarkerEditor
                editor.annotate("user_back_pressed", true)
                // Unlike the kinds above, the point name here differs from the annotation key.
                editor.point("activity_on_back_pressed")
                return Unit
            }
            117 -> {
                val v = arg as ValueFormatter
                // Builds name=value in a StringBuilder and returns the builder, not a String.
                // Strings are wrapped in double quotes; objects and enums use toString, and the
                // int and long arrays use Arrays.toString. For example, a long value named count
                // holding 3 gives count=3. An ordinal outside 0 to 8 throws.
                val sb = CollectionFactory.newStringBuilder()
                sb.append(v.name())
                sb.append('=')
                val text: String
                when (v.kind().ordinal) {
                    0 -> return sb.append(v.boolValue())
                    1 -> return sb.append(v.longValue())
                    2 -> return sb.append(v.doubleValue())
                    3 -> return sb.append('"').append(v.stringValue()).append('"')
                    4 -> text = v.objectValue().toString()
                    5 -> return sb.append(v.floatValue())
                    6 -> text = Arrays.toString(v.intArray())
                    7 -> text = Arrays.toString(v.longArray())
                    8 -> text = v.enumValue().toString()
                    else -> throw CoroutineErrors.unexpectedBranch()
                }
                return sb.append(text)
            }
            // Returns the direct cause only, which may be null, and does not unwrap nested causes.
            118 -> return (arg as Throwable).cause
            119 -> {
                val tt = arg as Throwable
                // The prefix falls back to app when SmartCaptureErrorFields gives no platform
                // type, and a null message becomes an empty text. The message passes through
                // CharSequenceHelpers.truncate with a 200 limit. For example, an app exception
                // with message boom gives app: boom.
                val h = SmartCaptureErrorFields.platformExceptionType(tt) ?: "app"
                val msg = tt.message?.let { CharSequenceHelpers.truncate(it, 200) } ?: ""
                return "$h: $msg"
            }
            131, 133 -> return (arg as PayloadA).payload
            132, 134 -> return (arg as PayloadB).payload
            135 -> {
                val builder = arg as Builder2
                // Both animation kinds use a size of 1332. Kind 135 records a zero value at 0 with
                // the default curve and 290 at 666.
                builder.size = 1332
                builder.record(ThreadViewHelper.zeroFloat(), 0).curve = EasingCurves.easeCurveDefault
                builder.record(290.0f, 666)
                return Unit
            }
            136 -> {
                val builder = arg as Builder2
                builder.size = 1332
                // The start record moves to 666, and the end record reads builder.size after it
                // was set above, so 290 lands at 1332.
                builder.record(ThreadViewHelper.zeroFloat(), 666).curve = EasingCurves.easeCurveDefault
                builder.record(290.0f, builder.size)
                return Unit
            }
            137 -> return CollectionFactory.isShortZeroFlagBitSet((arg as FlagsHolder).flags, 5)
            138 -> {
                val result = arg as GattResult
                // True only for a GattError whose status is 0. A GattError with any other status,
                // or any non-error result, gives false.
                return result is GattError && result.status == 0
            }
            139 -> return CollectionFactory.newEmptyArray()
            140 -> return CollectionFactory.isShortZeroFlagBitSet((arg as FlagsHolder).flags, 3)
            141 -> return CollectionFactory.isShortZeroFlagBitSet((arg as FlagsHolder).flags, 4)
            142 -> {
                val result = arg as GattResult
                // Statuses 2 and 0 both count here, so this check is wider than the status-0 check
                // in kind 138.
                val statuses = SetFactory2.toSet(arrayOf(2, 0))
                var matches = false
                if (result is GattError) {
                    matches = SetChecks.containsValue(statuses, result.status)
                }
                return matches
            }
            143 -> return CollectionFactory.newEmptyArray()
            144 -> {
                // Any GattError is reported as a disconnect with the fixed DISCONNECTED error,
                // whatever its status. Every other result is treated as success and logged as
                // such.
                val disconnected = arg is GattError
                val logger = GattLogs.logger
                if (disconnected) {
                    logger.w("GattReader2", "discoverServices: GATT disconnected during service discovery")
                    return LayoutUtils.err(GattErrors.DISCONNECTED, false)
                }
                logger.i("GattReader2", "discoverServices: success")
                return LayoutUtils.successUnit()
            }
            145 -> {
                GattLogs.logger.w("GattReader2", "discoverServices: failed with error=$arg")
                // The incoming error is logged and wrapped as a failure unchanged. The MTU and
                // connection failure kinds below use the same pattern.
                return LayoutUtils.err(arg, false)
            }
            146 -> {
                val result = arg as GattResult
                val failure: Any
                // Three outcomes: a GattError maps to DISCONNECTED, MtuNegotiated returns ok with
                // the negotiated mtu, and any other result becomes GattUnexpectedResult.
                if (result is GattError) {
                    GattLogs.logger.w("GattReader2", "requestMtu: GATT disconnected during MTU negotiation")
                    failure = GattErrors.DISCONNECTED
                } else {
                    if (result is MtuNegotiated) {
                        val logger = GattLogs.logger
                        val mtu = result.mtu
                        logger.i("GattReader2", "requestMtu: negotiated mtu=$mtu")
                        return LayoutUtils.ok(mtu)
                    }
                    failure = GattUnexpectedResult.INSTANCE
                }
                return LayoutUtils.err(failure, false)
            }
            147 -> {
                GattLogs.logger.w("GattReader2", "requestMtu: failed with error=$arg")
                return LayoutUtils.err(arg, false)
            }
            148 -> {
                GattLogs.logger.w("GattReader2", "waitForConnection: failed with error=$arg")
                return LayoutUtils.err(arg, false)
            }
            149 -> {
                val x = arg as FontVariationAxis
                // Produces tag:value through a builder. Kind 150 builds the same text with a
                // string template.
                return CollectionFactory.startBuilder(x.tag)
                    .append(":").append(x.styleValue).toString()
            }
            150 -> {
                val x = arg as FontVariationAxis
                return "${x.tag}:${x.styleValue}"
            }
            151 -> return CollectionFactory.describe(arg)
            152 -> return (arg as JobHandle).isActive()
            153 -> {
                (arg as Proxies).publish(PropertyKeys.EXPERIMENT_FLAG, Unit)
                return Unit
            }
            154 -> {
                (arg as VisibilityTarget).setVisible(false)
                return Unit
            }
            155 -> {
                val bundle = arg as Bundle
                // Decodes the bundle with the shared codec in default mode. A
                // ClassNotFoundException during decoding yields null, while other exceptions still
                // propagate.
                return try {
                    val codec = ProtoCodecHolder.codec
                    val mode = DecodeMode.DEFAULT
                    val request = DecodeRequest()
                    request.bundle = bundle
                    request.mode = mode
                    request.prefix = ""
                    request.decodeWith(codec)
                } catch (e: ClassNotFoundException) {
                    null
                }
            }
            156 -> {
                // Through the weak reference, the returned thunk does not keep the argument
                // strongly reachable, so the argument can be collected while the thunk is still
                // held.
                val reference = WeakReference(arg)
                return TaggedThunk(reference, 11)
            }
            157, 162 -> return arg
            // Rethrows the argument itself; a non-Throwable argument fails the cast first.
            158, 163 -> throw arg as Throwable
            159 -> return ValueBox(arg)
            160 -> {
                val info = arg as DeviceInfo
                return DeviceRecord(info.id, info.name, info.address)
            }
            161 -> {
                val user = arg as ExternalUser
                return DeviceRecord(
                    user.externalUserId,
                    user.externalUserName ?: "",
                    user.attestedCredential.rawId
                )
            }
            165 -> return (arg as SelectionAnchor).position
            166 -> {
                // Returns null when no reflection accessors are loaded, when the field value is
                // not a ComposerHandle, or when reading the field throws. Only the exception path
                // is logged.
                val accessors = Surfaces.compositionHolder.value as ReflectionAccessors?
                if (accessors != null) {
                    try {
                        val context = accessors.contextField.get(arg)
                        if (context is ComposerHandle) {
                            return context
                        }
                    } catch (e: Exception) {
                        Logger4.error("ComposeHierarchyDumper", "Failed to extract CompositionContext from holder", e)
                        return null
                    }
                }
                return null
            }
            167 -> {
                val accessors = Surfaces.compositionHolder.value as ReflectionAccessors?
                val composers: Iterable<*> = if (accessors == null) {
                    emptyList<Any?>()
                } else {
                    try {
                        if (!accessors.contextClass.isInstance(arg)) {
                            emptyList<Any?>()
                        } else {
                            val value = accessors.composersField.get(arg)
                            if (value is Iterable<*>) value else emptyList<Any?>()
                        }
                    } catch (e: Exception) {
                        Logger4.error("ComposeHierarchyDumper", "Failed to get composers from CompositionContext", e)
                        emptyList<Any?>()
                    }
                }
                return ListUtils.copyOf(composers)
            }
            168 -> {
                // The thread is named by the argument and registered, but this branch does not
                // start it; starting is left to the caller.
                val thread = HandlerThread(arg as String)
                ThreadRegistry.register(thread)
                return thread
            }
            169 -> {
                // Logs a fixed error and ignores the argument entirely.
                Logs.logger.e("LinkedAppManagerImpl", "Failed to load manifest after device unpaired")
                return Unit
            }
            else -> return null
        }
        return Unit
    }

    companion object {
        /**
         * Static factory for Java callers; it is the same as calling the constructor with kind.
         */
        @JvmStatic
        fun create(kind: Int): LambdaDispatcher10 = LambdaDispatcher10(kind)
    }
}
