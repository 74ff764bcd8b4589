/*
 * Builds the array of quick action keys for the handlers a registry has, and caches it on the
 * registry so later calls return that same array. The handler count is cached separately in
 * handlerTypeFlags, where -1 means not yet counted.
 */
package app.messaging;

public final class CallbackKeysHolder {
    public QuickActionRegistryHolder state;

    public String[] getFilterThreadsRequestId() {
        var registry = state.registry;

        // keys built by an earlier call
        if (registry.handlerClassNames != null) {
            return registry.handlerClassNames;
        }

        // count the available handlers once; -1 means not counted yet
        int flags = registry.handlerTypeFlags;
        // A stored count other than -1 is reused as is, without checking the handlers again.
        int count = flags;
        if (flags == -1) {
            count = 0;
            if (QuickActionHandlerRegistry.hasMessageHandler(registry)) {
                count++;
            }
            if (QuickActionHandlerRegistry.hasAudioCallHandler(registry)) {
                count++;
            }
            if (QuickActionHandlerRegistry.hasVideoCallHandler(registry)) {
                count++;
            }
            registry.handlerTypeFlags = count;
        }

        // write the key names in fixed order
        var keys = new String[count];
        int i = 0;
        // These checks must agree with the count that sized the array; with message and video
        // handlers the count is 2 and the keys are message and video_call_back.
        if (QuickActionHandlerRegistry.hasMessageHandler(registry)) {
            keys[i++] = "message";
        }
        if (QuickActionHandlerRegistry.hasAudioCallHandler(registry)) {
            keys[i++] = "audio_call_back";
        }
        if (QuickActionHandlerRegistry.hasVideoCallHandler(registry)) {
            keys[i++] = "video_call_back";
        }
        // Cached before returning, so this registry's handler checks do not run again.
        registry.handlerClassNames = keys;
        return keys;
    }
}
