package app.messaging;

/**
 * A contact's six address strings. Its models give them under two sets of names (the address
 * fields, or labels A to F); a model answers null for the set it doesn't give.
 */
public interface ContactInfoData {
    default String getLine1() { return null; }
    default String getLine2() { return null; }
    default String getCity() { return null; }
    default String getPostalCode() { return null; }
    default String getEmail() { return null; }
    default String getPhone() { return null; }

    default String getLabelA() { return null; }
    default String getLabelB() { return null; }
    default String getLabelC() { return null; }
    default String getLabelD() { return null; }
    default String getLabelE() { return null; }
    default String getLabelF() { return null; }
}
