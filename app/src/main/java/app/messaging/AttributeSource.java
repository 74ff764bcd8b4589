/*
 * The interface that AttributeNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

/**
 * Declares twenty-four string getters and one int sequence number, all abstract with no defaults,
 * so any implementer must supply every one of them; callers get each value only through these
 * getters.
 */
public interface AttributeSource {
    String getValue01();
    String getValue02();
    String getValue03();
    String getValue04();
    String getValue05();
    String getValue06();
    String getValue07();
    String getValue08();
    String getValue09();
    String getValue10();
    String getValue11();
    String getValue12();
    String getValue13();
    String getValue14();
    String getValue15();
    String getValue16();
    String getValue17();
    String getValue18();
    String getValue19();
    String getValue20();
    String getValue21();
    String getValue22();
    String getValue23();
    String getValue24();
    int getSequenceNumber();
}
