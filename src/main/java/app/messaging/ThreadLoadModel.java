/*
 * Renders a thread-related XMA whose layout comes from a binder supplied by renderersProvider.
 * After the gate, it requires a CollectionMapping on the message and builds an optional primary
 * action item plus one entry per binding holder. It packs these with the thread id and the message
 * into a ListBackedRecord, logs an XMA-rendered event and asks the binder to render. The result is
 * always a list component, which is empty when the binder returns null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadLoadModel implements Renderer {
    public MessageTypeFilter visibilityGate;
    public ThreadRequest renderersProvider;
    public EventLogger15 eventLogger;
    public StateSpec stateSpec;
    public FbUserSession session;
    public ThreadDataSupplier actionFactory;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        MessagingHelpers2.validateWithIndexStrict(0, componentContext2, bidiWrapper, componentContextRef);
        Preconditions2.checkNotNull(list);
        if (!this.visibilityGate.matches(componentContextRef, index)) {
            return null;
        }
        ContentSubtype contentSubtype = (ContentSubtype) ((FilterItemInput) componentContextRef).info;
        CollectionMapping collectionMapping = (CollectionMapping) contentSubtype.findByKey(DefaultSettings.KEY);
        if (collectionMapping == null) {
            // Without a mapping the binder has nothing to render against, so the item is skipped
            // before any event is logged.
            return null;
        }
        String str = ((XmaMessageContent) contentSubtype).threadId;
        FbUserSession fbUserSession = this.session;
        Binding binding = contentSubtype.binding;
        String str2 = contentSubtype.label;
        CapabilityInfo noCapability = CapabilityInfo.NONE;
        // An item is made only for a binding whose capability is not NONE; otherwise the primary
        // slot is null.
        XmaItem createItemWithText = binding.getCapability() == noCapability ? null : XmaItemFactory.createItemWithText(new ThreadItemAction(1, contentSubtype, binding, this, fbUserSession), str2);
        List bindings = contentSubtype.bindings;
        ArrayList copyOf = ListCopier2.copyOf(bindings);
        for (BindingHolder bindingHolder : (List<BindingHolder>) bindings) {
            Binding binding2 = bindingHolder.binding;
            String str3 = bindingHolder.label;
            // Each holder appends one entry after the copied bindings; the entry is null when that
            // holder's capability is NONE.
            copyOf.add(binding2.getCapability() == noCapability ? null : XmaItemFactory.createItemWithText(new ThreadItemAction(1, contentSubtype, binding2, this, fbUserSession), str3));
        }
        // threadId must be non-null before it becomes the record title.
        Preconditions2.checkNotNullAt(str, 0);
        ListBackedRecord listBackedRecord = new ListBackedRecord();
        listBackedRecord.title = str;
        listBackedRecord.source = createItemWithText;
        listBackedRecord.items = copyOf;
        listBackedRecord.extra = contentSubtype;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.eventLogger.logEvent(new OnXmaRendered(contentSubtype));
        Inline3 inline3 = ComponentBox.DEFAULT;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Component render = this.renderersProvider.getBinder().render(componentContext2, collectionMapping, listBackedRecord);
        // A null render is dropped rather than added, so the list component can be built with no
        // children.
        if (render != null) {
            newArrayList.add(render);
        }
        return UiFactory.createListComponentFlagged(inline3, newArrayList, false);
    }
}
