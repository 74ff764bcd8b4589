/*
 * A Gson adapter factory that hands out one shared adapter for exactly Calendar and
 * GregorianCalendar, matched by raw class identity. For any other type it returns null, so Gson
 * keeps searching other factories.
 */
package app.messaging;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapterFactory implements AdapterFactory {
  public final TypeAdapter adapter;

  public CalendarTypeAdapterFactory(final TypeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public TypeAdapter create(Gson gson, TypeToken token) {
    Class rawType = token.getRawType();
    // The comparison is exact, so asking for Calendar returns the adapter, while Date or any other
    // Calendar subclass gets null.
    if (rawType != Calendar.class && rawType != GregorianCalendar.class) {
      return null;
    }

    return this.adapter;
  }

  @Override
  public String toString() {
    Class<Calendar> calendarType = Calendar.class;
    StringBuilder builder = CollectionFactory.newStringBuilderWith("Factory[type=");
    ClassNameUtil.appendClassName(calendarType, builder);
    builder.append("+");
    ClassNameUtil.appendClassName(GregorianCalendar.class, builder);
    return CollectionFactory.appendAndToString("]", builder.append(",adapter=").append(this.adapter));
  }
}
