/*
 * Holds what the media picker entry point in the composer works with: the context, user session,
 * thread key, capabilities and several callbacks and parameters. The constructor checks each
 * argument, keeps it in a final field, and then looks up two further services. Nothing is created
 * lazily, so the object can be used as soon as construction returns. Every field is public and
 * final, so callers read the values directly and cannot replace them.
 */
package com.facebook.messaging.media.plugins.mediapicker.composerentrypoint;

import app.messaging.ComposerCallback;
import app.messaging.ComponentScope;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class MediaPickerComposerEntryPointImplementation {
    public final FbUserSession userSession;
    public final Context context;
    public final ServiceLocator7 firstSupplier;
    public final ComponentScope entryPointParams;
    public final ServiceLocator7 secondSupplier;
    public final FragmentManager composerCallbacks;
    public final Capabilities capabilities;
    public final ThreadKey threadKey;
    public final ComposerCallback mediaPickerLauncher;
    public MediaPickerComposerEntryPointImplementation(Context context, FragmentManager composerCallbacks, FbUserSession userSession, ComponentScope entryPointParams, ComposerCallback mediaPickerLauncher, ThreadKey threadKey, Capabilities capabilities) {
        // The second argument numbers each check from 0 to 6 in the order the checks run, not in
        // the order of the signature. For example, composerCallbacks is the second parameter but
        // is checked as index 5. Every argument is checked before any field is assigned.
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(userSession, 1);
        Preconditions2.checkParameter(entryPointParams, 2);
        Preconditions2.checkParameter(mediaPickerLauncher, 3);
        Preconditions2.checkParameter(threadKey, 4);
        Preconditions2.checkParameter(composerCallbacks, 5);
        Preconditions2.checkParameter(capabilities, 6);
        this.context = context;
        this.userSession = userSession;
        this.entryPointParams = entryPointParams;
        this.mediaPickerLauncher = mediaPickerLauncher;
        this.threadKey = threadKey;
        this.composerCallbacks = composerCallbacks;
        this.capabilities = capabilities;
        // Both suppliers are fetched by fixed numeric service ids only after every argument has
        // been checked and stored. The first comes from ServiceLocator8 and the second from
        // ProviderFactory2.
        firstSupplier = ServiceLocator8.getService(180672);
        secondSupplier = ProviderFactory2.getService(115058);
    }
}
