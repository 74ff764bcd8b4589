/*
 * Process-wide cache of the core voice clip kill switch, shared by both VoiceClipEntryPoint checks
 * and tagged with the LoadState2 version it was read for.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchCache9 {

    /**
     * A generation of -1 with a null value means nothing has been read yet.
     */
    public static int cachedGeneration = -1;
    public static Boolean cachedKillSwitch;

    // Reloads the cached kill switch value when it is missing or was read for another version.
    public static boolean readKillSwitch(TraceSession3 tracer, AtomicInteger counter, int currentVersion) {
        if (cachedKillSwitch == null || cachedGeneration != currentVersion) {
            counter.getAndIncrement();
            tracer.beginSpan("messaging.audio.voiceclip.VoiceClipComposerEntryPointCoreKillSwitch");
            try {
                ServiceLocator5.getService(82686);
                // The generation is stored only after the value is read, so a failed read keeps
                // the old generation and forces another read next time.
                cachedKillSwitch = ((MobileConfigUnsafeContext)
                        MobileConfigProvider.getUnsafeContext()).B1R(2342155480233022800L);
                cachedGeneration = currentVersion;
            } catch (Exception ex) {
                throw ex;
            } finally {
                // The span is closed whether the read succeeds or throws.
                tracer.endTrace();
            }
        }
        return cachedKillSwitch.booleanValue();
    }
}
