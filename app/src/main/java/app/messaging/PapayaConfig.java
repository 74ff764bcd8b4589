/*
 * Names a client Class and its restrictions, reports whether it is dynamic, and returns a config
 * Bundle, which may throw IOException.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.papaya.client.type.PapayaRestrictions;

import java.io.IOException;

public interface PapayaConfig {
    Class getClientClass();

    Bundle getConfig() throws IOException;

    String getName();

    PapayaRestrictions getRestrictions();

    boolean isDynamic();
}
