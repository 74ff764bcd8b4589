/*
 * Mutable holder for a thread's theme settings: Context, color scheme, ThreadKey, ThemeKeyMapper,
 * a Function0 callback and a DataProvider4. CLASS_ID is computed once when the class loads,
 * through ResultWrapper.getClassId.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ThemeConfigHolder {
   public static final long CLASS_ID;
   public Context context;
   public MigColorScheme colorScheme;
   public ThreadKey threadKey;
   public ThemeKeyMapper mapper;
   public Function0 callback;
   public DataProvider4 store;

   static {
      CLASS_ID = ResultWrapper.getClassId(ThemeConfigHolder.class);
   }
}
