package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Holder for a service provider and an AttachmentsState instance.
 */
public final class AttachmentsStateHolder {

    public final ServiceLocator7 provider;
    public final AttachmentsState state;

    /**
     * Constructs the holder with a provider for service ID 148046,
     * and a new AttachmentsState holding the empty value.
     */
    public AttachmentsStateHolder() {
        this.provider = ServiceLocator8.provide(148046);
        EmptyLists empty = EmptyLists.INSTANCE;
        AttachmentsState attachmentsState = new AttachmentsState();
        attachmentsState.items = empty;
        // items is stored before this volatile write, so that store cannot move past it; publish
        // state last.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.state = attachmentsState;
    }
}
