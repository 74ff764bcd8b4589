package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Describes a titled item with image and thumbnail uris, a subtitle and primary and secondary
 * actions. Equality and hashing cover every field in one shared order.
 */
public final class UriActionConfig extends DataClassSuper {
    public Uri imageUri;
    public ImageFormat2 primaryAction;
    public ImageFormat2 secondaryAction;
    public String subtitle;
    public Uri thumbnailUri;
    public String title;

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // Actions are compared by reference with ==, while the title, uris and subtitle go through
        // Preconditions2.areEqual.
        if ((obj instanceof UriActionConfig)
                && Preconditions2.areEqual(this.title, ((UriActionConfig) obj).title)
                && Preconditions2.areEqual(this.imageUri, ((UriActionConfig) obj).imageUri)
                && this.primaryAction == ((UriActionConfig) obj).primaryAction
                && Preconditions2.areEqual(this.thumbnailUri, ((UriActionConfig) obj).thumbnailUri)
                && this.secondaryAction == ((UriActionConfig) obj).secondaryAction
                && Preconditions2.areEqual(this.subtitle, ((UriActionConfig) obj).subtitle)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a running value: the title hash seeds imageUri, then primaryAction,
        // thumbnailUri and secondaryAction are added through StringFormatter3.combineHash, and
        // subtitle comes last through MessagingHelpers2.hashWithSeed. This is the same field order
        // as equals, so a new field should join both at the same position.
        int hashCodeOrZero = CoroutineUtils.hashCodeOrZero(this.title);
        int combineHash =
                StringFormatter3.combineHash(this.imageUri, hashCodeOrZero);
        int combineHash2 =
                StringFormatter3.combineHash(this.primaryAction, combineHash);
        int combineHash3 =
                StringFormatter3.combineHash(this.thumbnailUri, combineHash2);
        int combineHash4 =
                StringFormatter3.combineHash(this.secondaryAction, combineHash3);
        return MessagingHelpers2.hashWithSeed(this.subtitle, combineHash4);
    }

    public UriActionConfig() {
        super(0);
    }
}
