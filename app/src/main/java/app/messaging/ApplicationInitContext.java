/*
 * The init tasks of the messaging application, run by AppInitScheduler. The tasks that make the
 * delegate set it on the application and let ensureDelegate go on; the library tasks load their
 * native library and report a library that can't be loaded to the application's shared libraries
 * error delegate. A task whose work lies in classes that this build doesn't hold is logged as
 * such and counts as done.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messenger.app.MessengerApplication;
import com.facebook.soloader.SoLoader;

public final class ApplicationInitContext implements AppInitContext {
    public final MessengerApplication application;

    public ApplicationInitContext(MessengerApplication application) {
        this.application = application;
    }

    @Override
    public void runTask(String name) {
        switch (name) {
            case "ReliabilityInitConfigureErrorReportingOnProcess":
                ReliabilityInit.install(application);
                break;
            case "InitSharedLibraries":
                application.sharedLibrariesErrorDelegate =
                        new MessengerApplication.MessengerSharedLibrariesErrorDelegate(application);
                break;
            case "LoadLibDexLoad":
                loadLibrary("dexload");
                break;
            case "SetupFbGlog":
                loadLibrary("glog");
                break;
            case "LoadLibColdStart":
                loadLibrary("coldstart");
                break;
            case "CreateApplicationImpl":
            case "CreateApplicationImplForSecondaryMinimalProcess":
            case "CreateApplicationImplForSecondarySingleDexProcess":
                application.delegate = NonBlockingApplication.createDelegate(application);
                application.initCondition.open();
                break;
            case "PreloadStartupLightSharedPreferenceUsages":
                // The preferences that the start screen reads.
                application.getSharedPreferences("authentication", Context.MODE_PRIVATE).getAll();
                break;
            default:
                Logger4.logFormat("AppInitScheduler", "  %s: not in this build", name);
        }
    }

    void loadLibrary(String libraryName) {
        try {
            SoLoader.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError e) {
            application.sharedLibrariesErrorDelegate.onLoadFailed(libraryName, e);
        }
    }

    @Override
    public void onCriticalFailure(String name, Throwable error) {
        // ensureDelegate stops waiting; with no delegate it fails with an illegal-state error.
        application.initCondition.open();
    }
}
