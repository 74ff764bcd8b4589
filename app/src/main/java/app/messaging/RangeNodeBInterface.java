package app.messaging;

/**
 * What RangeNodeB gives (the interface its callers read it through).
 */
public interface RangeNodeBInterface {
    LinkRefBInterface getRange();
    int getStart();
    String getLabel();
}
