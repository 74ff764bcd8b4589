/*
 * Creates an IntentCheckedExtension for intents whose parsed payload is present, and returns null
 * otherwise. The extension first receives an IntentCheckState holding a callback and a flag that
 * starts false, then a handler, and is finally stored in the static
 * IntentCheckedExtension.instance.
 */
package app.messaging;

import android.content.Intent;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class IntentCheckedExtensionProvider implements ExtensionProvider {
    public IntentCheckedExtensionProvider() {
    }

    public IntentCheckedExtensionProvider(int i) {
    }

    @Override
    public Set getRequiredFeatures() {
        return LayoutHelpers.emptySet();
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNullParameter(extensionContext, 0);
        Intent intent = extensionContext.intent;
        if (IabIntentParser.parse(intent).payload == null) {
            return null;
        }
        IntentCheckedExtension extension = new IntentCheckedExtension(intent);
        RequestIds.ensureInitialized();
        SwitchedLambda2 create = SwitchedLambda2.create(extension, 130);
        IntentCheckState state = new IntentCheckState();
        state.callback = create;
        state.flag = CoroutineUtils.newAtomicBoolean(false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        extension.state = state;
        extension.handler = SwitchedLambda2.wrap(extension, 131);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Each successful call overwrites the static instance with the newest extension.
        IntentCheckedExtension.instance = extension;
        return extension;
    }
}
