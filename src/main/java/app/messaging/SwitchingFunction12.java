/*
 * One Function1 class whose invoke picks one of many unrelated behaviours by caseIndex, using the
 * target object and int argument fixed at construction. Some cases build UI component trees:
 * binding-status rows, contact-card rows and a text component. Others push state or events into
 * the target, such as a selected index, an error, a toggle, an animation target or a select
 * callback. Case 5 runs the accept or decline flow of a friend-request bottom sheet. The
 * instance's own fields are final, so repeated calls differ only through the incoming parameter
 * and the target's state. Eleven branches return Unit; cases 1, 6, 7, 9, 11 and 12 return a
 * component, a Boolean, a listener, a Float or a dimension.
 */
package app.messaging;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.messaging.profile.bottomsheet.dialog.AcceptFriendRequestBottomSheetDialogFragment;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchingFunction12 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; values with no case of their own (4, 8, negatives and anything
     * above 17) fall to the default branch.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on; its runtime type depends on caseIndex and is cast
     * without checks, so a mismatch throws ClassCastException when invoke runs.
     */
    public final Object target;
    /**
     * Its meaning depends on the case: a selected position (0), a row width (1), a value to store
     * (2), a mode or kind selector (5, 9), a generation (10), a movement threshold (6), an amount
     * subtracted from fullHeight (11, 12), a resource id (7, 17) or the second animateTo parameter
     * (13, 14).
     */
    public final int argument;

    /**
     * The second parameter becomes argument and the third becomes caseIndex, so callers pass
     * target, argument, caseIndex in that order.
     */
    @NeverInline
    public SwitchingFunction12(Object obj, int i, int index) {
        super(1);
        this.caseIndex = index;
        this.target = obj;
        this.argument = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ComposerState10 composerState10;
        float f;
        MapValue nv;
        int i;
        switch (this.caseIndex) {
            // Appends one Section to the incoming list holding a BindingStatusRow for each entry
            // of items; a row is selected when its position equals argument, so argument 2 marks
            // the third row and an out-of-range value marks none.
            case 0: {
                ComponentList componentList = (ComponentList) obj;
                ComponentBox style = BoxUtils.combine(DrawableFactory.emptyBoxOf(componentList, 0), SpacingFactory.defaultSpacing());
                OtpSendArgs otpSendArgs = (OtpSendArgs) this.target;
                int selectedIndex = this.argument;
                ArrayList list = CollectionFactory.newArrayList();
                // i2 is the zero-based position of the current item and i3 the next one; the value
                // returned after adding the row becomes i2 for the following item.
                int i2 = 0;
                for (Object obj2 : otpSendArgs.items) {
                    int i3 = i2 + 1;
                    // A negative position can only come from int overflow past Integer.MAX_VALUE
                    // items; the throw after the helper call ensures the loop never continues from
                    // here.
                    if (i2 < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    BindingStatusItem item = (BindingStatusItem) obj2;
                    ColorScheme colorScheme = otpSendArgs.colorScheme;
                    boolean selected = CollectionFactory.equal(i2, selectedIndex);
                    // Each row gets its own click callback capturing the list args and this row's
                    // position, using variant 0 of SwitchLambda2.
                    SwitchLambda2 onClick = new SwitchLambda2(otpSendArgs, i2, 0);
                    Preconditions2.checkParameterIsNotNull(colorScheme, 0);
                    Preconditions2.checkNotNullValue(item);
                    BindingStatusRow row = new BindingStatusRow();
                    row.colorScheme = colorScheme;
                    row.item = item;
                    row.selected = selected;
                    row.onClick = onClick;
                    i2 = ViewHelpers.addAndReturnInt(row, list, i3);
                }
                // The Section goes into the caller's list rather than being returned, which is why
                // this case returns Unit.
                componentList.add(new Section(style, null, null, null, null, null, null, null, list, false));
                return Unit.INSTANCE;
            }
            // Builds and returns a padded ColumnComponent with one ContactCardRow per contact,
            // spaced by ContactCardList.SPACING; unlike case 0, the incoming object is only
            // null-checked and nothing is added to it.
            case 1: {
                Preconditions2.checkParameterIsNotNull(obj, 0);
                Dimension2 spacing = Dimension2.of(ContactCardList.SPACING);
                BaseStyle baseStyle = ComponentBox.DEFAULT;
                ComponentBox style = BoxUtils.padding(baseStyle, Dimension2.of(ContactCardList.HORIZONTAL_PADDING), Dimension2.of(ContactCardList.VERTICAL_PADDING));
                ContactCardList contactCardList = (ContactCardList) this.target;
                int width = this.argument;
                ArrayList list = CollectionFactory.newArrayList();
                int i2 = 0;
                for (Object obj2 : contactCardList.contacts) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ContactEntryModel contactEntryModel = (ContactEntryModel) obj2;
                    long componentId = ContactCardRow.COMPONENT_ID;
                    ColorScheme colorScheme = contactCardList.colorScheme;
                    Integer accentColor = contactCardList.accentColor;
                    // Variant 1 of SwitchLambda2 captures the list and this row's position, so
                    // each row reports its own index when clicked.
                    SwitchLambda2 onClick = new SwitchLambda2(contactCardList, i2, 1);
                    // Both test keys end in the row position; for position 2 they are
                    // autofill-contact-card-fill-button-2 and autofill-contact-card-2, which lets
                    // tests address each row.
                    String fillButtonTestKey = Strings.concat("autofill-contact-card-fill-button-", i2);
                    String testKey = Strings.concat("autofill-contact-card-", i2);
                    // Every row gets a style with the same width, taken from argument and applied
                    // to the shared base style.
                    ComponentBox rowStyle = AnimationFinisher.withWidth(baseStyle, width);
                    ParameterChecks.checkNotNull(0, colorScheme, contactEntryModel, accentColor);
                    ContactCardRow row = new ContactCardRow();
                    row.colorScheme = colorScheme;
                    row.contact = contactEntryModel;
                    row.accentColor = accentColor;
                    row.onClick = onClick;
                    row.fillButtonTestKey = fillButtonTestKey;
                    row.testKey = testKey;
                    row.style = rowStyle;
                    i2 = ViewHelpers.addAndReturnInt(row, list, i3);
                }
                return new ColumnComponent(style, spacing, null, null, null, null, null, null, null, list, false);
            }
            case 2:
                // Stores argument in the state holder when the incoming value is true and -1 when
                // it is false, so turning off always resets to -1 whatever argument is.
                ViewHelpers.setStateInt((MutableStateHolder2) this.target, !CollectionFactory.toBoolean(obj) ? -1 : this.argument);
                return Unit.INSTANCE;
            case 3: {
                Throwable th = (Throwable) obj;
                // Forwards a non-null failure to the target's onError together with argument.
                Preconditions2.checkNotNull(th);
                ((BotCtaState) this.target).onError(this.argument, th);
                return Unit.INSTANCE;
            }
            case 5: {
                // argument chooses the action: 0 accepts, 1 declines, and any other value only
                // dismisses the sheet. Modes 0 and 1 do nothing at all, not even dismiss, when the
                // fragment has no Context.
                int mode = this.argument;
                if (mode == 0) {
                    AcceptFriendRequestContent content = (AcceptFriendRequestContent) this.target;
                    float f2 = AcceptFriendRequestContent.DEFAULT_SIZE;
                    AcceptFriendRequestBottomSheetDialogFragment acceptFriendRequestBottomSheetDialogFragment = content.fragment;
                    if (acceptFriendRequestBottomSheetDialogFragment.getContext() != null) {
                        // The repository is resolved from the fragment by a fixed numeric key and
                        // is used further down to send the accept request.
                        FriendRequestsRepository friendRequestsRepository = (FriendRequestsRepository) DrawableFactory.getInstance(acceptFriendRequestBottomSheetDialogFragment, 163860);
                        ImpressionSurface triggerType = acceptFriendRequestBottomSheetDialogFragment.triggerType;
                        ActionSurface userSource = acceptFriendRequestBottomSheetDialogFragment.userSource;
                        // Button-click logging runs only when trigger type, user source and entry
                        // point are all set; the rest of the accept flow runs either way.
                        if (triggerType != null && userSource != null && acceptFriendRequestBottomSheetDialogFragment.entryPoint != null) {
                            FbUserSession fbUserSession = acceptFriendRequestBottomSheetDialogFragment.fbUserSession;
                            boolean loggingFlag = acceptFriendRequestBottomSheetDialogFragment.loggingFlag;
                            User user = acceptFriendRequestBottomSheetDialogFragment.loadedUser;
                            // loadedUser is read again and checked before each use; an unset value
                            // throws instead of passing null on.
                            if (user == null) {
                                Preconditions2.throwUninitializedProperty("loadedUser");
                                throw ExceptionFactory.createAndThrow();
                            }
                            FriendingLogger.logButtonClick(ButtonKind.CONFIRM_FRIEND_BUTTON, triggerType, userSource, fbUserSession, AtomicFlags.userKey(user), loggingFlag);
                        }
                        FbUserSession fbUserSession2 = acceptFriendRequestBottomSheetDialogFragment.fbUserSession;
                        User user2 = acceptFriendRequestBottomSheetDialogFragment.loadedUser;
                        if (user2 == null) {
                            Preconditions2.throwUninitializedProperty("loadedUser");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // ARE_FRIENDS is written to the cache, published and sent to the optional
                        // listener before acceptRequest is called; the same status is then stored
                        // in the holder taken from ServiceLocator3.
                        FriendshipStatus friendshipStatus = FriendshipStatus.ARE_FRIENDS;
                        FriendshipCache.updateStatus(fbUserSession2, friendshipStatus, user2);
                        FbUserSession fbUserSession3 = acceptFriendRequestBottomSheetDialogFragment.fbUserSession;
                        User user3 = acceptFriendRequestBottomSheetDialogFragment.loadedUser;
                        if (user3 == null) {
                            Preconditions2.throwUninitializedProperty("loadedUser");
                            throw ExceptionFactory.createAndThrow();
                        }
                        FriendshipCache.publishStatus(fbUserSession3, friendshipStatus, user3);
                        FriendshipStatusListener statusListener = acceptFriendRequestBottomSheetDialogFragment.statusListener;
                        if (statusListener != null) {
                            statusListener.onStatusChanged(friendshipStatus);
                        }
                        User user4 = acceptFriendRequestBottomSheetDialogFragment.loadedUser;
                        if (user4 == null) {
                            Preconditions2.throwUninitializedProperty("loadedUser");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String str = user4.id;
                        Preconditions2.checkExpressionNotNull(str);
                        String str2 = acceptFriendRequestBottomSheetDialogFragment.friendingChannel;
                        if (str2 == null) {
                            Preconditions2.throwUninitializedProperty("friendingChannel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        friendRequestsRepository.acceptRequest(str, str2, null, null, FragmentArgument.callback(acceptFriendRequestBottomSheetDialogFragment, 132));
                        FriendshipStatusHolder statusHolder = (FriendshipStatusHolder) ServiceLocator3.get(83664);
                        statusHolder.status = friendshipStatus;
                        FriendingEventLogger eventLogger = acceptFriendRequestBottomSheetDialogFragment.eventLogger;
                        if (eventLogger != null) {
                            eventLogger.log(acceptFriendRequestBottomSheetDialogFragment.fbUserSession, StringTable4.getString(212));
                        }
                        FragmentActivity activity = acceptFriendRequestBottomSheetDialogFragment.getActivity();
                        if (activity != null) {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (fragmentManager != null) {
                                // Sets an empty result under the accept-click key on the
                                // activity's fragment manager, which delivers it to any result
                                // listener registered for that key.
                                fragmentManager.setFragmentResult("request_key_accept_friend_request_click", new Bundle(0));
                            }
                        }
                        // The sheet is dismissed before the optional state listener's onShown is
                        // called.
                        acceptFriendRequestBottomSheetDialogFragment.dismiss();
                        ViewStateListener stateListener = acceptFriendRequestBottomSheetDialogFragment.stateListener;
                        if (stateListener != null) {
                            stateListener.onShown();
                        }
                    }
                    return Unit.INSTANCE;
                }
                AcceptFriendRequestContent content2 = (AcceptFriendRequestContent) this.target;
                float f3 = AcceptFriendRequestContent.DEFAULT_SIZE;
                AcceptFriendRequestBottomSheetDialogFragment acceptFriendRequestBottomSheetDialogFragment2 = content2.fragment;
                // Decline path: unlike accept, the cache only gets publishStatus, with
                // CAN_REQUEST, and no updateStatus call.
                if (mode == 1) {
                    // Without a Context this returns early and leaves the sheet open.
                    if (acceptFriendRequestBottomSheetDialogFragment2.getContext() == null) {
                        return Unit.INSTANCE;
                    }
                    User user = acceptFriendRequestBottomSheetDialogFragment2.loadedUser;
                    if (user == null) {
                        Preconditions2.throwUninitializedProperty("loadedUser");
                        throw ExceptionFactory.createAndThrow();
                    }
                    FriendRequestsRepository friendRequestsRepository2 = (FriendRequestsRepository) DrawableFactory.getInstance(acceptFriendRequestBottomSheetDialogFragment2, 163860);
                    ImpressionSurface triggerType2 = acceptFriendRequestBottomSheetDialogFragment2.triggerType;
                    ActionSurface userSource2 = acceptFriendRequestBottomSheetDialogFragment2.userSource;
                    if (triggerType2 != null && userSource2 != null && acceptFriendRequestBottomSheetDialogFragment2.entryPoint != null) {
                        FbUserSession fbUserSession = acceptFriendRequestBottomSheetDialogFragment2.fbUserSession;
                        boolean loggingFlag = acceptFriendRequestBottomSheetDialogFragment2.loggingFlag;
                        User user1 = acceptFriendRequestBottomSheetDialogFragment2.loadedUser;
                        if (user1 == null) {
                            Preconditions2.throwUninitializedProperty("loadedUser");
                            throw ExceptionFactory.createAndThrow();
                        }
                        FriendingLogger.logButtonClick(ButtonKind.DELETE_BUTTON, triggerType2, userSource2, fbUserSession, AtomicFlags.userKey(user1), loggingFlag);
                    }
                    FbUserSession fbUserSession2 = acceptFriendRequestBottomSheetDialogFragment2.fbUserSession;
                    FriendshipStatus friendshipStatus2 = FriendshipStatus.CAN_REQUEST;
                    FriendshipCache.publishStatus(fbUserSession2, friendshipStatus2, user);
                    FriendshipStatusListener statusListener2 = acceptFriendRequestBottomSheetDialogFragment2.statusListener;
                    if (statusListener2 != null) {
                        statusListener2.onStatusChanged(friendshipStatus2);
                    }
                    User user2 = acceptFriendRequestBottomSheetDialogFragment2.loadedUser;
                    if (user2 == null) {
                        Preconditions2.throwUninitializedProperty("loadedUser");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String str3 = user2.id;
                    Preconditions2.checkExpressionNotNull(str3);
                    String str4 = acceptFriendRequestBottomSheetDialogFragment2.friendingChannel;
                    if (str4 == null) {
                        Preconditions2.throwUninitializedProperty("friendingChannel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    friendRequestsRepository2.declineRequest(str3, str4, null, FragmentArgument.callback(acceptFriendRequestBottomSheetDialogFragment2, 133));
                    FriendshipStatusHolder statusHolder2 = (FriendshipStatusHolder) ServiceLocator3.get(83664);
                    statusHolder2.status = friendshipStatus2;
                    FriendingEventLogger eventLogger2 = acceptFriendRequestBottomSheetDialogFragment2.eventLogger;
                    // DECLINE_FRIEND is logged to the fragment's optional logger and then again to
                    // a logger obtained through LazyContextInjector, which is called whenever this
                    // path runs.
                    if (eventLogger2 != null) {
                        eventLogger2.log(acceptFriendRequestBottomSheetDialogFragment2.fbUserSession, "DECLINE_FRIEND");
                    }
                    ((FriendingEventLogger) new LazyContextInjector(acceptFriendRequestBottomSheetDialogFragment2, 115452).get()).log(acceptFriendRequestBottomSheetDialogFragment2.fbUserSession, "DECLINE_FRIEND");
                }
                // Reached after a decline and also for any mode other than 0 or 1, which therefore
                // only dismisses.
                acceptFriendRequestBottomSheetDialogFragment2.dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                // Touch handler: on ACTION_DOWN (0) it stores the raw Y in the target and returns
                // false. On ACTION_MOVE (2) it reports whether the vertical distance from that
                // stored Y exceeds argument. Every other action, or a move with no stored Y,
                // returns false.
                MotionEvent motionEvent = (MotionEvent) obj;
                Preconditions2.checkNotNull(motionEvent);
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked == 2) {
                        Number number = (Number) ViewHelpers.getStateValue(this.target);
                        if (number != null) {
                            // Example: stored Y 100, raw Y 130 and argument 20 give 30 > 20, so
                            // true; the test is strict, so a move of exactly 20 is still false.
                            return Boolean.valueOf(Math.abs(motionEvent.getRawY() - number.floatValue()) > ((float) this.argument));
                        }
                    }
                    return false;
                }
                ((AnimatorController) this.target).setValue(motionEvent.getRawY());
                return false;
            }
            case 7: {
                // Builds a 12sp text component showing the string resource whose id is argument;
                // its configEnabled flag comes from a boolean mobile config read through the
                // holder resolved from target.
                ComponentScope scope = (ComponentScope) obj;
                Preconditions2.checkNotNull(scope);
                TextBuilder textBuilder = TextComponent.create(scope.getContext());
                textBuilder.textSizeSp(12.0f);
                textBuilder.textRes(this.argument);
                boolean configEnabled = MobileConfigs.getBoolean(((MobileConfigHolder) ServiceLocator7.resolve(this.target)).config, 72341633110975450L);
                textBuilder.component.configEnabled = configEnabled;
                return textBuilder.build();
            }
            case 9: {
                // Wraps a call-event state chosen by kind: 0 gives ScreenShareState2, 1
                // ThreadInfoState, 2 PrefetchState, and any other kind throws from
                // TraceUtils.noImplementationForKey. The host is cast to ActiveCallInfo, so it
                // must implement both types.
                RpStoreHost host = (RpStoreHost) obj;
                Preconditions2.checkParameterIsNotNull(host, 0);
                int kind = this.argument;
                ActiveCallInfo callInfo = (ActiveCallInfo) host;
                CallStateContext callContext = (CallStateContext) this.target;
                CallEventState callEventState;
                if (kind != 0) {
                    if (kind != 1) {
                        if (kind != 2) {
                            throw TraceUtils.noImplementationForKey(kind);
                        }
                        Preconditions2.checkParameterIsNotNull(callContext, 1);
                        callEventState = new PrefetchState(callInfo, callContext);
                    } else {
                        Preconditions2.checkParameterIsNotNull(callContext, 1);
                        callEventState = new ThreadInfoState(callInfo, callContext);
                    }
                } else {
                    Preconditions2.checkParameterIsNotNull(callContext, 1);
                    callEventState = new ScreenShareState2(callInfo, callContext);
                }
                return new ListenerFactory(callEventState, 65);
            }
            case 10: {
                boolean enabled = CollectionFactory.toBoolean(obj);
                ToggleStateStore store = (ToggleStateStore) this.target;
                LogCategory logCategory = ToggleStateStore.LOG_CATEGORY;
                // Drops the toggle when the store is released or when argument, the generation
                // this callback carries, differs from the store's current one; for example, a
                // callback carrying 3 does nothing once the store's generation is 4.
                if (!store.released && this.argument == store.generation.get()) {
                    ToggleEvent event = new ToggleEvent();
                    event.enabled = enabled;
                    // This volatile write comes after the event's field is set and before
                    // dispatch, which orders that field write ahead of it under the Java memory
                    // model.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    store.dispatch(event);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // f5 is how far value lies below fullHeight, as a share of fullHeight minus
                // argument, with the divisor kept at least 1. The result is 1 minus that share
                // rescaled to start at 0.15. Example: fullHeight 1000, argument 200 and value 600
                // give 400/800 = 0.5, then (0.5 - 0.15)/0.85 ≈ 0.41, so about 0.59.
                int value = CollectionFactory.toInt(obj);
                int i5 = ((IntStringHolder) this.target).fullHeight;
                int i6 = i5 - this.argument;
                float f5 = ((float) (i5 - value)) / (i6 < 1 ? 1 : i6);
                return Float.valueOf(1.0f - MathUtils.clamp01((MathUtils.clamp01(f5) - 0.15f) / 0.85f) * 1.0f);
            }
            case 12: {
                // Returns fullHeight minus how far position lies past startOffset, with that
                // distance held between 0 and fullHeight minus argument (never below 0). Example:
                // fullHeight 1000, argument 200, startOffset 50 and position 350 give 1000 - 300 =
                // 700; any position from 850 up gives 200.
                float position = CoroutineUtils.floatValue(obj);
                IntStringHolder im2 = (IntStringHolder) this.target;
                int i8 = im2.startOffset;
                int i9 = im2.fullHeight;
                int i10 = i9 - this.argument;
                return DimensionUtils.of(i9 - MathUtils.clamp(position - i8, 0.0f, i10 < 0 ? 0 : i10));
            }
            case 13: {
                // Animates the target's animator to offset minus the incoming int, passing
                // argument as animateTo's second parameter; offset 300 and value 120 animate to
                // 180.
                int value = CollectionFactory.toInt(obj);
                composerState10 = (ComposerState10) this.target;
                f = composerState10.offset - value;
                nv = composerState10.animationState;
                i = this.argument;
                nv.animator.animateTo(f, i);
                return Unit.INSTANCE;
            }
            case 14:
                // true animates to the full offset and false back to 0, passing the same argument
                // to animateTo.
                f = CollectionFactory.toBoolean(obj) ? ((ComposerState10) this.target).offset : 0.0f;
                composerState10 = (ComposerState10) this.target;
                nv = composerState10.animationState;
                i = this.argument;
                nv.animator.animateTo(f, i);
                return Unit.INSTANCE;
            case 15: {
                // Cases 15 and 16 behave the same: each calls onSelect with the host, the selected
                // item and argument as a decimal string, so 7 is passed as the string 7.
                Preconditions2.checkNotNull(obj);
                SelectableListState selectableListState = (SelectableListState) this.target;
                long j = SelectableListState.DEFAULT_DELAY;
                selectableListState.onSelect.invoke(selectableListState.host, obj, String.valueOf(this.argument));
                return Unit.INSTANCE;
            }
            case 16: {
                Preconditions2.checkNotNull(obj);
                SelectableListState selectableListState2 = (SelectableListState) this.target;
                long j2 = SelectableListState.DEFAULT_DELAY;
                selectableListState2.onSelect.invoke(selectableListState2.host, obj, String.valueOf(this.argument));
                return Unit.INSTANCE;
            }
            case 17: {
                // Appends the string resource whose id is argument, resolved in the target
                // component context, to the given builder.
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                Preconditions2.checkNotNull(spannableStringBuilder);
                spannableStringBuilder.append(StringResources2.getString((ComponentContext) this.target, this.argument));
                return Unit.INSTANCE;
            }
            default:
                // Handles caseIndex 4, 8 and every unlisted value by calling the target function
                // through ViewHelpers.invokeFunction with argument.
                ViewHelpers.invokeFunction((Function1) this.target, this.argument);
                return Unit.INSTANCE;
        }
    }
}
