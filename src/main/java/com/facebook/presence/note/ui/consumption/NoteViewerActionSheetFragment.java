/*
 * Shows a bottom sheet of actions for a single note. newInstance checks its inputs, writes the
 * thread key, note, user, entry point, two settings, a position and two flags into the fragment
 * arguments, and keeps the listener in a field. buildComponent reads those arguments back under
 * the same keys and fails when a required one is absent. It then hands them, with the session,
 * color scheme and a looked-up controller, to a NoteViewerSheetComponent. showSheet adds the sheet
 * at most once per tag, and dismissal is reported to the listener.
 */
package com.facebook.presence.note.ui.consumption;

import X.ArchiveSelector;
import app.messaging.BottomSheetConfig4;
import X.BundleExtras;
import X.BundleKeys;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import X.ConsumptionViewController;
import app.messaging.EntryOrigin;
import X.FragmentHostManager;
import app.messaging.KClassRef;
import app.messaging.MessagingHelpers;
import X.NoteViewerSheetComponent;
import X.NuxPageConfig;
import app.messaging.OverflowMode;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.StringTable11;
import app.messaging.Strings2;
import X.ThemeConfig2;
import app.messaging.UserListListener;
import app.messaging.ViewHelpers2;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.user.model.User;

import java.lang.reflect.Field;

public final class NoteViewerActionSheetFragment extends MigBottomSheetDialogFragment {

    /**
     * Set only by newInstance and not stored in the arguments; when it is null, dismissal goes
     * unreported and the component receives a null listener.
     */
    public UserListListener actionListener;

    public NoteViewerActionSheetFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 getBottomSheetParams() { return new NuxPageConfig(60); }

    /**
     * User, entry point and listener go through Preconditions2 here, while thread key, note and
     * overflowMode are checked only when the component is built. The keys must match the reads in
     * buildComponent: themeConfig is stored under notification_type and overflowMode under
     * profile_badge_type.
     */
    public static final NoteViewerActionSheetFragment newInstance(
            EntryOrigin entryOrigin,
            ThemeConfig2 themeConfig,
            ThreadKey threadKey,
            OverflowMode overflowMode,
            Note note,
            UserListListener listener,
            User user,
            int position,
            boolean isChained,
            boolean isFeatured) {
        Preconditions2.checkUserNotNull(user);
        Preconditions2.checkEntryPointNotNull(entryOrigin);
        Preconditions2.checkListenerNotNull(listener);
        NoteViewerActionSheetFragment fragment = new NoteViewerActionSheetFragment(0);
        Bundle bundle = CollectionFactory.newBundle();
        BundleKeys.putParcelable(bundle, threadKey, "thread_key");
        BundleKeys.putParcelable(bundle, note, "note");
        BundleKeys.putParcelable(bundle, user, "user");
        bundle.putSerializable("entry_point", entryOrigin);
        bundle.putSerializable("notification_type", themeConfig);
        bundle.putSerializable("profile_badge_type", overflowMode);
        bundle.putInt("relative_position", position);
        bundle.putBoolean("is_chained_viewer", isChained);
        bundle.putBoolean("has_active_story", isFeatured);
        fragment.setArguments(bundle);
        // The listener is attached directly because it is not written into the Bundle.
        fragment.actionListener = listener;
        return fragment;
    }

    @Override
    public void onSheetDismissed() {
        UserListListener listener = this.actionListener;
        // Tells the listener the sheet has closed; nothing happens when no listener was attached.
        if (listener != null) listener.onLoadEnd();
    }

