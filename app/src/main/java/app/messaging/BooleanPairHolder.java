/*
 * Carries two public booleans, both false until a caller assigns them.
 */
package app.messaging;

public final class BooleanPairHolder {
    public boolean first;
    public boolean second;
}
