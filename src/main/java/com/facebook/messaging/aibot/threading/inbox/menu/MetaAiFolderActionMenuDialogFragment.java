/*
 * Shows a bottom-sheet menu of four thread actions for a Meta AI thread: pin, bell, read state and
 * archive. onCreate unparcels a ThreadSummary from the arguments under "arg_thread_summary", and
 * getActionMenuItems builds every item from it, so the menu is empty when no summary was passed.
 * Each item's icon and label follow the thread's current state. Its click listener gets this
 * fragment, and for the bell, read and archive items it also gets the current state flag. The pin
 * item goes through SettingsClickDispatcher instead.
 */
package com.facebook.messaging.aibot.threading.inbox.menu;

import app.messaging.CollectionFactory;
import app.messaging.IconType;
import app.messaging.KClassRef;
import app.messaging.MenuItem2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.SettingsClickDispatcher;
import app.messaging.Strings2;
import app.messaging.ThreadActionClickListener;
import app.messaging.ThreadCache;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.ThreadSummaryUtils;
import app.messaging.TraceLogger2;
import app.messaging.ViewHelpers;
import app.messaging.MessagingHelpers;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public final class MetaAiFolderActionMenuDialogFragment extends MigActionMenuDialogFragment {
    /**
     * Set in onCreate and null when the arguments hold no summary; getActionMenuItems then returns
     * an empty list.
     */
    public ThreadSummary threadSummary;
    public final ServiceLocator7 sessionScopedDependency = ServiceLocator4.getService(fbUserSession, 115299);

    @NeverInline
    public MetaAiFolderActionMenuDialogFragment() {}

    @Override
    public List getActionMenuItems() {
        int stringRes;
        IconType iconType;
        ArrayList newList = CollectionFactory.newList();
        if (this.threadSummary != null) {
            boolean isPinned = this.threadSummary.pinned;
            boolean isUnread = ThreadSummaryUtils.isUnread(this.threadSummary);
            ThreadKey threadKey = this.threadSummary.threadKey;
            // Starts true and is cleared just below when the thread is not in the archive folder,
            // so it ends equal to inArchiveFolder.
            boolean archived = true;
            // A thread counts as in the archive folder only when its key's primaryId is -10; a
            // null key counts as not archived.
            boolean inArchiveFolder = threadKey != null && threadKey.primaryId == -10;
            // The bell state is computed from the current user's default AI bot thread key, not
            // from this thread's key; it is true when ThreadSettingsHelpers.hasThreadCached
            // returns false.
            boolean notificationsEnabled = !ThreadSettingsHelpers.hasThreadCached(ThreadKey.fromAiBotDefaultId(ThreadSettingsHelpers.parseUserIdLong(this.fbUserSession)), (ThreadCache) ServiceLocator5.getService(16601));
            if (isPinned) {
                iconType = IconType.PUSHPIN_CROSS;
                stringRes = 2132029106;
            } else {
                iconType = IconType.PUSHPIN;
                stringRes = 2132029103;
            }
            // The pin item's listener gets no state flag, only this fragment and the value 18.
            newList.add(new MenuItem2(iconType, null, SettingsClickDispatcher.of(this, 18), ViewHelpers.getFragmentString(this, stringRes), null, false));
            // Listener type 3 receives the current bell state; true shows BELL with one label,
            // false shows BELL_CROSS with the other.
            newList.add(new MenuItem2(notificationsEnabled ? IconType.BELL : IconType.BELL_CROSS, null, new ThreadActionClickListener(3, this, notificationsEnabled), ViewHelpers.getFragmentString(this, notificationsEnabled ? 2132029105 : 2132029102), null, false));
            // An unread thread shows ENVELOPE_OPEN, a read one ENVELOPE_CLOSED_BADGE; listener
            // type 4 gets the unread flag.
            if (isUnread) {
                iconType = IconType.ENVELOPE_OPEN;
                stringRes = 2132029100;
            } else {
                iconType = IconType.ENVELOPE_CLOSED_BADGE;
                stringRes = 2132029101;
            }
            newList.add(new MenuItem2(iconType, null, new ThreadActionClickListener(4, this, isUnread), ViewHelpers.getFragmentString(this, stringRes), null, false));
            if (!inArchiveFolder) {
                archived = false;
            }
            if (archived) {
                iconType = IconType.BOX_ARROW_UP;
                stringRes = 2132029104;
            } else {
                iconType = IconType.BOX;
                stringRes = 2132029099;
            }
            // Listener type 5 gets the archived flag; an archived thread shows BOX_ARROW_UP,
            // others BOX.
            newList.add(new MenuItem2(iconType, null, new ThreadActionClickListener(5, this, archived), ViewHelpers.getFragmentString(this, stringRes), null, false));
        }
        return newList;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The trace is ended on both the normal path and the bad CREATOR path below.
            int traceId = TraceLogger2.startTrace(-740562377);
            super.onCreate(bundle);
            Bundle bundle2 = this.mArguments;
            ThreadSummary threadSummary = null;
            if (bundle2 != null) {
                // CREATOR is fetched by reflection; the checked reflection exceptions this can
                // raise are carried out by the catch block.
                Object obj = ThreadSummary.class.getDeclaredField("CREATOR").get(null);
                Parcelable.Creator creator;
                // If the static field is not a Parcelable.Creator, an IllegalArgumentException
                // naming ThreadSummary is thrown, which the catch block rethrows unchanged.
                if (!(obj instanceof Parcelable.Creator) || (creator = (Parcelable.Creator) obj) == null) {
                    IllegalArgumentException e = Strings2.newIllegalArgument("Could not access CREATOR field in class ", KClassRef.of(ThreadSummary.class));
                    TraceLogger2.endTrace(-1618566729, traceId);
                    throw e;
                }
                threadSummary = (ThreadSummary) MessagingHelpers.readParcelableExtra(bundle2, creator, ThreadSummary.class, "arg_thread_summary");
            }
            // Stays null when the fragment has no arguments bundle.
            this.threadSummary = threadSummary;
            TraceLogger2.endTrace(-2104096005, traceId);
        } catch (Throwable th) {
            // Every throwable, including the IllegalArgumentException above, leaves as itself;
            // rethrow never returns normally.
            throw rethrow(th);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves here unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
