/*
 * Fourteen lettered string fields, a raw field list, an int field count, a score, a StatusNode and
 * one flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileFields extends GraphNode {
    String getFieldA();
    String getFieldB();
    String getFieldC();
    ImmutableList getFieldList();
    String getFieldD();
    String getFieldE();
    String getFieldF();
    String getFieldG();
    String getFieldH();
    /**
     * Separate getter, and nothing here ties it to the size of getFieldList.
     */
    int getFieldCount();
    String getFieldI();
    double getScore();
    String getFieldJ();
    String getFieldK();
    String getFieldL();
    StatusNode getStatus();
    default String getFieldM() {
        return null;
    }
    default String getFieldN() {
        return null;
    }
    default boolean isFlagA() {
        return false;
    }

    String getHandle();

    default VerifiedFields getVerification() {
        return null;
    }

    default UriFields getUriNode() {
        return null;
    }
}
