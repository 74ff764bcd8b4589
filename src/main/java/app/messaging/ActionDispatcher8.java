/*
 * Packs many small callbacks into one Function1, and the switchKind fixed at construction picks
 * the branch that each invoke runs. The same three slots, target, payload and index, mean
 * something different in each branch. Most branches cast those slots, update state, notify a
 * listener or log, and then return Unit.INSTANCE. Kind 19 returns a packed measurement and kind 24
 * builds and returns a component tree. Kinds 2 through 11 all share invokeInOrder, and any kind
 * without its own branch, such as 20, 22 or a negative value, falls to the final SuspendFunction2
 * call.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.NotePromptResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher8 extends LambdaBase implements Function1 {
    /**
     * Compared only against literal kinds in invoke, so a value with no branch of its own runs the
     * last fallback branch rather than failing.
     */
    public final int switchKind;
    /**
     * Cast differently per branch: an IndexState for kind 0, a second Function1 for kinds 2 to 11,
     * a Drawable for kind 24, a SuspendFunction2 in the fallback, and so on; a mismatched object
     * throws ClassCastException at the cast.
     */
    public final Object payload;
    /**
     * Serves as a selected index (kind 0), a position, a counter value to match (kind 16), an
     * additive offset (kind 19) or a background color (kind 24), depending on switchKind.
     */
    public final int index;
    public final Object target;

    /**
     * Argument order differs from field order: index comes first and target precedes payload. The
     * fields are stored before the LambdaBase super call with arity 1.
     */
    public ActionDispatcher8(int index, int switchKind, Object target, Object payload) {
        this.switchKind = switchKind;
        this.payload = payload;
        this.index = index;
        this.target = target;
        super(1);
    }

    /**
     * Requires a non-null value, then calls target with the boxed index before calling payload
     * with the value, so the index callback always runs first; both results are discarded.
     */
    public static void invokeInOrder(Object value, ActionDispatcher8 dispatcher) {
        Preconditions2.checkNotNullValue(value);
        Function1 first = (Function1) dispatcher.target;
        int index = dispatcher.index;
        first.invoke(index);
        Function1 second = (Function1) dispatcher.payload;
        second.invoke(value);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int i = this.switchKind;
        if (i == 0) {
            IndexState indexState = (IndexState) this.payload;
            // Boxed once so the same Integer goes to the IndexState and to the component state
            // update.
            Integer selectedIndex = Integer.valueOf(this.index);
            indexState.set(selectedIndex);
            ComponentContext componentContext = ((SelectedIndexSection) this.target).holder.context;
            // The component update is only queued when the context currently has state; otherwise
            // only the IndexState changes.
            if (componentContext.getState() != null) {
                componentContext.updateState(CallbackNotificationFallback.toBoxedState(selectedIndex), "updateState:DogfoodingAssistantBottomSheetSection.updateSelectedIndexState");
            }
        } else if (i == 1) {
            ViewFlagHolderA views = (ViewFlagHolderA) obj;
            Preconditions2.checkNotNullValue(views);
            ViewEventSource res = (ViewEventSource) this.target;
            int position = this.index;
            // A null view is an error: failNullField reports the field name and the branch throws
            // instead of returning. A null handler, by contrast, is skipped without error.
            View view = views.view;
            if (view != null) {
                eventHandler handler = res.handler;
                if (handler != null) {
                    // The event object carries the view and the captured position to the handler.
                    ViewCount count = new ViewCount(0);
                    count.view = view;
                    count.position = position;
                    handler.handle(count);
                }
                return Unit.INSTANCE;
            }
            Preconditions2.failNullField("view");
            throw ExceptionFactory.createAndThrow();
        } else if (i == 2) {
            // Kinds 2 through 11 are identical: each forwards to invokeInOrder with this
            // instance's own target, payload and index.
            invokeInOrder(obj, this);
        } else if (i == 3) {
            invokeInOrder(obj, this);
        } else if (i == 4) {
            invokeInOrder(obj, this);
        } else if (i == 5) {
            invokeInOrder(obj, this);
        } else if (i == 6) {
            invokeInOrder(obj, this);
        } else if (i == 7) {
            invokeInOrder(obj, this);
        } else if (i == 8) {
            invokeInOrder(obj, this);
        } else if (i == 9) {
            invokeInOrder(obj, this);
        } else if (i == 10) {
            invokeInOrder(obj, this);
        } else if (i == 11) {
            invokeInOrder(obj, this);
        } else if (i == 12) {
            // Scroll-state value 0 cancels through cancelScroll with the payload marker and index;
            // 1 drops pending handler work, resets the helper with false and forgets targetView;
            // any other value does nothing.
            int scrollState = CollectionFactory.toInt(obj);
            if (scrollState != 0) {
                if (scrollState == 1) {
                    RecyclerScrollHelper recyclerScrollHelper = (RecyclerScrollHelper) this.target;
                    // Passing null removes every callback and message queued on this handler, not
                    // a single token.
                    recyclerScrollHelper.handler.removeCallbacksAndMessages(null);
                    RecyclerScrollHelper.reset(recyclerScrollHelper, false);
                    recyclerScrollHelper.targetView = null;
                }
            } else {
                RecyclerScrollHelper.cancelScroll((RecyclerScrollHelper) this.target, (Marker362) this.payload, this.index);
            }
        } else if (i != 13 && i != 14) {
            if (i != 15) {
                if (i == 16) {
                    ListModel3 listModel = (ListModel3) obj;
                    Preconditions2.checkSizeAtLeast(listModel, 0);
                    ItemSelectionState itemSelectionState = (ItemSelectionState) this.target;
                    // Proceeds only while the state's counter still equals the index captured at
                    // construction; a mismatch makes the whole call a no-op, including the payload
                    // callback.
                    if (itemSelectionState.counter.get() == this.index) {
                        List list = listModel.items;
                        // An empty item list leaves selectedItem, loading and ready unchanged, but
                        // the payload is still invoked below.
                        if (!list.isEmpty()) {
                            // First item flagged as selected, or null when none is
                            ListItem4 selectedItem = null;
                            for (Object item : list) {
                                if (((ListItem4) item).selected) {
                                    selectedItem = (ListItem4) item;
                                    break;
                                }
                            }
                            // For items [a unselected, b selected, c selected] this stores b; when
                            // none is selected null is stored, yet ready still becomes true.
                            itemSelectionState.selectedItem = selectedItem;
                            itemSelectionState.loading = false;
                            itemSelectionState.ready = true;
                        }
                        ViewHelpers4.invokeIfNotNull(this.payload);
                    }
                } else if (i == 17) {
                    // Kind 17: a missing listener means no notification and no error.
                    SelectionListener2 selectionListener2 = ((SelectionSource) this.target).listener;
                    if (selectionListener2 != null) {
                        selectionListener2.onSelectionChanged((SelectionEvent) this.payload, this.index);
                    }
                } else if (i != 18) {
                    if (i == 19) {
                        // Kind 19 adds the incoming measured value, the child measurement and
                        // index before packing with sizeValue; for example measured 10, child 5
                        // and index 2 pack 17.
                        int measured = CollectionFactory.toInt(obj);
                        MeasureSpec measureSpec = (MeasureSpec) this.target;
                        return RuntimeHelpers.packMeasure(measured + MeasureSpec.measureChild(measureSpec, (MeasureInput) this.payload, measured) + this.index, measureSpec.sizeValue);
                    } else if (i != 21) {
                        if (i != 23) {
                            if (i != 24) {
                                // Fallback for every unmatched kind: target is passed first with
                                // the SuspendFunction2 payload, whereas kind 23 passes payload
                                // first.
                                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.payload;
                                ViewHelpers.invokeWithIndex(this.target, suspendFunction2, this.index);
                            } else {
                                // Kind 24 uses the argument only for this check and assembles a
                                // tree rooted at NO_COMPONENT from the row's children.
                                Preconditions2.checkSizeAtLeast(obj, 0);
                                // The index slot holds the color handed to withBackground.
                                int backgroundColor = this.index;
                                Drawable drawable = (Drawable) this.payload;
                                RowLayoutData rowLayoutData = (RowLayoutData) this.target;
                                ComponentBox componentBox = BaseComponent.NO_COMPONENT;
                                ArrayList newList = CollectionFactory.newList();
                                Alignment alignment = Alignment.CENTER;
                                // now and nowOther are each read once and reused for several
                                // dimensions and boxes, so every part of the tree sees the same
                                // values.
                                long now = Clock4.now();
                                Dimension2 of = Dimension2.of(now);
                                BaseComponent boxWith = BoxUtils.boxWith(componentBox, Clock4.nowDimension());
                                long nowOther = Clock4.nowOther();
                                BaseComponent withBackground = BackgroundBuilder.withBackground(BoxUtils.withEdges(boxWith, Dimension2.of(nowOther), Dimension2.of(now)), backgroundColor);
                                StyleToken styleToken = StyleTokens.DEFAULT;
                                BaseComponent applyLongValue = ComponentFactory2.applyLongValue(withBackground, nowOther);
                                ArrayList newList2 = CollectionFactory.newList();
                                Float provideFloat = ProviderFactory.provideFloat();
                                BaseComponent sized = BoxBuilder.buildSized(componentBox, null, provideFloat, provideFloat, null);
                                ArrayList newList3 = CollectionFactory.newList();
                                // Null children are skipped rather than added, so each child list
                                // holds only present components.
                                Component firstChild = rowLayoutData.firstChild;
                                if (firstChild != null) {
                                    newList3.add(firstChild);
                                }
                                // The column's children are a sized box wrapping firstChild,
                                // followed by secondChild when present.
                                newList2.add(new ComponentResult(sized, null, null, null, null, null, null, null, newList3, false));
                                Component secondChild = rowLayoutData.secondChild;
                                if (secondChild != null) {
                                    newList2.add(secondChild);
                                }
                                // The root list receives the column first, then the
                                // drawable-backed box holding iconChild and lastChild, so order
                                // follows this insertion.
                                newList.add(new ColumnComponent(applyLongValue, of, null, null, null, alignment, null, null, null, newList2, false));
                                BaseComponent boxSize = BoxUtils.boxSize(componentBox, nowOther);
                                ArrayList newList4 = CollectionFactory.newList();
                                Dimension2 addAndCreate = UiFactory.addAndCreate(new ComponentResult(boxSize, null, null, null, null, null, null, null, newList4, false), newList, nowOther);
                                BaseComponent iconBox = BackgroundBuilder.fromDrawable(drawable, ComponentFactory2.applyCenterLong(UiFactory.applyIntBitsB(BoxBuilder.buildSized(componentBox, null, provideFloat, ThreadViewHelper.zeroFloat(), null), 156), nowOther));
                                ArrayList newList5 = CollectionFactory.newList();
                                Component iconChild = rowLayoutData.iconChild;
                                if (iconChild != null) {
                                    newList5.add(iconChild);
                                }
                                Component lastChild = rowLayoutData.lastChild;
                                if (lastChild != null) {
                                    newList5.add(lastChild);
                                }
                                newList.add(new ComponentResult(iconBox, addAndCreate, null, null, null, null, null, null, newList5, false));
                                // A new tree is built on every call; nothing is stored back into
                                // rowLayoutData.
                                return new ComponentResult(componentBox, null, null, null, null, null, null, null, newList, false);
                            }
                        } else {
                            SheetHolder2 sheetHolder = (SheetHolder2) this.target;
                            // Kind 23: payload goes first with the holder's callback, the reverse
                            // of the fallback's argument order.
                            ViewHelpers.invokeWithIndex(this.payload, sheetHolder.callback, this.index);
                        }
                    } else {
                        // Kind 21 logs a consumption event with index, the response id and the
                        // author id converted to long; the remaining arguments are fixed constants
                        // or null.
                        ConsumptionViewController consumptionViewController = ((NotePromptHolder) this.target).logger;
                        NotePromptResponse response = (NotePromptResponse) this.payload;
                        ConsumptionViewController.logConsumption(null, EntryOrigin.RESPONSE_SHEET, ImpressionSurface.NOTE_VIEWER, ActionSurface.COMBINED_VIEWER_CONTENT, null, NotePresenceStatus.OFFLINE, ActionSource2.PROMPT_RESPONSE, ImpressionType.ONE_PX_IMPRESSION, consumptionViewController, null, this.index, response.responseId, IdConversions.toLong(response.author.id), 0L, false);
                    }
                } else {
                    // Kind 18: binds the title key, then the value and flag pair, then the eight
                    // display fields through a BindingCallback carrying the position, and
                    // finishBinding closes the pass.
                    ActionRunner6 actionRunner6 = ViewHelpers3.checkViewHolder(obj);
                    BindingState bindingState = (BindingState) this.target;
                    BindingHelpers.bindAll(actionRunner6, bindingState, new Object[]{bindingState.titleKey}, 81);
                    BindingHelpers.bindAll(actionRunner6, bindingState, ViewHelpers4.pairOfObjectAndBoolean(bindingState.value, bindingState.flag), 88);
                    int position = this.index;
                    actionRunner6.runWithArgs(new BindingCallback(bindingState, position, 2), new Object[]{bindingState.titleText, bindingState.subtitle, bindingState.iconRef, bindingState.badge, bindingState.footer, bindingState.extra, bindingState.count, bindingState.size});
                    BindingState.finishBinding(bindingState, actionRunner6);
                }
            } else {
                // Kind 15 needs actionHandler non-null at both reads; either null throws after
                // failNullField.
                EntryPointStrategy3 entryPointStrategy3 = (EntryPointStrategy3) this.target;
                MarketplaceStateContainer marketplaceStateContainer = entryPointStrategy3.actionHandler;
                if (marketplaceStateContainer != null) {
                    BaseState baseState = marketplaceStateContainer.state;
                    ActionTarget actionTarget = (ActionTarget) this.payload;
                    int position = this.index;
                    Preconditions2.checkNotNullValue(actionTarget);
                    ServiceLocator7.checkProvided(baseState.serviceRef);
                    FbUserSession session = baseState.userSession;
                    String targetId = actionTarget.idValue;
                    // Long.parseLong throws NumberFormatException for a non-numeric target id
                    // before logging or dispatch; once parsed, the action is logged before
                    // dispatch.
                    BadgeUpdater.logAction(baseState.entryPoint, session, Long.parseLong(targetId), position);
                    // actionHandler is read again rather than reusing the earlier reference, so it
                    // is checked a second time.
                    MarketplaceStateContainer marketplaceStateContainer2 = entryPointStrategy3.actionHandler;
                    if (marketplaceStateContainer2 != null) {
                        marketplaceStateContainer2.dispatch(targetId, LazyMode.defaultMode);
                        return Unit.INSTANCE;
                    }
                    Preconditions2.failNullField("actionHandler");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.failNullField("actionHandler");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            // Kinds 13 and 14: a null message or a result that is not a FriendRequestItem does
            // nothing, while a null result fails the not-null check.
            Message2 message2 = ((SectionHolder3) this.target).message;
            if (message2 != null) {
                result result = (result) this.payload;
                Preconditions2.checkNotNullValue(result);
                if (result instanceof FriendRequestItem) {
                    FriendRequestItem friendRequestItem = (FriendRequestItem) result;
                    FriendRequestsContext requestsContext = message2.payload;
                    ServiceLocator7.checkProvided(requestsContext.serviceRef);
                    FbUserSession session = requestsContext.fbUserSession;
                    if (session != null) {
                        // userId must parse as a long, otherwise NumberFormatException ends the
                        // branch before either log.
                        long parseLong = Long.parseLong(friendRequestItem.userId);
                        BadgeUpdater.logEntry(session, "PYMK_MESSENGER_FRIEND_REQUESTS_LEFT_NAV", message2.label, parseLong, friendRequestItem.rank);
                        // The session is read again after the entry log, and the impression log
                        // runs only when that second read is also non-null.
                        ServiceLocator7.checkProvided(requestsContext.serviceRef);
                        FbUserSession session2 = requestsContext.fbUserSession;
                        if (session2 != null) {
                            EntryOrigin origin = message2.source;
                            BadgeUpdater.logImpression(null, origin, ImpressionSurface.FRIEND_REQUESTS, ActionSurface.PYMK_CONTAINER, ActionSource2.USER, ImpressionType.ONE_PX_IMPRESSION, session2, null, null, null, null, null, friendRequestItem.trackingId);
                        } else {
                            Preconditions2.failNullField("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        Preconditions2.failNullField("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
        }
        // Reached by every branch that did not already return or throw.
        return Unit.INSTANCE;
    }
}
