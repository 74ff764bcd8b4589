/*
 * Converts one argument into a result, choosing among many small transforms by an integer case id
 * fixed at construction. invoke casts p1 to the type its case expects, usually rejects null
 * through Preconditions2, and then does one of three things: returns a derived value, returns
 * Unit.INSTANCE after a side effect, or returns null when the id has no case. Instances come from
 * the constructor, from create, or from register, which hands a new instance to a
 * MutableStateHolder2 subscriber list. Case 168 builds further instances with ids 32 and 33 to
 * configure nested animation, so renumbering a case changes behaviour at every site that refers to
 * it by number. Apart from caseId, the only state a call reads outside its argument is the static
 * DialogHelper.activePopup in case 63.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import androidx.core.view.AccessibilityDelegateCompat;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import com.facebook.arena.models.ArenaFriendPosition;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.quicklog.QuickEventImpl;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries no per-call state, so one instance can be invoked repeatedly or shared; all behaviour is
 * picked by caseId at each invoke.
 */
public final class SwitchFunction3 extends LambdaBase implements Function1 {
    /**
     * Ids without a case fall to the default branch and yield null; examples are 48, 50 and 55.
     */
    public final int caseId;

    public SwitchFunction3(int caseId) {
        // Passes 1 to LambdaBase, the same count as invoke's single parameter.
        super(1);
        this.caseId = caseId;
    }

    @NeverInline
    public static void register(MutableStateHolder2 stateHolder, int caseId) {
        stateHolder.subscribe(new SwitchFunction3(caseId));
    }

    /**
     * Same as the constructor; case 168 calls it to build the nested functions with ids 32 and 33.
     */
    public static SwitchFunction3 create(int caseId) {
        return new SwitchFunction3(caseId);
    }

