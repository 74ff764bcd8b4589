/*
 * Runs one of two Garvoria follow-ups as a three-argument callback, using only the GarvoriaContext
 * passed as the second argument. The dismiss path finds the bottom sheet fragment through the
 * host's fragment manager, falling back to the owner fragment's parent, and closes it. When a
 * callback is present and a dialog exists, it first dispatches a DISMISS event. The menu path
 * brings the actions menu in line with a tag held in an ObjectRef, or with the name of the top
 * back stack entry when no tag is held.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.bloks.messenger.bottomsheet.MSGBloksBottomSheetFragment;
import com.facebook.mig.deprecated.bottomsheet.LegacyMigBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * taskType 0 updates the actions menu from the back stack; any other value dismisses the bottom
 * sheet. Both do nothing when garvoriaContext is null. The constructor takes secondArg before
 * firstArg.
 */
public final class BottomSheetDismissAction extends LambdaBase implements Function3 {
    /**
     * Holds the dismiss callback, which may be null, for a nonzero taskType, and the ObjectRef
     * holding the menu tag for taskType 0.
     */
    public final Object firstArg;
    public final int taskType;
    /**
     * Holds the BkGarvoriaEnvironment for a nonzero taskType and the FlagHolder for taskType 0.
     */
    public final Object secondArg;

    public BottomSheetDismissAction(Object secondArg, Object firstArg, int taskType) {
        super(3);
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        int type = this.taskType;
        // first and third are never read; only this context drives either path.
        GarvoriaContext garvoriaContext = (GarvoriaContext) second;
        if (type != 0) {
            if (garvoriaContext != null) {
                CallbackFunction1 callback = (CallbackFunction1) this.firstArg;
                BkGarvoriaEnvironment environment = (BkGarvoriaEnvironment) this.secondArg;
                GarvoriaHost host = (GarvoriaHost) garvoriaContext.host;
                // A fragment host supplies its manager directly; any other host must have a
                // context castable to FbFragmentActivity, or nothing happens.
                boolean isFragmentHost = host instanceof FragmentHostImpl;
                FragmentManager fragmentHost;
                if (isFragmentHost) {
                    fragmentHost = ((FragmentHostImpl) host).fragmentManager;
                } else {
                    FragmentActivity activity = (FragmentActivity) ContextCast.castTo(host.context, FbFragmentActivity.class);
                    if (activity == null) {
                        return Unit.INSTANCE;
                    }

                    fragmentHost = activity.getSupportFragmentManager();
                }

                // The tag lookup comes first, and the owner fragment's parent is tried only for
                // fragment hosts; a miss at any step returns without dismissing.
                Fragment fragment = fragmentHost.findFragmentByTag("MSG_GARVORIA_BOTTOM_SHEET");
                if (fragment == null) {
                    if (!isFragmentHost) {
                        return Unit.INSTANCE;
                    }

                    Fragment ownerFragment = ((FragmentHostImpl) host).ownerFragment;
                    if (ownerFragment == null) {
                        return Unit.INSTANCE;
                    }

                    fragment = ownerFragment.getParentFragment();
                    if (fragment == null) {
                        return Unit.INSTANCE;
                    }
                }

                // Fragments of any other type are left open.
                if (fragment instanceof BackPressHandler2 && (fragment instanceof MSGBloksBottomSheetFragment
                        || fragment instanceof LegacyMigBottomSheetDialogFragment)) {
                    BaseFragment3 sheet = (BaseFragment3) fragment;
                    Dialog dialog = sheet.getDialog();
                    // With a callback and a live dialog, the DISMISS event is dispatched through
                    // the environment before the dialog closes; without a dialog the sheet is
                    // dismissed safely and the callback is not used.
                    if (callback != null) {
                        if (dialog == null) {
                            sheet.dismissSafely();
                        } else {
                            ServiceLocator5.getService(132096);
                            AnimationEventSnapshot event = AnimationEventSnapshot.DISMISS;
                            Preconditions2.checkNotNullArg(environment);
                            GarvoriaStateHandler.dispatch(environment, event, callback);
                            dialog.dismiss();
                        }
                    } else if (dialog == null) {
                        sheet.dismissSafely();
                    } else {
                        dialog.dismiss();
                    }
                }
            }
        } else if (garvoriaContext != null) {
            kotlin.jvm.internal.Ref.ObjectRef tagHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.firstArg;
            FlagHolder flagHolder = (FlagHolder) this.secondArg;
            // This path expects the host to be a FragmentHostImpl, and the cast throws for any
            // other host.
            FragmentHostImpl fragmentHostImpl = (FragmentHostImpl) garvoriaContext.host;
            ActionsMenuConfig menuConfig = fragmentHostImpl.getActionsMenuConfig();
            if (menuConfig != null) {
                Object tag = tagHolder.element;
                // With no tag the menu follows the top back stack entry, selecting its name with
                // the flag; an empty stack, an unnamed entry or a missing config pops the whole
                // back stack instead.
                if (tag == null) {
                    boolean flag = flagHolder.element;
                    ActionsMenuConfig currentConfig = fragmentHostImpl.getActionsMenuConfig();
                    if (currentConfig != null) {
                        FragmentManager fragmentManager = fragmentHostImpl.fragmentManager;
                        if (fragmentManager.getBackStackEntryCount() > 0) {
                            String name = ((StackEntry) fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1)).backStackName;
                            if (name != null) {
                                currentConfig.selectItem(name, flag);
                            } else {
                                fragmentHostImpl.fragmentManager.popAllBackStack();
                            }
                        } else {
                            fragmentHostImpl.fragmentManager.popAllBackStack();
                        }
                    } else {
                        fragmentHostImpl.fragmentManager.popAllBackStack();
                    }
                } else if (flagHolder.element) {
                    menuConfig.selectItem((String) tag, true);
                } else {
                    Fragment fragment = fragmentHostImpl.fragmentManager.findFragmentByTag((String) tag);
                    if (fragment != null) {
                        menuConfig.replaceFragment(fragment, (String) tagHolder.element);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
