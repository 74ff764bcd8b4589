/*
 * Plain holder of three public, mutable fields (a context, a fragment manager and a thread key),
 * with no methods, constructor checks or defaults.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.aistudio.clickhandler;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsAiStudioClickHandler {
    public Context context;
    public FragmentManager handler;
    public ThreadKey threadKey;
}
