/*
 * Builds the "ActionButtons" section of thread settings from an action-button plugin spec. apply
 * passes the settings state to buildActionButtons. That method creates the spec from the host
 * context plus the state, then walks the plugin's button names. Each name becomes a
 * ThreadSettingsButtonView, built either from declarative ButtonSettings or by copying a
 * ready-made plugin button. A name that yields neither is skipped, and when the list ends up empty
 * the method returns null, so callers must handle a missing section.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ActionButtonsFactory implements ThreadSettingsFunction {
    /**
     * Supplies the context, thread key, fragment manager, listeners, session and callbacks that go
     * into the spec arguments.
     */
    public final ThreadSettingsContext host;
    public final String specName;
    /**
     * Forwarded into the spec arguments; this class does not call it itself.
     */
    public final SessionListener provider;

    public ActionButtonsFactory(SessionListener sessionListener, ThreadSettingsContext threadSettingsContext, String str) {
        this.host = threadSettingsContext;
        this.specName = str;
        this.provider = sessionListener;
    }

    public ThreadSettingsSection buildActionButtons(ThreadSettingsState threadSettingsState) {
        long j;
        ThreadThemeInfo threadThemeInfo;
        ThreadSettingsSection threadSettingsSection = null;
        Checks.checkParameter(threadSettingsState, 0);
        CompositeThreadThemeInfo compositeThreadThemeInfo = threadSettingsState.themeHolder.themeInfo;
        // The theme id falls back to -1 when there is no composite theme or it yields no
        // ThreadThemeInfo. For example, a thread without a custom theme passes Long -1 as the
        // fifteenth spec argument.
        if (compositeThreadThemeInfo != null && (threadThemeInfo = compositeThreadThemeInfo.A00()) != null) {
            j = threadThemeInfo.A0S;
        } else {
            j = -1L;
        }
        // The spec arguments are positional, so moving an entry changes which value each slot
        // receives.
        ActionButtonSpec actionButtonSpec = (ActionButtonSpec) GateState.createSpec("com_facebook_messaging_threadsettings_plugins_interfaces_actionbutton_ActionButtonInterfaceSpec", this.specName, new Object[]{this.host.context, this.host.threadHolder.key, this.host.fragmentManager, threadSettingsState.user, ThreadSettingsSource.UNKNOWN, threadSettingsState.capabilities, threadSettingsState.summary, threadSettingsState.dataProvider, this.host.rowListener, this.provider, this.host.editListener, ((FbUserSessionImpl) this.host.userSession).userId, this.host.userSession, this.host.callback, Long.valueOf(j), this.host.resultHandler});
        // The holder is shared by the loop and by every ButtonActionListener created below, so all
        // of them read one spec.
        ActionButtonSpecHolder specHolder = new ActionButtonSpecHolder();
        specHolder.spec = actionButtonSpec;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String[] buttonNames = actionButtonSpec.plugin.getButtonNames();
        ArrayList list = InternalHelpers.newArrayList(buttonNames);
        for (String str : buttonNames) {
            // Declarative settings are tried first, and a prebuilt plugin button is asked for only
            // when the settings come back null.
            ButtonSettings buttonSettings = specHolder.spec.plugin.getButtonSettings(str);
            ThreadSettingsButtonBuilder threadSettingsButtonBuilder;
            if (buttonSettings != null) {
                RowIcon rowIcon = buttonSettings.icon;
                // Only resource-backed icons can be applied here; any other RowIcon kind throws
                // and aborts the whole section.
                if (!(rowIcon instanceof ResourceRowIcon)) {
                    throw CollectionFactory.createIllegalStateException();
                }
                threadSettingsButtonBuilder = new ThreadSettingsButtonBuilder();
                // The listener captures the holder, these settings, this factory and the button
                // name.
                threadSettingsButtonBuilder.setAction(new ButtonActionListener(specHolder, buttonSettings, this, str, 4));
                ThreadSettingsButtonBuilder.applyIcon(((ResourceRowIcon) rowIcon).drawable, threadSettingsButtonBuilder);
                ThreadSettingsButtonBuilder.applyBadges(buttonSettings.badges, threadSettingsButtonBuilder);
                threadSettingsButtonBuilder.id = buttonSettings.id;
                threadSettingsButtonBuilder.label = buttonSettings.label;
                threadSettingsButtonBuilder.visible = buttonSettings.visible;
                threadSettingsButtonBuilder.enabled = buttonSettings.enabled;
                // Declarative buttons are never dimmed, while copied plugin buttons keep the
                // plugin's dimmed flag.
                threadSettingsButtonBuilder.dimmed = false;
            } else {
                ThreadSettingsButtonView pluginButton = specHolder.spec.plugin.getPluginButton(str);
                // A name with neither settings nor a plugin button adds nothing to the list.
                if (pluginButton == null) {
                    continue;
                }
                // Copy the plugin's button, then wrap its click action
                threadSettingsButtonBuilder = new ThreadSettingsButtonBuilder(0);
                threadSettingsButtonBuilder.enabled = pluginButton.enabled;
                threadSettingsButtonBuilder.action = pluginButton.action;
                threadSettingsButtonBuilder.id = pluginButton.id;
                threadSettingsButtonBuilder.subtitle = pluginButton.subtitle;
                threadSettingsButtonBuilder.iconResId = pluginButton.iconResId;
                threadSettingsButtonBuilder.dimmed = pluginButton.dimmed;
                threadSettingsButtonBuilder.iconDrawable = pluginButton.iconDrawable;
                threadSettingsButtonBuilder.style = pluginButton.style;
                threadSettingsButtonBuilder.tintColor = pluginButton.tintColor;
                threadSettingsButtonBuilder.label = pluginButton.label;
                threadSettingsButtonBuilder.visible = pluginButton.visible;
                threadSettingsButtonBuilder.contentDescription = pluginButton.contentDescription;
                threadSettingsButtonBuilder.action = PluginButtonListener.create(pluginButton, this, 55);
            }
            list.add(new ThreadSettingsButtonView(threadSettingsButtonBuilder));
        }
        // A section is created only when at least one button was collected.
        if (!list.isEmpty()) {
            threadSettingsSection = new ThreadSettingsSection();
            threadSettingsSection.items = list;
            threadSettingsSection.name = "ActionButtons";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return threadSettingsSection;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return buildActionButtons((ThreadSettingsState) obj);
    }
}
