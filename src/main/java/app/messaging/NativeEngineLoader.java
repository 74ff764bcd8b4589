/*
 * Loads native libraries, exposes a native EngineEnhancer and ModuleInterface, and offers a load
 * method that takes a _5VR and returns an Object.
 */
package app.messaging;

import com.meta.wearable.comms.calling.hera.engine.base.EngineEnhancer;
import com.meta.wearable.comms.calling.hera.engine.base.ModuleInterface;

import X._5VR;

public interface NativeEngineLoader {
    EngineEnhancer getNativeEnhancer();

    ModuleInterface getNativeModule();

    void loadNativeLibraries();

    Object load(_5VR continuation);
}
