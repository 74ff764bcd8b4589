/*
 * Bundles an android.webkit WebResourceRequest with a WebResourceError. Equality compares the
 * request first and then the error through Preconditions2.areEqual, and the hash is built from the
 * same pair in the same order.
 */
package app.messaging;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class WebErrorRecord extends DataClassSuper {

    public WebResourceRequest request;
    public WebResourceError error;

    public WebErrorRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebErrorRecord)) return false;
        WebErrorRecord that = (WebErrorRecord) o;
        if (!Preconditions2.areEqual(request, that.request)) return false;
        if (!Preconditions2.areEqual(error, that.error)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The request hash is multiplied by 31 before it becomes the seed for the error step.
        // Swapping these two steps would change every hash value, although equality would stay the
        // same.
        int hash = StringFormatter3.objectHash(request) * 31;
        return CoroutineUtils.seededReferenceHash(error, hash);
    }
}
