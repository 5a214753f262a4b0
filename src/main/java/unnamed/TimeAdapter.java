/*
 * Converts java.sql.Time to and from JSON strings in a 12-hour format, such as "02:30:15 PM".
 * FACTORY registers it with Gson for that exact type only.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null lets Gson try other factories; subclasses of Time do not match,
            // because the raw type must be equal.
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, which is why read and write are synchronized on this
     * adapter. Parsing yields a time on the epoch day in the default time zone.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized Time read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            Date date = dateFormat.parse(reader.nextString());
            return new Time(date.getTime());
        } catch (ParseException e) {
            // A string that does not fit the format surfaces as Gson's JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, Time time) throws IOException {
        writer.value(time == null ? null : dateFormat.format(time));
    }
}
