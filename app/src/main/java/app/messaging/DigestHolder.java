/*
 * Holds a MessageDigest with its length, finished flag and name, and prints as that name, which
 * stays null until assigned. The int constructor leaves every field at its default.
 */
package app.messaging;

import java.io.Serializable;
import java.security.MessageDigest;

import redex.$StoreFenceHelper;

public final class DigestHolder implements DigestFunction, Serializable {
    public MessageDigest messageDigest;
    public int digestLength;
    public boolean finished;
    public String name;

    public DigestHolder() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public DigestHolder(int i) {
    }
}
