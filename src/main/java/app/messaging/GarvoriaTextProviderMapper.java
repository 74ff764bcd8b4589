/*
 * Produces display text for a garvoria text provider chosen by styleId. 13319 passes the long in slot
 * 36, along with code, pattern and options, to GarvoriaTextFormatter. 13950 formats an amount as
 * currency in the application's configured locale, and any other id is soft-logged and yields an
 * empty string.
 */
package app.messaging;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public abstract class GarvoriaTextProviderMapper {
    public static String getText(GarvoriaScreenQuery garvoriaInspectable) {
        String format;
        String str;
        int i = garvoriaInspectable.typeId;
        switch (i) {
            case 13319:
                long j = garvoriaInspectable.getLong(36, 0L);
                str = GarvoriaTextFormatter.format(ViewHelpers4.getStringResourceOrDefault(garvoriaInspectable, "date", 38), garvoriaInspectable.getCode(), garvoriaInspectable.getPattern(), garvoriaInspectable.getOptions(), j);
                break;
            default:
                ErrorLogger.softError("GarvoriaTextProviderMapper", Strings2.concat("Unrecognized Text provider with style id ", i));
                str = "";
                break;
            case 13950:
                Locale locale = AppointmentEventHelper.getConfiguration(ApplicationProvider2.getApplication()).locale;
                String valueText = garvoriaInspectable.getValue();
                Number amount;
                // An empty value counts as 0, while a non-numeric value makes parseDouble throw
                // NumberFormatException.
                if (!TextTrimmer.isEmpty(valueText)) {
                    amount = Double.parseDouble(valueText);
                } else {
                    amount = 0;
                }
                String currencyCode = garvoriaInspectable.getCode();
                // Without a currency code the amount is printed with toString, giving for example
                // "12.5" for 12.5 or "0" for an empty value.
                if (currencyCode != null) {
                    Preconditions2.checkNotNullValue(locale);
                    // Currency.getInstance throws IllegalArgumentException for a code it does not
                    // recognize.
                    Currency currency = Currency.getInstance(currencyCode);
                    Preconditions2.checkNotNullResult(currency);
                    NumberFormat instance = NumberFormat.getCurrencyInstance(locale);
                    instance.setCurrency(currency);
                    DecimalFormat format2 = (DecimalFormat) instance;
                    DecimalFormatSymbols decimalFormatSymbols = format2.getDecimalFormatSymbols();

                    // Narrow no-break spaces are replaced by plain spaces.
                    boolean groupingNBSP = false;
                    if (decimalFormatSymbols.getGroupingSeparator() == 8239) {
                        decimalFormatSymbols.setGroupingSeparator(' ');
                        groupingNBSP = true;
                    }
                    // The symbols are set back on the format whenever either separator was
                    // changed, so the change takes effect; when neither changed, the format keeps
                    // its own symbols.
                    if (decimalFormatSymbols.getDecimalSeparator() == 8239) {
                        decimalFormatSymbols.setDecimalSeparator(' ');
                        format2.setDecimalFormatSymbols(decimalFormatSymbols);
                    } else if (groupingNBSP) {
                        format2.setDecimalFormatSymbols(decimalFormatSymbols);
                    }
                    // Fraction digits are dropped from the output, so 1234.56 with USD in a US
                    // English locale prints as $1,235.
                    format2.setMaximumFractionDigits(0);
                    format = instance.format(amount);
                    Preconditions2.checkNotNullResult(format);
                    str = format;
                } else {
                    str = amount.toString();
                }
                break;
        }
        return str;
    }
}
