/*
 * Packs many unrelated zero-argument actions into one Function0 type. Each instance stores a kind
 * code, a target object and a boolean. invoke() switches on the kind, casts the target to the type
 * that branch expects, and uses the boolean as a condition or an argument. The constructors differ
 * only in the target's declared type, except the DigestTextFormatter one, which fixes kind 22 and
 * flag true. Results include Unit, null, lists, maps, booleans, disposables and built components.
 * Several branches post delayed runnables to the handler from _001.A07(). Kind 24 creates a kind
 * 23 instance and kind 29 an IndexedTask, so those codes must stay in step.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.text.BidiFormatter;
import android.view.animation.OvershootInterpolator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.voice.attachments.VoiceAttachmentPickerSheet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisablePromotionalRowsParamsMetadata;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.DHg;
import X.FBM;
import X._001;
import X._2zF;
import X._2zG;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

import redex.$StoreFenceHelper;

/**
 * Several merged zero-argument lambdas; {@code kind} selects which body {@link #invoke()} runs.
 */
public final class ActionTask extends LambdaBase implements Function0 {
    /**
     * Branch selector for invoke(). A kind with no case of its own falls to the default branch,
     * which treats the target as a BooleanListener5 that may be null.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type. A kind paired with the wrong target type
     * throws ClassCastException only when invoke() runs.
     */
    public final Object target;
    /**
     * Its meaning depends on the kind: a gate that skips work, a value written or forwarded, or a
     * choice between two outcomes.
     */
    public final boolean flag;

