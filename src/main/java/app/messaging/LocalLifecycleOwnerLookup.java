/*
 * Resolves, once when the class initializes, the local returned by the Compose getter
 * getLocalLifecycleOwner through reflection, and stores it in lifecycleOwnerLocal; when it can't
 * be used, the MutableStateFactory.create(8) local is stored.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Result;
import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalLifecycleOwnerLookup {
   public static final ProvidableCompositionLocal lifecycleOwnerLocal;

   // Looks the Compose local up reflectively; falls back when it is missing or deprecated.
   static {
      Object lookup;
      try {
         // The Compose class is loaded through the class loader of LifecycleOwner, and a null
         // loader is checked before use.
         ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
         Preconditions2.checkNotNullValue(classLoader);
         Method getter = ProviderHelpers.getMethodNamed(
            classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"), "getLocalLifecycleOwner");
         Annotation[] annotations = getter.getAnnotations();
         boolean deprecated = false;
         // The loop stops at the first kotlin.Deprecated annotation; a deprecated getter is never
         // invoked, and lookup stays null.
         for (Annotation annotation : annotations) {
            if (annotation instanceof kotlin.Deprecated) {
               deprecated = true;
               break;
            }
         }

         lookup = null;
         if (!deprecated) {
            Object local = CollectionFactory.invokeStatic(null, getter);
            // A result of any other type, or null, leaves lookup null.
            if (local instanceof ProvidableCompositionLocal) {
               lookup = local;
            }
         }
      } catch (Throwable e) {
         // Catching Throwable covers a class that can't be loaded and any failure from getting or
         // invoking the getter, Errors included, so these steps don't abort class initialization.
         lookup = MessagingHelpers2.wrapError(e);
      }

      // A wrapped failure, a null or a non-ProvidableCompositionLocal result all end in the fallback from
      // MutableStateFactory.create(8).
      ProvidableCompositionLocal local = (ProvidableCompositionLocal)(!(lookup instanceof Result.Failure) ? lookup : null);
      lifecycleOwnerLocal = local == null ? MutableStateFactory.create(8) : local;
   }
}
