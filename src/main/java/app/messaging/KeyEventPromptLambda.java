/*
 * Three-argument callback with three behaviours selected by kind. Kind 0 treats the release of an
 * activation key as a tap on an action drawer item: it dismisses the drawer, then runs the item's
 * action. Kind 1 builds a prompt result from a page of search entries, attaching hits from a map
 * keyed by entry key, and from the captured prompt arguments. Every other kind routes a key event
 * on a view to a touch dispatch or a long-press presentation when gestures are enabled, and
 * returns whether it handled the event.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class KeyEventPromptLambda extends LambdaBase implements Function3 {
    public final int kind;
    /**
     * The constructor maps obj to first, obj2 to second and obj3 to third, even though the fields
     * are declared in another order. Each branch casts these fields to its own types.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    public KeyEventPromptLambda(int i, Object obj, Object obj2, Object obj3) {
        super(3);
        this.kind = i;
        this.third = obj3;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                int keyCode = CollectionFactory.unboxInt(obj2);
                KeyEvent keyEvent = (KeyEvent) obj3;
                Preconditions2.checkNotNullValue(keyEvent);
                // Only ACTION_UP (1) events for Enter (66), Space (62), numpad Enter (160) or
                // D-pad center (23) are acted on. Everything else returns false to report the
                // event as unhandled, including the key-down of the same keys.
                if (keyEvent.getAction() != 1 || (keyCode != 66 && keyCode != 62 && keyCode != 160 && keyCode != 23)) {
                    return false;
                }
                ActionDrawerComponent actionDrawerComponent = (ActionDrawerComponent) this.third;
                // The drawer's dismiss listener runs before the item's action, which receives the
                // context owner, the drawer's source and its extras.
                actionDrawerComponent.dismissListener.onDismiss();
                ActionDrawerItem actionDrawerItem = (ActionDrawerItem) this.first;
                actionDrawerItem.action.onAction(((ComponentContext4) this.second).owner, actionDrawerComponent.source, actionDrawerItem, actionDrawerComponent.extras);
                return true;
            case 1:
                Map map = (Map) obj;
                PageResult pageResult = (PageResult) obj3;
                PageState2 pageState2;
                boolean hasMore;
                Integer index;
                // A null page result gives an empty non-paging page with hasMore false and the
                // default index.
                if (pageResult != null) {
                    pageState2 = pageResult.pageState;
                    // Hits are applied only when the map is non-empty. An entry whose key maps to
                    // a non-null hit is rebuilt with that hit before being added to the new list.
                    // Entries with an absent or null hit are added unchanged.
                    if (map != null && !map.isEmpty()) {
                        AbstractCollection items = pageState2.list;
                        AbstractCollection copyList = ListCopier2.copyList(items);
                        for (SearchQuery searchQuery : (AbstractCollection<SearchQuery>) items) {
                            String str = searchQuery.key;
                            if (map.containsKey(str)) {
                                SearchHit searchHit = (SearchHit) map.get(str);
                                if (searchHit != null) {
                                    // Rebuild the entry with the matching hit attached
                                    String key = searchQuery.key;
                                    String name = searchQuery.name;
                                    String text = searchQuery.text;
                                    String description = searchQuery.description;
                                    long timestamp = searchQuery.timestamp;
                                    boolean selected = searchQuery.selected;
                                    SearchMetadata metadata = searchQuery.metadata;
                                    // The rebuild requires key, name, text, description and
                                    // metadata to be non-null, and these checks run before the new
                                    // entry is created.
                                    ArgChecks.checkAllNotNull(key, name, text, description);
                                    Preconditions2.checkNotNullField(metadata);
                                    searchQuery = new SearchQuery();
                                    searchQuery.key = key;
                                    searchQuery.name = name;
                                    searchQuery.text = text;
                                    searchQuery.description = description;
                                    searchQuery.timestamp = timestamp;
                                    searchQuery.selected = selected;
                                    searchQuery.hit = searchHit;
                                    searchQuery.metadata = metadata;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                            copyList.add(searchQuery);
                        }
                        // The rebuilt entries are frozen into an ImmutableList and combined with
                        // the original page state.
                        pageState2 = PaginableList.withMetadata(ImmutableList.copyOf(copyList), pageState2);
                    }
                    hasMore = pageResult.hasMore;
                    index = pageResult.index;
                    // Both the page state and index are null-checked here. The null-result path
                    // supplies its own non-null defaults instead.
                    Preconditions2.checkNotNull(pageState2);
                    Preconditions2.checkNotNullValue(index);
                } else {
                    pageState2 = PaginableList.withoutPaging(ImmutableList.of());
                    hasMore = false;
                    index = StatusCodes.DEFAULT;
                }
                PageResult pageResult2 = new PageResult(pageState2, index, hasMore);
                PromptArgs promptArgs = (PromptArgs) this.second;
                String str2 = promptArgs.title;
                String str3 = promptArgs.message;
                long j = 0;
                // The timeout is 0 when the second argument is judged equal to true; otherwise it
                // is the delay from the prompt arguments.
                if (!RuntimeHelpers.equalsBoolean(obj2, true)) {
                    j = promptArgs.delayMs;
                }
                Preconditions2.checkNotNull(str2);
                Preconditions2.checkNotNullAt(str3, 1);
                PromptRequest promptRequest = new PromptRequest(0);
                promptRequest.title = str2;
                promptRequest.message = str3;
                promptRequest.timeoutMs = j;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                boolean z2 = promptArgs.cancelable;
                // The result bundles the page, the request and the cancelable flag from the
                // captured prompt arguments.
                PromptResult promptResult = new PromptResult(0);
                promptResult.page = pageResult2;
                promptResult.request = promptRequest;
                promptResult.isCancelable = z2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return promptResult;
            default:
                View view = (View) obj;
                int keyCode2 = CollectionFactory.unboxInt(obj2);
                KeyEvent keyEvent2 = (KeyEvent) obj3;
                Preconditions2.checkNotNull(view);
                Preconditions2.checkNotNullValue(keyEvent2);
                // Nothing is handled while the gesture config reports disabled, or for key codes
                // outside the router's handled set.
                boolean enabled = RuntimeHelpers.isEnabled(((GestureConfig) this.third).enabledState);
                LongPressHandler longPressHandler = (LongPressHandler) this.first;
                TouchTarget touchTarget = (TouchTarget) this.second;
                boolean z3 = false;
                if (enabled) {
                    KeyRouter keyRouter = KeyRouter.INSTANCE;
                    if (RuntimeHelpers.isValidCode(KeyRouter.handledKeyCodes, keyCode2)) {
                        // A primary action replays the key event as a touch on the view through
                        // the target's dispatcher, carrying the meta state and down and event
                        // times. It counts as handled only when a touch target exists.
                        if (keyRouter.isPrimaryAction(keyCode2, keyEvent2)) {
                            if (touchTarget != null) {
                                TouchDispatch dispatcher = ((TouchAdapter) touchTarget).dispatcher;
                                long downTime = keyEvent2.getDownTime();
                                long eventTime = keyEvent2.getEventTime();
                                TouchDispatch.dispatch(view, dispatcher, keyEvent2.getMetaState(), downTime, eventTime);
                                z3 = true;
                            }
                        } else if (keyRouter.isSecondaryAction(keyCode2, keyEvent2) && keyEvent2.getEventTime() - keyEvent2.getDownTime() < ViewConfiguration.getLongPressTimeout() && longPressHandler != null) {
                            LongPressState longPressState = (LongPressState) longPressHandler;
                            LongPressAction longPressAction = longPressState.action;
                            longPressAction.presenter.present(longPressState.component.componentContext.hostView, view, longPressAction.token);
                            z3 = true;
                        }
                    }
                }
                // True only when a touch was dispatched or a long-press was presented.
                return z3;
        }
    }
}
