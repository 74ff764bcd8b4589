/*
 * Handles menu item clicks with one of four handlers, chosen by kind, each casting target to its
 * own type. Kind 0 forwards the delete action to a toolbar callback. Kind 1 selects or unselects
 * all threads in a deletion flow. Kind 2 routes two delete options to listener events according to
 * an enabled flag. Any other kind drives the message-requests fragment's provider. Each handler
 * returns true only when it handled the item, so unhandled items remain available to other
 * handlers.
 */
package app.messaging;

import android.view.MenuItem;

import com.facebook.messaging.history.DeletionFlowFragment;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsHomeFragment;
import com.facebook.orca.sheul.R;

public final class MenuItemClickHandler implements MenuItemClickListener4 {
    // Selects which of the bundled menu handlers this instance runs.
    public final int kind;
    /**
     * Holds ToolbarActions for kind 0, DeletionFlowFragmentHolder for kind 1,
     * ThreadSelectionState2 for kind 2, and ControllerHolder otherwise.
     */
    public final Object target;

    public MenuItemClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ThreadSelectionState2 threadSelectionState2;
        switch (this.kind) {
            case 0:
                ToolbarActions toolbarActions = (ToolbarActions) this.target;
                // A null item or any id other than action_delete is reported as unhandled.
                if (menuItem == null || menuItem.getItemId() != R.id.action_delete) {
                    return false;
                }
                toolbarActions.callback.onMenuSelected();
                return true;
            case 1:
                // Item id 0 selects all and id 1 unselects all, each after marking a flow point
                // under the fragment's flowId. A null holder falls through to false.
                if (menuItem.getItemId() == 0) {
                    DeletionFlowFragmentHolder deletionFlowFragmentHolder = (DeletionFlowFragmentHolder) this.target;
                    if (deletionFlowFragmentHolder != null) {
                        DeletionFlowFragment deletionFlowFragment = deletionFlowFragmentHolder.fragment;
                        AppointmentEventHelper.forContext(deletionFlowFragment.loggerProvider).flowMarkPoint(deletionFlowFragment.flowId, "thread_list_select_all_click");
                        ContextProvider2 contextProvider2 = deletionFlowFragment.threadList;
                        // A missing thread list still returns true, because the flow point has
                        // already been recorded.
                        if (contextProvider2 != null) {
                            contextProvider2.selectAll();
                        }
                        return true;
                    }
                } else if (menuItem.getItemId() == 1) {
                    DeletionFlowFragmentHolder deletionFlowFragmentHolder2 = (DeletionFlowFragmentHolder) this.target;
                    if (deletionFlowFragmentHolder2 != null) {
                        DeletionFlowFragment deletionFlowFragment2 = deletionFlowFragmentHolder2.fragment;
                        AppointmentEventHelper.forContext(deletionFlowFragment2.loggerProvider).flowMarkPoint(deletionFlowFragment2.flowId, "thread_list_unselect_all_click");
                        ContextProvider2 contextProvider22 = deletionFlowFragment2.threadList;
                        if (contextProvider22 != null) {
                            contextProvider22.deselectAll();
                        }
                        return true;
                    }
                }
                return false;
            case 2:
                Preconditions2.checkArg(menuItem, 0);
                int itemId = menuItem.getItemId();
                // action_delete_history fires onEvent when the state is disabled and onEvent2 when
                // it is enabled; action_select_all_delete_option does the reverse. Example:
                // enabled is true and delete_history is clicked, so the check fails and control
                // falls through to onEvent2.
                if (itemId == R.id.action_delete_history) {
                    threadSelectionState2 = (ThreadSelectionState2) this.target;
                    if (!threadSelectionState2.enabled) {
                        threadSelectionState2.listener.onEvent();
                        return true;
                    }
                } else if (itemId != R.id.action_select_all_delete_option) {
                    return false;
                } else {
                    threadSelectionState2 = (ThreadSelectionState2) this.target;
                    if (threadSelectionState2.enabled) {
                        threadSelectionState2.listener.onEvent();
                        return true;
                    }
                }
                // Both recognised ids land here when their condition fails, so those two ids
                // always return true.
                threadSelectionState2.listener.onEvent2();
                return true;
            default:
                ControllerHolder controllerHolder = (ControllerHolder) this.target;
                // A null controller makes every item unhandled.
                if (controllerHolder.controller != null) {
                    // Ids 0 through 3 map to the first action, the second action, select all and
                    // deselect all. Each returns true only when the fragment's provider exists.
                    if (menuItem.getItemId() == 0) {
                        MessageRequestsHomeFragmentHolder messageRequestsHomeFragmentHolder = controllerHolder.controller;
                        if (messageRequestsHomeFragmentHolder != null) {
                            ContextProvider2 contextProvider23 = messageRequestsHomeFragmentHolder.fragment.provider;
                            if (contextProvider23 != null) {
                                contextProvider23.onFirstAction();
                                return true;
                            }
                        } else {
                            Preconditions2.failWith("listener");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else if (menuItem.getItemId() == 1) {
                        MessageRequestsHomeFragmentHolder messageRequestsHomeFragmentHolder2 = controllerHolder.controller;
                        if (messageRequestsHomeFragmentHolder2 != null) {
                            ContextProvider2 contextProvider24 = messageRequestsHomeFragmentHolder2.fragment.provider;
                            if (contextProvider24 != null) {
                                contextProvider24.onSecondAction();
                                return true;
                            }
                        } else {
                            Preconditions2.failWith("listener");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else if (menuItem.getItemId() == 2) {
                        MessageRequestsHomeFragmentHolder messageRequestsHomeFragmentHolder3 = controllerHolder.controller;
                        if (messageRequestsHomeFragmentHolder3 != null) {
                            MessageRequestsHomeFragment messageRequestsHomeFragment = messageRequestsHomeFragmentHolder3.fragment;
                            // The tab switch happens before the provider is checked, so it occurs
                            // even when a null provider makes the click return false.
                            MessageRequestsHomeFragment.selectTab(messageRequestsHomeFragment, 12);
                            ContextProvider2 contextProvider25 = messageRequestsHomeFragment.provider;
                            if (contextProvider25 != null) {
                                contextProvider25.selectAll();
                                return true;
                            }
                        } else {
                            Preconditions2.failWith("listener");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else if (menuItem.getItemId() == 3) {
                        MessageRequestsHomeFragmentHolder messageRequestsHomeFragmentHolder4 = controllerHolder.controller;
                        if (messageRequestsHomeFragmentHolder4 != null) {
                            ContextProvider2 contextProvider26 = messageRequestsHomeFragmentHolder4.fragment.provider;
                            if (contextProvider26 != null) {
                                contextProvider26.deselectAll();
                                return true;
                            }
                        } else {
                            Preconditions2.failWith("listener");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
                // Unrecognised ids, and recognised ids whose provider is null, return false.
                return false;
        }
    }
}
