package app.messaging;

import com.meta.mftpaymentssecurity.ptt.impl.javacpp.ServerCertsVerifierImpl;

import redex.$StoreFenceHelper;

public final class InstanceSupplier implements Supplier2 {
    public final int kind;

    public InstanceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        // Any non-zero kind returns a new verifier on each call. Only kind 0 returns the holder,
        // with verifier left null.
        if (this.kind != 0) {
            return new ServerCertsVerifierImpl();
        }
        VerifierHolder instance = new VerifierHolderImpl();
        instance.verifier = null;
        // store fence so the fields are visible before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }
}
