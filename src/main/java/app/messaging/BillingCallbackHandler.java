/*
 * Holds one of three callbacks, picked by the mode int, each using the three stored objects
 * differently. Mode 0 counts calls and fires a stored callback once the count reaches a
 * collection's size. Mode 1 maps its int argument to a vector element in a flat byte-buffer table
 * and reads the nested table at that element. Any other mode asks a billing client to show in-app
 * messages over the activity's content view, posting the request with a 5000 ms limit.
 */
package app.messaging;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.e;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingCallbackHandler extends LambdaBase implements Function1 {
    public final int ItemIconLvt;
    public final Object ItemSnippet2Lvt;
    public final Object ItemSnippet1Lvt;
    public final Object ItemReadReceiptLvt;

    @NeverInline
    public BillingCallbackHandler(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.ItemIconLvt = i;
        this.ItemSnippet2Lvt = obj3;
        this.ItemSnippet1Lvt = obj;
        this.ItemReadReceiptLvt = obj2;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.ItemIconLvt) {
            case 0:
                // Only the call whose atomic increment lands exactly on the size fires the
                // callback, so it fires once even with concurrent calls; calls past the size do
                // nothing.
                if (((AtomicInteger) this.ItemReadReceiptLvt).incrementAndGet() == ((AbstractCollection) this.ItemSnippet2Lvt).size()) {
                    ProviderFactory.invokeWith(true, (Function1) this.ItemSnippet1Lvt);
                }
                return Unit.INSTANCE;
            case 1: {
                int intValue = CollectionUtils2.toIntValue(obj);
                FlatObjectReader objectReader = (FlatObjectReader) this.ItemSnippet1Lvt;
                TableAccessor table = ((FeatureTable) this.ItemSnippet2Lvt).table;
                // An argument outside the int array's bounds throws
                // ArrayIndexOutOfBoundsException.
                int vectorIndex = ((int[]) this.ItemReadReceiptLvt)[intValue];
                ByteBuffer byteBuffer = null;
                int i = 0;
                short s = 0;
                int i2 = 0;
                BufferInit.ensureInit();
                int __offset = table.__offset(18);
                if (__offset != 0) {
                    int vectorOffset = MailboxUtil.computeVectorOffset(table, __offset, vectorIndex);
                    byteBuffer = table.byteBuffer;
                    if (byteBuffer != null) {
                        i = vectorOffset;
                        // Subtracting the int stored at the element's position gives its vtable
                        // position, whose first short is the vtable length in bytes.
                        i2 = vectorOffset - byteBuffer.getInt(vectorOffset);
                        s = byteBuffer.getShort(i2);
                    }
                }
                // If field 18 is absent or the buffer is null, s stays 0, the check below fails
                // and a missing-field exception is thrown.
                ByteBufferTable byteBufferTable = new ByteBufferTable(0);
                // The field at vtable slot 10 is required; without it the row cannot be read.
                if (10 < s) {
                    short fieldOffset = byteBuffer.getShort(i2 + 10);
                    if (fieldOffset != 0) {
                        // The field offset is resolved relative to the element position i, rooting
                        // the new table in the same buffer.
                        byteBufferTable.setRoot(CallbackNotificationFallback.resolveOffset(byteBuffer, fieldOffset, i), byteBuffer);
                        return objectReader.readObject(byteBufferTable, -1);
                    }
                }
                throw CollectionUtils2.missingFieldException();
            }
            default:
                Function1 function1 = (Function1) obj;
                Preconditions2.checkNotNullParameter(function1);
                BillingClientBase billingClientBase = ((DcpBillingClientImpl) this.ItemSnippet2Lvt).client;
                Activity activity = (Activity) this.ItemSnippet1Lvt;
                CategoryIds categoryIds = (CategoryIds) this.ItemReadReceiptLvt;
                BillingCallback billingCallback = new BillingCallback(function1);
                BillingServiceClient billingServiceClient = (BillingServiceClient) billingClientBase;
                // When the service is not ready or lacks in-app message support, only a warning is
                // logged; nothing is posted and the wrapped callback is not passed on.
                if (!BillingServiceClient.isReady(billingServiceClient)) {
                    BillingLogger.logWarning("BillingClient", "Service disconnected.");
                } else if (!billingServiceClient.supportsInAppMessages) {
                    BillingLogger.logWarning("BillingClient", "Current client doesn't support showing in-app messages.");
                } else {
                    View findViewById = activity.findViewById(android.R.id.content);
                    IBinder windowToken = findViewById.getWindowToken();
                    // A null token is only logged; the bundle is still built and sent with it.
                    if (windowToken == null) {
                        BillingLogger.logWarning("BillingClient", "Could not retrieve the window token from the activity instance.");
                    }
                    Rect rect = new Rect();
                    findViewById.getGlobalVisibleRect(rect);
                    Bundle newBundle = CollectionUtils2.newBundle();
                    newBundle.putBinder("KEY_WINDOW_TOKEN", windowToken);
                    newBundle.putInt("KEY_DIMEN_LEFT", rect.left);
                    newBundle.putInt("KEY_DIMEN_TOP", rect.top);
                    newBundle.putInt("KEY_DIMEN_RIGHT", rect.right);
                    newBundle.putInt("KEY_DIMEN_BOTTOM", rect.bottom);
                    newBundle.putString("playBillingLibraryVersion", billingServiceClient.libVersion);
                    if (billingServiceClient.wrapperVersion != null) {
                        newBundle.putString("playBillingLibraryWrapperVersion", billingServiceClient.wrapperVersion);
                    }
                    newBundle.putIntegerArrayList("KEY_CATEGORY_IDS", categoryIds.categoryIds);
                    if (!TextUtils.isEmpty(null)) {
                        newBundle.putString("accountName", null);
                    }
                    Handler handler = billingServiceClient.handler;
                    // postWithTimeout receives the handler, the request runnable, the client's
                    // timeout runnable and a 5000 ms limit; the listener pairs the same handler
                    // with the BillingCallback.
                    BillingServiceClient.postWithTimeout(handler, null, new ShowMessageRunnable(0, billingServiceClient, newBundle, activity, new e(handler, billingCallback)), billingServiceClient.getTimeoutRunnable(), 5000L);
                }
                BillingOutcome billingResult = BillingHolder.DEFAULT_RESULT;
                return Unit.INSTANCE;
        }
    }
}
