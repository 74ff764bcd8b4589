/*
 * Points HTTP and HTTPS traffic at a proxy by setting JVM system properties, then makes the
 * WebView notice the change by reflecting into the application's LoadedApk. It reads the app
 * context's mLoadedApk field and the LoadedApk receivers map, and calls onReceive with a
 * PROXY_CHANGE intent on each registered receiver whose class name contains ProxyChangeListener.
 * Any reflection failure propagates as one of the declared checked exceptions.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class WebViewProxySetter {
   public static void setWebViewProxy(WebView view, String host, int port) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      Context appContext = view.getContext().getApplicationContext();
      System.setProperty("http.proxyHost", host);
      System.setProperty("http.proxyPort", Integer.toString(port));
      System.setProperty("https.proxyHost", host);
      System.setProperty("https.proxyPort", Integer.toString(port));
      // getField finds only public fields, so this depends on the application context's class
      // exposing mLoadedApk publicly.
      Field field = appContext.getClass().getField("mLoadedApk");
      field.setAccessible(true);
      Object loadedApk = field.get(appContext);
      field = Class.forName("android.app.LoadedApk").getDeclaredField("mReceivers");
      field.setAccessible(true);
      // Each value of mReceivers is itself a map, and only its keys are treated as receivers.
      Map receivers = (Map)Objects.requireNonNull((Map)field.get(loadedApk));
      Iterator receiverMaps = receivers.values().iterator();

      // Notify every registered proxy change listener so the WebView picks up the new proxy.
      while(receiverMaps.hasNext()) {
         Iterator receiverIterator = ((Map)receiverMaps.next()).keySet().iterator();

         while(receiverIterator.hasNext()) {
            Object receiver = receiverIterator.next();
            String className = receiver.getClass().getName();
            if(className.contains("ProxyChangeListener")) {
               Method onReceive = receiver.getClass().getDeclaredMethod("onReceive", new Class[]{Context.class, Intent.class});
               Object[] arguments = new Object[]{appContext, new Intent("android.intent.action.PROXY_CHANGE")};
               onReceive.invoke(receiver, arguments);
            }
         }
      }

   }
}
