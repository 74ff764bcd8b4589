/*
 * Holds one Transform reference, null until assigned.
 */
package app.messaging;

public final class TransformHolder2 {
    public Transform transform;
}
