/*
 * Makes one call to the Blockstore service: given a connected service client and a completion
 * source, it wraps the source in a callback binder, writes the service's interface token and that
 * binder into a Parcel, and passes the Parcel to the service's A00 method with code 11. The
 * completion source is not completed here; it is handed to the callback binder.
 */
package app.messaging;

import android.os.Parcel;

import com.google.android.gms.internal.auth_blockstore.zza;
import com.google.android.gms.internal.auth_blockstore.zzb;
import com.google.android.gms.internal.auth_blockstore.zzz;

public final class BlockstoreRequestConsumer implements BiAcceptor {
    public final BlockstoreClient client;

    public BlockstoreRequestConsumer(BlockstoreClient blockstoreClient) {
        this.client = blockstoreClient;
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Both arguments arrive as Object and are cast without checks, so any other types throw
        // ClassCastException.
        ServiceClient serviceClient = (ServiceClient) o;
        CompletionSource completionSource = (CompletionSource) o1;
        zzb binder = new zzz(completionSource);
        zza service = (zza) serviceClient.getService();
        int outerSection = TraceLogger2.beginSection(674999041);
        int innerSection = TraceLogger2.beginSection(1767862452);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
        // The inner trace section closes right after the token write, so it times only the Parcel
        // setup, while the outer section spans the whole call.
        TraceLogger2.endSection(-99697092, innerSection);
        obtain.writeStrongBinder(binder.asBinder());
        service.A00(obtain, 11);
        TraceLogger2.endSection(-556341198, outerSection);
    }
}
