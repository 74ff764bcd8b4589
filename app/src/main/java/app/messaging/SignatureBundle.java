/*
 * Groups an Android Bundle of extras, a SignatureHolder and a java.security Signature.
 */
package app.messaging;

import android.os.Bundle;

import java.security.Signature;

public final class SignatureBundle {
    public Bundle extras;
    public SignatureHolder holder;
    public Signature signature;
}
