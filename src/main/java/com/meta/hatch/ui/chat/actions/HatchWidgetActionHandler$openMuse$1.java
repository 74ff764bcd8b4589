/*
 * Chooses which external activity to open and posts the launch to the ActionSink's handler. It
 * builds one deep-link intent from the first input that is set, in this order: chat session id,
 * browser credential URI, file path, space slug. Each deep link uses
 * ThreadViewHelper.newViewIntentForUri, is pinned to one package, is marked browsable, and is
 * followed by the generic intents from buildLaunchIntents as fallbacks. A blank or unsupported
 * input produces no deep link, only the fallbacks, and if no input is set the fallbacks are the
 * whole list. The ordered list goes to LaunchRunnable together with the credential URI, navigator
 * and MediaViewerResult.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.ActionSink;
import kotlin.collections.builders.ListBuilder;
import app.messaging.BrowserHelpers;
import app.messaging.ChatNavigator;
import common.ContinuationRef;
import common.Errors;
import common.LaunchRunnable;
import app.messaging.ListCopier2;
import app.messaging.MediaViewerResult;
import common.MuseIntentProvider;
import app.messaging.NullChecks;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.SuspendLambdas;
import app.messaging.ThreadViewHelper;
import common.UriPolicy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchWidgetActionHandler$openMuse$1 extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final String $chatSessionId;
    public final ActionSink this$0;
    public final Uri $browserCredentialUri;
    public final String $filePath;
    public final String $spaceSlug;
    public final ChatNavigator $credentialNavigator;
    public final MediaViewerResult $credentialKey;

    public HatchWidgetActionHandler$openMuse$1(Uri uri, ActionSink actionSink, MediaViewerResult mediaViewerResult, ChatNavigator chatNavigator, String str, String str2, String str3,
            ContinuationRef continuation) {
        super(1, continuation);
        this.$chatSessionId = str;
        this.this$0 = actionSink;
        this.$browserCredentialUri = uri;
        this.$filePath = str2;
        this.$spaceSlug = str3;
        this.$credentialNavigator = chatNavigator;
        this.$credentialKey = mediaViewerResult;
    }

    /**
     * Puts the package's own launch intent first when the PackageManager returns one, then the
     * intents from MuseIntentProvider, and adds the same flag to every intent.
     */
    public static final List buildLaunchIntents(PackageManager packageManager) {
        ListBuilder intents = ListCopier2.create();
        Intent intent = null;
        try {
            intent = packageManager.getLaunchIntentForPackage("com.example.companion");
        } catch (SecurityException e) {
            // Package not visible; fall back to the provider intents.
        }
        if (intent != null) {
            intents.add(intent);
        }
        intents.addAll(MuseIntentProvider.getIntents());
        // Works on a copy and builds a pre-sized result; addFlags returns the same Intent, so the
        // intents held in the copy are flagged in place.
        AbstractCollection snapshot = ListCopier2.copyOf(intents);
        ArrayList result = ListCopier2.newSizedArrayList(snapshot);
        for (Intent launchIntent : (AbstractCollection<Intent>) snapshot) {
            result.add(launchIntent.addFlags(268435456));
        }
        return result;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion) {
        String chatSessionId = $chatSessionId;
        ActionSink actionSink = this$0;
        Uri browserCredentialUri = $browserCredentialUri;
        String filePath = $filePath;
        String spaceSlug = $spaceSlug;
        ChatNavigator credentialNavigator = $credentialNavigator;
        MediaViewerResult credentialKey = $credentialKey;
        return new HatchWidgetActionHandler$openMuse$1(browserCredentialUri, actionSink, credentialKey, credentialNavigator, chatSessionId, filePath, spaceSlug, completion);
    }

    @Override
    public Object invoke(Object obj) {
        return ((HatchWidgetActionHandler$openMuse$1) SuspendLambdas.createFor(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There are no suspension points, so any resume with a nonzero label is an error.
        if (label != 0) {
            throw Errors.resumeBeforeInvoke();
        }
        ResultUnwrapper2.throwOnFailure(obj);
        List intents;
        // break resolved skips the fallback step because buildLaunchIntents already gave the full
        // list; break addFallbacks skips only the deep link and still appends the fallbacks to an
        // empty container.
        resolved: {
            PackageManager packageManager;
            ListBuilder container;
            addFallbacks: {
                String keys;
                Uri.Builder builder;
                Uri.Builder pathBuilder;
                Uri uri;
                Intent intent;
                if ($chatSessionId != null) {
                    packageManager = this$0.context.getPackageManager();
                    NullChecks.checkNotNull(packageManager);
                    keys = $chatSessionId;
                    NullChecks.checkParameter(keys);
                    container = ListCopier2.create();
                    // The session id becomes the single path segment of the URI with the scheme
                    // and authority set just above.
                    if (!StringUtils.isBlank(keys)) {
                        builder = new Uri.Builder().scheme("hatch").authority("thread");
                        pathBuilder = builder.appendPath(keys);
                        uri = pathBuilder.build();
                        intent = ThreadViewHelper.newViewIntentForUri(uri).setPackage("com.example.companion")
                                .addCategory("android.intent.category.BROWSABLE").addFlags(268435456);
                        NullChecks.checkNotNull(intent);
                        container.add(intent);
                    }
                } else if ($browserCredentialUri != null) {
                    packageManager = this$0.context.getPackageManager();
                    NullChecks.checkNotNull(packageManager);
                    uri = $browserCredentialUri;
                    NullChecks.checkParameter(uri);
                    container = ListCopier2.create();
                    // A credential URI that UriPolicy rejects adds no deep link, and only the
                    // fallbacks remain.
                    if (UriPolicy.isSupported(uri)) {
                        intent = ThreadViewHelper.newViewIntentForUri(uri).setPackage("com.example.companion")
                                .addCategory("android.intent.category.BROWSABLE").addFlags(268435456);
                        NullChecks.checkNotNull(intent);
                        container.add(intent);
                    }
                } else {
                    if ($filePath != null) {
                        packageManager = this$0.context.getPackageManager();
                        NullChecks.checkNotNull(packageManager);
                        String filePath = $filePath;
                        NullChecks.checkParameter(filePath);
                        container = ListCopier2.create();
                        // A blank file path leaves the container empty before the fallbacks are
                        // added.
                        if (StringUtils.isBlank(filePath)) {
                            break addFallbacks;
                        }
                        // The file path goes in as the "id" query parameter, so Uri.Builder
                        // encodes it rather than splitting it into path segments.
                        pathBuilder = BrowserHelpers.newHttpsUriBuilder().authority("assistant.example").path("/library/item")
                                .appendQueryParameter("id", filePath);
                    } else {
                        String spaceSlugValue = $spaceSlug;
                        packageManager = this$0.context.getPackageManager();
                        // None of the four inputs is set, so the list is just the generic launch
                        // intents.
                        if (spaceSlugValue == null) {
                            NullChecks.checkNotNull(packageManager);
                            intents = buildLaunchIntents(packageManager);
                            break resolved;
                        }
                        NullChecks.checkNotNull(packageManager);
                        keys = $spaceSlug;
                        NullChecks.checkParameter(keys);
                        container = ListCopier2.create();
                        if (StringUtils.isBlank(keys)) {
                            break addFallbacks;
                        }
                        builder = BrowserHelpers.newHttpsUriBuilder().authority("assistant.example").appendPath("space");
                        // The slug is appended as its own path segment after "space", so
                        // Uri.Builder encodes any slashes in it.
                        pathBuilder = builder.appendPath(keys);
                    }
                    // Both the file-path and the slug branches reach here with pathBuilder set,
                    // and they share the same intent construction.
                    uri = pathBuilder.build();
                    intent = ThreadViewHelper.newViewIntentForUri(uri).setPackage("com.example.companion")
                            .addCategory("android.intent.category.BROWSABLE").addFlags(268435456);
                    NullChecks.checkNotNull(intent);
                    container.add(intent);
                }
            }
            // Fallbacks always come after the deep link, so the deep link keeps first place in the
            // list.
            container.addAll(buildLaunchIntents(packageManager));
            intents = ListCopier2.copyOf(container);
        }
        // The launch is handed to the handler instead of being started from this coroutine, so it
        // runs on that handler's thread.
        Handler handler = this$0.handler;
        Uri browserCredentialUri = $browserCredentialUri;
        ChatNavigator credentialNavigator = $credentialNavigator;
        MediaViewerResult credentialKey = $credentialKey;
        handler.post(new LaunchRunnable(browserCredentialUri, this$0, credentialKey, credentialNavigator, intents));
        return Unit.INSTANCE;
    }
}
