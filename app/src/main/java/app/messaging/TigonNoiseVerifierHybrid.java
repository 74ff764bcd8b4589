/*
 * Returns HybridData for a no-op attestation verifier from
 * TigonNoiseAttestationVerifier.createNoOpNative; the constructors keep no state.
 */
package app.messaging;

import com.brirenex.tigonhttp.noise.TigonNoiseAttestationVerifier;
import com.facebook.jni.HybridData;

public final class TigonNoiseVerifierHybrid
{
	public TigonNoiseVerifierHybrid()
	{
	}

	private final HybridData createNoOpNative()
	{
		return TigonNoiseAttestationVerifier.createNoOpNative();
	}

	public TigonNoiseVerifierHybrid(int i)
	{
	}

}
