/*
 * The custom input data of a payment request: its DCF experience (element
 * com.mastercard.dcfExperience), null when absent, as CustomInputDataModelSerializer reads and
 * writes it.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa;

public final class CustomInputDataModel {
    public String dcfExperience;

    /** Sets no fields; the serializer fills them in. */
    public CustomInputDataModel(int i) {
    }
}
