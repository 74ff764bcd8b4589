/*
 * A value type for bank payment details that travels both as JSON, through its annotated
 * serializer pair, and as an Android Parcel. code, image and name are treated as required: the
 * deserializer keeps them non-null, and equals and writeToParcel use them without null checks.
 */
package com.facebook.payments.paymentmethods.model.spec;

import app.messaging.CreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.MessagingUtils2;
import app.messaging.ArgChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Jackson uses these two classes for every JSON read and write of this type, so the key names are
 * defined there and not on the fields.
 */
@JsonDeserialize(using = SendPaymentBankDetails$Deserializer.class)
@JsonSerialize(using = SendPaymentBankDetails$Serializer.class)
public final class SendPaymentBankDetails implements Parcelable {
    public static final Creator CREATOR = CreatorFactory.createCreator(53);
    public String code;
    public String data;
    public String failureDismissUrl;
    public String httpMethod;
    public String image;
    public String name;
    public String redirectUrl;
    public String successDismissUrl;

    public SendPaymentBankDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is header int, code, data, failureDismissUrl, httpMethod, image, name,
        // redirectUrl, successDismissUrl, and a reader must match it. code, image and name go out
        // with plain writeString. The others go through the nullable helper, except
        // successDismissUrl, which gets a 0/1 flag before the string.
        Preconditions2.writeHeaderInt(parcel, 0);
        parcel.writeString(this.code);
        MessagingUtils2.writeNullableString(parcel, this.data);
        MessagingUtils2.writeNullableString(parcel, this.failureDismissUrl);
        MessagingUtils2.writeNullableString(parcel, this.httpMethod);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
        MessagingUtils2.writeNullableString(parcel, this.redirectUrl);
        if (this.successDismissUrl == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.successDismissUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendPaymentBankDetails)) {
            return false;
        }
        // code, image and name are compared with String.equals on this instance, so a null in any
        // of them here throws NullPointerException. The other five fields use
        // Preconditions2.areEqual.
        if (!(this.code.equals(((SendPaymentBankDetails) obj).code) && Preconditions2.areEqual(this.data, ((SendPaymentBankDetails) obj).data) && Preconditions2.areEqual(this.failureDismissUrl, ((SendPaymentBankDetails) obj).failureDismissUrl) && Preconditions2.areEqual(this.httpMethod, ((SendPaymentBankDetails) obj).httpMethod) && this.image.equals(((SendPaymentBankDetails) obj).image) && this.name.equals(((SendPaymentBankDetails) obj).name) && Preconditions2.areEqual(this.redirectUrl, ((SendPaymentBankDetails) obj).redirectUrl) && Preconditions2.areEqual(this.successDismissUrl, ((SendPaymentBankDetails) obj).successDismissUrl))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is folded from code outward to successDismissUrl and covers the same eight
        // fields as equals.
        return ArgChecks.combineHash(this.successDismissUrl, ArgChecks.combineHash(this.redirectUrl, ArgChecks.combineHash(this.name, ArgChecks.combineHash(this.image, ArgChecks.combineHash(this.httpMethod, ArgChecks.combineHash(this.failureDismissUrl, ArgChecks.combineHash(this.data, ArgChecks.hash(this.code))))))));
    }
}
