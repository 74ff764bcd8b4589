/*
 * Carries one raw java.util.Set in a public field, null until assigned.
 */
package app.messaging;

public final class SetHolder3 {
    public java.util.Set set;
}
