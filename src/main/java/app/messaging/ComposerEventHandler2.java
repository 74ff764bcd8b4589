/*
 * Adapts composer callbacks to two-argument functions. Kind picks one of eight behaviours and also
 * fixes the type that target is cast to, so a handler built with a mismatched target fails with
 * ClassCastException on first use. Most kinds forward their arguments as an event, a payload or a
 * text update and return Unit; kind 1 returns the created actions, and kind 4 returns a
 * ReplyAction or null. Kind 5 stores the new composer text on the target itself and then notifies
 * listeners.
 */
package app.messaging;

import android.widget.EditText;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdSelectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdUnselectLoggingEvent;
import com.facebook.xapp.messaging.composer.messagereply.event.SetMessageReplySummaryEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ComposerEventHandler2 extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    /**
     * Its type depends on kind: EventHandler6, ComposerToolsComponent, Function1, ComposerHost2,
     * ReplyDispatcher, ComposerState10, ComposerContext2, or ReplyListener for any other kind.
     */
    public final Object target;

    public ComposerEventHandler2(Object obj, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) obj;
                String str = (String) obj2;
                Preconditions2.checkNotNull(editText);
                Preconditions2.checkSecondNotNull(str);
                // The builder is handed to the target unbuilt, carrying both arguments.
                ComposerEventBuilder builder = new ComposerEventBuilder(0);
                builder.editText = editText;
                builder.text = str;
                ((EventHandler6)this.target).handle(builder);
                break;
            case 1:
                ComponentContext3 componentContext = (ComponentContext3) obj;
                ComposerMessage composerMessage = (ComposerMessage) obj2;
                Preconditions2.checkNotNull(componentContext);
                Preconditions2.checkSecondNotNull(composerMessage);
                // Unlike the other kinds, this one returns the result of ComposerActions.create
                // instead of Unit.
                return ComposerActions.create(((ComposerToolsComponent)this.target).userSession, componentContext, composerMessage);
            case 2:
                ComposerInput input = (ComposerInput) obj;
                ComposerOutput output = (ComposerOutput) obj2;
                Preconditions2.checkNotNull(input);
                Preconditions2.checkSecondNotNull(output);
                Function1 callback = (Function1) this.target;
                String previousPayload = input.text;
                Boolean composerPayload = output.enabled;
                // Only input.text is checked, because it becomes the payload text; output.enabled
                // is copied without a check.
                Preconditions2.checkNotNull(previousPayload);
                ComposerPayload payload = new ComposerPayload();
                payload.text = previousPayload;
                payload.enabled = composerPayload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(payload);
                break;
            case 3:
                MessageThreadInfo messageThreadInfo = (MessageThreadInfo) obj;
                String summary = (String) obj2;
                Preconditions2.checkNotNull(messageThreadInfo);
                Preconditions2.checkSecondNotNull(summary);
                ((ComposerHost2)this.target).eventBus.dispatch(SetMessageReplySummaryEvent.create(messageThreadInfo, null, summary));
                break;
            case 4:
                ReplyEvent simpleReplyEvent = (ReplyEvent) obj2;
                // The first argument is ignored; a missing reply event yields null rather than an
                // action.
                if (simpleReplyEvent != null) {
                    return new ReplyAction((ReplyDispatcher) this.target, simpleReplyEvent);
                }
                return null;
            case 5:
                String text = (String) obj2;
                Preconditions2.checkSecondNotNull(text);
                ComposerState10 an = (ComposerState10) this.target; 
                int length = an.text.length();
                // Emptiness of the old text is recorded before the assignment below overwrites it;
                // the comparison at the end depends on this order.
                boolean wasEmpty = CollectionFactory.isZero(length);
                an.text = text;
                // An empty new text reaches every listener through updateText, without consulting
                // the layout or the config flag.
                if (text.length() == 0) {
                    for (ComposerListener3 listener : (List<ComposerListener3>) an.listeners) {
                        listener.updateText(text);
                    }
                } else {
                    ComposerListener3 activeListener = null; 
                    // With this flag on and a layout present, the first listener whose isActiveFor
                    // accepts the layout gets updateText and the others get updateInactiveText.
                    // With the flag off, only that first active listener is told. A null layout
                    // skips notification in both branches, but the text is still stored.
                    if (MobileConfigHelper.getBoolean(MobileConfigProvider.get(), 72340284492617192L)) {
                        CapabilityRegistry layoutState = an.layoutState;
                        if (layoutState != null) {
                            for (Object element : an.listeners) {
                                if (((ComposerListener3) element).isActiveFor(layoutState)) {
                                    activeListener = (ComposerListener3) element;
                                    break;
                                }
                            }
                            // the active listener gets the text, all others are told it went elsewhere
                            for (Object candidate : an.listeners) {
                                if (Preconditions2.areEqual(candidate, activeListener)) {
                                    ((ComposerListener3) candidate).updateText(text);
                                    continue;
                                }
                                ComposerListener3 inactiveListener = (ComposerListener3) candidate;
                                inactiveListener.updateInactiveText(text);
                            }
                        }
                    } else {
                        CapabilityRegistry layoutState = an.layoutState;
                        if (layoutState != null) {
                            for (Object element : an.listeners) {
                                if (((ComposerListener3) element).isActiveFor(layoutState)) {
                                    activeListener = (ComposerListener3) element;
                                    break;
                                }
                            }
                            ComposerListener3 foundListener = activeListener;
                            if (foundListener != null) {
                                foundListener.updateText(text);
                            }
                        }
                    }
                }
                boolean isEmpty = an.text.length() == 0;
                // Fires only when emptiness changes; going from "a" to "ab" leaves isEmpty false,
                // so it fires only if wasEmpty was true.
                if (wasEmpty != isEmpty) {
                    an.onTextEmptyChanged.invoke();
                }
                break;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The index is checked before unboxing, since calling intValue on a null Number
                // would throw.
                Preconditions2.checkValueNotNull((Number) obj2);
                int intValue = ((Number) obj2).intValue();
                ComposerContext2 composerContext = (ComposerContext2) this.target;
                Object hdLoggingEvent;
                // True builds a select event and false an unselect event; both carry the same
                // index and are sent to the context through EventBus.post.
                if (booleanValue) {
                    GalleryHdSelectLoggingEvent selectEvent = new GalleryHdSelectLoggingEvent();
                    hdLoggingEvent = selectEvent;
                    selectEvent.index = intValue;
                } else {
                    GalleryHdUnselectLoggingEvent unselectEvent = new GalleryHdUnselectLoggingEvent();
                    hdLoggingEvent = unselectEvent;
                    unselectEvent.index = intValue;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposerEvent event = (ComposerEvent) hdLoggingEvent;
                EventBus.post(composerContext, event);
                ServiceLocator7 serviceLocator = ComposerSignals.instance;
                break;
            default:
                // Every kind above 6 or below 0 ends here and sets the reply text on the target.
                String str2 = (String) obj2;
                Preconditions2.checkSecondNotNull(str2);
                ((ReplyListener)this.target).setReplyText(str2);
                break;
        }
        // Kinds 0, 2, 3, 5 and 6 and the default case reach this return.
        return Unit.INSTANCE;
    }
}
