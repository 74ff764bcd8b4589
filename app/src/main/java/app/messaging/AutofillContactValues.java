/*
 * Collects twenty-one tagged values, each its own interface with getDataType and getValue, so the
 * lettered getters are not interchangeable.
 */
package app.messaging;

public interface AutofillContactValues extends GraphNode {
    AutofillValueO getValueO();
    AutofillValueP getValueP();
    AutofillValueQ getValueQ();
    AutofillValueR getValueR();
    AutofillValueS getValueS();
    AutofillValueT getValueT();
    AutofillValueU getValueU();
    AutofillValueV getValueV();
    AutofillValueW getValueW();
    AutofillValueX getValueX();
    AutofillValueY getValueY();
    AutofillValueZ getValueZ();
    /**
     * The lettering wraps here: after O to Z the getters carry on from A to I.
     */
    AutofillValueA getValueA();
    AutofillValueB getValueB();
    AutofillValueC getValueC();
    AutofillValueD getValueD();
    AutofillValueE getValueE();
    AutofillValueF getValueF();
    AutofillValueG getValueG();
    AutofillValueH getValueH();
    AutofillValueI getValueI();

    NameValue getNameNode();
    AddressValue getAddress();
    CompanyValue getCompany();
    EmailValue getEmailNode();
    PhoneValue getPhoneNode();
}
