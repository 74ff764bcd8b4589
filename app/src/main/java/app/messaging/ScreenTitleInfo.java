/*
 * Immutable screen title data: a product SKU, a title, a subtitle and an integer status code, all
 * required. hashCode folds the three strings and then a status string chosen by the code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ScreenTitleInfo extends DataClassSuper {
    public final String productSku;
    public final String title;
    public final String subtitle;
    public final Integer statusCode;
    
    public ScreenTitleInfo(String productSku, String title, String subtitle, Integer statusCode) {
        super(0);
        // All four arguments are checked in one call before any field is stored.
        MessagingUtils2.checkFourNotNull(productSku, title, subtitle, statusCode);
        this.productSku = productSku;
        this.title = title;
        this.subtitle = subtitle;
        this.statusCode = statusCode;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenTitleInfo)) return false;
        ScreenTitleInfo o = (ScreenTitleInfo) other;
        return Preconditions2.areEqual(productSku, o.productSku) &&
                Preconditions2.areEqual(title, o.title) &&
                Preconditions2.areEqual(subtitle, o.subtitle) &&
                statusCode == o.statusCode;
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(productSku);
        // Each seeded call folds the next string into the running value, in the same order that
        // equals compares the strings.
        h = StringFormatter3.hashStringSeeded(title, h);
        h = StringFormatter3.hashStringSeeded(subtitle, h);
        
        int code = statusCode.intValue();
        String statusStr;
        // Codes 1 and 2 each select their own table entry. Any other code, including 0, selects a
        // shared default entry.
        switch (code) {
            case 1: statusStr = StringTable13.getStringByIndex(727); break;
            case 2: statusStr = StringTable13.getStringByIndex(728); break;
            default: statusStr = StringTable13.getStringByIndex(1010); break;
        }
        // Hashes the chosen entry together with the raw code, so codes that share the default
        // entry still hash differently.
        return BundleReader.hashLabelOrdinalSeeded(statusStr, code, h);
    }
}
