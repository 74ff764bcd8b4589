/*
 * Builds a RowState for each message item in a thread view and decides which items qualify for
 * one. isValid admits only items whose thread info is not archived. validate copies the factory's
 * colour scheme, listener and view-state holder into a fresh RowState, along with the item's
 * flagged state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadViewRowFactory implements Validator2 {
    public MigColorScheme colorScheme;
    public OnStateChangedListener listener;
    public WeakValueHolder viewState;

    @Override
    public Component2 validate(FbUserSession fbUserSession, Component2 dataSource2, ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        ArgChecks.checkFourNotNull(fbUserSession, componentContext2, bidiWrapper, dataSource2);
        Preconditions2.requireNonNullArg(componentContextRef);
        Preconditions2.requireNonNullList(list);
        // The item reference must be a MessageHolder. Any other type fails this cast before any
        // state is built.
        boolean isFlagged = ((MessageHolder) componentContextRef).state.isFlagged();
        MigColorScheme migColorScheme = this.colorScheme;
        OnStateChangedListener onStateChangedListener = this.listener;
        WeakValueHolder weakValueHolder = this.viewState;
        // Each row gets its own wrapper, but every wrapper from one factory holds the same
        // viewState holder.
        WeakRefWrapper weakRefWrapper = new WeakRefWrapper(weakValueHolder);
        Preconditions2.requireNonNullValue(migColorScheme);
        RowState rowState = new RowState();
        rowState.userSession = fbUserSession;
        rowState.itemKey = componentContextRef;
        rowState.flagged = isFlagged;
        rowState.colorScheme = migColorScheme;
        rowState.listener = onStateChangedListener;
        rowState.weakRef = weakRefWrapper;
        // A new row always starts with both offsets at zero and enabled false. Only the flag comes
        // from the item.
        rowState.offsetX = 0;
        rowState.offsetY = 0;
        rowState.enabled = false;
        // store fence so the fields written above are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rowState;
    }

    @Override
    public boolean isValid(FbUserSession fbUserSession, ComponentContextRef componentContextRef) {
        Preconditions2.requireNonNullParam(componentContextRef);
        // XOR with true negates the value, so an archived thread gives false and any other thread
        // gives true.
        return true ^ ((FilterItemInput) componentContextRef).threadInfo.isArchived();
    }
}
