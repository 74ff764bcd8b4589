package app.messaging;

import java.text.SimpleDateFormat;

// Fields:
//   first: SimpleDateFormat
//   second: SimpleDateFormat
//   third: SimpleDateFormat

public final class DateFormatTripleHolder2
{
    /**
     * SimpleDateFormat is not thread-safe; do not share these across threads without
     * synchronization.
     */
    public SimpleDateFormat first;
    public SimpleDateFormat second;
    public SimpleDateFormat third;
}
