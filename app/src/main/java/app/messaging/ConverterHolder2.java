/*
 * Wraps the converter boundary from WebViewFactoryHolder.factory in one WebkitToCompatConverter.
 */
package app.messaging;

import androidx.webkit.internal.WebkitToCompatConverter;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import redex.$StoreFenceHelper;

public abstract class ConverterHolder2 {
    public static final WebkitToCompatConverter converter;

    static {
        // The first access here starts WebViewFactoryHolder's reflective lookup, and any failure
        // in that lookup surfaces at this point.
        WebkitToCompatConverterBoundaryInterface entry = WebViewFactoryHolder.factory.getConverter();
        WebkitToCompatConverter validateProtocolVersion = new WebkitToCompatConverter(entry);
        // The volatile write orders construction ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        converter = validateProtocolVersion;
    }
}
