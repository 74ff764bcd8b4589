/*
 * Collects twenty-one tagged values, each its own interface with getDataType and getValue, so the
 * lettered getters are not interchangeable.
 */
package app.messaging;

public interface AutofillContactValues extends GraphNode {
    default AutofillValueO getValueO() {
        return null;
    }
    default AutofillValueP getValueP() {
        return null;
    }
    default AutofillValueQ getValueQ() {
        return null;
    }
    default AutofillValueR getValueR() {
        return null;
    }
    default AutofillValueS getValueS() {
        return null;
    }
    default AutofillValueT getValueT() {
        return null;
    }
    default AutofillValueU getValueU() {
        return null;
    }
    default AutofillValueV getValueV() {
        return null;
    }
    default AutofillValueW getValueW() {
        return null;
    }
    default AutofillValueX getValueX() {
        return null;
    }
    default AutofillValueY getValueY() {
        return null;
    }
    default AutofillValueZ getValueZ() {
        return null;
    }
    /**
     * The lettering wraps here: after O to Z the getters carry on from A to I.
     */
    default AutofillValueA getValueA() {
        return null;
    }
    default AutofillValueB getValueB() {
        return null;
    }
    default AutofillValueC getValueC() {
        return null;
    }
    default AutofillValueD getValueD() {
        return null;
    }
    default AutofillValueE getValueE() {
        return null;
    }
    default AutofillValueF getValueF() {
        return null;
    }
    default AutofillValueG getValueG() {
        return null;
    }
    default AutofillValueH getValueH() {
        return null;
    }
    default AutofillValueI getValueI() {
        return null;
    }

    NameValue getNameNode();
    AddressValue getAddress();
    CompanyValue getCompany();
    EmailValue getEmailNode();
    PhoneValue getPhoneNode();
}
