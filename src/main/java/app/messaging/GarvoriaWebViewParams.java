/*
 * Mutable web view parameters: an arguments Bundle, a presenter, an MFA controller, a URL, entries
 * and a loaded flag; both constructors leave them null or false.
 */
package app.messaging;

import android.os.Bundle;

import com.meta.mfa.blokswebview.impl.BloksWebViewMfaController;

import java.util.Collection;

public final class GarvoriaWebViewParams {
   public Bundle arguments;
   public ListenerImpl presenter;
   public BloksWebViewMfaController mfaController;
   public String url;
   public Collection entries;
   public boolean loaded;

   public GarvoriaWebViewParams() {}

   public GarvoriaWebViewParams(int i) {}
}
