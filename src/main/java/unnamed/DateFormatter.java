/*
 * Converts API date strings into short local dates, falling back to the input string when it
 * cannot be parsed.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    /** A WordPress `date_gmt` ("2024-05-01T10:20:30", UTC without a zone) in local time. */
    public static String format(String dateGmt) {
        // Both formats are created on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Example: "2024-05-01T22:00:00" on a device at UTC+5:30 becomes "May 2, 2024",
            // because the UTC time is shifted to local time before formatting.
            return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(in.parse(dateGmt));
        } catch (ParseException e) {
            return dateGmt;
        }
    }
}
