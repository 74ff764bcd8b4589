/*
 * Content provider delegate that serves user values read-only. The constructor sets up a lazy
 * provider for a UserValuesStore, and query passes each request straight to that store. Update and
 * delete change nothing and report zero rows, while insert and getType throw. onCreate caches the
 * MobileConfigProvider instance and runs ProviderInitializer with the hosting provider's Context,
 * so query relies on the store only after the platform has created the provider.
 */
package com.facebook.messaging.provider;

import X.CachedValue;
import app.messaging.CollectionFactory;
import X.ContentResolverHelper;
import X.ContentResolverHelperFactory;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import X.ProviderInitializer;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import X.StartupFlag;
import X.UserValuesStore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.content.FirstPartySecureContentProviderDelegate;

public class FamilyAppsUserValuesProvider$Impl extends FirstPartySecureContentProviderDelegate {

   /**
    * Lazy handle to the UserValuesStore; getUserValuesStore casts its value on each call.
    */
   public final ServiceLocator7 userValuesStoreProvider;
   public final ContentResolverHelper contentResolverHelper;
   /**
    * Filled in onCreate, not in the constructor, so it is null before the platform calls onCreate.
    */
   public CachedValue userValuesProvider;


   public FamilyAppsUserValuesProvider$Impl(StartupFlag delegate) {
      Preconditions2.checkNotNullParam(delegate, 0);
      super(delegate);
      // Only the store's provider is made here; the store is obtained when getUserValuesStore
      // calls getValue.
      this.userValuesStoreProvider = ProviderFactory2.createProvider(132378);
      this.contentResolverHelper = ContentResolverHelperFactory.createHelper();
   }

   private final UserValuesStore getUserValuesStore() {
      return (UserValuesStore)this.userValuesStoreProvider.getValue();
   }

   /**
    * Writes are not honoured: the method reports zero rows updated and leaves stored values as
    * they were.
    */
   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return 0;
   }

   /**
    * Same as update: nothing is removed and zero rows are reported.
    */
   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      return 0;
   }

   /**
    * selectionArgs and sortOrder are ignored; only uri, selection and projection reach the store.
    */
   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      Preconditions2.checkNotNullParam(uri, 0);
      // Note the argument order the store expects: uri, then selection, then projection.
      return this.getUserValuesStore().queryValues(uri, selection, projection);
   }

   /**
    * Inserting is refused with an unsupported-operation exception rather than a null Uri.
    */
   @Override
   public Uri insert(Uri uri, ContentValues values) {
      throw CollectionFactory.unsupportedOperation();
   }

   @Override
   public Bundle getDefaultBundle() {
      Bundle bundle = CollectionFactory.newBundle();
      return bundle;
   }

   /**
    * MIME types are not offered; any getType call throws.
    */
   @Override
   public String getType(Uri uri) {
      throw CollectionFactory.unsupportedOperation();
   }

   @Override
   public void onCreate() {
      this.userValuesProvider = MobileConfigProvider.getInstance();
      Context context = this.provider.getContext();
      // The hosting provider's Context is null-checked before it is handed to
      // ProviderInitializer.init.
      Preconditions2.checkNotNullValue(context);
      ProviderInitializer.init(context);
   }
}
