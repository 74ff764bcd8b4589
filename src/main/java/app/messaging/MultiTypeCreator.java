/*
 * Rebuilds objects of many unrelated library types from an Android Parcel, choosing the type by
 * the integer kind fixed when the creator is made. createFromParcel switches on that kind. Most
 * kinds read a header that yields an end position, then loop over tagged fields until dataPosition
 * reaches it. Each field is dispatched on the low 16 bits of its header; absent fields keep their
 * starting values and unknown ids go to a skip helper. The target object is then built and its
 * fields assigned. Kinds 9, 13 and 38 read raw values with no header. newArray uses the same kind
 * numbers to allocate typed arrays, so the two switches must stay aligned kind for kind.
 */
package app.messaging;

import android.app.PendingIntent;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.os.WorkSource;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.android.gms.internal.auth.zzbv;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.internal.gtm.zzbk;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzob;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzod;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzof;
import com.google.android.gms.internal.mlkit_vision_barcode.zzog;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzok;
import com.google.android.gms.internal.mlkit_vision_barcode.zzol;
import com.google.android.gms.internal.mlkit_vision_barcode.zzom;
import com.google.android.gms.internal.mlkit_vision_barcode.zzon;
import com.google.android.gms.internal.mlkit_vision_barcode.zzop;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.zza;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One creator class serves kinds 0 through 99. Each instance is bound to a single kind and acts as
 * the Parcelable.Creator for that kind's type. The interface is used raw, so both methods hand
 * back plain Object values and the caller casts them to the type its kind selects.
 */
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. It is final and set once, so a
     * creator never changes which type it decodes. A value outside 0 to 99 makes createFromParcel
     * return null and newArray return whatever CoroutineUtils.emptyArray() gives.
     */
    public final int kind;

    /**
     * Stores the kind without checking its range. An out-of-range kind only shows when one of the
     * two methods reaches its default branch.
     */
    public MultiTypeCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates a fresh creator on every call. Nothing is cached, so two calls with the same kind
     * give distinct instances that behave the same way.
     */
    public static MultiTypeCreator ofKind(int kind) {
        return new MultiTypeCreator(kind);
    }

    /**
     * Decodes one object of the type chosen by kind and leaves the parcel past that object. For
     * headed kinds the parcel must sit at the object's header, because the read loop stops at the
     * end position that header gives. The next value can then be read directly after it.
     * Validation in several kinds throws runtime exceptions out of this method instead of
     * returning a partial object.
     */
    @Override
    @Deprecated
    public final Object createFromParcel(Parcel in) {
        // Each case is a self-contained decoder. Its local variables hold the starting value of
        // every field, so a field missing from the parcel leaves that starting value in the built
        // object.
        switch (kind) {
            // Kind 0 builds AuthenticationExtensionsClientOutputs from up to five fields. Ids 1 to
            // 4 are nested parcelables, each decoded through its own CREATOR, and the appId string
            // is handled in the default branch.
            case 0: {
                // The returned value is used only as the exclusive end position of this object's
                // data. The loop below keeps reading field headers while dataPosition is before
                // it, and stops as soon as the position reaches it.
                int position = ParcelFieldReader.readHeader(in);
                UvmEntries uvmEntries = null;
                zzf devicePublicKey = null;
                AuthenticationExtensionsCredPropsOutputs credProps = null;
                zzh largeBlob = null;
                String appId = null;

                // Fields may arrive in any order. A repeated id overwrites the earlier value,
                // because each branch assigns its variable and never accumulates.
                while (in.dataPosition() < position) {
                    // Each field begins with one header int. The whole int, not just the field id,
                    // is handed to the read call for that field.
                    int header = in.readInt();
                    // Casting to char keeps the low 16 bits. A header of 0x00100003 therefore
                    // selects field 3, and the upper 16 bits play no part in choosing the branch.
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            // readParcelable gets the nested type's CREATOR and the header, and
                            // its Object result is cast to the field type. The CREATOR and the
                            // cast must name the same class.
                            uvmEntries = (UvmEntries) ParcelFieldReader.readParcelable(in, UvmEntries.CREATOR, header);
                            break;

                        case 2:
                            devicePublicKey = (zzf) ParcelFieldReader.readParcelable(in, zzf.CREATOR, header);
                            break;

                        case 3:
                            credProps = (AuthenticationExtensionsCredPropsOutputs) ParcelFieldReader.readParcelable(in, AuthenticationExtensionsCredPropsOutputs.CREATOR, header);
                            break;

                        case 4:
                            largeBlob = (zzh) ParcelFieldReader.readParcelable(in, zzh.CREATOR, header);
                            break;

                        default:
                            // Every id other than 1 to 4 lands here, together with the current
                            // appId and the expected id 5. The helper's return value replaces
                            // appId. Both the reading of field 5 and the handling of unknown ids
                            // therefore happen inside that helper.
                            appId = SharedHelpers.readStringWithCheck(in, appId, fieldId, 5, header);
                            break;
                    }
                }

                // Runs only after the loop has consumed everything up to the end position, and
                // gets that same position. It is the last parcel access before the object is
                // built.
                ParcelFieldReader.checkHeaderEnd(in, position);
                // The target is built with its no-argument constructor and filled by direct field
                // writes. The A0x slot names belong to the target class and do not follow the wire
                // ids; for example, wire field 3 (credProps) goes to A00.
                AuthenticationExtensionsClientOutputs out = new AuthenticationExtensionsClientOutputs();
                out.A01 = uvmEntries;
                out.A02 = devicePublicKey;
                out.A00 = credProps;
                out.A03 = largeBlob;
                out.A04 = appId;
                return out;
            }

            // Kind 1 decodes AuthenticationExtensions from twelve optional nested parcelables at
            // ids 2 through 13. Id 1 and any id above 13 are skipped, and every field left out of
            // the parcel stays null.
            case 1: {
                int position = ParcelFieldReader.readHeader(in);
                FidoAppIdExtension fidoAppId = null;
                zzs userVerificationMethod = null;
                UserVerificationMethodExtension uvm = null;
                zzz googleMultiAssertion = null;
                zzab appId = null;
                zzad largeBlobWrite = null;
                zzu largeBlob = null;
                zzag credProps = null;
                GoogleThirdPartyPaymentExtension payment = null;
                zzak prf = null;
                zzaw uvmde = null;
                zzai authCmd = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    // The cast result is switched on directly here instead of being stored first.
                    // The low-16-bit rule from kind 0 still applies.
                    switch ((char) header) {
                        case 2:
                            fidoAppId = (FidoAppIdExtension) ParcelFieldReader.readParcelable(in, FidoAppIdExtension.CREATOR, header);
                            break;

                        case 3:
                            userVerificationMethod = (zzs) ParcelFieldReader.readParcelable(in, zzs.CREATOR, header);
                            break;

                        case 4:
                            uvm = (UserVerificationMethodExtension) ParcelFieldReader.readParcelable(in, UserVerificationMethodExtension.CREATOR, header);
                            break;

                        case 5:
                            googleMultiAssertion = (zzz) ParcelFieldReader.readParcelable(in, zzz.CREATOR, header);
                            break;

                        case 6:
                            appId = (zzab) ParcelFieldReader.readParcelable(in, zzab.CREATOR, header);
                            break;

                        case 7:
                            largeBlobWrite = (zzad) ParcelFieldReader.readParcelable(in, zzad.CREATOR, header);
                            break;

                        case 8:
                            largeBlob = (zzu) ParcelFieldReader.readParcelable(in, zzu.CREATOR, header);
                            break;

                        case 9:
                            credProps = (zzag) ParcelFieldReader.readParcelable(in, zzag.CREATOR, header);
                            break;

                        case 10:
                            payment = (GoogleThirdPartyPaymentExtension) ParcelFieldReader.readParcelable(in, GoogleThirdPartyPaymentExtension.CREATOR, header);
                            break;

                        case 11:
                            prf = (zzak) ParcelFieldReader.readParcelable(in, zzak.CREATOR, header);
                            break;

                        case 12:
                            uvmde = (zzaw) ParcelFieldReader.readParcelable(in, zzaw.CREATOR, header);
                            break;

                        case 13:
                            authCmd = (zzai) ParcelFieldReader.readParcelable(in, zzai.CREATOR, header);
                            break;

                        default:
                            // skipUnknownField gets the full header so it can move past a field
                            // this decoder does not handle. The fields after it stay readable.
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // Wire ids and target slots do not line up. For example, id 3 goes to A09, id 4 to
                // A02 and id 10 to A01. Any edit has to keep this mapping exactly, or values land
                // in the wrong extension slot.
                AuthenticationExtensions extensions = new AuthenticationExtensions();
                extensions.A00 = fidoAppId;
                extensions.A02 = uvm;
                extensions.A09 = userVerificationMethod;
                extensions.A0B = googleMultiAssertion;
                extensions.A03 = appId;
                extensions.A04 = largeBlobWrite;
                extensions.A0A = largeBlob;
                extensions.A05 = credProps;
                extensions.A01 = payment;
                extensions.A07 = prf;
                extensions.A08 = uvmde;
                extensions.A06 = authCmd;
                return extensions;
            }

            // Kind 2 decodes AuthenticationExtensionsCredPropsOutputs, which carries a single
            // boolean that starts as false.
            case 2: {
                int position = ParcelFieldReader.readHeader(in);
                boolean rk = false;

                // The loop body reads no header itself. readBooleanOrSkip gets only the parcel and
                // the current value, so it has to consume one whole field on each call, or
                // dataPosition would never reach the end position.
                while (in.dataPosition() < position) {
                    // Whatever the helper returns becomes rk. The helper, not this loop, decides
                    // what a field other than the boolean does to the value.
                    rk = ViewHelper2.readBooleanOrSkip(in, rk);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                AuthenticationExtensionsCredPropsOutputs out = new AuthenticationExtensionsCredPropsOutputs();
                out.A00 = rk;
                return out;
            }

            // Kind 3 builds a zzf from two optional byte arrays at ids 1 and 2, both null when
            // absent.
            case 3: {
                int position = ParcelFieldReader.readHeader(in);
                byte[] encryptedPublicKey = null;
                byte[] signature = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            encryptedPublicKey = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 2:
                            signature = ParcelFieldReader.readByteArray(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // A missing array stays null instead of being wrapped. A present one goes to
                // wrapBytes together with its full length; a 32-byte array, for instance, is
                // passed with 32.
                BytesHolder publicKey = encryptedPublicKey == null ? null : BytesFactory.wrapBytes(encryptedPublicKey, encryptedPublicKey.length);
                BytesHolder sig = signature == null ? null : BytesFactory.wrapBytes(signature, signature.length);
                zzf out = new zzf();
                out.A00 = publicKey;
                out.A01 = sig;
                return out;
            }

            // Kind 4 builds a zzh from a boolean at id 1, which starts as false, and an optional
            // byte array at id 2.
            case 4: {
                int position = ParcelFieldReader.readHeader(in);
                byte[] blob = null;
                boolean supported = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            supported = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 2:
                            blob = ParcelFieldReader.readByteArray(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // As in kind 3, a null blob gives a null holder, and a present blob goes to
                // wrapBytes with its own length.
                BytesHolder holder = blob == null ? null : BytesFactory.wrapBytes(blob, blob.length);
                zzh out = new zzh();
                out.A01 = supported;
                out.A00 = holder;
                return out;
            }

            // Kind 5 decodes an AuthenticatorAssertionResponse from five byte arrays at ids 2 to
            // 6. Id 1 is not read and falls to the skip helper.
            case 5: {
                int position = ParcelFieldReader.readHeader(in);
                byte[] credentialId = null;
                byte[] clientDataJson = null;
                byte[] authenticatorData = null;
                byte[] signature = null;
                byte[] userHandle = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            credentialId = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 3:
                            clientDataJson = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 4:
                            authenticatorData = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 5:
                            signature = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 6:
                            userHandle = ParcelFieldReader.readByteArray(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The first four arrays go through toBytesHolder and are then passed to
                // ArgChecks.checkNotNull before being stored, which marks them as required. The
                // user handle is the only optional value.
                BytesHolder idHolder = SharedHelpers.toBytesHolder(credentialId);
                BytesHolder dataHolder = SharedHelpers.toBytesHolder(clientDataJson);
                BytesHolder authHolder = SharedHelpers.toBytesHolder(authenticatorData);
                BytesHolder sigHolder = SharedHelpers.toBytesHolder(signature);
                // The user handle is wrapped only when present. A parcel without field 6 therefore
                // gives A04 as null instead of reaching a check.
                BytesHolder userHolder = userHandle == null ? null : BytesFactory.wrapBytes(userHandle, userHandle.length);
                AuthenticatorAssertionResponse out = new AuthenticatorAssertionResponse();
                // Each check sits directly before its own assignment. A failed check stops the
                // build at the first missing value, and the later slots are never written.
                ArgChecks.checkNotNull(idHolder);
                out.A00 = idHolder;
                ArgChecks.checkNotNull(dataHolder);
                out.A01 = dataHolder;
                ArgChecks.checkNotNull(authHolder);
                out.A02 = authHolder;
                ArgChecks.checkNotNull(sigHolder);
                out.A03 = sigHolder;
                out.A04 = userHolder;
                return out;
            }

            // Kind 6 decodes an AuthenticatorAttestationResponse from three byte arrays at ids 2
            // to 4 and a string array of transports at id 5.
            case 6: {
                int position = ParcelFieldReader.readHeader(in);
                byte[] credentialId = null;
                byte[] clientDataJson = null;
                byte[] attestationObject = null;
                String[] transports = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            credentialId = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 3:
                            clientDataJson = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 4:
                            attestationObject = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 5:
                            transports = ParcelFieldReader.readStringArray(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                BytesHolder idHolder = SharedHelpers.toBytesHolder(credentialId);
                BytesHolder dataHolder = SharedHelpers.toBytesHolder(clientDataJson);
                BytesHolder attestationHolder = SharedHelpers.toBytesHolder(attestationObject);
                AuthenticatorAttestationResponse out = new AuthenticatorAttestationResponse();
                ArgChecks.checkNotNull(idHolder);
                out.A00 = idHolder;
                ArgChecks.checkNotNull(dataHolder);
                out.A01 = dataHolder;
                ArgChecks.checkNotNull(attestationHolder);
                out.A02 = attestationHolder;
                // Unlike the byte arrays, the transports array is stored as read, without
                // wrapping. It still goes through the same check, so all four fields are required.
                ArgChecks.checkNotNull(transports);
                out.A03 = transports;
                return out;
            }

            // Kind 7 decodes an AuthenticatorErrorResponse: an error code at id 2, an optional
            // message at id 3 and a category int at id 4. Both ints start at 0.
            case 7: {
                int position = ParcelFieldReader.readHeader(in);
                int code = 0;
                String message = null;
                int category = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            // The code is read with ParcelHelpers.readInt, while the category
                            // below uses SharedHelpers.readIntField. Both get the full header.
                            code = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            message = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            category = SharedHelpers.readIntField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                AuthenticatorErrorResponse out = new AuthenticatorErrorResponse();
                try {
                    // Maps the wire code to an ErrorCode by comparing it with each constant's getCode();
                    // the first match wins. The lookup runs after the whole parcel has been read,
                    // so a failure leaves the parcel positioned after this object.
                    ErrorCode[] codes = ErrorCode.values();
                    ErrorCode foundErrorCode = null;
                    for (ErrorCode errorCode : codes) {
                        if (code == errorCode.getCode()) {
                            foundErrorCode = errorCode;
                            break;
                        }
                    }

                    if (foundErrorCode == null) {
                        // The message embeds the unmatched code formatted with Locale.US. A wire
                        // code of 99, for example, puts 99 in place of the placeholder whatever
                        // the device locale is.
                        String errorMessage = String.format(Locale.US, "Error code %d is not supported", CollectionFactory.boxedInt(code));
                        throw new InvalidCodeException(errorMessage);
                    } else {
                        out.A01 = foundErrorCode;
                    }
                } catch (InvalidCodeException exception) {
                    // rethrow as IllegalArgumentException
                    throw new IllegalArgumentException(exception);
                }

                // Message and category are stored only after the code has been mapped. An
                // unsupported code throws before they are set, and the half-built object is never
                // returned.
                out.A02 = message;
                out.A00 = category;
                return out;
            }

            // Kind 8 builds AuthenticatorSelectionCriteria through its four-argument constructor.
            // The constructor takes the wire ids in the order 2, 4, 3, 5, not in wire order.
            case 8: {
                int position = ParcelFieldReader.readHeader(in);
                String createdAt = null;
                Boolean requireVerifiedAt = null;
                String newTag = null;
                String defaultTag = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            createdAt = ParcelFieldReader.readString(in, header);
                            break;

                        case 3: {
                            // Field 3 is a nullable Boolean. readChildSize gives the field's
                            // payload size, and a size of 0 means no value, so requireVerifiedAt
                            // stays null rather than becoming false.
                            int size = ParcelFieldReader.readChildSize(in, header);
                            if (size == 0) {
                                requireVerifiedAt = null;
                            } else {
                                // A non-zero size is checked against 4 by assertFieldSize before
                                // readBooleanFlag reads the value. 4 bytes is one parcel int, so a
                                // payload of, for example, 8 bytes is checked against 4 and not
                                // read as a flag here.
                                ParcelFieldReader.assertFieldSize(in, size, 4);
                                requireVerifiedAt = MessagingUtils2.readBooleanFlag(in);
                            }
                            break;
                        }

                        case 4:
                            newTag = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            // As in kind 0, ids not matched above go to readStringWithCheck with
                            // expected id 5. Its result replaces defaultTag.
                            defaultTag = SharedHelpers.readStringWithCheck(in, defaultTag, fieldId, 5, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new AuthenticatorSelectionCriteria(createdAt, newTag, requireVerifiedAt, defaultTag);
            }

            // Kind 9 has no header and no fields. The object is a single int that fromCoseValue
            // maps to a COSEAlgorithmIdentifier, so this branch reads exactly four bytes and
            // nothing else.
            case 9: {
                int algorithm = in.readInt();
                try {
                    // An unknown algorithm value raises the checked
                    // UnsupportedAlgorithmIdentifierException, which createFromParcel cannot
                    // declare. It is passed to wrapThrowable, and whatever that returns is thrown
                    // instead.
                    return COSEAlgorithmIdentifier.fromCoseValue(algorithm);
                } catch (COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException exception) {
                    // rethrow as an unchecked exception
                    throw CollectionFactory.wrapThrowable(exception);
                }
            }

            // Kind 10 builds a zzq from a long at id 1 and three byte arrays at ids 2 to 4. They
            // are passed to the constructor in the order id 2, id 3, id 4, id 1.
            case 10: {
                int position = ParcelFieldReader.readHeader(in);
                byte[] id = null;
                byte[] privateKey = null;
                byte[] signature = null;
                long counter = 0L;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            // The counter starts at 0, so a parcel without field 1 gives the
                            // constructor 0 for it.
                            counter = SharedHelpers.readLongField(in, header);
                            break;

                        case 2:
                            id = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 3:
                            privateKey = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 4:
                            signature = ParcelFieldReader.readByteArray(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new zzq(id, privateKey, signature, counter);
            }

            // Kind 11 builds a zzs from one required list at id 1. The list elements are decoded
            // with zzq.CREATOR, the type that kind 10 builds.
            case 11: {
                int position = ParcelFieldReader.readHeader(in);
                ArrayList signatures = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    // With only one known id, the switch becomes an if, and every other id is
                    // skipped.
                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(in, header);
                    } else {
                        // readTypedList returns an ArrayList. A later repeat of field 1 replaces
                        // the whole list instead of appending to it.
                        signatures = ParcelFieldReader.readTypedList(in, zzq.CREATOR, header);
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzs out = new zzs();
                // The list must be present. A parcel lacking field 1 fails here, after the whole
                // object has already been read.
                ArgChecks.checkNotNull(signatures);
                out.A00 = signatures;
                return out;
            }

            // Kind 12 returns a new zzu built without any data from the parcel. The loop only
            // carries the read position through the fields up to the end position.
            case 12: {
                int position = ParcelFieldReader.readHeader(in);

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(in, header);
                    } else {
                        ParcelFieldReader.readBoolean(in, header);
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new zzu();
            }

            case 13: {
                // This kind has no header: the parcel holds only the code. The search walks
                // ErrorCode.values() in order and returns the first constant whose getCode() matches. No
                // match fails with the same message and exception type as kind 7.
                int code = in.readInt();
                try {
                    int position = 0;
                    ErrorCode[] values = ErrorCode.values();
                    int length = values.length;

                    // position here is an index into values, not a parcel end position as in the
                    // headed kinds.
                    while (position < length) {
                        ErrorCode candidate = values[position];
                        position++;
                        if (code == candidate.getCode()) {
                            return candidate;
                        }
                    }

                    String errorMessage = String.format(Locale.US, "Error code %d is not supported", CollectionFactory.boxedInt(code));
                    throw new InvalidCodeException(errorMessage);
                } catch (InvalidCodeException exception) {
                    // rethrow as IllegalArgumentException
                    throw new IllegalArgumentException(exception);
                }
            }

            // Kind 14 builds a FidoAppIdExtension from one required string.
            case 14: {
                int position = ParcelFieldReader.readHeader(in);
                String appId = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    // Every header, whatever its id, goes to readStringField along with the
                    // current value. The helper decides which id carries the string and what
                    // happens to the rest.
                    appId = SharedHelpers.readStringField(in, appId, (char) header, header);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                FidoAppIdExtension out = new FidoAppIdExtension();
                // The app id must be present. The check runs after the end position has been
                // reached.
                ArgChecks.checkNotNull(appId);
                out.A00 = appId;
                return out;
            }

            // Kind 15 decodes ClearCreationOptionsResponse from one boolean, which starts as
            // false. It uses the same helper-driven loop as kind 2.
            case 15: {
                int position = ParcelFieldReader.readHeader(in);
                boolean success = false;

                while (in.dataPosition() < position) {
                    success = ViewHelper2.readBooleanOrSkip(in, success);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                ClearCreationOptionsResponse out = new ClearCreationOptionsResponse();
                out.A00 = success;
                return out;
            }

            // Kind 16 keeps no fields. Every header is read and handed straight to
            // skipUnknownField, and the response is built with the constructor argument 0.
            case 16: {
                int position = ParcelFieldReader.readHeader(in);

                while (in.dataPosition() < position) {
                    // The header is read inline as the argument, so each pass consumes one full
                    // field and the loop moves forward.
                    ParcelFieldReader.skipUnknownField(in, in.readInt());
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The literal 0 does not come from the parcel. The field-less responses of kinds
                // 31, 32, 33 and 35 are built the same way.
                return new ClearCredentialStateResponse(0);
            }

            // Kind 17 decodes ClearExportResponse with the same single-boolean loop as kinds 2 and
            // 15.
            case 17: {
                int position = ParcelFieldReader.readHeader(in);
                boolean success = false;

                while (in.dataPosition() < position) {
                    success = ViewHelper2.readBooleanOrSkip(in, success);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                ClearExportResponse out = new ClearExportResponse();
                out.A00 = success;
                return out;
            }

            // Kind 18 decodes ClearRegistryResponse with the same single-boolean loop, again
            // starting from false.
            case 18: {
                int position = ParcelFieldReader.readHeader(in);
                boolean success = false;

                while (in.dataPosition() < position) {
                    success = ViewHelper2.readBooleanOrSkip(in, success);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                ClearRegistryResponse out = new ClearRegistryResponse();
                out.A00 = success;
                return out;
            }

            // Kind 19 decodes a CreateCredentialHandle that holds an optional PendingIntent at id
            // 1 and an optional CreateCredentialResponse at id 2.
            case 19: {
                int position = ParcelFieldReader.readHeader(in);
                PendingIntent pendingIntent = null;
                CreateCredentialResponse response = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(in, PendingIntent.CREATOR, header);
                            break;

                        case 2:
                            response = (CreateCredentialResponse) ParcelFieldReader.readParcelable(in, CreateCredentialResponse.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                CreateCredentialHandle out = new CreateCredentialHandle();
                out.A00 = pendingIntent;
                out.A01 = response;

                // At least one of the two must be set; either one alone or both together passes.
                // Only when both fields are absent does the call throw the exception built by
                // createIllegalArgument.
                if (pendingIntent == null && response == null) {
                    throw CollectionFactory.createIllegalArgument("pendingIntent or createCredentialResponse must be specified.");
                } else {
                    return out;
                }
            }

            // Kind 20 decodes a CreateCredentialRequest from six fields: a type string, two
            // Bundles, an id, an origin and a ResultReceiver.
            case 20: {
                int position = ParcelFieldReader.readHeader(in);
                String type = null;
                Bundle data = null;
                Bundle candidateQueryData = null;
                String id = null;
                String origin = null;
                ResultReceiver resultReceiver = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            type = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            data = ParcelFieldReader.readBundle(in, header);
                            break;

                        case 3:
                            candidateQueryData = ParcelFieldReader.readBundle(in, header);
                            break;

                        case 4:
                            id = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            origin = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            resultReceiver = (ResultReceiver) ParcelFieldReader.readParcelable(in, ResultReceiver.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // Validation runs after the read and before the object exists. It sees only type
                // and the two Bundles, so id, origin and the receiver may be absent without
                // reaching it.
                Preconditions3.validateCreateArgs(type, data, candidateQueryData);

                // Slots are filled in a different order from the wire ids: type goes to A05 and
                // candidateQueryData to A00.
                CreateCredentialRequest request = new CreateCredentialRequest();
                request.A05 = type;
                request.A01 = data;
                request.A00 = candidateQueryData;
                request.A03 = id;
                request.A04 = origin;
                request.A02 = resultReceiver;
                return request;
            }

            // Kind 21 decodes a CreateCredentialResponse from a string at id 1 and a Bundle at id
            // 2.
            case 21: {
                int position = ParcelFieldReader.readHeader(in);
                String token = null;
                Bundle metadata = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            token = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            metadata = ParcelFieldReader.readBundle(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The string and the Bundle go to two different precondition helpers before
                // construction. A failure therefore leaves no object built.
                Preconditions2.requireNonNull(token);
                Preconditions2.requireNonNullOrEmpty(metadata);
                CreateCredentialResponse out = new CreateCredentialResponse();
                out.A01 = token;
                out.A00 = metadata;
                return out;
            }

            // Kind 22 decodes a Credential with the same two-field shape and the same two checks
            // as kind 21: a type string at id 1 and a data Bundle at id 2.
            case 22: {
                int position = ParcelFieldReader.readHeader(in);
                String type = null;
                Bundle data = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            type = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            data = ParcelFieldReader.readBundle(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                Preconditions2.requireNonNull(type);
                Preconditions2.requireNonNullOrEmpty(data);
                Credential out = new Credential();
                out.A01 = type;
                out.A00 = data;
                return out;
            }

            // Kind 23 builds a CredentialOption. type, id and origin start as empty strings, so an
            // absent string field reaches the constructor as empty text. The two Bundles and the
            // token start as null.
            case 23: {
                int position = ParcelFieldReader.readHeader(in);
                String type = "";
                Bundle data = null;
                String id = "";
                String origin = "";
                Bundle candidateQueryData = null;
                String token = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            type = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            data = ParcelFieldReader.readBundle(in, header);
                            break;

                        case 3:
                            candidateQueryData = ParcelFieldReader.readBundle(in, header);
                            break;

                        case 4:
                            token = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            id = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            origin = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The constructor takes the Bundles first, then type, token, id and origin. That
                // is wire ids 2, 3, 1, 4, 5, 6, not the wire order.
                return new CredentialOption(data, candidateQueryData, type, token, id, origin);
            }

            // Kind 24 decodes CredentialTransferCapabilities from one Bundle. Like the boolean
            // helpers, readBundleField reads each header itself and returns the value to keep.
            case 24: {
                int position = ParcelFieldReader.readHeader(in);
                Bundle data = null;

                while (in.dataPosition() < position) {
                    data = SharedHelpers.readBundleField(data, in);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The Bundle is required. The check comes after the end of the object has been
                // reached.
                Preconditions2.requireNonNull(data);
                CredentialTransferCapabilities out = new CredentialTransferCapabilities();
                out.A00 = data;
                return out;
            }

            // Kind 25 decodes ExportCredentialsToDeviceSetupResponse with the same single-Bundle
            // loop and check as kind 24.
            case 25: {
                int position = ParcelFieldReader.readHeader(in);
                Bundle data = null;

                while (in.dataPosition() < position) {
                    data = SharedHelpers.readBundleField(data, in);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                Preconditions2.requireNonNull(data);
                ExportCredentialsToDeviceSetupResponse out = new ExportCredentialsToDeviceSetupResponse();
                out.A00 = data;
                return out;
            }

            // Kind 26 builds a GetCredentialRequest from a CredentialOption list at id 1, an
            // extra-params Bundle at id 2, a calling package at id 3 and a ResultReceiver at id 4.
            // Nothing is checked here, so each may be null.
            case 26: {
                int position = ParcelFieldReader.readHeader(in);
                ArrayList credentialOptions = null;
                Bundle extraGetCredentialIntentParams = null;
                String callingPackage = null;
                ResultReceiver resultReceiver = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            // Elements are decoded with CredentialOption.CREATOR, the same type
                            // that kind 23 builds.
                            credentialOptions = ParcelFieldReader.readTypedList(in, CredentialOption.CREATOR, header);
                            break;

                        case 2:
                            extraGetCredentialIntentParams = ParcelFieldReader.readBundle(in, header);
                            break;

                        case 3:
                            callingPackage = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            resultReceiver = (ResultReceiver) ParcelFieldReader.readParcelable(in, ResultReceiver.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The constructor takes the wire ids in the order 2, 4, 3, 1. Keep this matched
                // when either side changes.
                return new GetCredentialRequest(extraGetCredentialIntentParams, resultReceiver, callingPackage, credentialOptions);
            }

            // Kind 27 decodes a GetCredentialResponse wrapping one required Credential at id 1,
            // decoded through Credential.CREATOR.
            case 27: {
                int position = ParcelFieldReader.readHeader(in);
                Credential credential = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(in, header);
                    } else {
                        credential = (Credential) ParcelFieldReader.readParcelable(in, Credential.CREATOR, header);
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The credential is required. The check runs once the end position has been
                // reached.
                Preconditions2.requireNonNull(credential);
                GetCredentialResponse response = new GetCredentialResponse();
                response.A00 = credential;
                return response;
            }

            // Kind 28 decodes ImportCredentialsForDeviceSetupResponse with the same single-Bundle
            // loop and check as kinds 24 and 25.
            case 28: {
                int position = ParcelFieldReader.readHeader(in);
                Bundle data = null;

                while (in.dataPosition() < position) {
                    data = SharedHelpers.readBundleField(data, in);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                Preconditions2.requireNonNull(data);
                ImportCredentialsForDeviceSetupResponse out = new ImportCredentialsForDeviceSetupResponse();
                out.A00 = data;
                return out;
            }

            // Kind 29 decodes a PendingGetCredentialHandle from one required PendingIntent.
            // readPendingIntentOrSkip reads each header itself, like the Bundle and boolean
            // helpers.
            case 29: {
                int position = ParcelFieldReader.readHeader(in);
                PendingIntent pendingIntent = null;

                while (in.dataPosition() < position) {
                    pendingIntent = ViewHelper2.readPendingIntentOrSkip(pendingIntent, in);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The PendingIntent is required. A parcel without it fails here instead of
                // producing a handle that holds null.
                Preconditions2.requireNonNull(pendingIntent);
                PendingGetCredentialHandle handle = new PendingGetCredentialHandle();
                handle.A00 = pendingIntent;
                return handle;
            }

            // Kind 30 decodes PendingImportCredentialsHandle with the same single-PendingIntent
            // loop and check as kind 29.
            case 30: {
                int position = ParcelFieldReader.readHeader(in);
                PendingIntent pendingIntent = null;

                while (in.dataPosition() < position) {
                    pendingIntent = ViewHelper2.readPendingIntentOrSkip(pendingIntent, in);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                Preconditions2.requireNonNull(pendingIntent);
                PendingImportCredentialsHandle handle = new PendingImportCredentialsHandle();
                handle.A00 = pendingIntent;
                return handle;
            }

            // Kind 31 skips every field and builds its response with the argument 0, like kinds
            // 16, 32, 33 and 35.
            case 31: {
                int position = ParcelFieldReader.readHeader(in);

                while (in.dataPosition() < position) {
                    ParcelFieldReader.skipUnknownField(in, in.readInt());
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new RegisterCreationOptionsResponse(0);
            }

            // Kind 32 builds RegisterExportResponse after skipping every field up to the end
            // position.
            case 32: {
                int position = ParcelFieldReader.readHeader(in);

                while (in.dataPosition() < position) {
                    ParcelFieldReader.skipUnknownField(in, in.readInt());
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new RegisterExportResponse(0);
            }

            // Kind 33 builds RegistrationResponse after skipping every field up to the end
            // position.
            case 33: {
                int position = ParcelFieldReader.readHeader(in);

                while (in.dataPosition() < position) {
                    ParcelFieldReader.skipUnknownField(in, in.readInt());
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new RegistrationResponse(0);
            }

            // Kind 34 decodes a SignalCredentialStateRequest from a details string at id 1, a
            // package name at id 2 and an extra-params Bundle at id 3.
            case 34: {
                int position = ParcelFieldReader.readHeader(in);
                String details = null;
                String packageName = null;
                Bundle extraRequestParams = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            details = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            packageName = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            extraRequestParams = ParcelFieldReader.readBundle(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // details and the Bundle go through preconditions. packageName is stored without
                // any check, so it may be null.
                Preconditions2.requireNonNull(details);
                Preconditions2.requireNonNullValue(extraRequestParams);
                SignalCredentialStateRequest request = new SignalCredentialStateRequest();
                request.A02 = details;
                request.A01 = packageName;
                request.A00 = extraRequestParams;
                return request;
            }

            // Kind 35 builds SignalCredentialStateResponse after skipping every field up to the
            // end position.
            case 35: {
                int position = ParcelFieldReader.readHeader(in);

                while (in.dataPosition() < position) {
                    ParcelFieldReader.skipUnknownField(in, in.readInt());
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new SignalCredentialStateResponse(0);
            }

            // Kind 36 builds a zzbv from an int at id 1, which starts at 0, and a string that
            // readStringField handles for every other id.
            case 36: {
                int position = ParcelFieldReader.readHeader(in);
                String errorMessage = null;
                int errorCode = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            errorCode = ParcelHelpers.readInt(in, header);
                            break;

                        default:
                            errorMessage = SharedHelpers.readStringField(in, errorMessage, fieldId, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The constructor argument 0 is fixed and does not depend on the parcel. Both
                // fields are written after construction.
                zzbv out = new zzbv(0);
                out.A00 = errorCode;
                out.A01 = errorMessage;
                return out;
            }

            // Kind 37 builds a zzr from nine fields at ids 2 to 10: four strings, three ints and
            // two booleans.
            case 37: {
                int position = ParcelFieldReader.readHeader(in);
                String url = null;
                String advertisingId = null;
                String userAgent = null;
                int width = 0;
                int height = 0;
                // limitAdTracking is the only field here that starts as true. A parcel without
                // field 7 therefore yields true, not false.
                boolean limitAdTracking = true;
                String tclVersion = null;
                boolean crlVersion = false;
                int pkgVersion = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            url = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            width = ParcelHelpers.readInt(in, header);
                            break;

                        case 4:
                            height = ParcelHelpers.readInt(in, header);
                            break;

                        case 5:
                            advertisingId = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            userAgent = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            limitAdTracking = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 8:
                            tclVersion = ParcelFieldReader.readString(in, header);
                            break;

                        case 9:
                            crlVersion = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 10:
                            pkgVersion = ParcelHelpers.readInt(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The three ints go to A00, A01 and A02 in the order field 10, field 3, field 4.
                // Slot numbers here do not follow the wire ids.
                zzr out = new zzr();
                out.A03 = url;
                out.A01 = width;
                out.A02 = height;
                out.A05 = advertisingId;
                out.A06 = userAgent;
                out.A07 = limitAdTracking;
                out.A04 = tclVersion;
                out.A08 = crlVersion;
                out.A00 = pkgVersion;
                return out;
            }

            // Kind 38 has no header. It reads three untagged strings one after another, so the
            // reads must stay in the order they were written in.
            case 38: {
                zzbk out = new zzbk(0);
                // The first string goes to A01, the second to A02 and the third to A00.
                out.A01 = in.readString();
                out.A02 = in.readString();
                out.A00 = in.readString();
                return out;
            }

            // Kind 39 builds a zzee from an int at id 1, two binders at ids 2 and 3, a
            // PendingIntent at id 4 and a package name string.
            case 39: {
                int position = ParcelFieldReader.readHeader(in);
                IBinder callback = null;
                IBinder geofenceStub = null;
                PendingIntent pendingIntent = null;
                String packageName = null;
                int responseType = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            responseType = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            // readStrongBinder yields a raw IBinder. No interface is attached
                            // here, and the constructor receives the binder as read.
                            callback = ParcelFieldReader.readStrongBinder(in, header);
                            break;

                        case 3:
                            geofenceStub = ParcelFieldReader.readStrongBinder(in, header);
                            break;

                        case 4:
                            pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(in, PendingIntent.CREATOR, header);
                            break;

                        default:
                            // Ids not matched above go to readStringWithCheck with expected id 6.
                            // Id 5 is therefore treated the same as any unknown id by this switch.
                            packageName = SharedHelpers.readStringWithCheck(in, packageName, fieldId, 6, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The constructor takes the PendingIntent first and the int last, although the int
                // is wire id 1.
                return new zzee(pendingIntent, callback, geofenceStub, packageName, responseType);
            }

            // Kind 40 builds a zzeg from a nested LocationRequest, a ClientIdentity list, four
            // booleans and a wait time.
            case 40: {
                int position = ParcelFieldReader.readHeader(in);
                LocationRequest locationRequest = null;
                // maxWaitTimeMs starts at Long.MAX_VALUE, so a parcel without field 14 passes the
                // largest long to the constructor.
                long maxWaitTimeMs = Long.MAX_VALUE;
                ArrayList accessIdentities = null;
                boolean ownerDowngrade = false;
                boolean legacyDowngrade = false;
                boolean clientDowngrade = false;
                boolean instant = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    switch ((char) header) {
                        case 1:
                            locationRequest = (LocationRequest) ParcelFieldReader.readParcelable(in, LocationRequest.CREATOR, header);
                            break;

                        case 5:
                            accessIdentities = ParcelFieldReader.readTypedList(in, ClientIdentity.CREATOR, header);
                            break;

                        case 8:
                            ownerDowngrade = ParcelFieldReader.readBoolean(in, header);
                            break;

                        // '\t', '\f' and '\r' are the char literals for 9, 12 and 13. Together
                        // with the numeric labels, this switch covers ids 1, 5, 8, 9, 11, 12, 13
                        // and 14.
                        case '\t':
                            legacyDowngrade = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 11:
                            clientDowngrade = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case '\f':
                            instant = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case '\r':
                            ParcelFieldReader.readString(in, header);
                            break;

                        case 14:
                            maxWaitTimeMs = SharedHelpers.readLongField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The constructor gets the request, the list and the wait time first, then the
                // four booleans in id order 8, 9, 11, 12.
                return new zzeg(locationRequest, accessIdentities, maxWaitTimeMs, ownerDowngrade, legacyDowngrade, clientDowngrade, instant);
            }

            // Kind 41 builds a zzei from a policy int, a nested request decoded with zzeg.CREATOR,
            // three binders, a PendingIntent and a package name.
            case 41: {
                int position = ParcelFieldReader.readHeader(in);
                zzeg request = null;
                IBinder binder = null;
                IBinder differentLocationListener = null;
                PendingIntent pendingIntent = null;
                IBinder statusListener = null;
                String packageName = null;
                // policy starts at 1, not 0, so a parcel without field 1 gives the constructor 1.
                int policy = 1;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            policy = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            request = (zzeg) ParcelFieldReader.readParcelable(in, zzeg.CREATOR, header);
                            break;

                        case 3:
                            binder = ParcelFieldReader.readStrongBinder(in, header);
                            break;

                        case 4:
                            pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(in, PendingIntent.CREATOR, header);
                            break;

                        case 5:
                            differentLocationListener = ParcelFieldReader.readStrongBinder(in, header);
                            break;

                        case 6:
                            statusListener = ParcelFieldReader.readStrongBinder(in, header);
                            break;

                        case 8:
                            packageName = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The constructor takes the PendingIntent and the three binders first, then the
                // request, the package name and the policy. Ids 3, 5 and 6 become the second,
                // third and fourth arguments.
                return new zzei(pendingIntent, binder, differentLocationListener, statusListener, request, packageName, policy);
            }

            // Kind 42 builds a zze from a level, a package name, an account name, a real client
            // package, an optional nested zze at id 7 and a Feature list at id 8. It then fills
            // gaps from the nested value.
            case 42: {
                int position = ParcelFieldReader.readHeader(in);
                String pkgName = null;
                String overrideAccountName = null;
                String realClientPackage = null;
                List scopes = null;
                zze existingExtras = null;
                int level = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            level = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            pkgName = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            overrideAccountName = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            realClientPackage = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            existingExtras = (zze) ParcelFieldReader.readParcelable(in, zze.CREATOR, header);
                            break;

                        case 8:
                            scopes = ParcelFieldReader.readTypedList(in, Feature.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The package name is checked first, before the new object or the nested one is
                // examined.
                Preconditions2.requireNonNullOrEmpty(pkgName);
                // The result is created before the remaining checks but is returned only after all
                // of them pass.
                zze out = new zze();

                // A nested zze that itself carries a non-null A01 is refused with the exception
                // built by createConflictException. Only one level of nesting is accepted.
                if (existingExtras != null && existingExtras.A01 != null) {
                    throw CollectionFactory.createConflictException();
                }
                out.A00 = level;
                out.A02 = pkgName;
                out.A03 = overrideAccountName;
                // When field 6 is absent, the real client package falls back to the nested
                // object's A04, or to null if there is no nested object.
                if (realClientPackage == null) {
                    realClientPackage = existingExtras == null ? null : existingExtras.A04;
                }
                out.A04 = realClientPackage;
                // The Feature list falls back the same way, to the nested A05. If that is also
                // null it becomes RegularFixedList.EMPTY, so scopes is never null after this
                // block.
                if (scopes == null) {
                    scopes = existingExtras == null ? null : existingExtras.A05;
                    if (scopes == null) {
                        scopes = RegularFixedList.EMPTY;
                    }
                }

                // Copies the scopes into a fixed list; null elements of other lists are rejected
                FixedList scopeList = null;
                // elements stays null when no copy is needed. That tells the step below to keep
                // scopeList as it is.
                Object[] elements = null;
                // A FixedCollection is cast to FixedList. A RegularFixedList is reused as it is,
                // while other fixed lists are copied out through toArray.
                if (scopes instanceof FixedCollection) {
                    scopeList = (FixedList) scopes;
                    if (!(scopeList instanceof RegularFixedList)) {
                        elements = scopeList.toArray();
                    }
                } else {
                    // Any other List, such as the ArrayList that readTypedList returns, is copied
                    // into an array and scanned for nulls.
                    elements = scopes.toArray();
                    for (int index = 0; index < elements.length; index++) {
                        if (elements[index] == null) {
                            // The builder is sized for the 9-character prefix plus the digits of
                            // the index. For index 12, which has two digits, the capacity is 2 + 9
                            // = 11, and the message ends in 12.
                            throw CollectionFactory.createNullElementException(MessagingUtils2.appendWithInt("at index ",
                                    CollectionFactory.newStringBuilder(String.valueOf(index).length() + 9), index));
                        }
                    }
                }
                if (elements != null) {
                    // An empty array collapses to the shared EMPTY instance, so a zero-length
                    // Feature list allocates no new list.
                    if (elements.length == 0) {
                        scopeList = RegularFixedList.EMPTY;
                    } else {
                        // Otherwise a new RegularFixedList takes the array itself as its backing
                        // storage, with size set to the array's length.
                        RegularFixedList copy = new RegularFixedList(0);
                        copy.elements = elements;
                        copy.size = elements.length;
                        scopeList = copy;
                    }
                }
                out.A05 = scopeList;
                // The nested value is stored as A01 of the result. Together with the check above,
                // a result built here may carry a nested value, but that nested value has no A01
                // of its own.
                out.A01 = existingExtras;
                return out;
            }

            // Kind 43 builds a zzl holding one optional Status at id 1. No check runs, so an
            // absent status leaves A00 null.
            case 43: {
                int position = ParcelFieldReader.readHeader(in);
                Status status = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(in, header);
                    } else {
                        status = (Status) ParcelFieldReader.readParcelable(in, Status.CREATOR, header);
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzl out = new zzl();
                out.A00 = status;
                return out;
            }

            // Kind 44 builds a zzn from a string at id 2 and a second string that goes through
            // readStringWithCheck with expected id 3.
            case 44: {
                int position = ParcelFieldReader.readHeader(in);
                String packageName = null;
                String apiName = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    switch (fieldId) {
                        case 2:
                            packageName = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            apiName = SharedHelpers.readStringWithCheck(in, apiName, fieldId, 3, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The constructor argument 0 is a literal, as in every type built here with new
                // ...(0). The parcel never supplies it.
                zzn out = new zzn(0);
                out.A00 = packageName;
                out.A01 = apiName;
                return out;
            }

            // Kind 45 builds a zzo with the same two-string shape as kind 44: id 2 read directly
            // and the other passed to readStringWithCheck with expected id 3.
            case 45: {
                int position = ParcelFieldReader.readHeader(in);
                String packageName = null;
                String packageUid = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    switch (fieldId) {
                        case 2:
                            packageName = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            packageUid = SharedHelpers.readStringWithCheck(in, packageUid, fieldId, 3, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzo out = new zzo(0);
                out.A00 = packageName;
                out.A01 = packageUid;
                return out;
            }

            // Kind 46 builds a zzp from two strings at ids 2 and 3 and an int at id 4. The int
            // goes to A00 and the strings to A01 and A02.
            case 46: {
                int position = ParcelFieldReader.readHeader(in);
                String packageName = null;
                String apiName = null;
                int sdkVersion = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            packageName = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            apiName = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            sdkVersion = SharedHelpers.readIntField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzp out = new zzp(0);
                out.A01 = packageName;
                out.A02 = apiName;
                out.A00 = sdkVersion;
                return out;
            }

            // Kind 47 builds the barcode-package zzad from an int at id 2 and a boolean at id 3.
            // It is written with its full package name because a different zzad is imported under
            // the short name.
            case 47: {
                int position = ParcelFieldReader.readHeader(in);
                int requestedBarcodeFormats = 0;
                boolean iosAppAutoDetect = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            requestedBarcodeFormats = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            iosAppAutoDetect = ParcelFieldReader.readBoolean(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_barcode.zzad out = new com.google.android.gms.internal.mlkit_vision_barcode.zzad(0);
                out.A00 = requestedBarcodeFormats;
                out.A01 = iosAppAutoDetect;
                return out;
            }

            // Kind 48 builds a zzaj from four ints and a long. Ids 2 to 6 go to A00, A01, A02, A04
            // and A03, so the long at id 5 takes A04 and the int at id 6 takes A03.
            case 48: {
                int position = ParcelFieldReader.readHeader(in);
                int width = 0;
                int height = 0;
                int imageFormat = 0;
                long timestampMicros = 0L;
                int rotation = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            width = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            height = SharedHelpers.readIntField(in, header);
                            break;

                        case 4:
                            imageFormat = SharedHelpers.readIntField(in, header);
                            break;

                        case 5:
                            timestampMicros = SharedHelpers.readLongField(in, header);
                            break;

                        case 6:
                            rotation = SharedHelpers.readIntField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzaj out = new zzaj(0);
                out.A00 = width;
                out.A01 = height;
                out.A02 = imageFormat;
                out.A04 = timestampMicros;
                out.A03 = rotation;
                return out;
            }

            // Kind 49 builds the barcode-package zze from an int at id 2 and a string array at id
            // 3. It is fully qualified because the location-package zze is the one imported.
            case 49: {
                int position = ParcelFieldReader.readHeader(in);
                int format = 0;
                String[] resultPoints = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            format = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            resultPoints = ParcelFieldReader.readStringArray(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_barcode.zze out = new com.google.android.gms.internal.mlkit_vision_barcode.zze(0);
                out.A00 = format;
                out.A01 = resultPoints;
                return out;
            }

            // Kind 50 builds a zzob from an int at id 1 and a string array at id 2. Arrays of this
            // type are what kind 55 reads at id 7.
            case 50: {
                int position = ParcelFieldReader.readHeader(in);
                int symbology = 0;
                String[] result = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            symbology = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            result = ParcelFieldReader.readStringArray(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzob out = new zzob();
                out.A00 = symbology;
                out.A01 = result;
                return out;
            }

            // Kind 51 builds a zzon, the widest barcode result in this group. It reads two ints,
            // two strings, raw bytes, a Point array and nine nested parcelables at ids 7 to 15.
            case 51: {
                int position = ParcelFieldReader.readHeader(in);
                String displayValue = null;
                String rawValue = null;
                byte[] rawBytes = null;
                Point[] boundingBox = null;
                zzog address = null;
                zzoj calendarEvent = null;
                zzok contactInfo = null;
                zzom driverLicense = null;
                zzol email = null;
                zzoh geoPoint = null;
                zzod phone = null;
                zzoe sms = null;
                zzof urlBookmark = null;
                int format = 0;
                int valueType = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            format = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            displayValue = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            rawValue = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            rawBytes = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 5:
                            // readTypedArray gets Point.CREATOR, and its result is cast to
                            // Point[]. The array element type and the CREATOR must agree.
                            boundingBox = (Point[]) ParcelFieldReader.readTypedArray(in, Point.CREATOR, header);
                            break;

                        case 6:
                            valueType = ParcelHelpers.readInt(in, header);
                            break;

                        case 7:
                            address = (zzog) ParcelFieldReader.readParcelable(in, zzog.CREATOR, header);
                            break;

                        case 8:
                            calendarEvent = (zzoj) ParcelFieldReader.readParcelable(in, zzoj.CREATOR, header);
                            break;

                        case 9:
                            contactInfo = (zzok) ParcelFieldReader.readParcelable(in, zzok.CREATOR, header);
                            break;

                        case 10:
                            driverLicense = (zzom) ParcelFieldReader.readParcelable(in, zzom.CREATOR, header);
                            break;

                        case 11:
                            email = (zzol) ParcelFieldReader.readParcelable(in, zzol.CREATOR, header);
                            break;

                        case 12:
                            geoPoint = (zzoh) ParcelFieldReader.readParcelable(in, zzoh.CREATOR, header);
                            break;

                        case 13:
                            phone = (zzod) ParcelFieldReader.readParcelable(in, zzod.CREATOR, header);
                            break;

                        case 14:
                            sms = (zzoe) ParcelFieldReader.readParcelable(in, zzoe.CREATOR, header);
                            break;

                        case 15:
                            urlBookmark = (zzof) ParcelFieldReader.readParcelable(in, zzof.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzon out = new zzon();
                // Slots do not follow wire ids. The nested values at ids 7 to 15 go to A05, A07,
                // A08, A0A, A09, A06, A02, A03 and A04 in that order.
                out.A00 = format;
                out.A0B = displayValue;
                out.A0C = rawValue;
                out.A0D = rawBytes;
                out.A0E = boundingBox;
                out.A01 = valueType;
                out.A05 = address;
                out.A07 = calendarEvent;
                out.A08 = contactInfo;
                out.A0A = driverLicense;
                out.A09 = email;
                out.A06 = geoPoint;
                out.A02 = phone;
                out.A03 = sms;
                out.A04 = urlBookmark;
                return out;
            }

            // Kind 52 builds a zzop from one int at id 1, which starts at 0.
            case 52: {
                int position = ParcelFieldReader.readHeader(in);
                int anchorPosition = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(in, header);
                    } else {
                        anchorPosition = ParcelHelpers.readInt(in, header);
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzop relativeCalendarPosition = new zzop();
                relativeCalendarPosition.A00 = anchorPosition;
                return relativeCalendarPosition;
            }

            // Kind 53 builds a zzoc from six ints at ids 1 to 6, a boolean at id 7 and a string at
            // id 8. Kind 54 decodes this same type as nested start and end values.
            case 53: {
                int position = ParcelFieldReader.readHeader(in);
                int day = 0;
                int month = 0;
                int hours = 0;
                int minutes = 0;
                int seconds = 0;
                int year = 0;
                boolean isUtc = false;
                String convertedDate = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            day = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            month = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            hours = ParcelHelpers.readInt(in, header);
                            break;

                        case 4:
                            minutes = ParcelHelpers.readInt(in, header);
                            break;

                        case 5:
                            seconds = ParcelHelpers.readInt(in, header);
                            break;

                        case 6:
                            year = ParcelHelpers.readInt(in, header);
                            break;

                        case 7:
                            isUtc = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 8:
                            convertedDate = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzoc dateTime = new zzoc();
                dateTime.A00 = day;
                dateTime.A01 = month;
                dateTime.A02 = hours;
                dateTime.A03 = minutes;
                dateTime.A04 = seconds;
                dateTime.A05 = year;
                // The boolean goes to A07 and the string to A06. This is the one place in this
                // kind where slots and ids swap.
                dateTime.A07 = isUtc;
                dateTime.A06 = convertedDate;
                return dateTime;
            }

            // Kind 54 builds a zzod from five strings at ids 1 to 5 and two nested zzoc values at
            // ids 6 and 7, each decoded with zzoc.CREATOR.
            case 54: {
                int position = ParcelFieldReader.readHeader(in);
                zzoc end = null;
                String description = null;
                String location = null;
                String organizer = null;
                String status = null;
                String summary = null;
                zzoc start = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            description = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            location = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            organizer = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            status = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            summary = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            start = (zzoc) ParcelFieldReader.readParcelable(in, zzoc.CREATOR, header);
                            break;

                        case 7:
                            end = (zzoc) ParcelFieldReader.readParcelable(in, zzoc.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzod calendarEvent = new zzod();
                calendarEvent.A02 = description;
                calendarEvent.A03 = location;
                calendarEvent.A04 = organizer;
                calendarEvent.A05 = status;
                calendarEvent.A06 = summary;
                // The two nested values take the first slots, A00 for id 6 and A01 for id 7. The
                // strings fill A02 onward in id order.
                calendarEvent.A00 = start;
                calendarEvent.A01 = end;
                return calendarEvent;
            }

            // Kind 55 builds a zzoe from a nested zzoi, two strings, arrays of zzoj, zzog and
            // zzob, and a string array.
            case 55: {
                int position = ParcelFieldReader.readHeader(in);
                zzob[] urls = null;
                zzoi name = null;
                String organization = null;
                String title = null;
                zzoj[] phones = null;
                zzog[] addresses = null;
                String[] emails = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            name = (zzoi) ParcelFieldReader.readParcelable(in, zzoi.CREATOR, header);
                            break;

                        case 2:
                            organization = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            title = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            phones = (zzoj[]) ParcelFieldReader.readTypedArray(in, zzoj.CREATOR, header);
                            break;

                        case 5:
                            addresses = (zzog[]) ParcelFieldReader.readTypedArray(in, zzog.CREATOR, header);
                            break;

                        case 6:
                            emails = ParcelFieldReader.readStringArray(in, header);
                            break;

                        case 7:
                            urls = (zzob[]) ParcelFieldReader.readTypedArray(in, zzob.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzoe contactInfo = new zzoe();
                contactInfo.A00 = name;
                contactInfo.A01 = organization;
                contactInfo.A02 = title;
                // The arrays land in slots A03 to A06 in a mixed order: id 7 to A03, id 5 to A04,
                // id 4 to A05 and id 6 to A06.
                contactInfo.A05 = phones;
                contactInfo.A04 = addresses;
                contactInfo.A06 = emails;
                contactInfo.A03 = urls;
                return contactInfo;
            }

            // Kind 56 builds a zzof from fourteen strings. Ids 1 to 13 fill A00 to A0C in order,
            // and id 14 fills A0D, even though its local is declared first.
            case 56: {
                int position = ParcelFieldReader.readHeader(in);
                String number = null;
                String countryCode = null;
                String areaCode = null;
                String firstName = null;
                String middleName = null;
                String lastName = null;
                String gender = null;
                String addressLine = null;
                String addressCity = null;
                String addressState = null;
                String addressPostalCode = null;
                String addressCountry = null;
                String licenseNumber = null;
                String issuingDate = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            countryCode = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            areaCode = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            firstName = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            middleName = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            lastName = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            gender = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            addressLine = ParcelFieldReader.readString(in, header);
                            break;

                        case 8:
                            addressCity = ParcelFieldReader.readString(in, header);
                            break;

                        case 9:
                            addressState = ParcelFieldReader.readString(in, header);
                            break;

                        case 10:
                            addressPostalCode = ParcelFieldReader.readString(in, header);
                            break;

                        case 11:
                            addressCountry = ParcelFieldReader.readString(in, header);
                            break;

                        case 12:
                            licenseNumber = ParcelFieldReader.readString(in, header);
                            break;

                        case 13:
                            issuingDate = ParcelFieldReader.readString(in, header);
                            break;

                        case 14:
                            number = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzof driverLicense = new zzof();
                driverLicense.A00 = countryCode;
                driverLicense.A01 = areaCode;
                driverLicense.A02 = firstName;
                driverLicense.A03 = middleName;
                driverLicense.A04 = lastName;
                driverLicense.A05 = gender;
                driverLicense.A06 = addressLine;
                driverLicense.A07 = addressCity;
                driverLicense.A08 = addressState;
                driverLicense.A09 = addressPostalCode;
                driverLicense.A0A = addressCountry;
                driverLicense.A0B = licenseNumber;
                driverLicense.A0C = issuingDate;
                driverLicense.A0D = number;
                return driverLicense;
            }

            // Kind 57 builds a zzog from an int at id 1, strings at ids 2 and 3, and a fourth
            // string taken through readStringWithCheck with expected id 4.
            case 57: {
                int position = ParcelFieldReader.readHeader(in);
                int eventType = 0;
                String email = null;
                String message = null;
                String phoneNumber = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    switch (fieldId) {
                        case 1:
                            eventType = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            email = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            message = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            phoneNumber = SharedHelpers.readStringWithCheck(in, phoneNumber, fieldId, 4, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzog point = new zzog();
                point.A00 = eventType;
                point.A01 = email;
                point.A02 = message;
                point.A03 = phoneNumber;
                return point;
            }

            // Kind 58 builds a zzoh from two doubles at ids 1 and 2, each 0.0 when absent.
            case 58: {
                int position = ParcelFieldReader.readHeader(in);
                double latitude = 0.0;
                double longitude = 0.0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            // assertDoubleField gets the header before the value is read, and
                            // readDouble then consumes eight bytes. The check and the read must
                            // stay together in this order.
                            ParcelFieldReader.assertDoubleField(in, header);
                            latitude = in.readDouble();
                            break;

                        case 2:
                            ParcelFieldReader.assertDoubleField(in, header);
                            longitude = in.readDouble();
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzoh geoPoint = new zzoh();
                geoPoint.A00 = latitude;
                geoPoint.A01 = longitude;
                return geoPoint;
            }

            // Kind 59 builds a zzoi from seven strings at ids 1 to 7, stored in A00 to A06 in id
            // order.
            case 59: {
                int position = ParcelFieldReader.readHeader(in);
                String urlThumbnail = null;
                String message = null;
                String phoneNumber = null;
                String title = null;
                String url = null;
                String urlTitle = null;
                String urlDescription = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            message = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            phoneNumber = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            title = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            url = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            urlTitle = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            urlDescription = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            urlThumbnail = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzoi sms = new zzoi();
                sms.A00 = message;
                sms.A01 = phoneNumber;
                sms.A02 = title;
                sms.A03 = url;
                sms.A04 = urlTitle;
                sms.A05 = urlDescription;
                sms.A06 = urlThumbnail;
                return sms;
            }

            // Kind 60 builds a zzoj from an int at id 1 and a string that readStringField handles
            // for every other id.
            case 60: {
                int position = ParcelFieldReader.readHeader(in);
                int type = 0;
                String description = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            type = ParcelHelpers.readInt(in, header);
                            break;

                        default:
                            description = SharedHelpers.readStringField(in, description, fieldId, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzoj phone = new zzoj();
                phone.A00 = type;
                phone.A01 = description;
                return phone;
            }

            // Kind 61 builds a zzok from two strings: id 1 is read directly and the rest is left
            // to readStringField.
            case 61: {
                int position = ParcelFieldReader.readHeader(in);
                String latitude = null;
                String longitude = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            latitude = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            longitude = SharedHelpers.readStringField(in, longitude, fieldId, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzok coordinates = new zzok();
                coordinates.A00 = latitude;
                coordinates.A01 = longitude;
                return coordinates;
            }

            // Kind 62 builds a zzol with the same two-string shape as kind 61.
            case 62: {
                int position = ParcelFieldReader.readHeader(in);
                String address = null;
                String subject = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            address = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            subject = SharedHelpers.readStringField(in, subject, fieldId, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzol email = new zzol();
                email.A00 = address;
                email.A01 = subject;
                return email;
            }

            // Kind 63 builds a zzom from two strings at ids 1 and 2 and an int at id 3. The int
            // takes A00, which moves the strings to A01 and A02.
            case 63: {
                int position = ParcelFieldReader.readHeader(in);
                String lastName = null;
                String firstName = null;
                int addressType = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            lastName = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            firstName = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            addressType = ParcelHelpers.readInt(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzom name = new zzom();
                name.A01 = lastName;
                name.A02 = firstName;
                name.A00 = addressType;
                return name;
            }

            // Kind 64 builds a zzpg from four ints at ids 1 to 4 and a long at id 5. Slots follow
            // id order, A00 to A04.
            case 64: {
                int position = ParcelFieldReader.readHeader(in);
                long timestampMillis = 0L;
                int transcript = 0;
                int recognizedLanguages = 0;
                int requestedLanguages = 0;
                int result = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            transcript = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            recognizedLanguages = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            requestedLanguages = SharedHelpers.readIntField(in, header);
                            break;

                        case 4:
                            result = SharedHelpers.readIntField(in, header);
                            break;

                        case 5:
                            timestampMillis = SharedHelpers.readLongField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzpg recognitionConfig = new zzpg();
                recognitionConfig.A00 = transcript;
                recognitionConfig.A01 = recognizedLanguages;
                recognitionConfig.A02 = requestedLanguages;
                recognitionConfig.A03 = result;
                recognitionConfig.A04 = timestampMillis;
                return recognitionConfig;
            }

            // Kind 65 builds the barcode-package zzq from format and value-type ints, two strings,
            // raw bytes, a Point array, nine nested barcode parcelables at ids 7 to 15, a boolean
            // and a double. Id 1 is not read.
            case 65: {
                int position = ParcelFieldReader.readHeader(in);
                String rawValue = null;
                String displayValue = null;
                Point[] boundingBox = null;
                zzj calendarEvent = null;
                zzm contactInfo = null;
                zzn driverLicense = null;
                zzp email = null;
                zzo geoPoint = null;
                zzk phone = null;
                zzg sms = null;
                // The fully qualified name is needed because the imported zzh is the fido-package
                // type.
                com.google.android.gms.internal.mlkit_vision_barcode.zzh urlBookmark = null;
                zzi wifi = null;
                byte[] rawBytes = null;
                double rotationAngle = 0.0;
                int barcodeFormat = 0;
                int valueType = 0;
                boolean rotationAngleApplied = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    switch ((char) header) {
                        case 2:
                            barcodeFormat = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            rawValue = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            displayValue = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            valueType = ParcelHelpers.readInt(in, header);
                            break;

                        case 6:
                            boundingBox = (Point[]) ParcelFieldReader.readTypedArray(in, Point.CREATOR, header);
                            break;

                        case 7:
                            calendarEvent = (zzj) ParcelFieldReader.readParcelable(in, zzj.CREATOR, header);
                            break;

                        case 8:
                            contactInfo = (zzm) ParcelFieldReader.readParcelable(in, zzm.CREATOR, header);
                            break;

                        case 9:
                            driverLicense = (zzn) ParcelFieldReader.readParcelable(in, zzn.CREATOR, header);
                            break;

                        case 10:
                            email = (zzp) ParcelFieldReader.readParcelable(in, zzp.CREATOR, header);
                            break;

                        case 11:
                            geoPoint = (zzo) ParcelFieldReader.readParcelable(in, zzo.CREATOR, header);
                            break;

                        case 12:
                            phone = (zzk) ParcelFieldReader.readParcelable(in, zzk.CREATOR, header);
                            break;

                        case 13:
                            sms = (zzg) ParcelFieldReader.readParcelable(in, zzg.CREATOR, header);
                            break;

                        case 14:
                            urlBookmark = (com.google.android.gms.internal.mlkit_vision_barcode.zzh) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_barcode.zzh.CREATOR, header);
                            break;

                        case 15:
                            wifi = (zzi) ParcelFieldReader.readParcelable(in, zzi.CREATOR, header);
                            break;

                        case 16:
                            rawBytes = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 17:
                            rotationAngleApplied = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 18:
                            // As in kind 58, the double's header check comes before readDouble.
                            ParcelFieldReader.assertDoubleField(in, header);
                            rotationAngle = in.readDouble();
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // Slot order differs from the wire. The nested values at ids 7 to 15 land in A06,
                // A08, A09, A0B, A0A, A07, A03, A04 and A05.
                com.google.android.gms.internal.mlkit_vision_barcode.zzq out = new com.google.android.gms.internal.mlkit_vision_barcode.zzq(0);
                out.A01 = barcodeFormat;
                out.A0C = rawValue;
                out.A0F = rawBytes;
                out.A0D = displayValue;
                out.A02 = valueType;
                out.A0G = boundingBox;
                out.A0E = rotationAngleApplied;
                out.A00 = rotationAngle;
                out.A06 = calendarEvent;
                out.A08 = contactInfo;
                out.A09 = driverLicense;
                out.A0B = email;
                out.A0A = geoPoint;
                out.A07 = phone;
                out.A03 = sms;
                out.A04 = urlBookmark;
                out.A05 = wifi;
                return out;
            }

            // Kind 66 builds the barcode-package zzf from six ints at ids 2 to 7, a boolean at id
            // 8 and a string at id 9. Kind 67 nests this type twice.
            case 66: {
                int position = ParcelFieldReader.readHeader(in);
                String rawValue = null;
                int left = 0;
                int top = 0;
                int bottom = 0;
                int width = 0;
                int cornerPointCount = 0;
                int boundingBoxLeft = 0;
                boolean rotationAngleApplied = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    switch ((char) header) {
                        case 2:
                            left = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            top = ParcelHelpers.readInt(in, header);
                            break;

                        case 4:
                            bottom = ParcelHelpers.readInt(in, header);
                            break;

                        case 5:
                            width = ParcelHelpers.readInt(in, header);
                            break;

                        case 6:
                            cornerPointCount = ParcelHelpers.readInt(in, header);
                            break;

                        case 7:
                            boundingBoxLeft = ParcelHelpers.readInt(in, header);
                            break;

                        case 8:
                            rotationAngleApplied = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 9:
                            rawValue = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_barcode.zzf out = new com.google.android.gms.internal.mlkit_vision_barcode.zzf(0);
                out.A00 = left;
                out.A01 = top;
                out.A02 = bottom;
                out.A03 = width;
                out.A04 = cornerPointCount;
                out.A05 = boundingBoxLeft;
                // The boolean at id 8 goes to A07 and the string at id 9 to A06.
                out.A07 = rotationAngleApplied;
                out.A06 = rawValue;
                return out;
            }

            // Kind 67 builds a zzg from five strings at ids 2 to 6 and two nested zzf values at
            // ids 7 and 8.
            case 67: {
                int position = ParcelFieldReader.readHeader(in);
                com.google.android.gms.internal.mlkit_vision_barcode.zzf end = null;
                String month = null;
                String day = null;
                String year = null;
                String days = null;
                String hours = null;
                com.google.android.gms.internal.mlkit_vision_barcode.zzf start = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            month = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            day = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            year = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            days = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            hours = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            start = (com.google.android.gms.internal.mlkit_vision_barcode.zzf) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_barcode.zzf.CREATOR, header);
                            break;

                        case 8:
                            end = (com.google.android.gms.internal.mlkit_vision_barcode.zzf) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_barcode.zzf.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The nested values take A00 and A01, and the strings fill A02 to A06 in id order.
                zzg calendarDateTimeRange = new zzg(0);
                calendarDateTimeRange.A02 = month;
                calendarDateTimeRange.A03 = day;
                calendarDateTimeRange.A04 = year;
                calendarDateTimeRange.A05 = days;
                calendarDateTimeRange.A06 = hours;
                calendarDateTimeRange.A00 = start;
                calendarDateTimeRange.A01 = end;
                return calendarDateTimeRange;
            }

            // Kind 68 builds the barcode-package zzh from a nested zzl (kind 72's type), two
            // strings, arrays of zzm, zzj and zze (the types of kinds 73, 70 and 49), and a string
            // array.
            case 68: {
                int position = ParcelFieldReader.readHeader(in);
                com.google.android.gms.internal.mlkit_vision_barcode.zze[] emails = null;
                com.google.android.gms.internal.mlkit_vision_barcode.zzl name = null;
                String organization = null;
                String title = null;
                zzm[] phones = null;
                zzj[] addresses = null;
                String[] urls = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            name = (com.google.android.gms.internal.mlkit_vision_barcode.zzl) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_barcode.zzl.CREATOR, header);
                            break;

                        case 3:
                            organization = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            title = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            phones = (zzm[]) ParcelFieldReader.readTypedArray(in, zzm.CREATOR, header);
                            break;

                        case 6:
                            addresses = (zzj[]) ParcelFieldReader.readTypedArray(in, zzj.CREATOR, header);
                            break;

                        case 7:
                            urls = ParcelFieldReader.readStringArray(in, header);
                            break;

                        case 8:
                            emails = (com.google.android.gms.internal.mlkit_vision_barcode.zze[]) ParcelFieldReader.readTypedArray(in,
                                    com.google.android.gms.internal.mlkit_vision_barcode.zze.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_barcode.zzh persons = new com.google.android.gms.internal.mlkit_vision_barcode.zzh(0);
                persons.A00 = name;
                persons.A01 = organization;
                persons.A02 = title;
                // The arrays land in a mixed order: id 8 to A03, id 6 to A04, id 5 to A05 and id 7
                // to A06.
                persons.A05 = phones;
                persons.A04 = addresses;
                persons.A06 = urls;
                persons.A03 = emails;
                return persons;
            }

            // Kind 69 builds a zzi from fourteen strings. Ids 2 to 14 fill A00 to A0C in order,
            // and id 15 fills A0D.
            case 69: {
                int position = ParcelFieldReader.readHeader(in);
                String ssid = null;
                String password = null;
                String encryptionType = null;
                String firstName = null;
                String middleName = null;
                String lastName = null;
                String pronunciation = null;
                String prefix = null;
                String suffix = null;
                String addressCity = null;
                String addressState = null;
                String addressStreet = null;
                String addressZip = null;
                String organization = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            password = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            encryptionType = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            firstName = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            middleName = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            lastName = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            pronunciation = ParcelFieldReader.readString(in, header);
                            break;

                        case 8:
                            prefix = ParcelFieldReader.readString(in, header);
                            break;

                        case 9:
                            suffix = ParcelFieldReader.readString(in, header);
                            break;

                        case 10:
                            addressCity = ParcelFieldReader.readString(in, header);
                            break;

                        case 11:
                            addressState = ParcelFieldReader.readString(in, header);
                            break;

                        case 12:
                            addressStreet = ParcelFieldReader.readString(in, header);
                            break;

                        case 13:
                            addressZip = ParcelFieldReader.readString(in, header);
                            break;

                        case 14:
                            organization = ParcelFieldReader.readString(in, header);
                            break;

                        case 15:
                            ssid = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzi persons = new zzi(0);
                persons.A00 = password;
                persons.A01 = encryptionType;
                persons.A02 = firstName;
                persons.A03 = middleName;
                persons.A04 = lastName;
                persons.A05 = pronunciation;
                persons.A06 = prefix;
                persons.A07 = suffix;
                persons.A08 = addressCity;
                persons.A09 = addressState;
                persons.A0A = addressStreet;
                persons.A0B = addressZip;
                persons.A0C = organization;
                persons.A0D = ssid;
                return persons;
            }

            // Kind 70 builds a zzj from an int at id 2, strings at ids 3 and 4, and a last string
            // through readStringWithCheck with expected id 5.
            case 70: {
                int position = ParcelFieldReader.readHeader(in);
                int type = 0;
                String addressPostalCode = null;
                String addressCountry = null;
                String addressState = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            type = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            addressPostalCode = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            addressCountry = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            addressState = SharedHelpers.readStringWithCheck(in, addressState, fieldId, 5, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzj address = new zzj(0);
                address.A00 = type;
                address.A01 = addressPostalCode;
                address.A02 = addressCountry;
                address.A03 = addressState;
                return address;
            }

            // Kind 71 builds a zzk from two doubles at ids 2 and 3, not at ids 1 and 2 as in kind
            // 58.
            case 71: {
                int position = ParcelFieldReader.readHeader(in);
                double latitude = 0.0;
                double longitude = 0.0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            ParcelFieldReader.assertDoubleField(in, header);
                            latitude = in.readDouble();
                            break;

                        case 3:
                            ParcelFieldReader.assertDoubleField(in, header);
                            longitude = in.readDouble();
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzk point = new zzk(0);
                point.A00 = latitude;
                point.A01 = longitude;
                return point;
            }

            // Kind 72 builds the barcode-package zzl from seven strings at ids 2 to 8, stored in
            // A00 to A06 in id order.
            case 72: {
                int position = ParcelFieldReader.readHeader(in);
                String summary = null;
                String title = null;
                String start = null;
                String end = null;
                String subtitle = null;
                String description = null;
                String location = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            title = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            start = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            end = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            subtitle = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            description = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            location = ParcelFieldReader.readString(in, header);
                            break;

                        case 8:
                            summary = ParcelFieldReader.readString(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_barcode.zzl appointmentEvent = new com.google.android.gms.internal.mlkit_vision_barcode.zzl(0);
                appointmentEvent.A00 = title;
                appointmentEvent.A01 = start;
                appointmentEvent.A02 = end;
                appointmentEvent.A03 = subtitle;
                appointmentEvent.A04 = description;
                appointmentEvent.A05 = location;
                appointmentEvent.A06 = summary;
                return appointmentEvent;
            }

            // Kind 73 builds a zzm from an int at id 2 and a string through readStringWithCheck
            // with expected id 3.
            case 73: {
                int position = ParcelFieldReader.readHeader(in);
                int type = 0;
                String description = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            type = ParcelHelpers.readInt(in, header);
                            break;

                        default:
                            description = SharedHelpers.readStringWithCheck(in, description, fieldId, 3, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzm phone = new zzm(0);
                phone.A00 = type;
                phone.A01 = description;
                return phone;
            }

            // Kind 74 builds a zzd from four ints and a long. As in kind 48, the long at id 5
            // takes A04 and the int at id 6 takes A03.
            case 74: {
                int position = ParcelFieldReader.readHeader(in);
                long timestampMillis = 0L;
                int level = 0;
                int status = 0;
                int source = 0;
                int stage = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            level = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            status = SharedHelpers.readIntField(in, header);
                            break;

                        case 4:
                            source = SharedHelpers.readIntField(in, header);
                            break;

                        case 5:
                            timestampMillis = SharedHelpers.readLongField(in, header);
                            break;

                        case 6:
                            stage = SharedHelpers.readIntField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzd recognitionEvent = new zzd(0);
                recognitionEvent.A00 = level;
                recognitionEvent.A01 = status;
                recognitionEvent.A02 = source;
                recognitionEvent.A04 = timestampMillis;
                recognitionEvent.A03 = stage;
                return recognitionEvent;
            }

            // Kind 75 builds the text-package zzf from four ints at ids 2 to 5 and a float at id
            // 6. The float takes A00 and the ints take A01 to A04.
            case 75: {
                int position = ParcelFieldReader.readHeader(in);
                int left = 0;
                int top = 0;
                int bottom = 0;
                int width = 0;
                float angle = 0.0f;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    switch ((char) header) {
                        case 2:
                            left = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            top = SharedHelpers.readIntField(in, header);
                            break;

                        case 4:
                            bottom = SharedHelpers.readIntField(in, header);
                            break;

                        case 5:
                            width = SharedHelpers.readIntField(in, header);
                            break;

                        case 6:
                            // Before readFloat, the header goes to assertFieldSizeOf with the
                            // expected size 4, the byte width of a float on the parcel.
                            ParcelFieldReader.assertFieldSizeOf(in, header, 4);
                            angle = in.readFloat();
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_text_common.zzf boundingBox = new com.google.android.gms.internal.mlkit_vision_text_common.zzf();
                boundingBox.A01 = left;
                boundingBox.A02 = top;
                boundingBox.A03 = bottom;
                boundingBox.A04 = width;
                boundingBox.A00 = angle;
                return boundingBox;
            }

            // Kind 76 builds the text-package zzl from an array of zzr, three nested zzf values,
            // two strings, a float, three ints and a boolean.
            case 76: {
                int position = ParcelFieldReader.readHeader(in);
                com.google.android.gms.internal.mlkit_vision_text_common.zzr[] lines = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf boundingBox = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf zeroBoundingBox = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf oneBoundingBox = null;
                String text = null;
                String recognizedLanguage = null;
                float confidence = 0.0f;
                int zeroLineIndex = 0;
                boolean isVertical = false;
                int oneLineIndex = 0;
                int twoLineIndex = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    switch ((char) header) {
                        case 2:
                            lines = (com.google.android.gms.internal.mlkit_vision_text_common.zzr[]) ParcelFieldReader.readTypedArray(in,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzr.CREATOR, header);
                            break;

                        case 3:
                            boundingBox = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;

                        case 4:
                            zeroBoundingBox = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;

                        case 5:
                            oneBoundingBox = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;

                        case 6:
                            text = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            // This float check uses assertFloatField, not the assertFieldSizeOf
                            // form used in kind 75. Both sit directly before readFloat.
                            ParcelFieldReader.assertFloatField(in, header);
                            confidence = in.readFloat();
                            break;

                        case 8:
                            recognizedLanguage = ParcelFieldReader.readString(in, header);
                            break;

                        case 9:
                            zeroLineIndex = ParcelHelpers.readInt(in, header);
                            break;

                        case 10:
                            isVertical = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 11:
                            oneLineIndex = ParcelHelpers.readInt(in, header);
                            break;

                        case 12:
                            twoLineIndex = ParcelHelpers.readInt(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_text_common.zzl textElement = new com.google.android.gms.internal.mlkit_vision_text_common.zzl();
                // A0A takes the array, A04 to A06 take the three nested values and A00 takes the
                // float. Slot order follows neither the wire ids nor the declarations.
                textElement.A0A = lines;
                textElement.A04 = boundingBox;
                textElement.A05 = zeroBoundingBox;
                textElement.A06 = oneBoundingBox;
                textElement.A07 = text;
                textElement.A00 = confidence;
                textElement.A08 = recognizedLanguage;
                textElement.A01 = zeroLineIndex;
                textElement.A09 = isVertical;
                textElement.A02 = oneLineIndex;
                textElement.A03 = twoLineIndex;
                return textElement;
            }

            // Kind 77 builds a text-package zzn with no data, skipping every field. Kind 79 reads
            // arrays of this type.
            case 77: {
                int position = ParcelFieldReader.readHeader(in);

                while (in.dataPosition() < position) {
                    ParcelFieldReader.skipUnknownField(in, in.readInt());
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzn(0);
            }

            // Kind 78 builds a text-package zzp holding one string, which readStringField chooses
            // from the ids passed to it.
            case 78: {
                int position = ParcelFieldReader.readHeader(in);
                String recognizedLanguage = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    recognizedLanguage = SharedHelpers.readStringField(in, recognizedLanguage, (char) header, header);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_text_common.zzp category = new com.google.android.gms.internal.mlkit_vision_text_common.zzp(0);
                category.A00 = recognizedLanguage;
                return category;
            }

            // Kind 79 builds the text-package zzr from a zzn array, two nested zzf values, two
            // strings, a float and a boolean. Kind 76 reads arrays of this type at its id 2.
            case 79: {
                int position = ParcelFieldReader.readHeader(in);
                com.google.android.gms.internal.mlkit_vision_text_common.zzn[] text = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf boundingBox = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf zeroBoundingBox = null;
                String recognizedLanguage = null;
                String textDirection = null;
                float confidenceScore = 0.0f;
                boolean isVertical = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            text = (com.google.android.gms.internal.mlkit_vision_text_common.zzn[]) ParcelFieldReader.readTypedArray(in,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzn.CREATOR, header);
                            break;

                        case 3:
                            boundingBox = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;

                        case 4:
                            zeroBoundingBox = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(in,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;

                        case 5:
                            recognizedLanguage = ParcelFieldReader.readString(in, header);
                            break;

                        case 6:
                            ParcelFieldReader.assertFloatField(in, header);
                            confidenceScore = in.readFloat();
                            break;

                        case 7:
                            textDirection = ParcelFieldReader.readString(in, header);
                            break;

                        case 8:
                            isVertical = ParcelFieldReader.readBoolean(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.mlkit_vision_text_common.zzr line = new com.google.android.gms.internal.mlkit_vision_text_common.zzr();
                line.A06 = text;
                line.A01 = boundingBox;
                line.A02 = zeroBoundingBox;
                line.A03 = recognizedLanguage;
                line.A00 = confidenceScore;
                line.A04 = textDirection;
                line.A05 = isVertical;
                return line;
            }

            // Kind 80 builds a zzuq from four ints at ids 1 to 4 and a long at id 5, stored in A00
            // to A04 in id order.
            case 80: {
                int position = ParcelFieldReader.readHeader(in);
                int top = 0;
                int bottom = 0;
                int width = 0;
                int height = 0;
                long blockId = 0L;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            top = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            bottom = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            width = SharedHelpers.readIntField(in, header);
                            break;

                        case 4:
                            height = SharedHelpers.readIntField(in, header);
                            break;

                        case 5:
                            blockId = SharedHelpers.readLongField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzuq frameMetadata = new zzuq();
                frameMetadata.A00 = top;
                frameMetadata.A01 = bottom;
                frameMetadata.A02 = width;
                frameMetadata.A03 = height;
                frameMetadata.A04 = blockId;
                return frameMetadata;
            }

            // Kind 81 builds a zzuz from two strings, a Rect, a Point list and a list of zzvd, the
            // type kind 83 builds.
            case 81: {
                int position = ParcelFieldReader.readHeader(in);
                String recognizedLanguage = null;
                Rect boundingBox = null;
                ArrayList lines = null;
                String textDirection = null;
                ArrayList symbols = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            recognizedLanguage = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            boundingBox = (Rect) ParcelFieldReader.readParcelable(in, Rect.CREATOR, header);
                            break;

                        case 3:
                            // Field 3 is read as a typed list of Point values decoded with
                            // Point.CREATOR, so readTypedList returns an ArrayList of Point.
                            lines = ParcelFieldReader.readTypedList(in, Point.CREATOR, header);
                            break;

                        case 4:
                            textDirection = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            symbols = ParcelFieldReader.readTypedList(in, zzvd.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzuz line = new zzuz();
                line.A01 = recognizedLanguage;
                line.A00 = boundingBox;
                line.A03 = lines;
                line.A02 = textDirection;
                line.A04 = symbols;
                return line;
            }

            // Kind 82 builds a zzvb with kind 81's first four fields plus two floats at ids 5 and
            // 6. Its element list moves to id 7 and holds zzvj, the type of kind 86.
            case 82: {
                int position = ParcelFieldReader.readHeader(in);
                String recognizedLanguage = null;
                Rect boundingBox = null;
                ArrayList lines = null;
                String textDirection = null;
                ArrayList symbols = null;
                float confidence = 0.0f;
                float confidenceScore = 0.0f;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            recognizedLanguage = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            boundingBox = (Rect) ParcelFieldReader.readParcelable(in, Rect.CREATOR, header);
                            break;

                        case 3:
                            lines = ParcelFieldReader.readTypedList(in, Point.CREATOR, header);
                            break;

                        case 4:
                            textDirection = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            ParcelFieldReader.assertFloatField(in, header);
                            confidence = in.readFloat();
                            break;

                        case 6:
                            ParcelFieldReader.assertFloatField(in, header);
                            confidenceScore = in.readFloat();
                            break;

                        case 7:
                            symbols = ParcelFieldReader.readTypedList(in, zzvj.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzvb word = new zzvb();
                word.A03 = recognizedLanguage;
                word.A02 = boundingBox;
                word.A05 = lines;
                word.A04 = textDirection;
                word.A00 = confidence;
                word.A01 = confidenceScore;
                word.A06 = symbols;
                return word;
            }

            // Kind 83 builds a zzvd whose layout matches kind 82, except that the zzvb list sits
            // at id 5 and the floats at ids 6 and 7.
            case 83: {
                int position = ParcelFieldReader.readHeader(in);
                String recognizedLanguage = null;
                Rect boundingBox = null;
                ArrayList lines = null;
                String textDirection = null;
                ArrayList symbols = null;
                float confidence = 0.0f;
                float confidenceScore = 0.0f;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            recognizedLanguage = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            boundingBox = (Rect) ParcelFieldReader.readParcelable(in, Rect.CREATOR, header);
                            break;

                        case 3:
                            lines = ParcelFieldReader.readTypedList(in, Point.CREATOR, header);
                            break;

                        case 4:
                            textDirection = ParcelFieldReader.readString(in, header);
                            break;

                        case 5:
                            symbols = ParcelFieldReader.readTypedList(in, zzvb.CREATOR, header);
                            break;

                        case 6:
                            ParcelFieldReader.assertFloatField(in, header);
                            confidence = in.readFloat();
                            break;

                        case 7:
                            ParcelFieldReader.assertFloatField(in, header);
                            confidenceScore = in.readFloat();
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzvd symbol = new zzvd();
                symbol.A03 = recognizedLanguage;
                symbol.A02 = boundingBox;
                symbol.A05 = lines;
                symbol.A04 = textDirection;
                symbol.A06 = symbols;
                symbol.A00 = confidence;
                symbol.A01 = confidenceScore;
                return symbol;
            }

            // Kind 84 builds a zzvf from a string at id 1 and, at id 2, a list of zzuz, the type
            // of kind 81.
            case 84: {
                int position = ParcelFieldReader.readHeader(in);
                String recognizedLanguage = null;
                ArrayList nestedLines = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            recognizedLanguage = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            nestedLines = ParcelFieldReader.readTypedList(in, zzuz.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzvf paragraph = new zzvf();
                paragraph.A00 = recognizedLanguage;
                paragraph.A01 = nestedLines;
                return paragraph;
            }

            // Kind 85 builds a zzvh from four strings, two booleans and an int.
            case 85: {
                int position = ParcelFieldReader.readHeader(in);
                String vendor = null;
                String model = null;
                String androidRelease = null;
                String androidBuild = null;
                boolean isLowRamDevice = false;
                int totalMemoryMb = 0;
                boolean isRobolectric = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            vendor = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            model = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            androidRelease = ParcelFieldReader.readString(in, header);
                            break;

                        case 4:
                            isLowRamDevice = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 5:
                            totalMemoryMb = ParcelHelpers.readInt(in, header);
                            break;

                        case 6:
                            androidBuild = ParcelFieldReader.readString(in, header);
                            break;

                        case 7:
                            isRobolectric = ParcelFieldReader.readBoolean(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzvh deviceInfo = new zzvh();
                deviceInfo.A01 = vendor;
                deviceInfo.A02 = model;
                deviceInfo.A03 = androidRelease;
                deviceInfo.A04 = androidBuild;
                // The int at id 5 takes A00 and the string at id 6 takes A04, ahead of the two
                // booleans in A05 and A06.
                deviceInfo.A00 = totalMemoryMb;
                deviceInfo.A05 = isLowRamDevice;
                deviceInfo.A06 = isRobolectric;
                return deviceInfo;
            }

            // Kind 86 builds a zzvj from a string, a Rect, a Point list and two floats at ids 4
            // and 5. Unlike kinds 81 to 83, it has no nested element list.
            case 86: {
                int position = ParcelFieldReader.readHeader(in);
                String recognizedLanguage = null;
                Rect boundingBox = null;
                ArrayList lines = null;
                float confidence = 0.0f;
                float confidenceScore = 0.0f;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            recognizedLanguage = ParcelFieldReader.readString(in, header);
                            break;

                        case 2:
                            boundingBox = (Rect) ParcelFieldReader.readParcelable(in, Rect.CREATOR, header);
                            break;

                        case 3:
                            lines = ParcelFieldReader.readTypedList(in, Point.CREATOR, header);
                            break;

                        case 4:
                            // As in kind 75, each float is size-checked with assertFieldSizeOf and
                            // 4 before readFloat.
                            ParcelFieldReader.assertFieldSizeOf(in, header, 4);
                            confidence = in.readFloat();
                            break;

                        case 5:
                            ParcelFieldReader.assertFieldSizeOf(in, header, 4);
                            confidenceScore = in.readFloat();
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zzvj word = new zzvj();
                word.A03 = recognizedLanguage;
                word.A02 = boundingBox;
                word.A04 = lines;
                word.A00 = confidence;
                word.A01 = confidenceScore;
                return word;
            }

            // Kind 87 builds a vision-package zzk from an int at id 2 and a boolean at id 3. It is
            // written in full because the imported zzk is the barcode-package type.
            case 87: {
                int position = ParcelFieldReader.readHeader(in);
                int effectiveMaxDimension = 0;
                boolean useMlkitFaceDetection = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            effectiveMaxDimension = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            useMlkitFaceDetection = ParcelFieldReader.readBoolean(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.vision.zzk out = new com.google.android.gms.internal.vision.zzk(0);
                out.A00 = effectiveMaxDimension;
                out.A01 = useMlkitFaceDetection;
                return out;
            }

            // Kind 88 builds a vision-package zzs from four ints and a long. As in kinds 48 and
            // 74, the long at id 5 takes A04 and the int at id 6 takes A03.
            case 88: {
                int position = ParcelFieldReader.readHeader(in);
                long runClassificationBitMask = 0L;
                int entityIndex = 0;
                int minTrackingConsecutiveFrames = 0;
                int enableMaxDimensionThreshold = 0;
                int maxDimensionThreshold = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            entityIndex = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            minTrackingConsecutiveFrames = SharedHelpers.readIntField(in, header);
                            break;

                        case 4:
                            enableMaxDimensionThreshold = SharedHelpers.readIntField(in, header);
                            break;

                        case 5:
                            runClassificationBitMask = SharedHelpers.readLongField(in, header);
                            break;

                        case 6:
                            maxDimensionThreshold = SharedHelpers.readIntField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                com.google.android.gms.internal.vision.zzs out = new com.google.android.gms.internal.vision.zzs(0);
                out.A00 = entityIndex;
                out.A01 = minTrackingConsecutiveFrames;
                out.A02 = enableMaxDimensionThreshold;
                out.A04 = runClassificationBitMask;
                out.A03 = maxDimensionThreshold;
                return out;
            }

            // Kind 89 builds a LastLocationRequest from a long at id 1, an int at id 2, a boolean
            // at id 3 and a nested zze at id 5. Id 4 is skipped.
            case 89: {
                int position = ParcelFieldReader.readHeader(in);
                zze client = null;
                // maxAgeMs starts at Long.MAX_VALUE, so a parcel without field 1 keeps the largest
                // long.
                long maxAgeMs = Long.MAX_VALUE;
                int priority = 0;
                boolean selfShare = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    switch ((char) header) {
                        case 1:
                            maxAgeMs = SharedHelpers.readLongField(in, header);
                            break;

                        case 2:
                            priority = ParcelHelpers.readInt(in, header);
                            break;

                        case 3:
                            selfShare = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 5:
                            // The nested value is decoded with zze.CREATOR, zze being the type
                            // that kind 42 also builds.
                            client = (zze) ParcelFieldReader.readParcelable(in, zze.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // maxAgeMs goes to A01 and priority to A00, the reverse of their wire ids.
                LastLocationRequest out = new LastLocationRequest();
                out.A01 = maxAgeMs;
                out.A00 = priority;
                out.A03 = selfShare;
                out.A02 = client;
                return out;
            }

            // Kind 90 builds a LocationRequest through a fifteen-argument constructor. Every local
            // starts at a value that is kept when its field is absent.
            case 90: {
                int position = ParcelFieldReader.readHeader(in);
                // workSource starts as an empty WorkSource, not null, so the constructor still
                // gets a WorkSource when field 16 is missing.
                WorkSource workSource = new WorkSource();
                zze client = null;
                // Values kept when their fields are missing: duration -1, interval and minimum
                // update interval Long.MAX_VALUE, numUpdates Integer.MAX_VALUE and priority 102.
                long durationMs = -1L;
                long intervalMs = Long.MAX_VALUE;
                long minUpdateIntervalMs = Long.MAX_VALUE;
                long minUpdateDistanceMeters = 0L;
                // 600000 ms is ten minutes and 3600000 ms is one hour. These are the values kept
                // when fields 3 and 2 are missing.
                long waitForAccurateLocationMs = 600000L;
                long maxUpdateDelayMs = 3600000L;
                int priority = 102;
                int numUpdates = Integer.MAX_VALUE;
                float minUpdateDistance = 0.0f;
                boolean waitForAccurateLocation = false;
                int numberToEmit = 0;
                int bufferLevel = 0;
                boolean deviationAlarmEnabled = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    switch ((char) header) {
                        case 1:
                            priority = ParcelHelpers.readInt(in, header);
                            break;

                        case 2:
                            maxUpdateDelayMs = SharedHelpers.readLongField(in, header);
                            break;

                        case 3:
                            waitForAccurateLocationMs = SharedHelpers.readLongField(in, header);
                            break;

                        case 5:
                            intervalMs = SharedHelpers.readLongField(in, header);
                            break;

                        case 6:
                            numUpdates = ParcelHelpers.readInt(in, header);
                            break;

                        case 7:
                            // Field 7 is read as a float and field 8 as a long. They go to the
                            // third and tenth constructor positions.
                            ParcelFieldReader.assertFloatField(in, header);
                            minUpdateDistance = in.readFloat();
                            break;

                        case 8:
                            minUpdateDistanceMeters = SharedHelpers.readLongField(in, header);
                            break;

                        case 9:
                            waitForAccurateLocation = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 10:
                            minUpdateIntervalMs = SharedHelpers.readLongField(in, header);
                            break;

                        case 11:
                            durationMs = SharedHelpers.readLongField(in, header);
                            break;

                        case 12:
                            numberToEmit = ParcelHelpers.readInt(in, header);
                            break;

                        case 13:
                            bufferLevel = ParcelHelpers.readInt(in, header);
                            break;

                        case 15:
                            deviationAlarmEnabled = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 16:
                            workSource = (WorkSource) ParcelFieldReader.readParcelable(in, WorkSource.CREATOR, header);
                            break;

                        case 17:
                            client = (zze) ParcelFieldReader.readParcelable(in, zze.CREATOR, header);
                            break;

                        default:
                            // Ids 4 and 14, and any id above 17, are skipped.
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // The arguments follow the constructor's own order, not the wire ids. For example,
                // field 16 comes first and field 1 fourth, so any change on either side must keep
                // the two matched.
                return new LocationRequest(
                        workSource,
                        client,
                        minUpdateDistance,
                        priority,
                        numUpdates,
                        numberToEmit,
                        bufferLevel,
                        maxUpdateDelayMs,
                        waitForAccurateLocationMs,
                        minUpdateDistanceMeters,
                        intervalMs,
                        minUpdateIntervalMs,
                        durationMs,
                        waitForAccurateLocation,
                        deviationAlarmEnabled
                );
            }

            // Kind 91 builds a LocationResult from a list of Location at id 1.
            case 91: {
                int position = ParcelFieldReader.readHeader(in);
                // The list starts as LocationResult.A01, not null, so a parcel without field 1
                // yields that list instead of null.
                List encryptedLocationListener = LocationResult.A01;

                while (in.dataPosition() < position) {
                    int header = in.readInt();

                    if ((char) header != 1) {
                        ParcelFieldReader.skipUnknownField(in, header);
                    } else {
                        encryptedLocationListener = ParcelFieldReader.readTypedList(in, Location.CREATOR, header);
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                LocationResult out = new LocationResult();
                out.A00 = encryptedLocationListener;
                return out;
            }

            // Kind 92 builds a LocationSettingsRequest from a LocationRequest list at id 1,
            // decoded by LocationRequest.CREATOR, and two booleans at ids 2 and 3.
            case 92: {
                int position = ParcelFieldReader.readHeader(in);
                boolean needBle = false;
                ArrayList locationRequests = null;
                boolean alwaysShow = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            locationRequests = ParcelFieldReader.readTypedList(in, LocationRequest.CREATOR, header);
                            break;

                        case 2:
                            needBle = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 3:
                            alwaysShow = ParcelFieldReader.readBoolean(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                LocationSettingsRequest out = new LocationSettingsRequest();
                out.A00 = locationRequests;
                out.A01 = needBle;
                out.A02 = alwaysShow;
                return out;
            }

            // Kind 93 builds a LocationSettingsResult from a Status at id 1 and
            // LocationSettingsStates at id 2. Both are optional and unchecked.
            case 93: {
                int position = ParcelFieldReader.readHeader(in);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            status = (Status) ParcelFieldReader.readParcelable(in, Status.CREATOR, header);
                            break;

                        case 2:
                            locationSettingsStates = (LocationSettingsStates) ParcelFieldReader.readParcelable(in, LocationSettingsStates.CREATOR, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                LocationSettingsResult out = new LocationSettingsResult();
                out.A00 = status;
                out.A01 = locationSettingsStates;
                return out;
            }

            // Kind 94 builds LocationSettingsStates from six booleans at ids 1 to 6. Each is false
            // when absent and is stored in A00 to A05 in id order.
            case 94: {
                int position = ParcelFieldReader.readHeader(in);
                boolean gpsUsable = false;
                boolean networkLocationUsable = false;
                boolean gpsSufficientlyUsable = false;
                boolean networkLocationSufficientlyUsable = false;
                boolean locationServicesEnabled = false;
                boolean locationServicesSufficientForReset = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 1:
                            gpsUsable = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 2:
                            networkLocationUsable = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 3:
                            gpsSufficientlyUsable = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 4:
                            networkLocationSufficientlyUsable = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 5:
                            locationServicesEnabled = ParcelFieldReader.readBoolean(in, header);
                            break;

                        case 6:
                            locationServicesSufficientForReset = ParcelFieldReader.readBoolean(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                LocationSettingsStates out = new LocationSettingsStates();
                out.A00 = gpsUsable;
                out.A01 = networkLocationUsable;
                out.A02 = gpsSufficientlyUsable;
                out.A03 = networkLocationSufficientlyUsable;
                out.A04 = locationServicesEnabled;
                out.A05 = locationServicesSufficientForReset;
                return out;
            }

            // Kind 95 builds ExperimentTokens from a string, a byte array, five arrays of byte
            // arrays and an int array. None is checked, so each may be null.
            case 95: {
                int position = ParcelFieldReader.readHeader(in);
                String packageName = null;
                byte[] packageCertificateHash = null;
                byte[][] experimentIds = null;
                byte[][] serializedTokens = null;
                byte[][] proxyTokens = null;
                byte[][] adShieldTokens = null;
                int[] tokenFragmentPrefixes = null;
                byte[][] tokenFragments = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            packageName = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            packageCertificateHash = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 4:
                            experimentIds = ParcelFieldReader.readByteArrays(in, header);
                            break;

                        case 5:
                            serializedTokens = ParcelFieldReader.readByteArrays(in, header);
                            break;

                        case 6:
                            proxyTokens = ParcelFieldReader.readByteArrays(in, header);
                            break;

                        case 7:
                            adShieldTokens = ParcelFieldReader.readByteArrays(in, header);
                            break;

                        case 8:
                            tokenFragmentPrefixes = ParcelFieldReader.readIntArray(in, header);
                            break;

                        case 9:
                            tokenFragments = ParcelFieldReader.readByteArrays(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                ExperimentTokens out = new ExperimentTokens();
                out.A00 = packageName;
                out.A01 = packageCertificateHash;
                out.A03 = experimentIds;
                out.A04 = serializedTokens;
                out.A05 = proxyTokens;
                out.A06 = adShieldTokens;
                // The int array from id 8 takes A02, which moves the arrays from ids 4 to 7 to A03
                // to A06. Id 9 goes to A07.
                out.A02 = tokenFragmentPrefixes;
                out.A07 = tokenFragments;
                return out;
            }

            // Kind 96 builds a zza holding one string, which readStringField picks.
            case 96: {
                int position = ParcelFieldReader.readHeader(in);
                String response = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    response = SharedHelpers.readStringField(in, response, (char) header, header);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                zza out = new zza();
                out.A00 = response;
                return out;
            }

            // Kind 97 builds HarmfulAppsData from a string at id 2, a byte array at id 3 and an
            // int at id 4. Kind 98 reads arrays of this type.
            case 97: {
                int position = ParcelFieldReader.readHeader(in);
                String jwsResult = null;
                byte[] evaluationType = null;
                int basicIntegrity = 0;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            jwsResult = ParcelFieldReader.readString(in, header);
                            break;

                        case 3:
                            evaluationType = ParcelFieldReader.readByteArray(in, header);
                            break;

                        case 4:
                            basicIntegrity = SharedHelpers.readIntField(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                HarmfulAppsData out = new HarmfulAppsData();
                out.A01 = jwsResult;
                out.A02 = evaluationType;
                out.A00 = basicIntegrity;
                return out;
            }

            // Kind 98 builds the safetynet-package zzd from a long at id 2, a HarmfulAppsData
            // array at id 3, an int at id 4 and a boolean at id 5.
            case 98: {
                int position = ParcelFieldReader.readHeader(in);
                HarmfulAppsData[] quotaBytesUsed = null;
                long nonce = 0L;
                int timeoutMs = 0;
                boolean responseHasValue = false;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {
                        case 2:
                            nonce = SharedHelpers.readLongField(in, header);
                            break;

                        case 3:
                            quotaBytesUsed = (HarmfulAppsData[]) ParcelFieldReader.readTypedArray(in, HarmfulAppsData.CREATOR, header);
                            break;

                        case 4:
                            timeoutMs = SharedHelpers.readIntField(in, header);
                            break;

                        case 5:
                            responseHasValue = ParcelFieldReader.readBoolean(in, header);
                            break;

                        default:
                            ParcelFieldReader.skipUnknownField(in, header);
                            break;
                    }
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // This is fully qualified because the imported zzd is the text-package type.
                com.google.android.gms.safetynet.zzd out = new com.google.android.gms.safetynet.zzd();
                out.A01 = nonce;
                out.A03 = quotaBytesUsed;
                out.A02 = responseHasValue;
                // The int is kept only when the boolean is true. With field 4 set to 30 and field
                // 5 true, A00 is 30; with field 5 false or absent, A00 is -1 whatever field 4
                // held.
                out.A00 = responseHasValue ? timeoutMs : -1;
                return out;
            }

            // Kind 99 builds the safetynet-package zzf holding one string, which readStringField
            // picks.
            case 99: {
                int position = ParcelFieldReader.readHeader(in);
                String errorMessage = null;

                while (in.dataPosition() < position) {
                    int header = in.readInt();
                    errorMessage = SharedHelpers.readStringField(in, errorMessage, (char) header, header);
                }

                ParcelFieldReader.checkHeaderEnd(in, position);
                // This is fully qualified because the imported zzf is the fido-package type.
                com.google.android.gms.safetynet.zzf out = new com.google.android.gms.safetynet.zzf();
                out.A00 = errorMessage;
                return out;
            }

            // A kind outside 0 to 99 returns null without reading anything, so the parcel position
            // is unchanged.
            default:
                return null;
        }
    }

    /**
     * Allocates an array of the kind's type with size slots, all null, as Parcel does when it
     * reads arrays of Parcelables. The kind numbers must match createFromParcel case for case; for
     * example, kind 13 gives ErrorCode[] here and decodes an ErrorCode there.
     */
    @Override
    @Deprecated
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new AuthenticationExtensionsClientOutputs[size];

            case 1:
                return new AuthenticationExtensions[size];

            case 2:
                return new AuthenticationExtensionsCredPropsOutputs[size];

            case 3:
                return new zzf[size];

            case 4:
                return new zzh[size];

            case 5:
                return new AuthenticatorAssertionResponse[size];

            case 6:
                return new AuthenticatorAttestationResponse[size];

            case 7:
                return new AuthenticatorErrorResponse[size];

            case 8:
                return new AuthenticatorSelectionCriteria[size];

            // Kinds 9 and 13 are the two headerless kinds whose single int maps to a constant, and
            // their arrays hold those constant types.
            case 9:
                return new COSEAlgorithmIdentifier[size];

            case 10:
                return new zzq[size];

            case 11:
                return new zzs[size];

            case 12:
                return new zzu[size];

            case 13:
                return new ErrorCode[size];

            case 14:
                return new FidoAppIdExtension[size];

            case 15:
                return new ClearCreationOptionsResponse[size];

            case 16:
                return new ClearCredentialStateResponse[size];

            case 17:
                return new ClearExportResponse[size];

            case 18:
                return new ClearRegistryResponse[size];

            case 19:
                return new CreateCredentialHandle[size];

            case 20:
                return new CreateCredentialRequest[size];

            case 21:
                return new CreateCredentialResponse[size];

            case 22:
                return new Credential[size];

            case 23:
                return new CredentialOption[size];

            case 24:
                return new CredentialTransferCapabilities[size];

            case 25:
                return new ExportCredentialsToDeviceSetupResponse[size];

            case 26:
                return new GetCredentialRequest[size];

            case 27:
                return new GetCredentialResponse[size];

            case 28:
                return new ImportCredentialsForDeviceSetupResponse[size];

            case 29:
                return new PendingGetCredentialHandle[size];

            case 30:
                return new PendingImportCredentialsHandle[size];

            case 31:
                return new RegisterCreationOptionsResponse[size];

            case 32:
                return new RegisterExportResponse[size];

            case 33:
                return new RegistrationResponse[size];

            case 34:
                return new SignalCredentialStateRequest[size];

            case 35:
                return new SignalCredentialStateResponse[size];

            case 36:
                return new zzbv[size];

            case 37:
                return new zzr[size];

            case 38:
                return new zzbk[size];

            case 39:
                return new zzee[size];

            case 40:
                return new zzeg[size];

            case 41:
                return new zzei[size];

            case 42:
                return new zze[size];

            case 43:
                return new zzl[size];

            case 44:
                return new zzn[size];

            case 45:
                return new zzo[size];

            case 46:
                return new zzp[size];

            case 47:
                // Types whose short names collide are fully qualified here just as in
                // createFromParcel. The package used for each kind must match the type that kind
                // decodes.
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzad[size];

            case 48:
                return new zzaj[size];

            case 49:
                return new com.google.android.gms.internal.mlkit_vision_barcode.zze[size];

            case 50:
                return new zzob[size];

            case 51:
                return new zzon[size];

            case 52:
                return new zzop[size];

            case 53:
                return new zzoc[size];

            case 54:
                return new zzod[size];

            case 55:
                return new zzoe[size];

            case 56:
                return new zzof[size];

            case 57:
                return new zzog[size];

            case 58:
                return new zzoh[size];

            case 59:
                return new zzoi[size];

            case 60:
                return new zzoj[size];

            case 61:
                return new zzok[size];

            case 62:
                return new zzol[size];

            case 63:
                return new zzom[size];

            case 64:
                return new zzpg[size];

            case 65:
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzq[size];

            case 66:
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzf[size];

            case 67:
                return new zzg[size];

            case 68:
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzh[size];

            case 69:
                return new zzi[size];

            case 70:
                return new zzj[size];

            case 71:
                return new zzk[size];

            case 72:
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzl[size];

            case 73:
                return new zzm[size];

            case 74:
                return new zzd[size];

            case 75:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzf[size];

            case 76:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzl[size];

            case 77:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzn[size];

            case 78:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzp[size];

            case 79:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzr[size];

            case 80:
                return new zzuq[size];

            case 81:
                return new zzuz[size];

            case 82:
                return new zzvb[size];

            case 83:
                return new zzvd[size];

            case 84:
                return new zzvf[size];

            case 85:
                return new zzvh[size];

            case 86:
                return new zzvj[size];

            case 87:
                return new com.google.android.gms.internal.vision.zzk[size];

            case 88:
                return new com.google.android.gms.internal.vision.zzs[size];

            case 89:
                return new LastLocationRequest[size];

            case 90:
                return new LocationRequest[size];

            case 91:
                return new LocationResult[size];

            case 92:
                return new LocationSettingsRequest[size];

            case 93:
                return new LocationSettingsResult[size];

            case 94:
                return new LocationSettingsStates[size];

            case 95:
                return new ExperimentTokens[size];

            case 96:
                return new zza[size];

            case 97:
                return new HarmfulAppsData[size];

            case 98:
                return new com.google.android.gms.safetynet.zzd[size];

            case 99:
                return new com.google.android.gms.safetynet.zzf[size];

            default:
                // Unlike createFromParcel's null default, an unknown kind here returns the result
                // of CoroutineUtils.emptyArray() and ignores size.
                return CoroutineUtils.emptyArray();
        }
    }
}
