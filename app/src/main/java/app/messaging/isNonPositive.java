package app.messaging;

/**
 * What EntityRangeModel gives (the interface its callers read it through).
 */
public interface isNonPositive {
    ReferencedEntity getEntity();
    int getOffset();
    int getLength();
}
