/*
 * The restrictions under which a Papaya client runs, as a PapayaConfig names them. Its holders
 * only store and hand it on.
 */
package com.facebook.papaya.client.type;

public final class PapayaRestrictions {
}
