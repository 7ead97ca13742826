package apex.jorje.services.datetimes;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

// Date, time and date-time literal forms, read in UTC.
public final class DateTimeFormats {

    // yyyy-MM-dd
    public static final DateTimeFormatter DATE = ISODateTimeFormat.date().withZoneUTC();
    // HH:mm:ss.SSS then Z or an offset
    public static final DateTimeFormatter TIME = ISODateTimeFormat.time().withZoneUTC();
    // yyyy-MM-dd'T'HH:mm:ss then Z or an offset
    public static final DateTimeFormatter DATE_TIME = ISODateTimeFormat.dateTimeNoMillis().withZoneUTC();

    private DateTimeFormats() {
    }
}
