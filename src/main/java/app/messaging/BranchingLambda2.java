/*
 * Runs one of many unrelated no-argument actions, chosen by kind, over four untyped captured slots
 * whose meaning depends on the kind and on the constructor used. These actions include binding a
 * touch interceptor, wiring a click session, and building recurrence option sections. Others build
 * a TransitionState, open a date picker, dispatch Fabric mount items, resolve a URI source and
 * complete a Bluetooth characteristic read. Kind 11 tears down suggestion timers, and kind 12
 * wraps a kind 11 lambda so that teardown can be run later. Callers must fill the slots in the
 * order each case reads them.
 */
package app.messaging;

import android.app.DatePickerDialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.animation.PathInterpolator;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.FabricUIManagerBinding;
import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.SingleDateSelector;

import dalvik.annotation.optimization.NeverInline;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.EmptyList;

// Branching LambdaWrapper
public final class BranchingLambda2 extends LambdaBase implements Function0 {
    /**
     * Values 2 to 13 have their own cases in invoke. Any other value, including 0 and 1, takes the
     * default binding path.
     */
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Slots are filled out of order: arg0 goes to captured1, arg1 to captured0, arg2 to captured3
     * and arg3 to captured2. Case 12 relies on this mapping when it builds a kind 11 lambda.
     */
    @NeverInline
    public BranchingLambda2(int kind, Object arg0, Object arg1, Object arg2, Object arg3) {
        super(0);
        this.kind = kind;
        this.captured1 = arg0;
        this.captured3 = arg2;
        this.captured0 = arg1;
        this.captured2 = arg3;
    }

    /**
     * For kind 4 the fields match what case 4 reads: editor in captured3, context in captured2,
     * selection state in captured0 and callback in captured1. For any other kind, such as 5, the
     * state holder lands in captured2 and the callback in captured0, which is where case 5 reads
     * selectedDays and onToggle.
     */
    public BranchingLambda2(ComponentContext3 componentContext, MutableStateHolder2 mutableStateHolder2, RecurrenceEditor editor, Function1 function1, int kind) {
        super(0);
        this.kind = kind;
        // kind 4 keeps its arguments in a different field order than the other kinds
        switch (4 - kind) {
            // Reached only when kind is 4, since 4 - kind is zero only then.
            case 0:
                this.captured2 = componentContext;
                this.captured0 = mutableStateHolder2;
                this.captured3 = editor;
                this.captured1 = function1;
                break;
            default:
                this.captured1 = componentContext;
                this.captured2 = mutableStateHolder2;
                this.captured3 = editor;
                this.captured0 = function1;
                break;
        }
    }