    @Override
    public Object invoke(Object p1) {
        switch (caseId) {
            case 0: {
                Resources resources = (Resources) p1;
                Preconditions2.checkNotNull(resources);
                // Keeps only the bits of uiMode selected by mask 48 and compares them with 32
                // through CollectionFactory.intEquals. For example, uiMode 33 gives 33 & 48 = 32,
                // a match, while 17 gives 16, no match.
                return CollectionFactory.intEquals(resources.getConfiguration().uiMode & 48, 32);
            }
            // Every id in this group ignores p1 and returns Unit.INSTANCE, so it works as a no-op
            // callback.
            case 1:
            case 3:
            case 20:
            case 21:
            case 25:
            case 26:
            case 46:
            case 51:
            case 52:
            case 53:
            case 74:
            case 91:
            case 92:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 110:
            case 111:
            case 113:
            case 118:
            case 119:
            case 155:
            case 156:
            case 161:
            case 162:
            case 164:
            case 167:
                return Unit.INSTANCE;
            case 2: {
                View view = (View) p1;
                Preconditions2.checkNotNull(view);
                return Boolean.valueOf(view.isActivated());
            }
            case 4: {
                FlagHolder flagHolder = (FlagHolder) p1;
                Preconditions2.checkNotNull(flagHolder);
                // Passes the holder's flags and IntConstants.flagOn to CollectionFactory.isEqualTo
                // and returns its result.
                return CollectionFactory.isEqualTo(flagHolder.flags, IntConstants.flagOn);
            }
            case 5: {
                String str = (String) p1;
                Preconditions2.checkNotNullAt(str, 0);
                // Counts code points rather than chars, so a surrogate pair stays whole. For
                // example, a string that starts with one emoji has offsetByCodePoints return 2 and
                // keeps both chars.
                int firstCodePointCount = str.codePointCount(0, str.length());
                // Math.min handles the empty string: the count is 0, the offset is 0, and the
                // substring is empty. It also avoids the IndexOutOfBoundsException that
                // offsetByCodePoints throws for an offset past the end.
                int offsetByCodePoints = str.offsetByCodePoints(0, Math.min(1, firstCodePointCount));
                String substring = str.substring(0, offsetByCodePoints);
                // Only the first code point reaches ViewHelpers2.toUpperCaseRoot; the rest of the
                // string is dropped.
                return ViewHelpers2.toUpperCaseRoot(substring);
            }
            case 6: {
                ArenaFriendPosition arenaFriendPosition = (ArenaFriendPosition) p1;
                Preconditions2.checkNotNull(arenaFriendPosition);
                // The pair's order is top first, then left.
                return Pair2.of(arenaFriendPosition.top, arenaFriendPosition.left);
            }
            case 7: {
                // This case has no Preconditions2 check, so a null p1 fails only when getNodeName
                // is called, as a NullPointerException.
                GraphQlTree obj7 = (GraphQlTree) p1;
                return obj7.getNodeName();
            }
            case 8: {
                TreeJNI obj8 = (TreeJNI) p1;
                return obj8.getTypeName();
            }
            // Cases 9 through 16 alternate: odd ids return the node name, even ids the type name.
            // The cast in the odd ids needs the TreeNodeItem to also be a GraphQlTree, or it
            // throws ClassCastException.
            case 9: {
                TreeNodeItem obj9 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj9);
                return ((GraphQlTree) obj9).getNodeName();
            }
            case 10: {
                TreeNodeItem obj10 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj10);
                return obj10.getTypeName();
            }
            case 11: {
                TreeNodeItem obj11 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj11);
                return ((GraphQlTree) obj11).getNodeName();
            }
            case 12: {
                TreeNodeItem obj12 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj12);
                return obj12.getTypeName();
            }
            case 13: {
                TreeNodeItem obj13 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj13);
                return ((GraphQlTree) obj13).getNodeName();
            }
            case 14: {
                TreeNodeItem obj14 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj14);
                return obj14.getTypeName();
            }
            case 15: {
                TreeNodeItem obj15 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj15);
                return ((GraphQlTree) obj15).getNodeName();
            }
            case 16: {
                TreeNodeItem obj16 = (TreeNodeItem) p1;
                Preconditions2.checkNotNull(obj16);
                return obj16.getTypeName();
            }
            case 17: {
                // Cases 17 and 18 mirror 9 and 10 for TreeNodeItemB but skip the null check.
                TreeNodeItemB obj17 = (TreeNodeItemB) p1;
                return ((GraphQlTree) obj17).getNodeName();
            }
            case 18: {
                TreeNodeItemB obj18 = (TreeNodeItemB) p1;
                return obj18.getTypeName();
            }
            case 19: {
                View view19 = (View) p1;
                Preconditions2.checkNotNull(view19);
                // BottomSheetBehavior.from throws IllegalArgumentException when the view is not a
                // direct child of a CoordinatorLayout or has no BottomSheetBehavior attached. The
                // later result check only guards a null return.
                BottomSheetBehavior checkedBottomSheetBehavior = BottomSheetBehavior.from(view19);
                Preconditions2.checkNotNullResult(checkedBottomSheetBehavior);
                return checkedBottomSheetBehavior;
            }
            case 22:
            case 57:
            case 99:
                // Boxes whether p1 is non-null through DrawableFactory.boxResult, so these ids
                // accept any type and null.
                return DrawableFactory.boxResult(CollectionFactory.isNotNull(p1));
            case 23: {
                EventHolder eventHolder = (EventHolder) p1;
                Preconditions2.checkNotNull(eventHolder);
                // The held event must be a QuickEventImpl; any other implementation throws
                // ClassCastException.
                QuickEventImpl eventImpl = (QuickEventImpl) eventHolder.quickEvent;
                return eventImpl.markerId;
            }
            case 24: {
                EventHolder eventHolder24 = (EventHolder) p1;
                Preconditions2.checkNotNull(eventHolder24);
                QuickEventImpl eventImpl24 = (QuickEventImpl) eventHolder24.quickEvent;
                long elapsedNanos = eventImpl24.elapsedNanos;
                // toMillis truncates toward zero before the negation. For example, 2,500,000 ns
                // becomes 2 ms, so the result is -2.
                long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                return -elapsedMillis;
            }
            case 27: {
                ViewBinder3 binderState = (ViewBinder3) p1;
                AnimationUtils2.validate(binderState);

                // Let accessibility traversal move on to the bottom add-on after this view
                ViewParent parentAbove = binderState.getView().getParent();
                // Only a parent that is itself a View can be searched by tag. Any other
                // ViewParent, or no parent at all, leaves traversal order untouched.
                Object obj27 = parentAbove instanceof View ? parentAbove : null;

                View maybeView = (View) obj27;
                if (maybeView != null) {
                    View view27 = maybeView.findViewWithTag("fds_bottom_add_on");
                    if (view27 != null) {
                        binderState.getState().anchorView.setTraversalAfter(view27);
                    }
                }

                return Unit.INSTANCE;
            }
            case 28: {
                AccessibilityHolder accessibilityHolder = (AccessibilityHolder) p1;
                // Each field of the holder is checked again right before it is read. A null event,
                // child, superDelegate or host throws through throwNullField, which names that
                // field, and then through ExceptionFactory.createAndThrow.
                Preconditions2.checkNotNullAt(accessibilityHolder, 0);

                String checkNotNullSuperdelegate = "superDelegate";
                String checkNotNullHost = "host";
                AccessibilityEvent eventA = accessibilityHolder.event;
                if (eventA == null) {
                    Preconditions2.throwNullField("event");
                    throw ExceptionFactory.createAndThrow();
                }
                int eventType = eventA.getEventType();
                // Scroll the child into view when it gains accessibility focus
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    View view28a = accessibilityHolder.child;
                    if (view28a == null) {
                        Preconditions2.throwNullField("child");
                        throw ExceptionFactory.createAndThrow();
                    }
                    int width = view28a.getWidth();
                    View view28b = accessibilityHolder.child;
                    if (view28b == null) {
                        Preconditions2.throwNullField("child");
                        throw ExceptionFactory.createAndThrow();
                    }
                    int height = view28b.getHeight();
                    // The rectangle is in the child's own coordinates and covers its full size.
                    // For example, a 300 by 80 child gives Rect(0, 0, 300, 80), so ancestors are
                    // asked to bring the whole child on screen.
                    Rect rect = new Rect(0, 0, width, height);
                    view28a.requestRectangleOnScreen(rect);
                }
                AccessibilityDelegateCompat superDelegate = accessibilityHolder.superDelegate;
                if (superDelegate == null) {
                    Preconditions2.throwNullField(checkNotNullSuperdelegate);
                    throw ExceptionFactory.createAndThrow();
                }
                ViewGroup host = accessibilityHolder.host;
                if (host == null) {
                    Preconditions2.throwNullField(checkNotNullHost);
                    throw ExceptionFactory.createAndThrow();
                }
                View child = accessibilityHolder.child;
                if (child == null) {
                    Preconditions2.throwNullField("child");
                    throw ExceptionFactory.createAndThrow();
                }
                AccessibilityEvent accessibilityEvent = accessibilityHolder.event;
                if (accessibilityEvent == null) {
                    Preconditions2.throwNullField("event");
                    throw ExceptionFactory.createAndThrow();
                }
                // Every event, focused or not, is still forwarded to the wrapped delegate, and
                // that call's result becomes this case's result.
                return superDelegate.dispatchEvent(host, child, accessibilityEvent);
            }
            case 29: {
                ViewBinder3 binderState = (ViewBinder3) p1;
                AnimationUtils2.validate(binderState);

                // Unlike case 27, setTraversalAfter runs even when there is no parent View or no
                // view carries the headline tag; it then receives null.
                View headlineTextView = null;

                if (binderState.getView().getParent() == null
                        || !(binderState.getView().getParent() instanceof View)) {
                    headlineTextView = null;
                } else {
                    View rootView = ViewParentHelpers.getParentView(binderState.getView());
                    headlineTextView = rootView.findViewWithTag("fds_headline_text_component");
                }

                binderState.getState().anchorView.setTraversalAfter(headlineTextView);

                // Returns null, not Unit.INSTANCE as the similar case 27 does.
                return null;
            }
            case 30: {
                ArchiveGridResult friendsList = (ArchiveGridResult) p1;
                // Walks from result to tree to a child node, which CoroutineUtils.findChildNode
                // finds by the FriendsNodeType class and two integer keys, then reads a cached
                // string by a third key. A null at any step gives null.
                if (friendsList != null) {
                    GraphQlTree treeA = (GraphQlTree) friendsList.getTree();
                    if (treeA != null) {
                        GraphQlTree internalTreeA = CoroutineUtils.findChildNode(treeA, FriendsNodeType.class, -1260209415, 1818125959);
                        if (internalTreeA != null) {
                            return internalTreeA.getCachedNullableString(914102582);
                        }
                    }
                }
                return null;
            }
            case 31:
                // Converts p1 with ContinuationHelper.toElementNode and wraps the node in a new
                // ElementWrapper on every call.
                ElementNode elementNode = ContinuationHelper.toElementNode(p1);
                return new ElementWrapper(elementNode);
            case 32:
            case 33:
                // Ids 32 and 33 only convert p1 through CollectionFactory.toCollection. Case 168
                // places an id-32 instance in its overlay config and an id-33 instance inside a
                // SwitchingFunction1.
                return CollectionFactory.toCollection(p1);
            case 34:
                // Identity with no null check; case 169 is the same but rejects null first.
                return p1;
            case 35:
            case 67:
            case 68:
            case 77:
            case 94:
            case 132:
            case 133:
            case 144:
            case 145:
            case 146:
            case 148:
            case 150:
                // Converts p1 with CollectionFactory.toCollection, then passes the result to
                // ViewUtils2.incrementBoxed.
                return ViewUtils2.incrementBoxed(CollectionFactory.toCollection(p1));
            case 36: {
                Object obj36 = p1;
                Preconditions2.checkNotNull(obj36);
                String str = p1.toString();
                return str;
            }
            case 37: {
                Object obj37 = p1;
                Preconditions2.checkNotNull(obj37);
                String str = "[";
                // Applies the "[" prefix first and the "]" suffix to that result, so the opening
                // bracket goes on before the closing one.
                return CollectionFactory.appendSuffix("]", CollectionFactory.prependPrefix(p1, str));
            }
            case 38: {
                TimeRange timeRange = (TimeRange) p1;
                Preconditions2.checkNotNull(timeRange);
                return timeRange.startTime;
            }
            case 39: {
                TimeRange timeRange = (TimeRange) p1;
                Preconditions2.checkNotNull(timeRange);
                return timeRange.endTime;
            }
            case 40: {
                TimeRange range40 = (TimeRange) p1;
                Preconditions2.checkNotNull(range40);
                // Cases 40 to 45 share one pattern. Each creates a fresh mapper seeded with 0,
                // lets TimeRange.applyRange fill it from the range, and returns the mapper, not
                // the range.
                TimeRangeMapperA mapperA = new TimeRangeMapperA(0);
                TimeRange.applyRange(mapperA, range40);
                return mapperA;
            }
            case 41: {
                TimeRange range41 = (TimeRange) p1;
                Preconditions2.checkNotNull(range41);
                TimeRangeMapperB mapperB = new TimeRangeMapperB(0);
                TimeRange.applyRange(mapperB, range41);
                return mapperB;
            }
            case 42: {
                TimeRange range42 = (TimeRange) p1;
                Preconditions2.checkNotNull(range42);
                TimeRangeMapperC mapperC = new TimeRangeMapperC(0);
                TimeRange.applyRange(mapperC, range42);
                return mapperC;
            }
            case 43: {
                TimeRange range50 = (TimeRange) p1;
                Preconditions2.checkNotNull(range50);
                TimeRangeMapperD mapperD = new TimeRangeMapperD(0);
                TimeRange.applyRange(mapperD, range50);
                return mapperD;
            }
            case 44: {
                TimeRange rangePredicate = (TimeRange) p1;
                Preconditions2.checkNotNull(rangePredicate);
                TimeRangeMapperE mapperE = new TimeRangeMapperE(0);
                TimeRange.applyRange(mapperE, rangePredicate);
                return mapperE;
            }
            case 45: {
                TimeRange range = (TimeRange) p1;
                Preconditions2.checkNotNull(range);
                TimeRangeMapperF mapperF = new TimeRangeMapperF(0);
                TimeRange.applyRange(mapperF, range);
                return mapperF;
            }
            case 47: {
                ResultKind kind = (ResultKind) p1;
                // Maps the ordinal to a fixed integer. Ordinals above 3 throw the error from
                // CoroutineUtils.createUnknownError instead of returning a value.
                switch (MessagingHelpers2.ordinalChecked(kind, 0)) {
                    case 0:
                        return 2132025089;
                    case 1:
                        return 2132025092;
                    case 2:
                        return 2132025093;
                    case 3:
                        return 2132025100;
                    default:
                        throw CoroutineUtils.createUnknownError();
                    }
                }
            case 49: {
                // Unwraps p1 before the lookup. A null lookup result is turned into an empty
                // string, so this case never returns null.
                Object localizedStr = ThreadSettingsHelpers.getLocalizedString(ValueUnwrapper.unwrapValue(p1));

                if (localizedStr == null) {
                    return "";
                } else {
                    return localizedStr;
                }
            }
            case 54: {
                HeaderState header = (HeaderState) p1;
                Preconditions2.checkNotNull(header);
                return header.headerText;
            }
            case 56: {
                HeaderState headerA = (HeaderState) p1;
                Preconditions2.checkNotNull(headerA);
                return headerA.headerText;
            }
            case 59: {
                TitleProvider provider = (TitleProvider) p1;
                Preconditions2.checkNotNull(provider);
                // Passes the provider and a fixed integer key to ServiceLocator4.getService and
                // returns whatever it yields.
                return ServiceLocator4.getService(provider, 164321);
            }
            case 60: {
                ChatLaunchRequest request = (ChatLaunchRequest) p1;
                Preconditions2.checkNotNull(request);
                // The logger is looked up on each call, and a null logger throws before any report
                // is made.
                EventLoggerProvider logger60 = (EventLoggerProvider) ServiceLocator5.getService(98315);
                Preconditions2.checkNotNull(logger60);
                ErrorReporter2 report = logger60.createReport("MAISA history new-chat launch failed", 817899829);
                ErrorReporter2 obj60 = report;
                // createReport may return null; the failure reason is attached and the report sent
                // only when it does not.
                if (report != null) {
                    obj60.putField("failure_reason", request.telemetryReason);
                    obj60.report();
                }
                return Unit.INSTANCE;
            }
            case 61:
            case 76:
            case 82:
            case 85:
            case 86:
            case 87:
            case 95:
            case 96:
            case 98:
            case 101:
            case 102:
            case 112:
            case 131:
            case 139:
            case 143:
                // These ids ignore p1 and return CollectionFactory.emptyCollection().
                return CollectionFactory.emptyCollection();
            case 62:
            case 88:
            case 89:
            case 97:
            case 100:
            case 103:
            case 130:
            case 140:
            case 142:
                // These ids ignore p1 and return CollectionFactory.emptyMapValue().
                return CollectionFactory.emptyMapValue();
            case 63: {
                TouchEvent clickEvent = (TouchEvent) p1;
                Preconditions2.checkNotNullAt(clickEvent, 0);
                // Reads the shared static popup. When no popup is active, or the active popup has
                // an extra action, the touch is left unconsumed by returning false at once.
                ReactionPickerPopup reactionPopup63 = DialogHelper.activePopup;
                if (reactionPopup63 == null) {
                    return false;
                }
                boolean hasExtraA = reactionPopup63.hasExtraAction;
                if (hasExtraA) {
                    return false;
                }

                // No path changes this value, so the handler always returns false, even while it
                // drives the drag.
                boolean isLongPress = false;
                // Handle the different motion events
                MotionEvent motionEvent = clickEvent.getMotionEvent();
                int action = motionEvent.getActionMasked();
                // Raw coordinates are screen-relative, so the drag position stays steady as views
                // move under the finger. Actions not listed, such as ACTION_DOWN, fall through
                // with no effect.
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        DialogHelper.beginDrag(motionEvent.getRawX(), motionEvent.getRawY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Passes the touched view and true to UiHelpers.requestDisallowIntercept
                        // before moving the drag.
                        UiHelpers.requestDisallowIntercept(clickEvent.getView(), true);
                        DialogHelper.moveDrag(motionEvent.getRawX(), motionEvent.getRawY());
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // Re-reads the static popup instead of reusing reactionPopup63, and
                        // dismisses it only when one is still set.
                        ReactionPickerPopup statePopup = DialogHelper.activePopup;
                        if (statePopup != null) {
                            statePopup.dismiss();
                        }
                        break;
                }
                return isLongPress;
            }
            case 64: {
                ValueState statusState = (ValueState) p1;
                Preconditions2.checkNotNull(statusState);
                // An incomplete state passes through unchanged. A complete state whose status is
                // CHECKING is replaced by a new ValueState(COMPLETE, true). Any other complete
                // state is returned as is.
                boolean statusComplete = statusState.complete;
                if (!statusComplete) {
                    return statusState;
                }
                LoadStatus status = statusState.status;
                if (status == LoadStatus.CHECKING) {
                    return new ValueState(LoadStatus.COMPLETE, true);
                }
                return statusState;
            }
            case 65: {
                ValueState state65 = (ValueState) p1;
                // Same logic as case 64.
                Preconditions2.checkNotNull(state65);
                boolean state65Status = state65.complete;
                if (!state65Status) {
                    return state65;
                }
                LoadStatus state65Load = state65.status;
                if (state65Load == LoadStatus.CHECKING) {
                    return new ValueState(LoadStatus.COMPLETE, true);
                }
                return state65;
            }
            case 66:
                // Ignores p1 and returns the shared ValueState.EMPTY instance.
                return ValueState.EMPTY;
            case 69: {
                long longValue69 = CollectionFactory.toLongValue(p1);
                // Uses long arithmetic, so 41 gives 42 and Long.MAX_VALUE wraps to Long.MIN_VALUE.
                return longValue69 + 1;
            }
            case 71:
            case 75:
            case 78:
            case 80:
            case 83:
            case 147:
            case 149:
                // Passes p1 to DrawableFactory.consumeValue before returning the provider. Case
                // 124 returns the same provider without that step.
                DrawableFactory.consumeValue(p1);
                return ProviderFactory.getProvider();
            case 72: {
                ValueState status = (ValueState) p1;
                Preconditions2.checkNotNullAt(status, 0);
                // A complete state with COMPLETE status gives new ValueState(COMPLETE, false). A
                // complete state with any other status gives ValueState.EMPTY. An incomplete state
                // is returned unchanged.
                boolean complete = status.complete;
                if (complete) {
                    LoadStatus complete2 = status.status;
                    if (complete2 == LoadStatus.COMPLETE) {
                        return new ValueState(LoadStatus.COMPLETE, false);
                    }
                    return ValueState.EMPTY;
                }
                return status;
            }
            case 73: {
                ValueState stateA = (ValueState) p1;
                Preconditions2.checkNotNull(stateA);
                boolean stateAStatus = stateA.complete;
                // An incomplete state is rebuilt with the same status and true. A complete state
                // is returned as is.
                if (!stateAStatus) {
                    LoadStatus statusA = stateA.status;
                    return new ValueState(statusA, true);
                }
                return stateA;
            }
            case 79: {
                FeedRowInput keyA = (FeedRowInput) p1;
                Preconditions2.checkNotNull(keyA);
                // Returns the item list of the input's model.
                return keyA.model.getItemsList();
            }
            case 93: {
                Pair2 feedRowPair = (Pair2) p1;
                Preconditions2.checkNotNull(feedRowPair);
                // Returns the pair's first element and ignores the second.
                return feedRowPair.first;
            }
            case 109: {
                VideoStory videoStory = (VideoStory) p1;
                Preconditions2.checkNotNull(videoStory);
                return videoStory.videoUrl;
            }
            case 114: {
                CloseFriendsFeedReactor reactorA = (CloseFriendsFeedReactor) p1;
                Preconditions2.checkNotNull(reactorA);
                // Cases 114, 116 and 117 all return the reactor's id; case 115 returns a comment's
                // id instead.
                return reactorA.id;
            }
            case 115: {
                CloseFriendsFeedComment comment = (CloseFriendsFeedComment) p1;
                Preconditions2.checkNotNull(comment);
                return comment.commentId;
            }
            case 116: {
                CloseFriendsFeedReactor properties = (CloseFriendsFeedReactor) p1;
                Preconditions2.checkNotNull(properties);
                return properties.id;
            }
            case 117: {
                CloseFriendsFeedReactor props = (CloseFriendsFeedReactor) p1;
                Preconditions2.checkNotNull(props);
                return props.id;
            }
            case 120: {
                RecordTypeB rowA = (RecordTypeB) p1;
                Preconditions2.checkNotNull(rowA);
                // Returns ListUtils.copyOf the row's items rather than the row's own list.
                return ListUtils.copyOf(rowA.items);
            }
            case 121: {
                Object messageInfo = p1;
                Preconditions2.checkNotNull(messageInfo);
                Class<?> infoClass = messageInfo.getClass();
                // The key depends only on the runtime class, so two distinct objects of the same
                // class give keys built from the same Class object.
                return MessagingHelpers2.newClassKey(infoClass);
            }
            case 122: {
                Reference reference = (Reference) p1;
                Preconditions2.checkNotNull(reference);
                // Reads the referent once. A cleared reference passes null to wrapOptional, so
                // callers must expect an empty result.
                Object referent = reference.get();
                return CollectionFactory.wrapOptional(referent);
            }
            case 124:
                return ProviderFactory.getProvider();
            case 125: {
                Throwable throwable = (Throwable) p1;
                Preconditions2.checkNotNull(throwable);
                // Logs the failure with its throwable and returns Unit; the exception is not
                // rethrown.
                Logger4.logError(
                        "CloseFriendsPrivacyNuxController",
                        "Close Friends story privacy NUX acknowledgement failed; re-showing education",
                        throwable);
                return Unit.INSTANCE;
            }
            case 126:
                // Ignores p1 and returns the shared static
                // CloseFriendsAttributionLoader.defaultPolicy.
                return CloseFriendsAttributionLoader.defaultPolicy;
            case 127: {
                boolean isNotNullA = CollectionFactory.isNotNull(p1);
                // A non-null p1 passes 1 to boolToFloat, and a null p1 passes 0.
                return HatchChatUtils.boolToFloat(isNotNullA ? 1 : 0);
            }
            case 129:
                return "";
            case 135: {
                RecordTypeC recordType135 = (RecordTypeC) p1;
                Preconditions2.checkNotNull(recordType135);
                return recordType135.value;
            }
            case 136:
            case 138:
                // Ids 136 and 138 both return Route.SETTINGS; id 137 returns Route.LANGUAGES.
                return Route.SETTINGS;
            case 137:
                return Route.LANGUAGES;
            case 151: {
                View view = (View) p1;
                Preconditions2.checkNotNull(view);
                // Needs both conditions: a detached view gives false without hasFocus being
                // consulted.
                boolean attached = view.isAttachedToWindow();
                if (attached) {
                    boolean focus = view.hasFocus();
                    if (focus) {
                        return true;
                    }
                }
                return false;
            }
            case 152: {
                ContainerHolder2 containerHolder = (ContainerHolder2) p1;
                Preconditions2.checkNotNull(containerHolder);
                // Keeps the index and replaces the payload with the ComposerItem built from it.
                // The payload must be a ComposerEvent2, or the cast throws.
                int index = containerHolder.index;
                Object data = containerHolder.payload;
                ComposerEvent2 event = (ComposerEvent2) data;
                ComposerItem composerItem = ComposerItem.fromEvent(event);
                Object item = composerItem;
                // When ComposerItem.fromEvent yields null, the case returns null rather than a
                // holder with a null payload.
                if (composerItem != null) {
                    return new ContainerHolder2(index, item);
                }
                return null;
            }
            case 153: {
                ContainerHolder2 container = (ContainerHolder2) p1;
                Preconditions2.checkNotNull(container);
                // Expects a payload of the kind case 152 produces. Any payload that is not a
                // ComposerItem throws ClassCastException.
                return ((ComposerItem) container.payload).label;
            }
            case 154: {
                CardEvent event154 = (CardEvent) p1;
                Preconditions2.checkNotNull(event154);
                return event154.cardId;
            }
            case 157: {
                SummaryHolder summary = (SummaryHolder) p1;
                Preconditions2.checkNotNull(summary);
                // Walks summary value, then nested B, then nested C, then text. Each link may be
                // null, and a null link short-circuits to null.
                ResultHolderA cached = (ResultHolderA) summary.value;
                if (cached == null) {
                    return null;
                }
                ResultHolderB holderB = cached.getNestedB();
                if (holderB == null) {
                    return null;
                }
                ResultHolderC holderC = holderB.getNestedC();
                if (holderC == null) {
                    return null;
                }
                return holderC.getText();
            }
            case 158: {
                IndexedRange indexedRange = (IndexedRange) p1;
                Preconditions2.checkNotNull(indexedRange);
                int indexValue = indexedRange.index;
                // Builds a new range with the same start and end and an index one higher; for
                // example, index 3 becomes 4. The input object is left as it was.
                indexValue += 1;
                return IndexedRange.create(indexedRange.startValue, indexedRange.endValue, indexValue);
            }
            case 159: {
                ShoppingListItem listItem = (ShoppingListItem) p1;
                Preconditions2.checkNotNull(listItem);
                return listItem.label;
            }
            case 160: {
                ListItem6 lf = (ListItem6) p1;
                Preconditions2.checkNotNull(lf);
                // Copies the item field by field into a new ListItem6 and replaces count with
                // IntConstants.flagOn. Name, children, stateA and stateB must be non-null; the
                // other fields may be null and are copied as they are.
                Object lfCountObj = IntConstants.flagOn;
                String lfName = lf.name;
                ItemType2 lfType = lf.kind;
                String lfSubtitle = lf.subtitle;
                String lfDescription = lf.description;
                String lfCaption = lf.caption;
                String lfFooter = lf.footer;
                List lfItems = lf.children;
                ListItemSlot lfLeading = lf.leadingItem;
                String lfHint = lf.hint;
                ListItemSlot lfTrailing = lf.trailingItem;
                FriendshipStatus lfFriendA = lf.stateA;
                FriendshipStatus lfFriendB = lf.stateB;
                String lfExtra = lf.extra;

                Preconditions2.checkNotNull(lfName);
                Preconditions2.checkNotNullChildren(lfItems);
                Preconditions2.checkNotNullStateA(lfFriendA);
                Preconditions2.checkNotNullStateB(lfFriendB);

                ListItem6 temp = new ListItem6();
                temp.name = lfName;
                temp.kind = lfType;
                temp.subtitle = lfSubtitle;
                temp.description = lfDescription;
                temp.caption = lfCaption;
                temp.footer = lfFooter;
                temp.children = lfItems;
                temp.leadingItem = lfLeading;
                temp.hint = lfHint;
                temp.trailingItem = lfTrailing;
                temp.stateA = lfFriendA;
                temp.stateB = lfFriendB;
                // The cast assumes IntConstants.flagOn holds an Integer; any other type throws
                // ClassCastException here.
                temp.count = (Integer) lfCountObj;
                temp.extra = lfExtra;
                return temp;
            }
            case 163: {
                FriendRequestModel request163 = (FriendRequestModel) p1;
                Preconditions2.checkNotNull(request163);
                JSONObject payloadJson;
                try {
                    String payloadStrA = request163.payload;
                    String payloadStrB = payloadStrA;
                    // A null payload is parsed as "{}". Text that fails to parse falls back to an
                    // empty JSONObject, so the flag is always added to some object.
                    if (payloadStrA == null) {
                        payloadStrB = "{}";
                    }
                    payloadJson = CoroutineUtils.parseJson(payloadStrB);
                } catch (JSONException e) {
                    payloadJson = CollectionFactory.emptyJsonObject();
                }
                JSONObject jsonWithFlag;
                try {
                    // JSONObject.put adds the key to payloadJson itself and returns that object,
                    // so keys already there are kept. For example, {"a":1} becomes
                    // {"a":1,"story_viewed_via_ring":true}.
                    jsonWithFlag = payloadJson.put("story_viewed_via_ring", true);
                } catch (JSONException putError) {
                    // Passes the checked JSONException through sneakyRethrow, so it leaves invoke,
                    // which declares no checked exceptions.
                    throw sneakyRethrow(putError);
                }
                String payloadFinal = jsonWithFlag.toString();
                // Writes the serialized JSON back onto the request; this in-place change is the
                // case's only effect.
                request163.payload = payloadFinal;
                return Unit.INSTANCE;
            }
            case 165: {
                ContainerHolder2 containerHolder = (ContainerHolder2) p1;
                Preconditions2.checkNotNull(containerHolder);
                // Cases 165 and 166 both return the holder's index and ignore its payload.
                return containerHolder.index;
            }
            case 166: {
                ContainerHolder2 clusterA = (ContainerHolder2) p1;
                Preconditions2.checkNotNull(clusterA);
                return clusterA.index;
            }
            case 168: {
                ObjectPairHolder2 pair168 = (ObjectPairHolder2) p1;
                Preconditions2.checkNotNullAt(pair168, 0);
                Object pair168FirstObj = pair168.first;
                Object pair168SecondObj = pair168.second;

                // Turns the isPairAllowed result into 1 or 0 so it can be compared directly with
                // transition.
                int pairAllowedFlag = RuntimeHelpers.isPairAllowed(pair168FirstObj, pair168SecondObj) ? 1 : 0;
                FriendshipStatus canRequest = FriendshipStatus.CAN_REQUEST;
                // Direction in which the friend request state changed
                int transition = (pair168FirstObj == canRequest && pair168SecondObj == FriendshipStatus.OUTGOING_REQUEST
                        ? IntConstants.flagOff
                        : pair168FirstObj == FriendshipStatus.OUTGOING_REQUEST && pair168SecondObj == canRequest
                                ? IntConstants.flagOn
                                : IntConstants.flagNeutral).intValue();

                DurationUnit unit168;
                BezierCurve curve168;
                BezierSpringAgd agdSpring168A;
                Integer overlayPos;
                // A non-zero transition that differs from pairAllowedFlag returns before agd or
                // age is set, so the pair keeps its earlier values. Both branches build the same
                // 200 ms easeInOut spring and differ only in overlayPos.
                if (transition != 0) {
                    if (transition != pairAllowedFlag) {
                        return Unit.INSTANCE;
                    }
                    unit168 = DurationUnit.MILLISECONDS;
                    long springDuration = TimeUnits.toDuration(200L);
                    BezierPresets presets = BezierCurve.defaultPresets;
                    curve168 = BezierPresets.easeInOut;
                    agdSpring168A = AgdFactory.holderOf(SpringFactory.createSpring(curve168, springDuration, 0L));
                    overlayPos = IntConstants.flagReverse;
                } else {
                    unit168 = DurationUnit.MILLISECONDS;
                    long springDuration = TimeUnits.toDuration(200L);
                    BezierPresets presets = BezierCurve.defaultPresets;
                    curve168 = BezierPresets.easeInOut;
                    agdSpring168A = AgdFactory.holderOf(SpringFactory.createSpring(curve168, springDuration, 0L));
                    overlayPos = IntConstants.flagNeutral;
                }

                long wrapDuration168 = TimeUnits.toDurationUnit(unit168, 200L);
                // Sets agd from the spring holder plus a config made of overlayPos, a new id-32
                // function and a second 200 ms duration.
                pair168.agd = agdSpring168A.withValue(AgdFactory.wrapConfig(overlayPos, create(32), wrapDuration168));

                AgdBuilder finalAge168 = AgdFactory.fromSpring(
                        SpringFactory.createSpring(curve168, TimeUnits.toDurationUnit(unit168, 200L), 0L));
                long ageDurationA168 = TimeUnits.toDurationUnit(unit168, 200L);
                SwitchFunction3 switchTarget168 = create(33);
                SpringSpec spring168B = SpringFactory.createSpring(curve168, ageDurationA168, 0L);
                // An overlayPos of 2 gives the id-33 function a last argument of 0; any other
                // value gives 1.
                SwitchingFunction1 switchingFunction168B = overlayPos.intValue() != 2
                        ? new SwitchingFunction1(switchTarget168, -1, 1)
                        : new SwitchingFunction1(switchTarget168, -1, 0);
                AgdPair ageA = new AgdPair(spring168B, switchingFunction168B, true);
                // The config's first slot is left null; only the AgdPair, with its spring,
                // function and true flag, is supplied.
                AgdConfig config168 = new AgdConfig(
                        null,
                        ageA);
                AgdBuilder build168B = new AgdBuilder();
                build168B.config = config168;
                // age comes from a separate 200 ms spring applied to a builder that carries
                // config168. It is set after agd, so both are assigned whenever this case runs
                // past the early return.
                pair168.age = finalAge168.apply(build168B);

                return Unit.INSTANCE;
            }
            case 169:
                Object passingThrough = p1;
                Preconditions2.checkNotNull(passingThrough);
                return p1;
            default:
                // Unknown ids return null, which callers cannot tell apart from a case that
                // legitimately yields null.
                return null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
