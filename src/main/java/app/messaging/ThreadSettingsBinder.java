/*
 * Renders a ThreadSettingsModel into the screen's LithoView. onObject logs a render-start event
 * and annotates the render marker with the model's row count. It then maps each model item to a
 * ThreadSettingsRowBuilder and appends an action row when the model has actions. Finally it sets a
 * ThreadSettingsListComponent holding these buttons, the rows, header, colors and click handler on
 * the view. The screen's session and renderer must already be set: a missing session throws before
 * any logging, and a missing renderer throws after the render-start logging.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsRenderStart;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadSettingsBinder implements ObjectListener {
    public final ThreadSettingsScreen host;

    public ThreadSettingsBinder(ThreadSettingsScreen threadSettingsScreen) {
        this.host = threadSettingsScreen;
    }

    @Override
    public final void onObject(Object obj) {
        ThreadSettingsModel threadSettingsModel = (ThreadSettingsModel) obj;
        Checks.checkParameter(threadSettingsModel, 0);
        ThreadSettingsScreen threadSettingsScreen = this.host;
        int i = ThreadSettingsScreen.renderFlags;
        FbUserSession fbUserSession = threadSettingsScreen.userSession;
        // A screen whose session is still unset stops here, before any event or marker is logged.
        if (fbUserSession == null) {
            Checks.throwUninitialized("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        ActivityResultSink logEvent = UserSessionLogger.create(fbUserSession);
        // The render-start event carries a number derived from the thread context's filter value
        // through toLength.
        int i2 = ContextUtil.toLength(MessagingHelpers.getFilterValue(threadSettingsScreen.threadContext));
        ThreadSettingsRenderStart threadSettingsRenderStart = new ThreadSettingsRenderStart("thread_settings/render_start");
        threadSettingsRenderStart.A00 = i2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        logEvent.logEvent(threadSettingsRenderStart);
        MarkerSource markerSource = (MarkerSource) LazyInstance.resolve(threadSettingsScreen.provider);
        // The count comes from the model's rows, not its items; a model with 5 rows annotates
        // row_count 5.
        int rowCount = threadSettingsModel.rows.size();
        // 554175916 is the thread settings render marker
        MarkerSource.getLogger(markerSource).markerAnnotate(554175916, "row_count", rowCount);
        // The point is recorded after the annotation, on the same marker.
        MarkerSource.getLogger(markerSource).markerPoint(554175916, "onRenderStart");
        ThreadSettingsRenderer threadSettingsRenderer = threadSettingsScreen.renderer;
        if (threadSettingsRenderer == null) {
            Checks.throwUninitialized("renderer");
            throw ThrowHelper.createAndThrow();
        }
        FbUserSession userSession = threadSettingsScreen.userSession;
        if (userSession == null) {
            Checks.throwUninitialized("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        // Items become row builders placed among the buttons, while the model's rows are passed
        // separately below.
        LithoView lithoView = threadSettingsRenderer.view;
        List list = threadSettingsModel.items;
        AbstractCollection rowBuilders = ListCopier.newCollection(list);
        for (ThreadSettingsRowItem threadSettingsRowItem : (List<ThreadSettingsRowItem>) list) {
            int i3 = DialogStyle.DEFAULT_STYLE;
            IconType iconType = threadSettingsRowItem.icon;
            // Every row uses the 32 icon size, whatever the item.
            IconSize iconSize = IconSize.SIZE_32;
            // The color scheme is resolved again for each item inside the loop.
            MigColorScheme providedColorScheme = InternalHelpers.getProvidedColorScheme(threadSettingsRenderer.colorScheme);
            String str = threadSettingsRowItem.label;
            View.OnClickListener onClickListener = threadSettingsRowItem.listener;
            Checks.checkParameter(iconType, 0);
            Checks.checkNotNullValue(providedColorScheme);
            ThreadSettingsRowBuilder threadSettingsRowBuilder = new ThreadSettingsRowBuilder();
            threadSettingsRowBuilder.icon = iconType;
            threadSettingsRowBuilder.size = iconSize;
            threadSettingsRowBuilder.scheme = providedColorScheme;
            threadSettingsRowBuilder.text = str;
            threadSettingsRowBuilder.listener = onClickListener;
            threadSettingsRowBuilder.provider = ThreadViewHelper.getMessagingProvider();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            rowBuilders.add(threadSettingsRowBuilder);
        }
        // Item rows come first and any action row is appended after them. For example, 3 items
        // plus actions give 4 entries with the action row last.
        ArrayList arrayList = CollectionFactory.toArrayList(rowBuilders);
        if (!threadSettingsModel.actions.isEmpty()) {
            LazyInstance.ensureOpen(threadSettingsRenderer.actionHolder);
            // The action click listener holds the whole model, and the provider holds the session
            // and this renderer.
            arrayList.add(ActionRowFactory.create(threadSettingsRenderer.actionSource, userSession, new ActionClickListener(threadSettingsModel, 0), new ActionProvider(userSession, threadSettingsRenderer), null, 0, false));
        }
        // Rows are turned into an immutable list before being handed to the component.
        ImmutableList immutableList = MessagingUtils.toImmutableList(threadSettingsModel.rows);
        SectionHeader sectionHeader = threadSettingsRenderer.headerHolder.header;
        MigColorScheme providedColorScheme2 = InternalHelpers.getProvidedColorScheme(threadSettingsRenderer.colorScheme);
        ClickHandler clickHandler = threadSettingsRenderer.clickHandler;
        int i4 = threadSettingsRenderer.maxItems;
        // The session, rows, header and color scheme must all be non-null before the component is
        // built.
        NullChecks.checkAllNotNull(userSession, immutableList, sectionHeader, providedColorScheme2);
        Checks.checkNotNullArgument(clickHandler);
        ThreadSettingsListComponent listComponent = new ThreadSettingsListComponent();
        listComponent.userSession = userSession;
        listComponent.buttons = arrayList;
        listComponent.rows = immutableList;
        listComponent.header = sectionHeader;
        listComponent.colorScheme = providedColorScheme2;
        listComponent.clickHandler = clickHandler;
        listComponent.maxItems = i4;
        // The component is always built with no footer and not in a loading state.
        listComponent.footer = null;
        listComponent.loading = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The component is handed to the view only after every field has been set.
        lithoView.A14(listComponent);
    }
}