    @Override
    public Object invoke() {
        Object result;
        switch (this.kind) {
            // Makes the same bind call as the default case, but the interceptor sits directly in
            // captured0 and the other inputs are in different slots.
            case 2: {
                LayoutSpec layoutSpec = (LayoutSpec) captured3;
                EventsControllerBase eventsControllerBase = (EventsControllerBase) captured2;
                List list = (List) captured1;
                TouchInterceptor4 touchInterceptor = (TouchInterceptor4) captured0;
                RecyclerViewBinder.bind(touchInterceptor, eventsControllerBase, layoutSpec, list);
                return Unit.INSTANCE;
            }
            case 3: {
                // When the flag is off nothing is set up and null is returned instead of a
                // wrapper.
                if (((FlagHolder) captured3).enabled) {
                    EventsControllerBase value = (EventsControllerBase) ((MutableStateHolder2) captured2).getValue();
                    Object target = captured0;
                    Object componentContext = captured1;
                    ClickListener9 clickListener = ClickListener9.create(componentContext, target, 22);
                    // The click listener is stored on the controller as its handler and is also
                    // invoked immediately with a new session from createSession.
                    value.handler = new ClickHandlerWrapper(clickListener);
                    clickListener.invoke(value.createSession());
                    ItemTask itemTask = ItemTask.create(value, componentContext, 36);
                    result = new ProviderWrapper2(itemTask);
                } else {
                    result = null;
                }
                return result;
            }
            case 4: {
                RecurrenceEditor editor = (RecurrenceEditor) captured3;
                ComponentContext3 componentContext = (ComponentContext3) captured2;
                // Each frequency entry is a pair: its first value is the option, and its key
                // resolves to the label. A row is marked selected when that option equals the
                // current value of the selection state.
                List frequency = RecurrenceEditor.frequencyOptions;
                MutableStateHolder2 selectionState = (MutableStateHolder2) captured0;
                Object onSelect = captured1;
                ArrayList options = ListCopier2.copyOf(frequency);
                Iterator iterator = frequency.iterator();
                while (iterator.hasNext()) {
                    Pair2 nextPair = CoroutineUtils.nextPair(iterator);
                    Object option = nextPair.first;
                    String text = StringResolver.resolve(componentContext, SpacingFactory.keyOf(nextPair));
                    boolean selected = CollectionFactory.equalsValue(selectionState.getValue(), option);
                    ItemTask row = ItemTask.create(option, onSelect, 40);
                    options.add(RecurrenceEditor.createOptionRow(editor, text, row, selected));
                }
                // All rows go as one list to createSeparatedSection, whose result is returned.
                return RecurrenceEditor.createSeparatedSection(editor, options);
            }
            case 5: {
                RecurrenceEditor editor = (RecurrenceEditor) captured3;
                // getWeekdays is indexed by Calendar day constants, SUNDAY being 1 and SATURDAY 7,
                // and index 0 holds no day. toCalendarDayOfWeek must therefore return 1 to 7 for a
                // name to be found. Names follow editor.locale.
                String[] weekdays = DateFormatSymbols.getInstance(editor.locale).getWeekdays();
                List weekday = RecurrenceEditor.weekdayEntries;
                MutableStateHolder2 selectedDays = (MutableStateHolder2) captured2;
                Object onToggle = captured0;
                ArrayList options2 = ListCopier2.copyOf(weekday);
                for (QualityPolicy day : (List<QualityPolicy>) weekday) {
                    String name = weekdays[RecurrenceEditor.toCalendarDayOfWeek(day)];
                    // The state value is cast to a Set, and a day counts as selected when it is a
                    // member.
                    boolean selected = ((java.util.Set) selectedDays.getValue()).contains(day);
                    // The argument order here is onToggle then day, the reverse of case 4's option
                    // then onSelect.
                    ItemTask row2 = ItemTask.create(onToggle, day, 43);
                    options2.add(RecurrenceEditor.createOptionRow(editor, name, row2, selected));
                }
                return RecurrenceEditor.createSeparatedSection(editor, options2);
            }
            case 6: {
                QuicksnapCornerPeek quicksnapCornerPeek = (QuicksnapCornerPeek) captured3;
                LayoutChangeTarget layoutChangeTarget = quicksnapCornerPeek.peekState;
                AnimatedAlpha animatedAlpha = (AnimatedAlpha) captured0;
                SpringState springState = (SpringState) captured1;
                IntensityVibrator intensityVibrator = (IntensityVibrator) captured2;
                PathInterpolator pathInterpolator = TransitionState.DEFAULT_INTERPOLATOR;
                // A new TransitionState is built on each invoke but wired to the peek's shared
                // peekState, so several transitions can point at one layout target.
                TransitionState transitionState = new TransitionState();
                transitionState.layout = layoutChangeTarget;
                transitionState.alpha = animatedAlpha;
                transitionState.spring = springState;
                transitionState.vibrator = intensityVibrator;
                // A volatile write follows the plain field stores. Under the Java memory model, a
                // thread that later reads the same volatile field also sees those stores.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return transitionState;
            }
            case 7: {
                ComponentContext3 componentContext3 = (ComponentContext3) captured2;
                Context context = componentContext3.appContext.baseContext;
                DatePickerConfig config = (DatePickerConfig) captured3;
                MigColorScheme color = config.scheme;
                MutableStateHolder2 dateState = (MutableStateHolder2) captured0;
                Object value2 = dateState.getValue();
                Calendar calendar = (Calendar) value2;
                // daysAhead counts today, so the last allowed moment is daysAhead - 1 days ahead
                // at 23:59:59.
                int daysAhead = config.daysAhead;
                FragmentManager fragmentManager = config.fragmentManager;
                boolean showDialog = config.showDialog;
                MutableStateHolder2 pickerState = (MutableStateHolder2) captured1;
                ClickListener9 onDateSet = new ClickListener9(dateState, pickerState, 36);
                // When showDialog is true the platform DatePickerDialog is used. Otherwise the
                // Material date picker fragment below is used.
                if (showDialog) {
                    Calendar calendar1 = Calendar.getInstance();
                    // Calendar field 6 is DAY_OF_YEAR, and fields 11, 12 and 13 are HOUR_OF_DAY,
                    // MINUTE and SECOND. With daysAhead 7, the limit is six days after today at
                    // 23:59:59, a seven-day window that includes today. Milliseconds keep their
                    // current value.
                    calendar1.add(6, daysAhead - 1);
                    calendar1.set(11, 23);
                    calendar1.set(12, 59);
                    calendar1.set(13, 59);
                    DateSetListener dateSetListener = new DateSetListener(0, context, calendar, onDateSet);
                    // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, as
                    // DatePickerDialog also expects. They come from the stored selection, so the
                    // dialog opens on it.
                    int y = calendar.get(1);
                    int m = calendar.get(2);
                    int d = calendar.get(5);
                    DatePickerDialog dpd = new DatePickerDialog(context, dateSetListener, y, m, d);
                    // The minimum is the current instant, so today stays selectable but earlier
                    // days do not.
                    dpd.getDatePicker().setMinDate(System.currentTimeMillis());
                    dpd.getDatePicker().setMaxDate(calendar1.getTimeInMillis());
                    // The extra theming is applied only where hasNotch returns true.
                    if (NotchDetector.hasNotch(context)) {
                        DialogThemer.apply(dpd);
                    }
                    dpd.show();
                    return Unit.INSTANCE;
                }
                // Only year, month and day are copied into a UTC calendar; the time of day stays
                // at the current UTC time. The Material picker works in UTC milliseconds, so
                // copying the date this way keeps the chosen day from shifting with the local time
                // zone.
                Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utcCalendar.set(1, calendar.get(1));
                utcCalendar.set(2, calendar.get(2));
                utcCalendar.set(5, calendar.get(5));
                // The upper bound is built the same way as for the dialog, but in UTC.
                Calendar maxDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                maxDate.add(6, daysAhead - 1);
                maxDate.set(11, 23);
                maxDate.set(12, 59);
                maxDate.set(13, 59);
                long fallbackMillis = ConstraintsFactory.fallbackMillis;
                long maxMillis = maxDate.getTimeInMillis();
                long todayMillis = CalendarProvider.today().getTimeInMillis();
                // Two validators are built: one forward from CalendarProvider.today() and one
                // backward from the UTC upper bound. They are combined with the operator read from
                // CompositeDateValidator.A02.
                CalendarConstraints.DateValidator[] validators = new CalendarConstraints.DateValidator[2];
                DateValidatorPointForward dvpf = new DateValidatorPointForward();
                dvpf.A00 = todayMillis;
                validators[0] = dvpf;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                long backwardMillis = maxDate.getTimeInMillis();
                DateValidatorPointBackward dvpb = new DateValidatorPointBackward();
                dvpb.A00 = backwardMillis;
                validators[1] = dvpb;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                List asList = Arrays.asList(validators);
                DateValidatorOperator operator = CompositeDateValidator.A02;
                CompositeDateValidator cdv = new CompositeDateValidator();
                cdv.A01 = asList;
                cdv.A00 = operator;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CalendarConstraints constraints = ConstraintsFactory.createConstraints(cdv, null, maxMillis, fallbackMillis);
                ThemeResourcePair themeResources = new ThemeResourcePair(0);
                themeResources.primaryResId = 2132869706;
                themeResources.secondaryResId = 2132869695;
                // The theme resource is resolved through a token of the active color scheme, so
                // the picker follows that scheme.
                Object themeToken = color.getTokenValue(themeResources.build());
                int theme = CollectionFactory.toInt(themeToken);
                SingleDateSelector selection = new SingleDateSelector(0);
                String title = context.getString(2132035359);
                selection.A00 = CalendarProvider.fromMillis(utcCalendar.getTimeInMillis());
                // If the constraints have no A00 yet, it is derived from the constraints and the
                // selection.
                if (constraints.A00 == null) {
                    constraints.A00 = ConstraintsBuilder.createBounds(constraints, selection);
                }
                DatePickerFragment datePicker = new DatePickerFragment();
                Bundle bundle = CollectionFactory.newBundle();
                // These keys match the Material date picker's argument keys. INPUT_MODE_KEY 0
                // selects calendar input rather than text input.
                bundle.putInt("OVERRIDE_THEME_RES_ID", theme);
                bundle.putParcelable("DATE_SELECTOR_KEY", selection);
                bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                bundle.putInt("TITLE_TEXT_RES_ID_KEY", 2132032111);
                bundle.putCharSequence("TITLE_TEXT_KEY", title);
                bundle.putInt("INPUT_MODE_KEY", 0);
                datePicker.setArguments(bundle);
                String tag = context.getString(2132035355);
                DateSelectionListener listener = new DateSelectionListener(context, fragmentManager, calendar, onDateSet);
                // The listener is added before show. It holds the context, fragment manager,
                // current calendar and onDateSet.
                datePicker.listeners.add(listener);
                CommitAction commitAction = new CommitAction(context, datePicker, tag);
                fragmentManager.A1J(commitAction, false);
                // show uses the fixed tag DATE_PICKER, while CommitAction above receives a tag
                // read from resources.
                datePicker.show(fragmentManager, "DATE_PICKER");
                return Unit.INSTANCE;
            }
            case 8: {
                // This is the start time for the elapsed total added to dispatcher.A00 at the end.
                // uptimeMillis does not jump with wall-clock changes.
                long millis2 = SystemClock.uptimeMillis();
                List list2 = (List) captured0;
                // A null surface list is treated as empty, so only the mount items run.
                Iterator surfaceIds = (list2 == null ? EmptyList.INSTANCE : list2).iterator();
                while (surfaceIds.hasNext()) {
                    int surfaceId = IteratorUtils.nextInt(surfaceIds);
                    MountItemDispatcher dispatcher = (MountItemDispatcher) captured3;
                    java.util.Set pendingSurfaces = dispatcher.A08;
                    Integer surfaceObj = surfaceId;
                    // The surface leaves the pending set before its transaction is pulled, so it
                    // stays removed even when pulling fails.
                    pendingSurfaces.remove(surfaceObj);
                    try {
                        FabricUIManager fabricUIManager = dispatcher.A03.A00;
                        boolean isDevelopment = FabricUIManager.IS_DEVELOPMENT_ENVIRONMENT;
                        FabricUIManagerBinding mbinding = fabricUIManager.mBinding;
                        // With no binding the surface is skipped without logging. Otherwise the
                        // surface is recorded for mount notification, and the contains check keeps
                        // it from being added twice.
                        if (mbinding != null) {
                            mbinding.pullAndExecuteTransaction(surfaceId);
                            if (!fabricUIManager.mSurfaceIdsWithPendingMountNotification.contains(surfaceObj)) {
                                fabricUIManager.mSurfaceIdsWithPendingMountNotification.add(surfaceObj);
                            }
                        }
                    } catch (Throwable throwable) {
                        // A failure on one surface is logged and reported through A04 with its id,
                        // and the loop continues with the next surface.
                        Debugger.error("MountItemDispatcher", Strings2.concatStringInt("dispatchMountItems: caught exception pulling surface ", surfaceId), throwable);
                        MountItemDispatcher.A04(dispatcher, throwable, surfaceId);
                    }
                }

                List mountItemsList = (List) captured2;
                for (MountItem mountItem : (List<MountItem>) mountItemsList) {
                    if (FeatureFlags.flags.enableFabricLogs()) {
                        MountItemDispatcher.A05(mountItem, "dispatchMountItems: Executing mountItem");
                    }
                    // View mount items are not executed here; they are collected in captured1
                    // instead.
                    if (mountItem instanceof ViewMountItem && mountItem != null) {
                        ResultWrapper.addToList(captured1, mountItem);
                        continue;
                    }
                    try {
                        // Every other item is executed now, and a failure in one item does not
                        // stop the rest of the list.
                        MountItemDispatcher.A02((MountItemDispatcher) captured3, mountItem);
                    } catch (Throwable throwable3) {
                        Debugger.error("MountItemDispatcher", "dispatchMountItems: caught exception, displaying mount state", throwable3);
                        if (FeatureFlags.flags.enableFabricLogs()) {
                            // With Fabric logs enabled, the whole batch is dumped after a failure,
                            // and the warning is printed just before the failing item's own line.
                            for (MountItem mountItem2 : (List<MountItem>) mountItemsList) {
                                if (mountItem2 == mountItem) {
                                    Debugger.warn("MountItemDispatcher", "dispatchMountItems: mountItem: next mountItem triggered exception!");
                                }
                                MountItemDispatcher.A05(mountItem2, "dispatchMountItems: mountItem");
                            }
                        }
                        // The failure is reported against the failing item's surface id.
                        MountItemDispatcher.A04((MountItemDispatcher) captured3, throwable3, mountItem.getSurfaceId());
                    }
                }
                ((MountItemDispatcher) captured3).A00 += SystemClock.uptimeMillis() - millis2;
                return Unit.INSTANCE;
            }
            case 9: {
                Object builtKey = null;
                Object iconEntry = captured0;
                // Resolution runs only when captured0 is null. Otherwise builtKey stays null and
                // only the wrapper is built.
                if (iconEntry == null) {
                    UriSource uriSource = (UriSource) captured3;
                    String key = uriSource.path;
                    Uri providerUri = null;
                    try {
                        // A SecurityException or UnsupportedOperationException from parsing is
                        // swallowed, leaving providerUri null and sending control to the fallback
                        // below.
                        providerUri = UriParser.parse(key);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    Object iconResult = null;
                    if (providerUri != null) {
                        Object stateRef = captured1;
                        // The resolver receives the parsed URI and a listener built from the
                        // source and captured1.
                        iconResult = uriSource.resolver.invoke(providerUri, ClickListener9.create(uriSource, stateRef, 58));
                    }
                    if (iconResult != null) {
                        builtKey = iconResult;
                    } else {
                        // Reached when parsing failed or the resolver returned null. The state
                        // gets a LabeledFlag holding the raw path and false, and builtKey stays
                        // null.
                        MutableStateHolder2 state = (MutableStateHolder2) captured1;
                        LabeledFlag fallback = new LabeledFlag();
                        fallback.label = key;
                        fallback.flag = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        state.setValue(fallback);
                    }
                }
                Function0 lambda = TaskLambda2.create(builtKey, 167);
                return new ProviderWrapper2(lambda);
            }
            case 10: {
                // captured1 is used only in this log message.
                BleLog.log(BleDeviceImpl.TAG, "] onCharacteristicRead success", CollectionFactory.prefixed(captured1, "[gatt="));
                TaskHolder taskHolder = (TaskHolder) captured3;
                UUID uuid = ((BluetoothGattCharacteristic) captured0).getUuid();
                byte[] data = (byte[]) captured2;
                // The characteristic's UUID and the bytes from captured2 are paired in one
                // ReadRequest and passed with the task holder's callback to launchWith.
                ReadRequest request = new ReadRequest();
                request.uuid = uuid;
                request.payload = data;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContinuationTask.launchWith(request, taskHolder, taskHolder.callback, 27);
                return Unit.INSTANCE;
            }
            case 11: {
                SuggestionState2 p = (SuggestionState2) captured1;
                // Teardown runs in this order: reset the handle, drop the frame callback, cancel
                // pending truncation work, then clear the handler.
                p.handle.reset(null);
                FrameCallbackImpl frameCallbackImpl = (FrameCallbackImpl) captured2;
                // Choreographer.getInstance() returns the calling thread's instance, so this
                // removal reaches the callback only on the thread that posted it.
                Choreographer.getInstance().removeFrameCallback(frameCallbackImpl);
                TruncatingText.cancelPending(p);
                Handler handler = (Handler) captured0;
                // A null token removes every pending callback and message on this handler.
                handler.removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            }
            case 12: {
                Object cap1 = captured1;
                Object cap2 = captured2;
                Object cap3 = captured3;
                Object cap0 = captured0;
                // Through the constructor's slot mapping, the inner lambda gets the same slots:
                // cap1 as arg0 goes to captured1, cap0 to captured0, cap3 to captured3 and cap2 to
                // captured2. The wrapped kind 11 lambda holds the teardown.
                BranchingLambda2 inner = new BranchingLambda2(11, cap1, cap0, cap3, cap2);
                Function0 lambda = inner;
                result = new ProviderWrapper2(lambda);
                return result;
            }
            case 13: {
                Object cap2_13 = captured2;
                // Only captured2 is used here.
                Function0 lambda = new TaggedThunk(cap2_13, 8);
                result = new ProviderWrapper2(lambda);
                return result;
            }
            default: {
                LayoutSpec layoutSpec = (LayoutSpec) captured2;
                EventsControllerBase eventsControllerBase = (EventsControllerBase) captured1;
                List list = (List) captured0;
                // The interceptor is read from the holder at invoke time, so a value set on the
                // holder after construction is used.
                TouchInterceptor4 touchInterceptor = ((InterceptorHolder) captured3).touchInterceptor;
                RecyclerViewBinder.bind(touchInterceptor, eventsControllerBase, layoutSpec, list);
                return Unit.INSTANCE;
            }
        }
    }
}
