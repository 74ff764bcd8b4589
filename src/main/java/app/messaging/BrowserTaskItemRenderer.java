/*
 * Renders one browser-task row in a chat. The row has a status icon and two text lines. For an
 * in-progress task whose execution reports isVmWithoutSession, it adds a preview box and an action
 * card. RenderTaskItem reads the chat store, the current conversation, theme colors and an
 * optional task presenter from composition locals. The presenter's approvals flow supplies a
 * shared BrowserState whose task ids and current task id decide between a live preview and the
 * task's stored screenshot. BindTaskStatus runs first on every executed pass. Both functions
 * compute dirty bits, skip when nothing changed, and register a restart block built from their own
 * arguments.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskScreenshot;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class BrowserTaskItemRenderer {
    /**
     * The changed argument carries the caller's change bits: mask 6 for task and mask 0x30 for
     * modifier. Bit 2 of defaults means modifier was omitted. Every group opened in the body must
     * be closed in the same order, or the composer's slot table goes out of step.
     */
    public static final void RenderTaskItem(Composer composer, Modifier modifier, BrowserTaskPresentation task, int changed, int defaults) {
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(task, 0);
        composer.startRestartGroup(-660769069);
        int dirty;
        // When neither bit of mask 6 is set, the caller did not report whether task changed, so it
        // is compared against the stored instance. Otherwise the caller's bits are taken as they
        // are.
        if ((changed & 6) == 0) {
            dirty = ComposeOps.dirtyFlag(ChangeOps.changedInstance(composer, task, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.modifierChangedBits(composer, modifier);
        }
        // When shouldExecute is false the whole body is skipped with skipToGroupEnd, and the
        // previously emitted nodes stay.
        if (GroupOps.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            String taskId = task.taskId;
            // Called before any layout node is emitted, with the current status and task id, so
            // its effect follows changes to either.
            BindTaskStatus(composer, task.getStatus(), taskId, 0);
            Composer $this$cache$iv = (Composer) composer;
            ChatStore chatStore = (ChatStore) ComposeOps.consume($this$cache$iv, ChatLocals.CHAT_STORE);
            Object conversationId$iv = SlotOps.currentConversation($this$cache$iv);
            TimingState colors = ThemeProvider4.getAppColors(composer);
            TaskPresenter taskPresenter$iv = (TaskPresenter) ComposeOps.consume($this$cache$iv, PresenterLocals.TASK_PRESENTER);
            ObservableSource approvals;
            BrowserState state;
            boolean taskTracked;
            // Either branch opens a replace group under its own key and closes it at once, so the
            // slot layout differs between "presenter with approvals" and "no presenter" without
            // confusing the composer. With no presenter, state is null and taskTracked is false.
            if (taskPresenter$iv != null && (approvals = ((TaskPresenterImpl) taskPresenter$iv).approvalsCallback) != null) {
                composer.startReplaceGroup(656097264);
                ConnectorStateHolder stateHolder$iv = StateFlowHelper.collectAsState(composer, approvals);
                UiComposerImpl.endGroup($this$cache$iv, false);
                // A null holder or a null state, or a state without a task-id set, all leave the
                // task counted as untracked.
                if (stateHolder$iv != null) {
                    state = (BrowserState) stateHolder$iv.getValue();
                    if (state != null) {
                        Set set = state.taskIds;
                        if (set != null) {
                            taskTracked = set.contains(taskId);
                        } else {
                            taskTracked = false;
                        }
                    } else {
                        taskTracked = false;
                    }
                } else {
                    state = null;
                    taskTracked = false;
                }
            } else {
                composer.startReplaceGroup(-1135821295);
                UiComposerImpl.endGroup($this$cache$iv, false);
                state = null;
                taskTracked = false;
            }
            // The live preview is shown only for the task the browser is currently working on
            boolean showLivePreview = task.isInProgress() && !taskTracked && Intrinsics.areEqual(state != null ? state.currentTaskId : null, taskId);
            int ordinal = task.getStatus().ordinal();
            // Color by status ordinal: 0 and 7 give neutralColor, 3 and 8 a fixed literal color, 5
            // warningColor, 6 errorColor, and any other ordinal defaultColor. For example, ordinal
            // 5 gives colors.warningColor.
            long statusColor = switch (ordinal) {
                case 0, 7 -> colors.neutralColor;
                case 3, 8 -> GroupOps.toColor(4293431564L);
                case 5 -> colors.warningColor;
                case 6 -> colors.errorColor;
                default -> colors.defaultColor;
            };
            int taskDirty = dirty & 0xe;
            String statusText = BrowserTaskLabels.buildStatusText(composer, task);
            Modifier modifier3 = Boxing.clip(modifier2, LocalOps.readShape($this$cache$iv, ChatLocals.ITEM_SHAPE));
            ColorValue colorValue = LocalOps.readColor($this$cache$iv);
            // Without a local color value, the row falls back to colors.fallbackColor.
            long background = colorValue != null ? colorValue.value : colors.fallbackColor;
            ShapeProvider shape = ProviderHolder6.ROUNDED_SHAPE;
            Modifier rowModifier = PaddingModifier.padding(BackgroundModifier.withBackground(modifier3, shape, background), 0.0f, 16.0f);
            SpacedArrangement spacing$iv = ArrangementTokens.spacedBy(16.0f);
            Alignment.Horizontal start = AlignmentTokens.START;
            MeasurePolicy measurePolicy = MeasurePolicyFactory.rememberDefaultSpec(spacing$iv, composer, start);
            int compoundKeyHash$iv = GroupOps.keyOf($this$cache$iv.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap$iv = $this$cache$iv.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ModifierChain.resolveModifier(composer, rowModifier);
            final Function0 function0 = ColorDefaults.defaultAction;
            // Nodes can be emitted only when the composer has an applier. Without one, the error
            // is reported and an exception is thrown before any node is created.
            if ($this$cache$iv.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, $this$cache$iv, function0);
            // These setter blocks are created once and reused for every nested node below (row,
            // column, preview box), each time with that node's own policy, locals map and key.
            final NodeSetter measureSetter = NodeUpdater.applyPolicy(composer, measurePolicy);
            final NodeSetter localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            final NodeSetter update$iv$iv = NodeUpdater.applyLocals(composer, currentCompositionLocalMap$iv, localsSetter, compoundKeyHash$iv);
            final Function1 function1 = ColorDefaults.layoutOwner;
            final NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, materialized$iv, function1);
            Modifier modifierScope = Modifier.Companion;
            FillModifier base = Modifiers.base;
            Modifier rowContentModifier = PaddingModifier.padding(base, 16.0f, 0.0f);
            MeasurePolicy rowPolicy = BooleanStateFactory.createCenteredLayout(composer);
            int rowKey = GroupOps.currentKey($this$cache$iv);
            CompositionLocalMap currentCompositionLocalMap$iv2 = $this$cache$iv.getCurrentCompositionLocalMap();
            Modifier materialized$iv3 = ModifierChain.resolveModifier(composer, rowContentModifier);
            UiHelpers2.createNode(composer, $this$cache$iv, function0);
            LayoutHelper.set(composer, rowPolicy, measureSetter);
            LayoutHelper.set(composer, currentCompositionLocalMap$iv2, localsSetter);
            NodeUpdater.setHash(composer, function1, update$iv$iv, rowKey);
            RowScope rowScope = NodeUpdater.setAndGet(composer, materialized$iv3, modifierSetter);
            // Icon by status ordinal, grouped like the colors except that 0 falls to the default
            // icon while 7 has its own.
            int iconRes = switch (ordinal) {
                case 3, 8 -> 2132542049;
                case 5 -> 2132542045;
                case 6 -> 2132542048;
                case 7 -> 2132542052;
                default -> 2132542051;
            };
            Painter icon = Painters.painterResource(composer, iconRes, 0);
            // The icon sits on a fill of the status color at 0.1 alpha, padded by 12, and is
            // tinted with the full status color.
            ImageComposable.render(composer, PaddingModifier.padding(BackgroundModifier.withOverlay(Modifiers.fillMaxSize(modifierScope), ColorValue.alpha(0.1f, statusColor)), 12.0f), icon, statusColor);
            // The text column is aligned inside the row scope and offset by 12 from the icon side
            // only.
            Modifier modifier4 = PaddingModifier.padding(rowScope.align(modifierScope, true), 12.0f, 0.0f, 0.0f, 0.0f);
            MeasurePolicy columnSpec$iv = MeasurePolicyFactory.rememberDefaultSpec(ArrangementTokens.defaultSpacing(), composer, start);
            int columnKey = GroupOps.currentKey($this$cache$iv);
            CompositionLocalMap currentCompositionLocalMap$iv3 = $this$cache$iv.getCurrentCompositionLocalMap();
            Modifier materialized$iv4 = ModifierChain.resolveModifier(composer, modifier4);
            UiHelpers2.createNode(composer, $this$cache$iv, function0);
            LayoutHelper.set(composer, columnSpec$iv, measureSetter);
            LayoutHelper.set(composer, currentCompositionLocalMap$iv3, localsSetter);
            NodeUpdater.setHash(composer, function1, update$iv$iv, columnKey);
            LayoutHelper.set(composer, materialized$iv4, modifierSetter);
            String subtitle = task.subtitle;
            // Without a subtitle, a string resource is shown. Each branch uses a distinct
            // replace-group key, so switching between them is recognised as a structural change.
            if (subtitle == null) {
                composer.startReplaceGroup(-1093957854);
                subtitle = StringResources.getString(composer, 2132024837);
            } else {
                composer.startReplaceGroup(-1093958288);
            }
            UiComposerImpl.endGroup($this$cache$iv, false);
            TextContent2.styledText(composer, IconModel.withWeight(ThemeProvider4.getAppTypography(composer).bodyStyle, FontWeights.regular), subtitle, 1, 26, 0L);
            // Reuses the value in the next slot when one is stored, and only creates one when the
            // slot is still empty.
            Object it$iv2 = $this$cache$iv.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            TextContent2.secondaryText(composer, GroupOps.focusModifier(modifierScope, it$iv2 == empty ? SlotFactories.create($this$cache$iv, 61) : it$iv2, false), ThemeProvider4.getAppTypography(composer).bodyStyle, statusText, colors.neutralColor);
            // The first call closes the text column and the second the icon row, in reverse order
            // of opening.
            UiComposerImpl.endGroup($this$cache$iv, true);
            UiComposerImpl.endGroup($this$cache$iv, true);
            // The preview section and action card appear only for an in-progress task that reports
            // isVmWithoutSession. Any other task gets an empty replace group.
            if (task.isInProgress() && task.execution.isVmWithoutSession()) {
                composer.startReplaceGroup(1529511043);
                // Prefer the live screenshot while previewing, else the task's stored one
                BrowserTaskScreenshot screenshot;
                if (!showLivePreview || (screenshot = state.screenshot) == null) {
                    screenshot = task.screenshot;
                }
                PreviewSource preview;
                // The live preview source is kept only when showLivePreview is true, so a non-null
                // preview below always means this task is the one being previewed.
                if (state != null) {
                    preview = state.indexProvider;
                } else {
                    preview = null;
                }
                if (!showLivePreview) {
                    preview = null;
                }
                Dimension2 roundedShape$iv$iv$iv = DimensionDp.dp(12.0f);
                // The box takes a responsive modifier with ratio 1.7777778 (16:9) over 16 padding,
                // is clipped to a 12dp rounded shape, and is filled with imageBackground.
                Modifier modifier5 = BackgroundModifier.withBackground(Boxing.clip(ResponsiveModifiers.createResponsiveModifier(composer, PaddingModifier.padding(base, 16.0f, 0.0f), 1.7777778f, 54), roundedShape$iv$iv$iv), shape, colors.imageBackground);
                MeasurePolicy measurePolicy$iv$iv = AlignmentSpecs.alignmentFor(AlignmentTokens.CENTER, false);
                int boxKey = GroupOps.currentKey($this$cache$iv);
                CompositionLocalMap currentCompositionLocalMap$iv4 = $this$cache$iv.getCurrentCompositionLocalMap();
                Modifier materialized$iv5 = ModifierChain.resolveModifier(composer, modifier5);
                UiHelpers2.createNode(composer, $this$cache$iv, function0);
                LayoutHelper.set(composer, measurePolicy$iv$iv, measureSetter);
                LayoutHelper.set(composer, currentCompositionLocalMap$iv4, localsSetter);
                NodeUpdater.setHash(composer, function1, update$iv$iv, boxKey);
                LayoutHelper.set(composer, materialized$iv5, modifierSetter);
                // The live preview is drawn first in the centered box. A screenshot, if any, is
                // emitted after it in the same box.
                if (preview != null) {
                    composer.startReplaceGroup(1546039500);
                    ImageComposable.renderImage(composer, null, Modifiers.fill, preview, ImagePlaceholder.DEFAULT, null, 25008, 232);
                } else {
                    composer.startReplaceGroup(682661126);
                }
                UiComposerImpl.endGroup($this$cache$iv, false);
                String imagePath;
                // The click handler is kept in a slot and rebuilt only when imagePath, taskId or
                // the presenter changes. It is passed to the attachment only while showLivePreview
                // is true; otherwise null is passed.
                if (screenshot != null && (imagePath = screenshot.imagePath) != null) {
                    boolean presenterChanged = ComposeOps.startGroupChanged(composer, taskPresenter$iv, 682736983);
                    boolean invalid$iv$iv = ComposeOps.changedAny(composer, imagePath, composer.changed(taskId), presenterChanged);
                    Object it$iv = $this$cache$iv.rememberedValue();
                    Function1 clickHandler = (Function1) (invalid$iv$iv || it$iv == empty ? ScreenshotActions.create($this$cache$iv, taskPresenter$iv, task, imagePath, 6) : it$iv);
                    FillModifier fill = Modifiers.fill;
                    // Tells the attachment whether a live preview is already underneath it.
                    boolean hasPreview = CollectionFactory.isPresent(preview);
                    Function1 clickHandler2 = showLivePreview ? clickHandler : null;
                    AttachmentComposablesKt.renderAttachmentWithToggle(composer, fill, ImagePlaceholder.DEFAULT, SlotOps.imageLoader($this$cache$iv), imagePath, clickHandler2, 24624, 0, hasPreview);
                } else if (preview == null) {
                    // Nothing to show yet: draw a shimmering placeholder
                    composer.startReplaceGroup(1546062455);
                    AlignmentSpecs.drawAlignedBox(composer, AnimationHelpers.collectWith(Modifiers.fill, roundedShape$iv$iv$iv, AnimationHelpers.createAnimation(composer, null, 0.0f, 252, colors.shimmerStart, colors.shimmerEnd)), 0);
                } else {
                    composer.startReplaceGroup(683660070);
                }
                UiComposerImpl.endGroup($this$cache$iv, false);
                // Closes the preview box node.
                UiComposerImpl.endGroup($this$cache$iv, true);
                boolean waitingForUser = task.isWaitingForUser();
                boolean alreadyShown = false;
                // A new request is built each pass from the task and its waiting flag. The label
                // resource switches on isWaitingForUser as well.
                TaskPresentationRequest taskRequest = new TaskPresentationRequest(task, waitingForUser, false);
                String label$iv$iv$iv = StringResources.getString(composer, task.isWaitingForUser() ? 2132024836 : 2132024825);
                Modifier buttonModifier = PaddingModifier.padding(modifierScope, 16.0f, 0.0f);
                // alreadyShown is set only for an untracked task whose request the chat store
                // already contains. It is handed to the card as a flag.
                if (!taskTracked && chatStore.containsMessage(taskRequest)) {
                    alreadyShown = true;
                }
                // The action is rebuilt when the store, the request, the conversation, or the task
                // changes. The task counts as changed when the caller reported it (taskDirty ==
                // 4), or when bit 8 is set and the instance differs from the stored one.
                boolean invalid$iv$iv2 = UiHelpers2.changedTaskInputs(composer, chatStore, taskRequest, composer.changedInstance(conversationId$iv), taskDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(task));
                Object action = $this$cache$iv.rememberedValue();
                if (invalid$iv$iv2 || action == empty) {
                    // Stores the new action in the slot, so later passes reuse it until an input
                    // changes.
                    action = TaskActions.create(chatStore, conversationId$iv, taskRequest, task, 28);
                    $this$cache$iv.updateRememberedValue(action);
                }
                SimpleActionCard.create(composer, buttonModifier, label$iv$iv$iv, (Function0) action, 16.0f, 0, 12582960, 0, 16248, alreadyShown, false, false);
            } else {
                composer.startReplaceGroup(1531911621);
            }
            // Closes the outer column node and returns the modifier actually used. The restart
            // block therefore receives Modifier.Companion when the modifier was defaulted.
            modifier2 = GroupOps.endNode($this$cache$iv, modifier2, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        Ignored endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when no restart is needed, and then no block is registered.
        if (endRestartGroup != null) {
            GroupOps.updateScope(endRestartGroup, TaskItemRestart.create(modifier2, task, changed, defaults, 81));
        }
    }

    /**
     * Builds a SpinnerState from the status: ordinals 3 and 8 give level 6, ordinal 5 gives level
     * 16, and every other known ordinal gives null. It then remembers that state and launches a
     * cached effect for the task. Mask 6 carries the taskId change bits and mask 0x30 those of the
     * status ordinal.
     */
    public static final void BindTaskStatus(Composer $composer, TaskStatus $status, String $taskId, int $changed) {
        $composer.startRestartGroup(120269016);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ChangeOps.stringChangedBits($composer, $taskId) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= ChangeOps.intChangedBits($composer, $status.ordinal());
        }
        if (GroupOps.shouldExecute($composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            Composer this_$iv = (Composer) $composer;
            Object reference = ComposeOps.consume(this_$iv, RepositoryLocals.CHAT_REPOSITORY);
            Lifecycle lifecycle = ((LifecycleOwner) ComposeOps.consume(this_$iv, LifecycleLocals.LIFECYCLE_OWNER)).getLifecycle();
            SpinnerState spinnerState;
            resolve: {
                int level;
                // An ordinal not listed here throws from noWhenBranch, so every new TaskStatus
                // constant needs a case.
                switch ($status.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 6:
                    case 7:
                        spinnerState = null;
                        break resolve;
                    case 3:
                    case 8:
                        level = 6;
                        break;
                    case 5:
                        level = 16;
                        break;
                    default:
                        throw ExceptionHelpers.noWhenBranch();
                }
                spinnerState = new SpinnerState();
                spinnerState.level = level;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Remembered across recompositions. Its change flag also feeds the effect's
            // invalidation check below.
            final MutableState spinnerState2 = RememberedState.remember($composer, spinnerState);
            boolean invalid$iv = ChangeOps.changedPair($composer, lifecycle, reference, $composer.changed(spinnerState2));
            Object it$iv = this_$iv.rememberedValue();
            // The effect block is rebuilt when the lifecycle, the repository or the remembered
            // state changes, or when the slot is still empty, and is then stored for reuse.
            if (invalid$iv || it$iv == ComposerEmpty.EMPTY) {
                it$iv = EffectActions.create(reference, lifecycle, spinnerState2, null, 25);
                this_$iv.updateRememberedValue(it$iv);
            }
            // Launched with the cached block, the task id, the repository and the lifecycle as its
            // arguments.
            UiHelpers2.rememberSuspend3($composer, it$iv, $taskId, reference, lifecycle);
        } else {
            $composer.skipToGroupEnd();
        }
        Ignored endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Registers a restart block with the same status, task id and change bits, so this
            // group can be recomposed on its own.
            GroupOps.updateScope(endRestartGroup2, new BindTaskStatusBlock($status, $taskId, $changed, 2));
        }
    }
}
