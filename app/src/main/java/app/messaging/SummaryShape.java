package app.messaging;

import com.google.common.collect.ImmutableList;

/** What callers read from SummaryModel2 through this type. */
public interface SummaryShape {
    ImmutableList getSummaryLabels();

    ImmutableList getSummaryEnums();

    int getSummaryFirst();

    int getSummarySecond();
}
