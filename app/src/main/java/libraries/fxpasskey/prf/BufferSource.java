/*
 * Wraps a byte array as a value whose equality and hash follow the array's contents and whose text
 * form is base64url. fromBase64 is the parsing entry point and returns null rather than throwing
 * on undecodable input, while toString goes the other way.
 */
package libraries.fxpasskey.prf;

import app.messaging.MessengerHelpers;
import app.messaging.Preconditions2;

import android.util.Base64;

import java.util.Arrays;

public final class BufferSource {
    public final byte[] bytes;

    public BufferSource(byte[] bArr) {
        Preconditions2.checkNotNull(bArr);
        // Keeps the caller's array reference, so later writes to that array change this value and
        // its hash code.
        this.bytes = bArr;
    }

    public static final BufferSource fromBase64(String str) {
        byte[] bArr;
        Preconditions2.checkNotNull(str);
        try {
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            bArr = Base64.decode(str, 11);
            Preconditions2.checkNotNullResult(bArr);
        } catch (IllegalArgumentException unused) {
            bArr = null;
        }
        if (bArr != null) {
            return new BufferSource(bArr);
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return this == obj || (getClass().equals(obj == null ? null : obj.getClass()) && (obj instanceof BufferSource) && ((BufferSource) obj) != null && Arrays.equals(this.bytes, ((BufferSource) obj).bytes));
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return MessengerHelpers.base64UrlEncode(this.bytes);
    }
}
