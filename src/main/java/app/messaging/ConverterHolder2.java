package app.messaging;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import redex.$StoreFenceHelper;

public abstract class ConverterHolder2 {
    public static final WebkitConverter converter;

    static {
        // Reading the factory initializes WebViewFactoryHolder first; if that fails, this class
        // fails too.
        WebkitToCompatConverterBoundaryInterface entry = WebViewFactoryHolder.factory.getConverter();
        WebkitConverter validateProtocolVersion = new WebkitConverter();
        validateProtocolVersion.boundary = entry;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        converter = validateProtocolVersion;
    }
}
