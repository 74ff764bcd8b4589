/*
 * Loads native libraries, exposes a native EngineEnhancer and ModuleInterface, and offers a load
 * method that takes a Continuation and returns an Object.
 */
package app.messaging;

import com.meta.wearable.comms.calling.hera.engine.base.EngineEnhancer;
import com.meta.wearable.comms.calling.hera.engine.base.ModuleInterface;

import kotlin.coroutines.Continuation;

public interface NativeEngineLoader {
    EngineEnhancer getNativeEnhancer();

    ModuleInterface getNativeModule();

    void loadNativeLibraries();

    Object load(Continuation continuation);
}
