/*
 * Holds montage composer fragment params together with a controller, a context, resources and two
 * service locators, one of them named as a fallback.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;

public final class MontageComposerParams {
    public ServiceLocator7 fallbackProvider;
    public MontageComposerFragmentParams params;
    public Controller controller;
    public Resources resources;
    public Context context;
    public ServiceLocator7 provider;
}
