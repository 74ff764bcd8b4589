package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Result;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalSavedStateLookup {
   public static final ProvidableCompositionLocal savedStateLocal;

   // Looks the Compose local up reflectively; falls back when it is missing or deprecated.
   static {
      Object lookup;
      try {
         ClassLoader classLoader = LifecycleAnchor.class.getClassLoader();
         Preconditions2.checkNotNullValue(classLoader);
         Method getter = ProviderHelpers.getMethodNamed(
            classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"), "getLocalSavedStateRegistryOwner");
         Annotation[] annotations = getter.getAnnotations();
         Preconditions2.checkNotNull(annotations);
         boolean deprecated = false;
         for (Annotation annotation : annotations) {
            if (annotation instanceof kotlin.Deprecated) {
               deprecated = true;
               break;
            }
         }

         lookup = null;
         if (!deprecated) {
            Object local = CollectionFactory.invokeStatic(null, getter);
            if (local instanceof ProvidableCompositionLocal) {
               lookup = local;
            }
         }
      } catch (Throwable e) {
         // Every lookup error is caught and wrapped here, so class initialization does not fail on
         // it.
         lookup = MessagingHelpers2.wrapError(e);
      }

      // A wrapped failure, a null or a non-ProvidableCompositionLocal result all end in the fallback from
      // MutableStateFactory.create(11).
      ProvidableCompositionLocal local = (ProvidableCompositionLocal)(!(lookup instanceof Result.Failure) ? lookup : null);
      savedStateLocal = local == null ? MutableStateFactory.create(11) : local;
   }
}
