/*
 * A zero-argument Kotlin function reference whose int type picks both the reference metadata and
 * the body. Type 0 builds a TombstoneMessageBuilder with a resource string, type 1 reads the
 * receiver clock, and any other value runs the composer tray keyboard check.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupplierAdapter extends FunctionReferenceImpl implements Function0 {
    public final /* synthetic */ int type;

    public SupplierAdapter(Object obj, int i) {
        // Types 0 and 1 and every other value map to three metadata entries; type 0 never reads
        // the receiver.
        super(0, obj, selectClass(i), selectMethodName(i), selectSignature(i), 0);
        this.type = i;
    }

    private static Class selectClass(int i) {
        switch (i) {
            case 0:
                return TombstoneBuilderFactory.class;
            case 1:
                return Clock3.class;
            default:
                return ComposerTrayController.class;
        }
    }

    private static String selectMethodName(int i) {
        switch (i) {
            case 0:
                return "newUnavailableMessage";
            case 1:
                return "now";
            default:
                return "trayIconCloseRaisesKeyboard";
        }
    }

    private static String selectSignature(int i) {
        switch (i) {
            case 0:
                return "newUnavailableMessage()Lcom/facebook/xapp/messaging/threadview/model/tombstone/TombstoneMessage$Builder;";
            case 1:
                return "now()J";
            default:
                return "trayIconCloseRaisesKeyboard$fbandroid_java_com_facebook_messaging_msys_thread_composer_configuration_messenger_defaults_defaults()Z";
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.type) {
            case 0:
                TombstoneMessageBuilder builder = new TombstoneMessageBuilder();
                // The text comes from ProviderFactory.getString, using a context wrapped by
                // IteratorUtil.wrap and a fixed string resource id.
                builder.text = ProviderFactory.getString(IteratorUtil.wrap(TombstoneBuilderFactory.contextSource), 2132028367);
                return builder;
            case 1:
                // The clock's long time is boxed so that it fits the Object result of Function0.
                return Long.valueOf(((Clock3) this.receiver).now());
            default:
                ComposerTrayController composerTrayController = (ComposerTrayController) this.receiver;
                boolean z = false;
                // Follows the same rule as type 3 of BoundFunctionAdapter: the keyboard helper
                // runs only for a single-input layout. The result is then true unless the config
                // flag is enabled.
                if (composerTrayController.isSingleInputLayout()) {
                    ComposerTrayController.raiseKeyboardOnTrayClose(composerTrayController);
                    if (!CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfig(), 72344407660117391L)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
