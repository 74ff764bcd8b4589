/*
 * Looks up the default dialer app for a DialerKind and returns a DialerInfoHolder for it, as a
 * coroutine body. Results live in the shared ConcurrentMapHolderA.cache map, so later calls with
 * the same kind return the stored holder without querying the package manager again. On a cache
 * miss it gets the default dialer package from the system service, if that service is a
 * TelecomManager. It then asks PackageManager for that package's label and icon and wraps them in
 * a DrawableLabel2. If any lookup step fails, the holder's info stays null, and that empty holder
 * is cached as well.
 */
package com.meta.hatch.ui.chat.widgets.node;

import app.messaging.ConcurrentMapHolderA;
import app.messaging.CoroutineUtils;
import app.messaging.DialerInfoHolder;
import app.messaging.DialerKind;
import app.messaging.DrawableLabel2;
import app.messaging.LayoutHelpers;
import app.messaging.ResultUtils;
import app.messaging.StringTable13;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telecom.TelecomManager;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import redex.$StoreFenceHelper;

public final class NodeCardAppHeaderKt$rememberNodeCardApp$1$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final DialerKind $kind;
    public int label;

    /**
     * Keeps the captured context and kind so that create can build a fresh instance for each new
     * continuation.
     */
    public NodeCardAppHeaderKt$rememberNodeCardApp$1$1$1(Context context, DialerKind dialerKind, Continuation continuation) {
        super(2, continuation);
        this.$kind = dialerKind;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NodeCardAppHeaderKt$rememberNodeCardApp$1$1$1(this.$context, this.$kind, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Gets an instance through CoroutineUtils.createCoroutine and runs its body at once, with
        // Unit as the resume value.
        return ((NodeCardAppHeaderKt$rememberNodeCardApp$1$1$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label is only ever 0 here; any other value throws.
        if (this.label != 0) {
            throw CoroutineUtils.createResumeBeforeInvokeError();
        }
        // Rethrows if the resume value carries a failure.
        ResultUtils.throwOnFailure(obj);
        DialerKind kind = this.$kind;
        Context context = this.$context;
        // The default dialer's label and icon are resolved once per kind and cached.
        ConcurrentHashMap cache = ConcurrentMapHolderA.cache;
        Object cached = cache.get(kind);
        if (cached == null) {
            // The application context is used for every service and package call below.
            Context appContext = LayoutHelpers.getApplicationContext(context);
            // Only the DialerKind with ordinal 0 has a lookup; any other kind throws before
            // anything is cached.
            if (kind.ordinal() != 0) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Drawable icon = null;
            DrawableLabel2 app = null;
            Object systemService = appContext.getSystemService(StringTable13.get(613));
            // Each failing step breaks out of this labeled block and goes straight to building the
            // holder, with app still null.
            lookup: {
                if (systemService instanceof TelecomManager) {
                    TelecomManager telecomManager = (TelecomManager) systemService;
                    String dialerPackage;
                    try {
                        // A null package or a SecurityException ends the lookup with no app info.
                        dialerPackage = telecomManager.getDefaultDialerPackage();
                        if (dialerPackage == null) {
                            break lookup;
                        }
                    } catch (SecurityException e) {
                        break lookup;
                    }
                    PackageManager packageManager = appContext.getPackageManager();
                    String appLabel = null;
                    try {
                        ApplicationInfo applicationInfo;
                        // API 33 and above use the ApplicationInfoFlags overload and older
                        // releases use the int overload, both with no flags.
                        if (Build.VERSION.SDK_INT >= 33) {
                            applicationInfo = packageManager.getApplicationInfo(dialerPackage,
                                    PackageManager.ApplicationInfoFlags.of(0L));
                        } else {
                            applicationInfo = packageManager.getApplicationInfo(dialerPackage, 0);
                        }
                        appLabel = packageManager.getApplicationLabel(applicationInfo).toString();
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    // A NameNotFoundException above leaves appLabel null, so no DrawableLabel2 is
                    // built.
                    if (appLabel != null) {
                        try {
                            // A failed icon lookup is tolerated: the label is still kept, with a
                            // null drawable.
                            icon = appContext.getPackageManager().getApplicationIcon(dialerPackage);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        app = new DrawableLabel2();
                        app.label = appLabel;
                        app.drawable = icon;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
            DialerInfoHolder holder = new DialerInfoHolder();
            cached = holder;
            holder.info = app;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // putIfAbsent settles a race between concurrent lookups for the same kind. If another
            // caller stored a holder first, that holder is returned and this one is dropped, so
            // all callers share one instance.
            Object previous = cache.putIfAbsent(kind, cached);
            if (previous != null) {
                return previous;
            }
        }
        return cached;
    }
}
