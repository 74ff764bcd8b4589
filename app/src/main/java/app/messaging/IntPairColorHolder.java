/*
 * Pairs two ints with a color scheme; the ints default to 0, the scheme to null.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class IntPairColorHolder {
    public int first;
    public int second;
    public MigColorScheme colorScheme;
}
