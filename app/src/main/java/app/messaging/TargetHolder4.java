package app.messaging;

/**
 * Marker203 carrier of a single Target; the field is mutable and may be null.
 */
public final class TargetHolder4 implements Marker203
{
   public Target target;
}
