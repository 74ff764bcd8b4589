/*
 * One boolean confirmation flag read by a fixed key; ProfileNode17 returns it as its verification.
 */
package app.messaging;

public final class VerifiedNode2 extends GraphQlTree implements VerifiedFields {

    public VerifiedNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public boolean isConfirmed() {
        return getBooleanValue(-1728309569);
    }
}
