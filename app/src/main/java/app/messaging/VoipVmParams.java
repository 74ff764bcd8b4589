/*
 * Holds two preference keys, both children of a VOIP_PARAMS key that is built from the voip
 * namespace with the "voip/" suffix, the same way VoipParams builds its own.
 */
package app.messaging;

public abstract class VoipVmParams {
    public static final PrefKey VM_AUTOMOS_NS_MODEL_PATH;
    public static final PrefKey VM_NS_MODEL_PATH;
    public static final PrefKey VOIP_PARAMS;

    static {
        VOIP_PARAMS = (PrefKey) PrefNamespace.VOIP_NAMESPACE.child("voip/");
        VM_NS_MODEL_PATH = (PrefKey) VoipVmParams.VOIP_PARAMS.child("vm_ns_model_path");
        VM_AUTOMOS_NS_MODEL_PATH = (PrefKey) VoipVmParams.VOIP_PARAMS.child("vm_automos_ns_model_path");
    }
}
