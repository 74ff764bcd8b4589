package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Set;

public final class InstallExtensionFactory implements BrowserExtensionFactory {

    public InstallExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config != null && config.enableFBInstallExtensionListener()) {
            TitleProvider titleProvider = context.titleProvider;
            // The FbUserSession check only gates creation; the title provider itself is not passed
            // to the extension.
            if (titleProvider instanceof FbUserSession) {
                SwitchedLambda2 sessionProvider = SwitchedLambda2.create(config, 164);
                SwitchedLambda2 userProvider = SwitchedLambda2.create(config, 165);
                SwitchedLambda2 emitter = SwitchedLambda2.create(config, 166);
                IabInstallExtension ext = new IabInstallExtension();
                ext.sessionSource = sessionProvider;
                ext.userSource = userProvider;
                ext.channel = "fb_iab";
                ext.sink = emitter;
                return ext;
            }
        }
        return null;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public InstallExtensionFactory(int i) {}
}
