/*
 * Builds the shared built-in Gson type adapters and the factories that register them by type. Each
 * BuiltinTypeAdapter is chosen by an integer variant. Each factory matches one type
 * (SingleTypeAdapterFactory), a primitive and its wrapper (PrimitiveTypeAdapterFactory), or
 * Calendar and GregorianCalendar (CalendarTypeAdapterFactory). Some adapters are wrapped with
 * Gson's nullSafe(), which writes JSON null for a null value and returns null for a JSON null
 * without calling the inner adapter. All members are static, so the class is used only through its
 * fields.
 */
package app.messaging;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import java.net.InetAddress;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class GsonTypeAdapters {
   /**
    * Wrapped with nullSafe, so the variant 9 adapter never sees a null value or a JSON null.
    */
   public static final TypeAdapter classAdapter = new BuiltinTypeAdapter(9).nullSafe();
   public static final AdapterFactory classFactory = new SingleTypeAdapterFactory(GsonTypeAdapters.classAdapter, Class.class, 0);
   /**
    * BitSet is wrapped with nullSafe in the same way as the Class adapter.
    */
   public static final TypeAdapter bitSetAdapter = new BuiltinTypeAdapter(18).nullSafe();
   public static final AdapterFactory bitSetFactory = new SingleTypeAdapterFactory(GsonTypeAdapters.bitSetAdapter, BitSet.class, 0);
   public static final TypeAdapter booleanAdapter = new BuiltinTypeAdapter(19);
   /**
    * No factory in this class uses booleanObjectAdapter.
    */
   public static final TypeAdapter booleanObjectAdapter = new BuiltinTypeAdapter(20);
   /**
    * Factories and adapters declared without initializers are all assigned in the static block,
    * and each adapter must be assigned before the factory that takes it.
    */
   public static final AdapterFactory booleanFactory;
   public static final TypeAdapter byteAdapter;
   public static final AdapterFactory byteFactory;
   public static final TypeAdapter shortAdapter;
   public static final AdapterFactory shortFactory;
   public static final TypeAdapter intAdapter;
   public static final AdapterFactory intFactory;
   public static final TypeAdapter atomicIntegerAdapter;
   public static final AdapterFactory atomicIntegerFactory;
   public static final TypeAdapter atomicBooleanAdapter;
   public static final AdapterFactory atomicBooleanFactory;
   public static final TypeAdapter atomicIntegerArrayAdapter;
   public static final AdapterFactory atomicIntegerArrayFactory;
   public static final TypeAdapter longAdapter;
   public static final TypeAdapter characterAdapter;
   public static final AdapterFactory characterFactory;
   public static final TypeAdapter stringAdapter;
   public static final TypeAdapter floatAdapter;
   public static final TypeAdapter doubleAdapter;
   public static final TypeAdapter numberAdapter;
   public static final AdapterFactory stringFactory;
   public static final TypeAdapter stringBuilderAdapter;
   public static final AdapterFactory stringBuilderFactory;
   public static final TypeAdapter stringBufferAdapter;
   public static final AdapterFactory stringBufferFactory;
   public static final TypeAdapter urlAdapter;
   public static final AdapterFactory urlFactory;
   public static final TypeAdapter uriAdapter;
   public static final AdapterFactory uriFactory;
   public static final TypeAdapter inetAddressAdapter;
   public static final AdapterFactory inetAddressFactory;
   public static final TypeAdapter uuidAdapter;
   public static final AdapterFactory uuidFactory;
   public static final TypeAdapter currencyAdapter;
   public static final AdapterFactory currencyFactory;
   public static final TypeAdapter calendarAdapter;
   public static final AdapterFactory calendarFactory;
   public static final TypeAdapter localeAdapter;
   public static final AdapterFactory localeFactory;
   public static final TypeAdapter jsonElementAdapter;
   public static final AdapterFactory jsonElementFactory;
   public static final AdapterFactory objectFactory;

   static {
      Class<Boolean> booleanType = boolean.class;
      // The primitive and wrapper classes are both passed, so one adapter serves both boolean and
      // Boolean.
      booleanFactory = new PrimitiveTypeAdapterFactory(booleanAdapter, booleanType, Boolean.class);
      byteAdapter = new BuiltinTypeAdapter(21);
      Class<Byte> byteType = byte.class;
      byteFactory = new PrimitiveTypeAdapterFactory(byteAdapter, byteType, Byte.class);
      shortAdapter = new BuiltinTypeAdapter(22);
      Class<Short> shortType = short.class;
      shortFactory = new PrimitiveTypeAdapterFactory(shortAdapter, shortType, Short.class);
      intAdapter = new BuiltinTypeAdapter(23);
      Class<Integer> intType = int.class;
      intFactory = new PrimitiveTypeAdapterFactory(intAdapter, intType, Integer.class);
      // The atomic types are wrapped with nullSafe like Class and BitSet, while the primitive
      // adapters above are not.
      atomicIntegerAdapter = new BuiltinTypeAdapter(24).nullSafe();
      atomicIntegerFactory = new SingleTypeAdapterFactory(atomicIntegerAdapter, AtomicInteger.class, 0);
      atomicBooleanAdapter = new BuiltinTypeAdapter(25).nullSafe();
      atomicBooleanFactory = new SingleTypeAdapterFactory(atomicBooleanAdapter, AtomicBoolean.class, 0);
      // Variant numbers do not follow declaration order; each number selects its own behavior
      // inside BuiltinTypeAdapter, so changing one swaps the adapter.
      atomicIntegerArrayAdapter = new BuiltinTypeAdapter(1).nullSafe();
      atomicIntegerArrayFactory = new SingleTypeAdapterFactory(atomicIntegerArrayAdapter, AtomicIntegerArray.class, 0);
      // longAdapter, floatAdapter, doubleAdapter and numberAdapter get no factory here, so they
      // are only reachable through these fields.
      longAdapter = new BuiltinTypeAdapter(2);
      characterAdapter = new BuiltinTypeAdapter(3);
      Class<Character> charType = char.class;
      characterFactory = new PrimitiveTypeAdapterFactory(characterAdapter, charType, Character.class);
      stringAdapter = new BuiltinTypeAdapter(4);
      floatAdapter = new BuiltinTypeAdapter(5);
      doubleAdapter = new BuiltinTypeAdapter(6);
      numberAdapter = new BuiltinTypeAdapter(7);
      // stringFactory matches String only; StringBuilder and StringBuffer get separate factories
      // below.
      stringFactory = new SingleTypeAdapterFactory(stringAdapter, String.class, 0);
      stringBuilderAdapter = new BuiltinTypeAdapter(8);
      stringBuilderFactory = new SingleTypeAdapterFactory(stringBuilderAdapter, StringBuilder.class, 0);
      stringBufferAdapter = new BuiltinTypeAdapter(10);
      stringBufferFactory = new SingleTypeAdapterFactory(stringBufferAdapter, StringBuffer.class, 0);
      urlAdapter = new BuiltinTypeAdapter(11);
      urlFactory = new SingleTypeAdapterFactory(urlAdapter, java.net.URL.class, 0);
      uriAdapter = new BuiltinTypeAdapter(12);
      uriFactory = new SingleTypeAdapterFactory(uriAdapter, java.net.URI.class, 0);
      inetAddressAdapter = new BuiltinTypeAdapter(13);
      // inetAddressFactory passes 1 as the last argument where most factories pass 0; the effect
      // of that flag is decided inside SingleTypeAdapterFactory.
      inetAddressFactory = new SingleTypeAdapterFactory(inetAddressAdapter, InetAddress.class, 1);
      uuidAdapter = new BuiltinTypeAdapter(14);
      uuidFactory = new SingleTypeAdapterFactory(uuidAdapter, UUID.class, 0);
      // Currency is the only adapter in this later group wrapped with nullSafe.
      currencyAdapter = new BuiltinTypeAdapter(15).nullSafe();
      currencyFactory = new SingleTypeAdapterFactory(currencyAdapter, Currency.class, 0);
      calendarAdapter = new BuiltinTypeAdapter(16);
      // Calendar uses a dedicated factory, so one adapter covers both Calendar and
      // GregorianCalendar.
      calendarFactory = new CalendarTypeAdapterFactory(calendarAdapter);
      localeAdapter = new BuiltinTypeAdapter(17);
      localeFactory = new SingleTypeAdapterFactory(localeAdapter, Locale.class, 0);
      // The JsonElement adapter and the Object factory come from holder classes instead of
      // BuiltinTypeAdapter variants; jsonElementFactory also passes 1 like inetAddressFactory.
      jsonElementAdapter = JsonElementAdapterHolder.ADAPTER;
      jsonElementFactory = new SingleTypeAdapterFactory(jsonElementAdapter, JsonElement.class, 1);
      objectFactory = ObjectAdapterHolder.FACTORY;
   }
}
