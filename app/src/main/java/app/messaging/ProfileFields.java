/*
 * Fourteen lettered string fields, a raw field list, an int field count, a score, a StatusNode and
 * one flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileFields extends GraphNode {
    default String getFieldA() {
        return null;
    }
    default String getFieldB() {
        return null;
    }
    default String getFieldC() {
        return null;
    }
    default ImmutableList getFieldList() {
        return null;
    }
    default String getFieldD() {
        return null;
    }
    default String getFieldE() {
        return null;
    }
    default String getFieldF() {
        return null;
    }
    default String getFieldG() {
        return null;
    }
    default String getFieldH() {
        return null;
    }
    /**
     * Separate getter, and nothing here ties it to the size of getFieldList.
     */
    default int getFieldCount() {
        return 0;
    }
    default String getFieldI() {
        return null;
    }
    default double getScore() {
        return 0d;
    }
    default String getFieldJ() {
        return null;
    }
    default String getFieldK() {
        return null;
    }
    default String getFieldL() {
        return null;
    }
    default StatusNode getStatus() {
        return null;
    }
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
