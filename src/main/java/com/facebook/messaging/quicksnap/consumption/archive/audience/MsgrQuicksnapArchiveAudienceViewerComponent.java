/*
 * Displays a list of audience members in a bottom sheet. The static show method copies its
 * arguments into static fields and adds one fragment under a fixed tag. The header and section
 * builders then read that shared state rather than per-instance arguments, so only one sheet's
 * data is held at a time. createSections picks a paged list driven by a suspend listener when one
 * was given, and a fixed list of the stored members otherwise. onDestroyView drops the session and
 * presence references on every teardown and resets the other statics only when the fragment is
 * being removed.
 */
package com.facebook.messaging.quicksnap.consumption.archive.audience;

import androidx.fragment.app.FragmentManager;

import app.messaging.ArchiveSelector;
import app.messaging.AudienceContent;
import app.messaging.AudienceListSection;
import app.messaging.AudienceSectionModel;
import app.messaging.AudienceSectionTitle;
import app.messaging.BackNavigationRunnable;
import app.messaging.BaseStyle;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.BottomSheetContent;
import app.messaging.BoundsReader;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentBox;
import app.messaging.ComponentContext;
import app.messaging.ProviderFactory;
import app.messaging.DispatchFunction7;
import app.messaging.DrawableFactory;
import app.messaging.FragmentOperation;
import app.messaging.HeaderAction;
import app.messaging.HeaderModel;
import app.messaging.HeaderSpec;
import app.messaging.MessagingUtils;
import app.messaging.PageLoader2;
import app.messaging.Preconditions2;
import app.messaging.PresenceManager;
import app.messaging.RuntimeHelpers;
import app.messaging.Section;
import app.messaging.SuspendFunction2;
import app.messaging.TraceLogger2;
import app.messaging.ViewHelpers3;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MsgrQuicksnapArchiveAudienceViewerComponent extends MigBottomSheetDialogFragment {
    /**
     * These fields are static, so a fragment the framework recreates still finds the data set by
     * the last show call.
     */
    public static FbUserSession userSession;
    public static PresenceManager audienceInfo;
    public static SuspendFunction2 listener;
    public static boolean initialized;
    public static boolean isEditable;
    public static ImmutableList audienceMembers = ImmutableList.of();
    public static CharSequence title = "";
    /**
     * Gives callback a non-null default before show is called and after the fragment is removed.
     */
    public static Function1 callback = DispatchFunction7.create(98);
    /**
     * Built lazily in createSections and kept for this instance, so repeated section rebuilds
     * reuse the same loader and do not call load() again.
     */
    public PageLoader2 controller;

    public MsgrQuicksnapArchiveAudienceViewerComponent() {
        super(0);
    }

    public MsgrQuicksnapArchiveAudienceViewerComponent(int i) {
        super(0);
    }

    /**
     * The statics are assigned before the duplicate-tag and saved-state check. A second call while
     * a sheet is showing therefore replaces the shared data without adding another fragment, and
     * the new instance is discarded. The add is skipped after state is saved, because committing a
     * transaction then would throw.
     */
    public static final void show(FragmentManager fragmentManager, FbUserSession fbUserSession, PresenceManager presenceManager, ImmutableList members, CharSequence headerTitle, Function1 memberCallback, SuspendFunction2 suspendFunction2, boolean editable) {
        RuntimeHelpers.checkArgs(fragmentManager, members, headerTitle);
        MsgrQuicksnapArchiveAudienceViewerComponent component = new MsgrQuicksnapArchiveAudienceViewerComponent(0);
        audienceMembers = members;
        title = headerTitle;
        callback = memberCallback;
        initialized = true;
        audienceInfo = presenceManager;
        userSession = fbUserSession;
        isEditable = editable;
        listener = suspendFunction2;
        if (fragmentManager.findFragmentByTag("MsgrQuicksnapArchiveAudienceViewerComponent") == null && !fragmentManager.isStateSaved()) {
            FragmentOperation transaction = MessagingUtils.createAdapter(fragmentManager);
            transaction.add(component, "MsgrQuicksnapArchiveAudienceViewerComponent");
            transaction.commit();
        }
    }

    @Override
    public BottomSheetConfig4 createBehavior() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public BottomSheetContent createHeader(ComponentContext componentContext) {
        // The header shows a close action with the stored title, handled by a runnable bound to
        // this fragment.
        HeaderAction headerAction = HeaderAction.CLOSE;
        CharSequence charSequence = title;
        BackNavigationRunnable backNavigationRunnable = new BackNavigationRunnable(this, 28);
        return new HeaderSpec(new HeaderModel(headerAction, backNavigationRunnable, charSequence, null, null, false));
    }

    @Override
    public Component2 createSections(ComponentContext componentContext) {
        Preconditions2.checkParameterNotNull(componentContext, 0);
        MigColorScheme colorScheme = getColorScheme();
        SuspendFunction2 suspendFunction2 = listener;
        // A non-null listener selects the paged path; otherwise the stored members are rendered
        // directly as one fixed section.
        if (suspendFunction2 != null) {
            PageLoader2 loader = this.controller;
            // The first page model holds the stored members, expanded, with no header or footer.
            // load() is called only when the loader is first built.
            if (loader == null) {
                LifecycleCoroutineScope lifecycleScope = ViewHelpers3.getLifecycleScope(this);
                ImmutableList members = audienceMembers;
                ArchiveSelector archiveSelector = ArchiveSelector.create(this, 3);
                loader = new PageLoader2();
                loader.coroutineScope = lifecycleScope;
                loader.listener = suspendFunction2;
                loader.archiveSelector = archiveSelector;
                AudienceSectionModel sectionModel = new AudienceSectionModel();
                sectionModel.members = members;
                sectionModel.header = null;
                sectionModel.footer = null;
                sectionModel.expanded = true;
                loader.pendingDrawable = loader.drawable = DrawableFactory.createDrawable(sectionModel);
                loader.load();
                this.controller = loader;
            }
            Function1 function1 = callback;
            PresenceManager presenceManager = audienceInfo;
            FbUserSession fbUserSession = this.fbUserSession;
            boolean editable = isEditable;
            Preconditions2.checkParameterNotNull(colorScheme, 0);
            AudienceContent content = new AudienceContent();
            content.scheme = colorScheme;
            content.controller = loader;
            content.callback = function1;
            content.audienceInfo = presenceManager;
            content.userSession = fbUserSession;
            content.initialized = editable;
            return content;
        }
        // This fixed path builds an outer box that wraps one inner section holding a count title
        // and the member list.
        BaseStyle style = ComponentBox.defaultStyle;
        Float f = ProviderFactory.defaultFloat();
        ComponentBox outerBox = BoundsReader.buildBox(style, null, f, null, null);
        ArrayList sections = CollectionFactory.newArrayList();
        ComponentBox innerBox = BoundsReader.buildBox(style, null, f, null, null);
        ArrayList children = CollectionFactory.newArrayList();
        int size = audienceMembers.size();
        MigColorScheme titleScheme = getColorScheme();
        // The title resource is formatted with the member count, so a list of three members fills
        // in 3.
        String string = getString(2132030504, CollectionFactory.boxInt(size));
        Preconditions2.checkNotNullValue(string);
        children.add(AudienceSectionTitle.create(titleScheme, string));
        long duration = AudienceListSection.DEFAULT_DURATION;
        ImmutableList members = audienceMembers;
        Function1 function12 = callback;
        boolean wasInitialized = initialized;
        PresenceManager presenceManager2 = audienceInfo;
        FbUserSession fbUserSession2 = this.fbUserSession;
        boolean editable = isEditable;
        Preconditions2.checkParameterNotNull(colorScheme, 0);
        AudienceListSection listSection = new AudienceListSection();
        listSection.scheme = colorScheme;
        listSection.members = members;
        listSection.callback = function12;
        listSection.isEditable = wasInitialized;
        listSection.audienceInfo = presenceManager2;
        listSection.userSession = fbUserSession2;
        listSection.initialized = editable;
        // This section gets no listener, since paging is used only when a listener was supplied.
        listSection.listener = null;
        children.add(listSection);
        sections.add(new Section(innerBox, null, null, null, null, null, null, null, children, false));
        return new Section(outerBox, null, null, null, null, null, null, null, sections, false);
    }

    @Override
    public void onDestroyView() {
        int i = TraceLogger2.enter(1454658388);
        super.onDestroyView();
        // The session and presence are cleared on every view teardown. The rest is kept so a
        // recreated view can rebuild from it, and is reset only when the fragment is actually
        // being removed.
        audienceInfo = null;
        userSession = null;
        if (this.isRemoving()) {
            audienceMembers = ImmutableList.of();
            title = "";
            callback = DispatchFunction7.create(99);
            listener = null;
        }
        TraceLogger2.exit(1940472795, i);
    }
}
