/*
 * Shows the overflow menu for a friends feed card as an action sheet whose items are switched on
 * by flags. The static show method writes the flags and the optional mute title into arguments,
 * and sets the listener, color scheme and callbacks directly on the instance. It returns false
 * without showing anything when the manager is destroyed or a menu with the same tag is attached.
 * onCreate copies the arguments back into fields, and buildMenuItems makes one item per enabled
 * flag in a fixed order. Each item's click goes to a listener created with this fragment and its
 * own code.
 */
package com.facebook.messaging.closefriendsfeed.ui;

import androidx.appcompat.view.menu.ActionMenuItem;
import app.messaging.CollectionFactory;
import X.DialogHelpers;
import androidx.fragment.app.FragmentManager;
import app.messaging.IconType;
import X.ListHelpers;
import X.MenuClickListener;
import X.MenuIconDrawable;
import app.messaging.NullChecks;
import X.OverflowMenuListener;
import app.messaging.StringTable;
import X.TraceLogger;
import X.UiHelpers;
import app.messaging.ViewHelpers;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CloseFriendsFeedCardOverflowMenuFragment extends MigActionMenuDialogFragment {
    public OverflowMenuListener listener;
    public Function0 onDismissCallback;
    public Function0 onStartCallback;
    /**
     * When true, onDismiss skips the dismiss callback.
     */
    public boolean actionHandled;
    public String muteStoryTitle;
    /**
     * Ensures the dismiss callback fires at most once, even if onDismiss runs again.
     */
    public boolean dismissed;
    public boolean showCaptions;
    public boolean showCurationActions;
    public boolean showOpenInFacebook;
    public boolean showQuicksnapMute;
    public boolean showUndoSentReactions;
    public boolean showInfoItem;
    /**
     * Report and hide start out shown, matching the true defaults onCreate uses when their
     * arguments are absent.
     */
    public boolean showReport = true;
    public boolean showHide = true;

    public static final boolean show(FragmentManager fragmentManager, OverflowMenuListener listener,
            MigColorScheme overrideColorScheme, String muteStoryTitle, Function0 onStart, Function0 onDismiss,
            boolean showReport, boolean showInfoItem, boolean showCurationActions, boolean showUndoSentReactions,
            boolean showCaptions, boolean showQuicksnapMute, boolean showOpenInFacebook, boolean showHide) {
        // A null color scheme is rejected before the manager is checked or anything is created.
        NullChecks.checkNotNullIndexed(overrideColorScheme, 1);
        if (!fragmentManager.isDestroyed() && fragmentManager.findFragmentByTag("CloseFriendsFeedCardOverflowMenuFragment") == null) {
            CloseFriendsFeedCardOverflowMenuFragment fragment = new CloseFriendsFeedCardOverflowMenuFragment();
            Bundle bundle = CollectionFactory.createBundle();
            bundle.putBoolean("show_curation_actions", showCurationActions);
            bundle.putBoolean("show_undo_sent_reactions", showUndoSentReactions);
            bundle.putBoolean("show_captions", showCaptions);
            bundle.putString("mute_story_title", muteStoryTitle);
            bundle.putBoolean("show_quicksnap_mute", showQuicksnapMute);
            bundle.putBoolean("show_open_in_facebook", showOpenInFacebook);
            bundle.putBoolean("show_report", showReport);
            bundle.putBoolean("show_hide", showHide);
            // The info flag's key comes from the shared string table, and onCreate reads it back
            // through the same lookup, so writer and reader use the same key.
            bundle.putBoolean(StringTable.get(188), showInfoItem);
            fragment.setArguments(bundle);
            // These are set on the instance, not in the bundle, so a menu the system recreates
            // from saved state comes back without them; onCreate covers that case.
            fragment.overrideColorScheme = overrideColorScheme;
            fragment.listener = listener;
            fragment.onStartCallback = onStart;
            fragment.onDismissCallback = onDismiss;
            DialogHelpers.showDialog(fragment, fragmentManager, "CloseFriendsFeedCardOverflowMenuFragment");
            // True tells the caller the menu is being shown. False means no menu was created, so
            // none of the passed callbacks will fire.
            return true;
        }
        return false;
    }

    @Override
    public List buildMenuItems() {
        boolean showUndo = showUndoSentReactions;
        ActionMenuItem openInFacebookItem = null;
        ActionMenuItem undoItem;
        if (showUndo) {
            IconType icon = IconType.UNDO;
            String title = ViewHelpers.getFragmentString(this, 2132030429);
            MenuClickListener clickListener = MenuClickListener.create(this, 4);
            undoItem = new ActionMenuItem(icon, null, clickListener, title, null, false);
        } else {
            undoItem = null;
        }
        ActionMenuItem moveUpItem;
        // Move up and move down share one flag, so they always appear or vanish together.
        if (showCurationActions) {
            IconType icon = IconType.ARROW_UP;
            String title = ViewHelpers.getFragmentString(this, 2132020746);
            MenuClickListener clickListener = MenuClickListener.create(this, 5);
            moveUpItem = new ActionMenuItem(icon, null, clickListener, title, null, false);
        } else {
            moveUpItem = null;
        }
        ActionMenuItem moveDownItem;
        if (showCurationActions) {
            IconType icon = IconType.ARROW_DOWN;
            String title = ViewHelpers.getFragmentString(this, 2132020745);
            MenuClickListener clickListener = MenuClickListener.create(this, 6);
            moveDownItem = new ActionMenuItem(icon, null, clickListener, title, null, false);
        } else {
            moveDownItem = null;
        }
        ActionMenuItem captionsItem;
        if (showCaptions) {
            // The captions icon is a drawable resource rather than an icon type. A missing
            // drawable throws instead of producing an item without an icon.
            Drawable drawable = requireContext().getDrawable(2132476361);
            if (drawable == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            // The inset is 4 density-independent pixels converted to pixels and truncated, so a
            // display density of 2.0 gives 8 pixels; the mute icon below uses 2 instead.
            int inset = (int) (4.0F * UiHelpers.getDisplayDensity(this));
            MenuIconDrawable iconDrawable = MenuIconDrawable.create(new InsetDrawable(drawable, inset), null, getColorScheme().getPrimaryColor(), 0, 0);
            String title = ViewHelpers.getFragmentString(this, 2132020728);
            MenuClickListener clickListener = MenuClickListener.create(this, 7);
            captionsItem = new ActionMenuItem(null, iconDrawable, clickListener, title, null, false);
        } else {
            captionsItem = null;
        }
        String muteTitle = muteStoryTitle;
        ActionMenuItem muteStoryItem;
        // The mute item depends on the title itself. A non-null title both enables the item and
        // supplies its text, with no string resource involved.
        if (muteTitle != null) {
            Drawable drawable = requireContext().getDrawable(2132476468);
            if (drawable == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            int inset = (int) (2.0F * UiHelpers.getDisplayDensity(this));
            MenuIconDrawable iconDrawable = MenuIconDrawable.create(new InsetDrawable(drawable, inset), null, getColorScheme().getPrimaryColor(), 0, 0);
            MenuClickListener clickListener = MenuClickListener.create(this, 8);
            muteStoryItem = new ActionMenuItem(null, iconDrawable, clickListener, muteTitle, null, false);
        } else {
            muteStoryItem = null;
        }
        ActionMenuItem quicksnapMuteItem;
        if (showQuicksnapMute) {
            IconType icon = IconType.BELL_CROSS;
            String title = ViewHelpers.getFragmentString(this, 2132030714);
            MenuClickListener clickListener = MenuClickListener.create(this, 9);
            quicksnapMuteItem = new ActionMenuItem(icon, null, clickListener, title, null, false);
        } else {
            quicksnapMuteItem = null;
        }
        ActionMenuItem hideItem;
        if (showHide) {
            IconType icon = IconType.EYE_CROSS;
            String title = ViewHelpers.getFragmentString(this, 2132020741);
            MenuClickListener clickListener = MenuClickListener.create(this, 10);
            hideItem = new ActionMenuItem(icon, null, clickListener, title, null, false);
        } else {
            hideItem = null;
        }
        ActionMenuItem infoItem;
        if (showInfoItem) {
            IconType icon = IconType.INFO_CIRCLE;
            String title = ViewHelpers.getFragmentString(this, 2132020740);
            MenuClickListener clickListener = MenuClickListener.create(this, 11);
            infoItem = new ActionMenuItem(icon, null, clickListener, title, null, false);
        } else {
            infoItem = null;
        }
        ActionMenuItem reportItem;
        if (showReport) {
            IconType icon = IconType.FLAG;
            String title = ViewHelpers.getFragmentString(this, 2132020744);
            MenuClickListener clickListener = MenuClickListener.create(this, 12);
            reportItem = new ActionMenuItem(icon, null, clickListener, title, null, false);
        } else {
            reportItem = null;
        }
        if (showOpenInFacebook) {
            IconType icon = IconType.APP_FACEBOOK;
            String title = ViewHelpers.getFragmentString(this, 2132020742);
            // Only this item has a subtitle, and it is read with getString directly rather than
            // through the fragment string helper.
            String subtitle = getString(2132020743);
            MenuClickListener clickListener = MenuClickListener.create(this, 3);
            openInFacebookItem = new ActionMenuItem(icon, null, clickListener, title, subtitle, false);
        }
        // Items keep this order: undo, move up, move down, captions, mute story, quicksnap mute,
        // hide, info, report, then the open item. Null entries for disabled flags are dropped, so
        // with only report and hide enabled the list holds two items, hide then report.
        return ListHelpers.listOfNotNull(new ActionMenuItem[]{undoItem, moveUpItem, moveDownItem, captionsItem, muteStoryItem,
                quicksnapMuteItem, hideItem, infoItem, reportItem, openInFacebookItem});
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceId = TraceLogger.start(-1772310739);
        super.onCreate(bundle);
        BaseBundle curationArguments = this.mArguments;
        boolean defaultTrue = true;
        // When the arguments or a key are missing, curation, report and hide default to true and
        // the other flags to false. The mute title falls back to null, which leaves out the mute
        // item.
        showCurationActions = curationArguments != null ? curationArguments.getBoolean("show_curation_actions", true) : true;
        BaseBundle undoArguments = this.mArguments;
        boolean defaultFalse = false;
        showUndoSentReactions = undoArguments != null ? undoArguments.getBoolean("show_undo_sent_reactions", false) : false;
        BaseBundle captionsArguments = this.mArguments;
        showCaptions = captionsArguments != null ? captionsArguments.getBoolean("show_captions", false) : false;
        BaseBundle muteTitleArguments = this.mArguments;
        muteStoryTitle = muteTitleArguments != null ? muteTitleArguments.getString("mute_story_title") : null;
        BaseBundle quicksnapArguments = this.mArguments;
        showQuicksnapMute = quicksnapArguments != null ? quicksnapArguments.getBoolean("show_quicksnap_mute", false) : false;
        BaseBundle openInFacebookArguments = this.mArguments;
        showOpenInFacebook = openInFacebookArguments != null ? openInFacebookArguments.getBoolean("show_open_in_facebook", false) : false;
        BaseBundle reportArguments = this.mArguments;
        showReport = reportArguments != null ? reportArguments.getBoolean("show_report", true) : true;
        BaseBundle hideArguments = this.mArguments;
        showHide = hideArguments != null ? hideArguments.getBoolean("show_hide", true) : defaultTrue;
        BaseBundle infoArguments = this.mArguments;
        showInfoItem = infoArguments != null ? infoArguments.getBoolean(StringTable.get(188), false) : defaultFalse;
        // Restored without a listener (e.g. after process death): close the menu
        if (bundle != null && listener == null) {
            dismissFragment();
        }
        TraceLogger.end(-1397707428, traceId);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NullChecks.checkNotNullParameter(dialogInterface);
        super.onDismiss(dialogInterface);
        // Either flag suppresses the callback: actionHandled when an item's action took over,
        // dismissed when the callback has already run.
        if (!actionHandled && !dismissed) {
            dismissed = true;
            Function0 function = onDismissCallback;
            if (function != null) {
                function.invoke();
            }
        }
    }

    @Override
    public void onStart() {
        int traceId = TraceLogger.start(-892120578);
        super.onStart();
        Function0 function = onStartCallback;
        if (function != null) {
            // Cleared before invoking, so the start callback runs on the first start only.
            onStartCallback = null;
            function.invoke();
        }
        TraceLogger.end(-1526991485, traceId);
    }
}
