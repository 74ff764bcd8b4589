/*
 * One meter of a gadget pet with its status (a LazyMode ordinal box, or null); PetActionUtils
 * picks the alert text from the two.
 */
package app.messaging;

public final class PetMeter {
    public MeterKind meter;
    public Integer status;
}
