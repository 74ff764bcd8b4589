/*
 * Function form of the SecureWebView constructor. Each invoke takes a Context, rejects null
 * through ParameterChecks.checkNotNull, and returns a new SecureWebView bound to that context,
 * never a cached one.
 */
package app.messaging;

import android.content.Context;

import com.facebook.secure.securewebview.SecureWebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SecureWebViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final SecureWebViewFactory INSTANCE = new SecureWebViewFactory();

    public SecureWebViewFactory() {
        super(1, SecureWebView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        ParameterChecks.checkNotNull(context);
        return new SecureWebView(context);
    }
}