    /**
     * Each value re-reads getArguments, so a missing Bundle leaves every value at its default, and
     * the matching required check then fails.
     */
    @Override
    public Component2 buildComponent(ComponentContext cc) {
        try {
            Preconditions2.checkContextNotNull(cc);
            FbUserSession userSession = ViewHelpers2.getUserSession(this);
            MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
            ConsumptionViewController controller =
                    (ConsumptionViewController)
                            ServiceLocator4.getService(
                                    userSession,
                                    164152);
            FragmentHostManager fragmentManager = getParentFragmentManager();
            ThreadKey threadKey = null;
            Bundle args = this.getArguments();
            if (args != null) {
                // The Parcelable creator is read through the class's static CREATOR field, which
                // must be a Parcelable.Creator, otherwise Strings2.newIllegalArgument builds the
                // thrown error.
                Field creatorField = ThreadKey.class.getDeclaredField("CREATOR");
                Object creatorVal = creatorField.get(null);
                Parcelable.Creator<ThreadKey> creator =
                        (creatorVal instanceof Parcelable.Creator) ? (Parcelable.Creator) creatorVal : null;
                if (creator == null) {
                    throw Strings2.newIllegalArgument(
                            StringTable11.getString(7),
                            KClassRef.of(ThreadKey.class));
                }
                threadKey = (ThreadKey) MessagingHelpers.readParcelableExtra(args, creator, ThreadKey.class, "thread_key");
            }
            // Thread key, note, user, entry point and badge type are required, and each missing
            // one stops the build with a message naming it.
            if (threadKey == null) throw CollectionFactory.newException("ThreadKey required");

            Note note = null;
            args = this.getArguments();
            if (args != null) {
                Field creatorField = Note.class.getDeclaredField("CREATOR");
                Object creatorVal = creatorField.get(null);
                if (!(creatorVal instanceof Parcelable.Creator)) {
                    throw Strings2.newIllegalArgument(
                            StringTable11.getString(7),
                            KClassRef.of(Note.class));
                }
                Parcelable.Creator<Note> creator = (Parcelable.Creator) creatorVal;
                if (creator == null) {
                    throw Strings2.newIllegalArgument(
                            StringTable11.getString(7),
                            KClassRef.of(Note.class));
                }
                note = (Note) MessagingHelpers.readParcelableExtra(args, creator, Note.class, "note");
            }
            if (note == null) throw CollectionFactory.newException("Note required");

            User user = null;
            args = this.getArguments();
            if (args != null) {
                Field creatorField = User.class.getDeclaredField("CREATOR");
                Object creatorVal = creatorField.get(null);
                if (!(creatorVal instanceof Parcelable.Creator)) {
                    throw Strings2.newIllegalArgument(
                            StringTable11.getString(7),
                            KClassRef.of(User.class));
                }
                Parcelable.Creator<User> creator = (Parcelable.Creator) creatorVal;
                if (creator == null) {
                    throw Strings2.newIllegalArgument(
                            StringTable11.getString(7),
                            KClassRef.of(User.class));
                }
                user = (User) MessagingHelpers.readParcelableExtra(args, creator, User.class, "user");
            }
            if (user == null) throw CollectionFactory.newException("User required");

            EntryOrigin entryOrigin = null;
            args = this.getArguments();
            if (args != null) {
                entryOrigin = (EntryOrigin) BundleExtras.getTypedExtra(args, EntryOrigin.class, "entry_point");
            }
            if (entryOrigin == null) throw CollectionFactory.newException("Entry point required");

            // notification_type has no required check, so themeConfig can reach the component as
            // null.
            ThemeConfig2 themeConfig = null;
            args = this.getArguments();
            if (args != null) {
                themeConfig = (ThemeConfig2)
                        BundleExtras.getTypedExtra(args, ThemeConfig2.class, "notification_type");
            }

            OverflowMode overflowMode = null;
            args = this.getArguments();
            if (args != null) {
                overflowMode = (OverflowMode)
                        BundleExtras.getTypedExtra(args, OverflowMode.class, "profile_badge_type");
            }
            if (overflowMode == null) throw CollectionFactory.newException("Profile badge type required");

            int relativePosition = 0;
            args = this.getArguments();
            // A missing key reads as 0 here and as false for the two flags below, which are
            // Bundle's defaults.
            if (args != null) relativePosition = args.getInt("relative_position");

            boolean isChainedViewer = false;
            args = this.getArguments();
            if (args != null) isChainedViewer = args.getBoolean("is_chained_viewer");

            boolean hasActiveStory = false;
            args = this.getArguments();
            if (args != null) hasActiveStory = args.getBoolean("has_active_story");

            UserListListener userListListener = this.actionListener;
            ArchiveSelector archiveSelector = ArchiveSelector.create(this, 169);
            Preconditions2.checkColorSchemeNotNull(colorScheme);
            Preconditions2.checkArgument(controller, 13);
            NoteViewerSheetComponent component = new NoteViewerSheetComponent();
            component.session = userSession;
            component.fragmentManager = fragmentManager;
            component.threadKey = threadKey;
            component.note = note;
            component.user = user;
            component.entryOrigin = entryOrigin;
            component.themeConfig = themeConfig;
            component.profileBadgeType = overflowMode;
            component.relativePosition = relativePosition;
            component.isChainedViewer = isChainedViewer;
            component.hasActiveStory = hasActiveStory;
            component.colorScheme = colorScheme;
            component.actionListener = userListListener;
            component.consumptionViewController = controller;
            component.archiveSelector = archiveSelector;
            return component;
        } catch (Throwable thrown) {
            // Everything thrown in the block, including the reflective lookup's checked exceptions
            // and the required-argument failures, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void showSheet(FragmentHostManager fragmentManager) {
        // Does nothing once the manager has saved its state or been destroyed, so no show is
        // attempted past that point.
        if (fragmentManager.isStateSaved() || fragmentManager.destroyed) return;
        // The tag lookup keeps a second sheet from being shown while one is already attached under
        // the same tag.
        if (fragmentManager.findFragmentByTag("NotesViewerActionSheetFragment") == null) {
            showWithTag(fragmentManager, "NotesViewerActionSheetFragment");
        }
    }

    public NoteViewerActionSheetFragment(int i) {
        super(0);
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
