/*
 * An identity that yields no ids and prints as "none:" joined with its tag.
 */
package app.messaging;

public final class NoneBoosterId implements BoosterIdentity {
    public String tag;

    @Override
    public int[] getIds(BoosterParams params) {
        return new int[0];
    }

    @Override
    public String toString() {
        return StringUtils2.concatStrings("none:", tag);
    }
}