    public ActionTask(int kind, Object target, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ActionTask(ComponentContext3 context, int kind, boolean flag) {
        super(0);
        this.kind = kind;
        // Both arms assign the same two fields and only the order differs, so every kind produces
        // an identical object.
        if (17 - kind != 0) {
            this.target = context;
            this.flag = flag;
        } else {
            this.flag = flag;
            this.target = context;
        }
    }

    public ActionTask(MutableStateHolder2 holder, int kind, boolean flag) {
        super(0);
        this.kind = kind;
        // Every case stores the same target and flag. The listed kinds differ only in assignment
        // order, so the switch has no effect on the result.
        switch (kind) {
            case 1:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 23:
            case 24:
            case 26:
            case 27:
            case 29:
                this.flag = flag;
                this.target = holder;
                break;
            default:
                this.target = holder;
                this.flag = flag;
                break;
        }
    }

    /**
     * With flag fixed to true, kind 22 always builds the header and state fields, as well as
     * whatever section, footer and extra fields the formatter supports.
     */
    public ActionTask(DigestTextFormatter formatter) {
        super(0);
        this.kind = 22;
        this.target = formatter;
        this.flag = true;
    }

    @Override
    public Object invoke() {
        Object result;
        switch (kind) {
            case 0: {
                VoiceAttachmentPickerSheet sheet = (VoiceAttachmentPickerSheet) target;
                BottomSheetConfig6 sheetConfig = VoiceAttachmentPickerSheet.CONFIG;
                // The sheet's open state for the picker tag is read through the managed SheetState
                // service. If it equals flag, the gallery item is released when present. Otherwise
                // syncState reconciles the sheet.
                if (((SheetState) ServiceLocator7.getManagedService(sheet.serviceRef)).isOpen(VoiceAttachmentPickerSheet.getPickerTag()) == flag) {
                    GalleryItem item = sheet.gallery;
                    if (item != null) {
                        item.release();
                    }
                } else {
                    VoiceAttachmentPickerSheet.syncState(sheet);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Kinds 1, 23 and 27 all dispatch the target action. Kind 1 does so only for flag
                // false and returns null. Kind 23 needs flag true and returns Unit.
                if (!flag) {
                    DrawableFactory.dispatchAction(target);
                }
                return null;
            // Writes flag directly into the composer state's enabled field and returns null.
            case 2:
                ((ComposerState3) target).enabled = flag;
                return null;
            case 3: {
                // With flag true, returns an empty list at once without reading the holder's
                // labels.
                if (flag) {
                    return EmptyList2.INSTANCE;
                }
                MessageHolder holder = (MessageHolder) target;
                BidiFormatter formatter = MessageHolder.FORMATTER;
                String pinText = holder.labels.pinLabel;
                ModelAndStringHolder graduationEntry = null;
                ModelAndStringHolder pinEntry;
                // A label becomes an icon entry only if it is non-null and FBM.A17 returns false
                // for it. Otherwise its slot stays null. The same rule is repeated for the
                // briefcase and graduation labels.
                if (pinText != null && !FBM.A17(pinText)) {
                    IconType pinIcon = IconType.PIN;
                    pinEntry = new ModelAndStringHolder();
                    pinEntry.icon = pinIcon;
                    pinEntry.text = pinText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    pinEntry = null;
                }
                String briefcaseText = holder.labels.briefcaseLabel;
                ModelAndStringHolder briefcaseEntry;
                if (briefcaseText != null && !FBM.A17(briefcaseText)) {
                    IconType briefcaseIcon = IconType.BRIEFCASE;
                    briefcaseEntry = new ModelAndStringHolder();
                    briefcaseEntry.icon = briefcaseIcon;
                    briefcaseEntry.text = briefcaseText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    briefcaseEntry = null;
                }
                String graduationText = holder.labels.graduationLabel;
                if (graduationText != null && !FBM.A17(graduationText)) {
                    IconType graduationIcon = IconType.GRADUATION_CAP;
                    graduationEntry = new ModelAndStringHolder();
                    graduationEntry.icon = graduationIcon;
                    graduationEntry.text = graduationText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // Keeps at most two of the pin, briefcase and graduation slots, in that order.
                // When all three labels are present, the graduation entry is dropped.
                return CollectionsKt.take(SetFactory2.listOf(new ModelAndStringHolder[]{pinEntry, briefcaseEntry, graduationEntry}), 2);
            }
            case 4:
                // Kinds 4 and 5 act only when flag is true. Kind 4 registers an indexed callback
                // with code 48, and kind 5 dispatches the target event.
                if (flag) {
                    IndexedDispatchFunction.addCallbackWithIndex((MutableStateHolder2) target, 48);
                }
                return null;
            case 5:
                if (flag) {
                    DrawableFactory.dispatchEvent(target);
                }
                return null;
            case 6:
                // Runs the holder's callback only when flag is true and a callback is set. A null
                // callback is skipped without error.
                if (flag) {
                    Function0 callback = ((ActionHolder) target).callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return null;
            case 7:
                // Posts a ReadyCheckRunnable 800 ms later, only when flag is true and the holder
                // already reports ready. Nothing is returned to cancel the post.
                if (flag) {
                    MutableStateHolder2 holder = (MutableStateHolder2) target;
                    if (StateUtils.isReady(holder)) {
                        _001.A07().postDelayed(new ReadyCheckRunnable(holder), 800L);
                    }
                }
                return null;
            case 8: {
                // With flag false, releases the holder at once if it is ready. With flag true,
                // posts a CancelRunnable after 400 ms and returns a disposable built from a
                // TaskRunner given that same handler and runnable.
                if (!flag) {
                    MutableStateHolder2 holder = (MutableStateHolder2) target;
                    if (StateUtils.isReady(holder)) {
                        holder.release();
                    }
                    return null;
                }
                Handler handler = _001.A07();
                MutableStateHolder2 holder = (MutableStateHolder2) target;
                CancelRunnable cancel = new CancelRunnable(holder);
                handler.postDelayed(cancel, 400L);
                return DrawableFactory.toDisposable(new TaskRunner(handler, cancel, 159));
            }
            case 9:
                // Polls only while the holder is not yet ready. It posts a PollRunnable after 1000
                // ms and returns a disposable over it. A ready holder, or flag false, gives null.
                if (flag) {
                    MutableStateHolder2 holder = (MutableStateHolder2) target;
                    if (!StateUtils.isReady(holder)) {
                        Handler handler = _001.A07();
                        PollRunnable poll = new PollRunnable(holder);
                        handler.postDelayed(poll, 1000L);
                        return DrawableFactory.toDisposable(new TaskRunner(handler, poll, 166));
                    }
                }
                return null;
            case 10: {
                // Forwards flag to the editor's onFlagChanged function through
                // ProviderFactory.applyFlag.
                EventEditorSection editor = (EventEditorSection) target;
                List list = EventEditorSection.ITEMS;
                Function1 function = editor.onFlagChanged;
                ProviderFactory.applyFlag(flag, function);
                return null;
            }
            case 11:
                // With flag true, each entry's userId becomes a UserKey and its entryId is looked
                // up. Entries whose lookup returns null are skipped, and the collected pairs are
                // copied into a map. Flag false gives an empty map.
                if (flag) {
                    List list = ((ListOwner) target).holder.items;
                    ArrayList entries = _001.A0y();
                    for (EntryItem entry : (List<EntryItem>) list) {
                        UserKey userKey = ProviderFactory.toUserKey(entry.userId);
                        StringKeyedEntry keyedEntry = EntryLookup.findEntry(entry.entryId);
                        if (keyedEntry != null) {
                            ProviderFactory.addEntry(userKey, keyedEntry, entries);
                        }
                    }
                    return MapFactory2.copyOf(entries);
                }
                return MapFactory2.emptyMap();
            case 12: {
                MutableStateHolder2 holder = (MutableStateHolder2) target;
                // The inverse of kind 9: it queues only when the holder is ready and flag is
                // false. It posts a QueueRunnable after 1000 ms and returns a TaskDispatcher2
                // wrapper over the handler and runnable.
                if (StateUtils.isReady(holder) && !flag) {
                    Handler handler = _001.A07();
                    QueueRunnable queue = new QueueRunnable(holder);
                    handler.postDelayed(queue, 1000L);
                    return TaskDispatcher2.wrapDispatcher(handler, queue, 58);
                }
                return null;
            }
            case 13: {
                // The first element is computed even when flag is false but is returned only for
                // flag true. An empty list gives null in both cases.
                Object items = CollectionsKt.firstOrNull(ItemHolder.extractList((ItemHolder) target));
                if (!flag) {
                    return null;
                }
                return items;
            }
            case 14: {
                boolean reset = flag;
                RichHolder rich = (RichHolder) target;
                UserListListener listener = rich.listener;
                // flag chooses between resetting and clearing the listener's list. Either way, a
                // PLAY_BUTTON press from the combined viewer surface is then logged.
                if (reset) {
                    listener.onResetList();
                } else {
                    listener.onClearList();
                }
                NotesLogger notes = rich.notes;
                ConsumptionViewModel model = rich.model;
                EntryOrigin origin = model.origin;
                ThemeConfig2 message = model.message;
                boolean flag2 = model.flag;
                long startTime = rich.config.startTime;
                long timestamp = AppointmentEventHelper.readLong(model.timestamp);
                long endTime = rich.config.endTime;
                ActionSurface surface = ActionSurface.COMBINED_VIEWER_CONTENT;
                ActionSource2 source = ActionSource2.BUTTON;
                ButtonKind buttonKind = ButtonKind.PLAY_BUTTON;
                ConsumptionViewModel currentModel = rich.model;
                // The logged data combines the config's start and end times, the model timestamp
                // read through AppointmentEventHelper, and the current model's key, label, flag
                // and extra.
                NotesLogger.logEvent(buttonKind, origin, surface, message, source, currentModel.resolveKey(), notes, currentModel.label, startTime, timestamp, endTime, flag2, currentModel.extra);
                return Unit.INSTANCE;
            }
            case 15:
                // Cancels the Job taken from the target only when flag is true. Unit is returned
                // in both cases.
                if (flag) {
                    SpacingFactory.cancelJob((Job) ViewHelpers.unwrapFieldB(target));
                }
                return Unit.INSTANCE;
            case 16: {
                AnimatedAlpha alpha = (AnimatedAlpha) target;
                // Alpha is first set to 1. With flag false, an animation built from the alpha with
                // 0.0 and 1000 ms is started after a 2000 ms delay, and the returned disposable
                // wraps its handle. Flag true returns a disposable over
                // DefaultValueSupplier.of(67) instead.
                ViewHelpers.setFloatValue(alpha, 1.0F);
                Function0 function;
                if (!flag) {
                    DHg animation = Animations.DEFAULT.startAfter(ComponentFactory2.createInterpolatedAnimation(alpha, null, 0.0F, 1000L), 2000L);
                    animation.start();
                    function = ActionHandler4.wrapHandle(animation, 110);
                } else {
                    function = DefaultValueSupplier.of(67);
                }
                return DrawableFactory.toDisposable(function);
            }
            case 17:
                if (flag) {
                    // Scales the context's animation progress by 350 and truncates to int, so
                    // progress 0.5 gives 175. The holder's value is then set to 0 before it is
                    // returned. Flag false gives null.
                    IntHolder8 intHolder = ((GdprComponentFactory) ServiceLocator5.getService(244)).createIntHolder((int) (AnimationFinisher.getProgress((ComponentContext3) target) * 350.0F));
                    intHolder.value = 0;
                    return intHolder;
                }
                return null;
            case 18: {
                ServiceLocator6.getService(82480);
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) target;
                MessengerPhotoState messenger = (MessengerPhotoState) feature.messengerState;
                MigColorScheme scheme = messenger.getColorScheme();
                boolean forceScheme = flag;
                // flag has three effects here. It switches to the internal color scheme, but only
                // when the session has AI access. It forces promotional rows off. It is also
                // passed as the component's last argument.
                if (forceScheme && MetaAiGating.hasAiAccess(feature.getUserSession())) {
                    scheme = InternalHelpers.getMigColorScheme();
                }
                ThreadKey key = messenger.getThreadKey();
                boolean isAiBot = key.isAiBot();
                boolean disablePromo = false;
                int aiFlag;
                // aiFlag is 1 only for AI bot thread keys whose first user id passes
                // MetaAiGating.isAiBotId. Such threads get no KeyedTarget, so no click target is
                // passed.
                if (isAiBot) {
                    FbUserSession session = messenger.getUserSession();
                    long userId = key.firstUserId;
                    Preconditions2.checkNotNull(session, 0);
                    boolean threadIsAi = MetaAiGating.isAiBotId(userId);
                    aiFlag = 1;
                    if (!threadIsAi) {
                        aiFlag = 0;
                    }
                } else {
                    aiFlag = 0;
                }
                AttachmentStore composite = messenger.getAttachmentStore();
                CallHelper callHelper = (CallHelper) ServiceLocator5.getService(81927);
                if (!forceScheme) {
                    Parcelable.Creator creator = ThreadViewDisablePromotionalRowsParamsMetadata.CREATOR;
                    if (ThreadViewDisablePromotionalRowsParamsMetadata.isPromotionalRowsDisabled(feature.getThreadParams())) {
                        disablePromo = true;
                    }
                } else {
                    disablePromo = true;
                }
                boolean isGroupKey = feature.getThreadKey().isGroupLike();
                ThreadDataSource3 dataSource = messenger.dataSource;
                KeyedTarget keyed;
                if (aiFlag != 0) {
                    keyed = null;
                } else {
                    ActionBarClickListener clickListener = messenger.clickListener;
                    FbUserSession session = messenger.getUserSession();
                    ThreadKey threadKey = messenger.getThreadKey();
                    Preconditions2.checkNotNull(session);
                    Preconditions2.checkNotNullValue(threadKey);
                    int mode;
                    // Marketplace threads use mode 41 when the mobile config boolean is on. Every
                    // other thread, and marketplace threads with the config off, use mode 6.
                    if (threadKey.isMarketplace()) {
                        boolean flagValue = CoroutineUtils.getBooleanConfig(MobileConfigProvider.getMobileConfig(), 36310843229538362L);
                        mode = 41;
                        if (!flagValue) {
                            mode = 6;
                        }
                    } else {
                        mode = 6;
                    }
                    keyed = new KeyedTarget(clickListener, mode);
                }
                boolean canPreview = ((ThreadViewDataSource) feature.getData()).canShowPreview();
                // canShowPreview is read twice: once as a component argument and once to pick a
                // circular rather than a rounded-rectangle image shape.
                ImageShape shape = ((ThreadViewDataSource) feature.getData()).canShowPreview() ? ImageShape.CIRCULAR : ImageShape.ROUND_RECT;
                float configValue = (float) ((MobileConfigUnsafeContext) ProviderFactory.getUnsafeContext(messenger.getUserSession(), 0)).BL0(37161354126492124L);
                float bubbleWidth = ((ThreadViewDataSource) feature.getData()).computeBubbleWidth();
                ThreadKey threadKey = messenger.getThreadKey();
                EventLogger15 logger = feature.getInboxConfig();
                CallController2 callController = messenger.getCallController();
                EventBus3 bus = messenger.getMediaLoader();
                FbUserSession session = messenger.getUserSession();
                // The component is left in result and returned after the switch. Its arguments are
                // positional, so the null, 201 and false slots must line up with the
                // ThreadViewComponent constructor.
                result = new ThreadViewComponent(session, threadKey, dataSource, shape, scheme, bus, logger, keyed, null, composite, callController, callHelper, configValue, bubbleWidth, 201, disablePromo, isGroupKey, false, canPreview, forceScheme);
                break;
            }
            case 19: {
                PhotoHolder photo = (PhotoHolder) target;
                Uri uri = photo.uri;
                int size = photo.size;
                boolean allowNetwork = flag;
                ImageSize4 resize = null;
                // A null or Uri.EMPTY uri gives null. A non-zero size asks for a square resize of
                // size by size, with 2048 as the third ImageSize4 argument. Size 0 leaves resize
                // null and logs size 0.
                if (uri != null && uri != Uri.EMPTY) {
                    int loggedSize = 0;
                    if (size != 0) {
                        loggedSize = size;
                        resize = new ImageSize4(size, size, 2048.0F);
                    }
                    Debugger.logFormatted("PhotoPreviewItem", "Fresco image request: uri=%s, resizeOptions=%s (size=%d)", uri, resize, loggedSize);
                    ImageRequestFactory2 request = ImageRequestFactory2.fromUri(uri);
                    // Only allowNetwork follows flag. Caching, the null postprocessor, decodeAll
                    // and the decode options built from _2zG are fixed for every request.
                    request.useCache = true;
                    request.allowNetwork = allowNetwork;
                    request.postprocessor = null;
                    request.decodeAll = true;
                    _2zG builder = new _2zG();
                    builder.A0A = false;
                    builder.A08 = false;
                    request.decodeOptions = new _2zF(builder);
                    request.resizeOptions = resize;
                    return request.build();
                }
                return null;
            }
            case 20: {
                // Flag true draws the gradient left to right and false right to left, both using
                // the holder's orientationValue.
                GradientDrawable.Orientation orientation = flag ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.RIGHT_LEFT;
                OrientationHolder holder = (OrientationHolder) target;
                OvershootInterpolator interpolator = OrientationHolder.DEFAULT_INTERPOLATOR;
                return SpacingFactory.createGradient(orientation, holder.orientationValue, 0);
            }
            case 21: {
                boolean gateEnabled = ((FlagHolder) target).gate.isEnabled();
                boolean enabled = flag;
                // When the gate is off, flag is returned unchanged. When the gate is on, the
                // result is true only if flag is true and the mobile config boolean is also on.
                if (gateEnabled) {
                    if (enabled) {
                        boolean configEnabled = CoroutineUtils.getBooleanConfig(MobileConfigProvider.getMobileConfig(), 36318131788788556L);
                        enabled = true;
                        if (!configEnabled) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                }
                return enabled;
            }
            case 22: {
                DigestTextFormatter formatter = (DigestTextFormatter) target;
                boolean enabled = flag;
                Object noValue = null;
                // The header and state fields are built only when flag is true. The state field
                // comes from enabledField when a state holder exists and is enabled, and from
                // disabledField otherwise.
                RichTextField headerField = (RichTextField) (enabled ? formatter.headerField.getValue() : null);
                Object value;
                if (enabled) {
                    RichStateHolder state = formatter.stateHolder;
                    value = (state != null && state.isEnabled ? formatter.enabledField : formatter.disabledField).getValue();
                } else {
                    value = null;
                }
                RichTextField stateField = (RichTextField) value;
                SectionData section = formatter.sectionText;
                RichTextField sectionField;
                if (section != null) {
                    // Builds a heading prefix from section.count, so count 3 gives #{1,3}. The
                    // pattern then matches a whole line starting with one to that many #
                    // characters, a whitespace and a non-whitespace character.
                    String prefix = Strings2.concatStringIntString("#{1,", "}", section.count);
                    Integer mode = LazyMode.HEADING;
                    Pattern pattern = ViewHelpers.compilePatternFlagged(formatter, Strings2.concatThreeStrings("(^", prefix, "\\s\\S.*$)"));
                    SectionLineHandler lineHandler = new SectionLineHandler(section, formatter, prefix);
                    SectionFormatter sectionFormatter = new SectionFormatter(formatter, prefix);
                    sectionField = new RichTextField(lineHandler, sectionFormatter, mode, pattern, false, false, true, false);
                } else {
                    sectionField = null;
                }
                FooterData footer = formatter.footerText;
                RichTextField footerField;
                if (footer != null) {
                    Integer mode = LazyMode.PLAIN;
                    // Footer lines match any whole line, including an empty one, and use the
                    // default format spec.
                    Pattern pattern = ViewHelpers.compilePatternFlagged(formatter, "(^.*$)");
                    FooterLineHandler footerHandler = new FooterLineHandler(footer, formatter, 1);
                    DefaultFormat format = RichTextField.DEFAULT_SPEC;
                    footerField = new RichTextField(footerHandler, format, mode, pattern, false, false, false, true);
                } else {
                    footerField = null;
                }
                Object extraValue = formatter.showExtra ? formatter.extraField.getValue() : noValue;
                // The six slots are fixed in order: header, state, section, an always-null slot,
                // footer and extra. The extra slot is filled only when showExtra is set. Any field
                // not built stays null.
                RichTextField[] fields = new RichTextField[6];
                fields[0] = headerField;
                fields[1] = stateField;
                RichTextField extraField = (RichTextField) extraValue;
                fields[2] = sectionField;
                fields[3] = null;
                fields[4] = footerField;
                fields[5] = extraField;
                return SetFactory2.listOf(fields);
            }
            case 23:
                if (flag) {
                    DrawableFactory.dispatchAction(target);
                }
                return Unit.INSTANCE;
            case 24: {
                boolean enabled = flag;
                MutableStateHolder2 holder = (MutableStateHolder2) target;
                // Does not dispatch now. It returns a disposable wrapping a new kind 23 task on
                // the same holder and flag.
                return DrawableFactory.toDisposable(new ActionTask(holder, 23, enabled));
            }
            case 25: {
                StateHolder2 state = (StateHolder2) target;
                List list = state.data.items;
                boolean bubble = flag;
                // Rows start from ListCopier.copy of the items. Each item then adds one RowConfig
                // through addAndReturnInt, whose return value becomes the next index.
                ArrayList rows = ListCopier.copy(list);
                result = rows;
                int index = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // index goes negative only if the counter overflows. That case fails the
                    // iteration guard and throws instead of building rows.
                    if (index < 0) {
                        IterationGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                    CalendarDateSection section = (CalendarDateSection) item;
                    RichResponseContainerConfig config = state.config;
                    int size = state.data.items.size();
                    boolean isFirst = true;
                    // isFirst is true only at index 0. isLast comes from
                    // SpacingFactory.isLastIndex compared against the last valid index, size minus
                    // one. Every row gets visible set and flag as its bubble style.
                    boolean isLast = SpacingFactory.isLastIndex(index, size - 1);
                    if (index != 0) {
                        isFirst = false;
                    }
                    Function1 onClick = state.onClick;
                    Function1 onLongClick = state.onLongClick;
                    Preconditions2.checkNotNull(section);
                    Preconditions2.checkNotNull(config, 1);
                    RowConfig row = new RowConfig();
                    row.event = section;
                    row.config = config;
                    row.isLastRow = isLast;
                    row.isBubble = bubble;
                    row.visible = true;
                    row.isFirstRow = isFirst;
                    row.onClick = onClick;
                    row.onLongClick = onLongClick;
                    index = ViewHelpers.addAndReturnInt(row, rows, nextIndex);
                }
                break;
            }
            case 26:
                // Registers the holder with code 84 only when flag is false, and returns Unit
                // either way.
                if (!flag) {
                    MultiFunction2.register((MutableStateHolder2) target, 84);
                }
                return Unit.INSTANCE;
            case 27: {
                // Flag false dispatches synchronously and returns null. Flag true launches an
                // ActionLambda on the background dispatcher and returns a disposable over the
                // LambdaDispatcher3 wrapper of that launch.
                if (!flag) {
                    DrawableFactory.dispatchAction(target);
                    return null;
                }
                CoroutineContext dispatcher = BackgroundDispatcherProvider.getBackgroundDispatcher();
                Object owner = target;
                return DrawableFactory.toDisposable(LambdaDispatcher3.create(CoroutineLauncher2.launch(new ActionLambda(owner, null, 13), dispatcher), 17));
            }
            case 28: {
                StateHolder stateHolder = (StateHolder) target;
                boolean active;
                // Flag false always reports active. Flag true reports active only while progress
                // is IN_PROGRESS and its item list is non-empty.
                if (flag) {
                    ProgressState progress = stateHolder.progress;
                    if (progress.status != ProgressStatus.IN_PROGRESS || progress.items.isEmpty()) {
                        active = false;
                    } else {
                        active = true;
                    }
                } else {
                    active = true;
                }
                return active;
            }
            case 29: {
                boolean enabled = flag;
                Object owner = target;
                // Returns, without running it, an IndexedTask of kind 1 bound to the same target
                // and flag.
                return new IndexedTask(1, owner, enabled);
            }
            case 30: {
                RichContainerController controller = (RichContainerController) target;
                ConstantFormatter formatter = RichContainerController.FORMATTER;
                DataHolder data = controller.data;
                // Applies the config with flag only when both data and config are non-null. Kind
                // 32 does the same for a presenter.
                if (data != null) {
                    RichResponseContainerConfig config = controller.config;
                    if (config != null) {
                        ConfigApplier.apply(config, data, flag);
                    }
                }
                return null;
            }
            case 31: {
                ActionHolder2 holder = (ActionHolder2) target;
                long defaultId = ActionHolder2.DEFAULT_ID;
                List list = holder.items;
                boolean preferPrimary = flag;
                ArrayList results = _001.A0y();
                for (VideoMetadata metadata : (List<VideoMetadata>) list) {
                    VideoSize size;
                    // With flag true, the preferred size is used when it is non-null. Otherwise,
                    // including whenever flag is false, the fallback size is formatted into the
                    // results.
                    if (!preferPrimary || (size = metadata.preferred) == null) {
                        size = metadata.fallback;
                    }
                    AnimationFinisher.addItem(MessageKeyFormatter.formatMessageKey(size), results);
                }
                return results;
            }
            case 32: {
                RichContainerPresenter presenter = (RichContainerPresenter) target;
                ConstantFormatter formatter = RichContainerPresenter.FORMATTER;
                DataHolder data = presenter.data;
                if (data != null) {
                    RichResponseContainerConfig config = presenter.config;
                    if (config != null) {
                        ConfigApplier.apply(config, data, flag);
                    }
                }
                return null;
            }
            case 33: {
                // Builds a StyleHolder whose resolver comes from the context's theme source, with
                // flag stored as its style flag.
                ThemeTokenResolver resolver = UiFactory.createEmptyHolder(ThemeSource.fromContext((ComponentContext3) target));
                boolean enabled = flag;
                StyleHolder style = new StyleHolder();
                style.resolver = resolver;
                style.flag = enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return style;
            }
            default: {
                // Unlisted kinds pass flag to a non-null BooleanListener5 and then return a
                // constant disposable. A null target only skips the notification.
                BooleanListener5 listener = (BooleanListener5) target;
                if (listener != null) {
                    listener.onChanged(flag);
                }
                return DrawableFactory.toDisposable(ConstantLambda.create(123));
            }
        }
        return result;
    }
}
