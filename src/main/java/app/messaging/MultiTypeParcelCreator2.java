package app.messaging;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.pairingmanager.api.SimplePairedStateData;
import com.facebook.wearable.companion.silverstone.gallery.aieditor.common.GenAIWearableMediaInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zzh;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.gms.vision.face.internal.client.zza;
import com.google.android.gms.vision.face.internal.client.zzf;
import com.google.android.gms.wearable.internal.zzas;
import com.google.android.gms.wearable.internal.zzb;
import com.google.android.gms.wearable.internal.zzbj;
import com.google.android.gms.wearable.internal.zzbu;
import com.google.android.gms.wearable.internal.zzcj;
import com.google.android.gms.wearable.internal.zzcl;
import com.google.android.gms.wearable.internal.zzgp;
import com.google.android.gms.wearable.internal.zzhf;
import com.google.android.gms.wearable.internal.zzhg;
import com.google.android.gms.wearable.internal.zzhu;
import com.google.android.gms.wearable.internal.zzk;
import com.google.android.gms.wearable.internal.zzn;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.iid.zzm;
import com.dalnera.common.clips.model.ClipsMask;
import com.meta.connectivity.baseconnectivity.interfaces.data.CustomDeviceInfo;
import com.meta.connectivity.baseconnectivity.interfaces.data.CustomDeviceInfo$MockDevice;
import com.meta.connectivity.baseconnectivity.interfaces.data.CustomDeviceInfo$WiredDevice;
import com.meta.connectivity.baseconnectivity.interfaces.data.DeviceRecord;
import com.meta.flytrap.attachment.model.AttachmentCounter;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaType;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Failed;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Skipped;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Success;
import com.meta.flytrap.attachment.model.BugReportUploadPriority;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$FixedAlpha;
import com.meta.foa.cds.CdsBottomSheetTopSpan$Dp;
import com.meta.foa.cds.CdsBottomSheetTopSpan$ScreenPercent;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.foa.screens.EmptyArgs;
import com.meta.genai.provenance.model.C2PAMetadata;
import com.meta.genai.provenance.model.IPTCMetadata;
import com.meta.genai.provenance.model.ProvenanceMetadata;
import com.meta.metaai.aistudio.home.model.AiStudioHomeParams;
import com.meta.metaai.demos.MetaAIButtonDemoArgs;
import com.meta.metaai.demos.UnifiedResponsePlaygroundDemoArgs;
import com.meta.metaai.imagine.cameraroll.model.CanvasCameraRollParams;
import com.meta.metaai.imagine.creation.model.EntrypointContextParams;
import com.meta.metaai.imagine.creation.model.ImagineCanvasImage;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.creation.model.MEmuClientInteractionParams;
import com.meta.metaai.imagine.creation.model.PromptSummaryData;
import com.meta.metaai.imagine.creation.model.StoryPromptMetadata;
import com.meta.metaai.imagine.edit.model.EditCanvasMediaParams;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.imagine.feedback.model.FeedbackBadResultParams;
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineEditParams;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.model.MediaEditE2eeAttachment;
import com.meta.metaai.imagine.model.MediaEditE2eeParams;
import com.meta.metaai.imagine.model.MediaEditParams;
import com.meta.metaai.imagine.model.PopoverParams;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.imagine.presets.ImaginePresetsIntentsArgs;
import com.meta.metaai.imagine.service.model.CreatorAttribution;
import com.meta.metaai.imagine.service.model.EditSuggestionResponse$Failure;
import com.meta.metaai.imagine.service.model.EditSuggestionResponse$Loading;
import com.meta.metaai.imagine.service.model.EditSuggestionResponse$Success;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$Cancelled;
import com.meta.metaai.imagine.service.model.ImagineError$GraphQLFailure;
import com.meta.metaai.imagine.service.model.ImagineError$IgnoreMEmu;
import com.meta.metaai.imagine.service.model.ImagineError$InvalidResponse;
import com.meta.metaai.imagine.service.model.ImagineError$NoMEmuProfile;
import com.meta.metaai.imagine.service.model.ImagineError$QuotaExhausted;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.service.model.ImagineSuggestion;
import com.meta.metaai.imagine.service.model.SpotlightItem;
import com.meta.metaai.imagine.service.model.SuggestionsPromptMetadata;
import com.meta.metaai.imagine.unifiedintent.UnifiedIntentParams;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.imagine.video.model.ImagineVideoParams;
import com.meta.metaai.imagine.video.model.ImagineVideoParams$StartingAsset;
import com.meta.metaai.imagine.video.model.ImagineVideoParams$StartingAsset$UserImage;
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.AbstractMap;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MultiTypeParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public MultiTypeParcelCreator2(int i) {
        this.kind = i;
    }

    public static float readFloatField(Parcel parcel, int i) {
        ParcelReader.checkFixedSize(parcel, i);
        return parcel.readFloat();
    }

    public static int readIntField(Parcel parcel, int i) {
        ParcelReader.checkFixedSize(parcel, i);
        return parcel.readInt();
    }

    public static MultiTypeParcelCreator2 forKind(int i) {
        return new MultiTypeParcelCreator2(i);
    }

    // Reads the string field when the field id matches the expected one, otherwise skips the field and keeps the old value.
    public static String readStringOrKeep(Parcel parcel, String str, int i, int i2, int i3) {
        if (i != i2) {
            ParcelReader.skipUnknown(parcel, i3);
            return str;
        }
        return ParcelReader.readString(parcel, i3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Object result;
        // Kinds that leave with "break withoutFence" skip the store fence below.
        withoutFence:
        {
            switch (this.kind) {
                case 0:
                    int readHeader = ParcelReader.readHeader(parcel);
                    boolean inheritDataBindingRefs = false;
                    int inheritDataBindingRefs2 = 0;
                    while (parcel.dataPosition() < readHeader) {
                        int readInt = parcel.readInt();
                        char c = (char) readInt;
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader.skipUnknown(parcel, readInt);
                            } else {
                                inheritDataBindingRefs = ParcelReader.readBooleanField(parcel, readInt);
                            }
                        } else {
                            inheritDataBindingRefs2 = readIntField(parcel, readInt);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader);
                    zzh safetyNetFlags = new zzh();
                    result = safetyNetFlags;
                    safetyNetFlags.A00 = inheritDataBindingRefs2;
                    safetyNetFlags.A01 = inheritDataBindingRefs;
                    break;
                case 1:
                    int readHeader2 = ParcelReader.readHeader(parcel);
                    String str = null;
                    DataHolder dataHolder = null;
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    byte[] bArr = null;
                    long j = 0;
                    while (parcel.dataPosition() < readHeader2) {
                        int readInt2 = parcel.readInt();
                        char c2 = (char) readInt2;
                        if (c2 != '\u0002') {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    if (c2 != 5) {
                                        if (c2 != 6) {
                                            ParcelReader.skipUnknown(parcel, readInt2);
                                        } else {
                                            bArr = ParcelReader.readByteArrayField(parcel, readInt2);
                                        }
                                    } else {
                                        ParcelReader.checkEightBytes(parcel, readInt2);
                                        j = parcel.readLong();
                                    }
                                } else {
                                    parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, ParcelFileDescriptor.CREATOR, readInt2);
                                }
                            } else {
                                dataHolder = (DataHolder) ParcelReader.readParcelable(parcel, DataHolder.CREATOR, readInt2);
                            }
                        } else {
                            str = ParcelReader.readString(parcel, readInt2);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader2);
                    SafeBrowsingData safeBrowsingData = new SafeBrowsingData(0);
                    result = safeBrowsingData;
                    safeBrowsingData.A03 = str;
                    safeBrowsingData.A02 = dataHolder;
                    safeBrowsingData.A01 = parcelFileDescriptor;
                    safeBrowsingData.A00 = j;
                    safeBrowsingData.A04 = bArr;
                    break withoutFence;
                case 2:
                    int readHeader3 = ParcelReader.readHeader(parcel);
                    Intent intent = null;
                    int inheritDataBindingRefs3 = 0;
                    int inheritDataBindingRefs4 = 0;
                    while (parcel.dataPosition() < readHeader3) {
                        int readInt3 = parcel.readInt();
                        char c3 = (char) readInt3;
                        if (c3 != 1) {
                            if (c3 != 2) {
                                if (c3 != 3) {
                                    ParcelReader.skipUnknown(parcel, readInt3);
                                } else {
                                    intent = (Intent) ParcelReader.readParcelable(parcel, Intent.CREATOR, readInt3);
                                }
                            } else {
                                inheritDataBindingRefs4 = readIntField(parcel, readInt3);
                            }
                        } else {
                            inheritDataBindingRefs3 = readIntField(parcel, readInt3);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader3);
                    zaa intentResult = new zaa(0);
                    result = intentResult;
                    intentResult.A00 = inheritDataBindingRefs3;
                    intentResult.A01 = inheritDataBindingRefs4;
                    intentResult.A02 = intent;
                    break;
                case 3:
                    int readHeader4 = ParcelReader.readHeader(parcel);
                    ArrayList createStringList = null;
                    String str2 = null;
                    while (parcel.dataPosition() < readHeader4) {
                        int readInt4 = parcel.readInt();
                        char c4 = (char) readInt4;
                        if (c4 == 1) {
                            createStringList = ParcelReader.readStringList(parcel, readInt4);
                        } else {
                            str2 = readStringOrKeep(parcel, str2, c4, 2, readInt4);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader4);
                    zag stringListResult = new zag();
                    result = stringListResult;
                    stringListResult.A01 = createStringList;
                    stringListResult.A00 = str2;
                    break;
                case 4:
                    int readHeader5 = ParcelReader.readHeader(parcel);
                    zat requestParcel = null;
                    int inheritDataBindingRefs5 = 0;
                    while (parcel.dataPosition() < readHeader5) {
                        int readInt5 = parcel.readInt();
                        char c5 = (char) readInt5;
                        if (c5 != 1) {
                            if (c5 != 2) {
                                ParcelReader.skipUnknown(parcel, readInt5);
                            } else {
                                requestParcel = (zat) ParcelReader.readParcelable(parcel, zat.CREATOR, readInt5);
                            }
                        } else {
                            inheritDataBindingRefs5 = readIntField(parcel, readInt5);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader5);
                    zai requestHolder = new zai();
                    result = requestHolder;
                    requestHolder.A00 = inheritDataBindingRefs5;
                    requestHolder.A01 = requestParcel;
                    break;
                case 5:
                    int readHeader6 = ParcelReader.readHeader(parcel);
                    ConnectionResult connectionResult = null;
                    zav responseParcel = null;
                    int inheritDataBindingRefs6 = 0;
                    while (parcel.dataPosition() < readHeader6) {
                        int readInt6 = parcel.readInt();
                        char c6 = (char) readInt6;
                        if (c6 != 1) {
                            if (c6 != 2) {
                                if (c6 != 3) {
                                    ParcelReader.skipUnknown(parcel, readInt6);
                                } else {
                                    responseParcel = (zav) ParcelReader.readParcelable(parcel, zav.CREATOR, readInt6);
                                }
                            } else {
                                connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, ConnectionResult.CREATOR, readInt6);
                            }
                        } else {
                            inheritDataBindingRefs6 = readIntField(parcel, readInt6);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader6);
                    zak connectionResultHolder = new zak();
                    result = connectionResultHolder;
                    connectionResultHolder.A00 = inheritDataBindingRefs6;
                    connectionResultHolder.A01 = connectionResult;
                    connectionResultHolder.A02 = responseParcel;
                    break;
                case 6:
                    int readHeader7 = ParcelReader.readHeader(parcel);
                    int inheritDataBindingRefs7 = 0;
                    String[] strArr = null;
                    while (parcel.dataPosition() < readHeader7) {
                        int readInt7 = parcel.readInt();
                        char c7 = (char) readInt7;
                        if (c7 != 2) {
                            if (c7 != 3) {
                                ParcelReader.skipUnknown(parcel, readInt7);
                            } else {
                                strArr = ParcelReader.readStringArray(parcel, readInt7);
                            }
                        } else {
                            inheritDataBindingRefs7 = readIntField(parcel, readInt7);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader7);
                    Barcode.Address barcode$Address = new Barcode.Address(0);
                    result = barcode$Address;
                    barcode$Address.A00 = inheritDataBindingRefs7;
                    barcode$Address.A01 = strArr;
                    break withoutFence;
                case 7:
                    int readHeader8 = ParcelReader.readHeader(parcel);
                    String str3 = null;
                    String str4 = null;
                    Point[] pointArr = null;
                    Barcode.Email barcode$Email = null;
                    Barcode.Phone barcode$Phone = null;
                    Barcode.Sms barcode$Sms = null;
                    Barcode.WiFi barcode$WiFi = null;
                    Barcode.UrlBookmark barcode$UrlBookmark = null;
                    Barcode.GeoPoint barcode$GeoPoint = null;
                    Barcode.CalendarEvent barcode$CalendarEvent = null;
                    Barcode.ContactInfo barcode$ContactInfo = null;
                    Barcode.DriverLicense barcode$DriverLicense = null;
                    byte[] bArr2 = null;
                    int inheritDataBindingRefs8 = 0;
                    boolean inheritDataBindingRefs9 = false;
                    int inheritDataBindingRefs10 = 0;
                    while (parcel.dataPosition() < readHeader8) {
                        int readInt8 = parcel.readInt();
                        switch ((char) readInt8) {
                            case 2:
                                inheritDataBindingRefs10 = readIntField(parcel, readInt8);
                                break;
                            case 3:
                                str3 = ParcelReader.readString(parcel, readInt8);
                                break;
                            case 4:
                                str4 = ParcelReader.readString(parcel, readInt8);
                                break;
                            case 5:
                                inheritDataBindingRefs8 = readIntField(parcel, readInt8);
                                break;
                            case 6:
                                pointArr = (Point[]) ParcelReader.readTypedArray(parcel, Point.CREATOR, readInt8);
                                break;
                            case 7:
                                barcode$Email = (Barcode.Email) ParcelReader.readParcelable(parcel, Barcode.Email.CREATOR, readInt8);
                                break;
                            case 8:
                                barcode$Phone = (Barcode.Phone) ParcelReader.readParcelable(parcel, Barcode.Phone.CREATOR, readInt8);
                                break;
                            case 9:
                                barcode$Sms = (Barcode.Sms) ParcelReader.readParcelable(parcel, Barcode.Sms.CREATOR, readInt8);
                                break;
                            case 10:
                                barcode$WiFi = (Barcode.WiFi) ParcelReader.readParcelable(parcel, Barcode.WiFi.CREATOR, readInt8);
                                break;
                            case 11:
                                barcode$UrlBookmark = (Barcode.UrlBookmark) ParcelReader.readParcelable(parcel, Barcode.UrlBookmark.CREATOR, readInt8);
                                break;
                            case '\f':
                                barcode$GeoPoint = (Barcode.GeoPoint) ParcelReader.readParcelable(parcel, Barcode.GeoPoint.CREATOR, readInt8);
                                break;
                            case '\r':
                                barcode$CalendarEvent = (Barcode.CalendarEvent) ParcelReader.readParcelable(parcel, Barcode.CalendarEvent.CREATOR, readInt8);
                                break;
                            case 14:
                                barcode$ContactInfo = (Barcode.ContactInfo) ParcelReader.readParcelable(parcel, Barcode.ContactInfo.CREATOR, readInt8);
                                break;
                            case 15:
                                barcode$DriverLicense = (Barcode.DriverLicense) ParcelReader.readParcelable(parcel, Barcode.DriverLicense.CREATOR, readInt8);
                                break;
                            case 16:
                                bArr2 = ParcelReader.readByteArrayField(parcel, readInt8);
                                break;
                            case 17:
                                inheritDataBindingRefs9 = ParcelReader.readBooleanField(parcel, readInt8);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt8);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader8);
                    Barcode barcode = new Barcode(0);
                    result = barcode;
                    barcode.format = inheritDataBindingRefs10;
                    barcode.rawValue = str3;
                    barcode.rawBytes = bArr2;
                    barcode.displayValue = str4;
                    barcode.valueFormat = inheritDataBindingRefs8;
                    barcode.cornerPoints = pointArr;
                    barcode.A0D = inheritDataBindingRefs9;
                    barcode.email = barcode$Email;
                    barcode.phone = barcode$Phone;
                    barcode.sms = barcode$Sms;
                    barcode.wifi = barcode$WiFi;
                    barcode.url = barcode$UrlBookmark;
                    barcode.geoPoint = barcode$GeoPoint;
                    barcode.calendarEvent = barcode$CalendarEvent;
                    barcode.contactInfo = barcode$ContactInfo;
                    barcode.driverLicense = barcode$DriverLicense;
                    break withoutFence;
                case 8:
                    int readHeader9 = ParcelReader.readHeader(parcel);
                    String str5 = null;
                    int inheritDataBindingRefs11 = 0;
                    int inheritDataBindingRefs12 = 0;
                    int inheritDataBindingRefs13 = 0;
                    int inheritDataBindingRefs14 = 0;
                    int inheritDataBindingRefs15 = 0;
                    int inheritDataBindingRefs16 = 0;
                    boolean inheritDataBindingRefs17 = false;
                    while (parcel.dataPosition() < readHeader9) {
                        int readInt9 = parcel.readInt();
                        switch ((char) readInt9) {
                            case 2:
                                inheritDataBindingRefs11 = readIntField(parcel, readInt9);
                                break;
                            case 3:
                                inheritDataBindingRefs12 = readIntField(parcel, readInt9);
                                break;
                            case 4:
                                inheritDataBindingRefs13 = readIntField(parcel, readInt9);
                                break;
                            case 5:
                                inheritDataBindingRefs14 = readIntField(parcel, readInt9);
                                break;
                            case 6:
                                inheritDataBindingRefs15 = readIntField(parcel, readInt9);
                                break;
                            case 7:
                                inheritDataBindingRefs16 = readIntField(parcel, readInt9);
                                break;
                            case 8:
                                inheritDataBindingRefs17 = ParcelReader.readBooleanField(parcel, readInt9);
                                break;
                            case 9:
                                str5 = ParcelReader.readString(parcel, readInt9);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt9);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader9);
                    Barcode.CalendarDateTime barcode$CalendarDateTime = new Barcode.CalendarDateTime(0);
                    result = barcode$CalendarDateTime;
                    barcode$CalendarDateTime.A05 = inheritDataBindingRefs11;
                    barcode$CalendarDateTime.A03 = inheritDataBindingRefs12;
                    barcode$CalendarDateTime.A00 = inheritDataBindingRefs13;
                    barcode$CalendarDateTime.A01 = inheritDataBindingRefs14;
                    barcode$CalendarDateTime.A02 = inheritDataBindingRefs15;
                    barcode$CalendarDateTime.A04 = inheritDataBindingRefs16;
                    barcode$CalendarDateTime.A07 = inheritDataBindingRefs17;
                    barcode$CalendarDateTime.A06 = str5;
                    break withoutFence;
                case 9:
                    int readHeader10 = ParcelReader.readHeader(parcel);
                    Barcode.PersonName barcode$PersonName = null;
                    String str6 = null;
                    String str7 = null;
                    Barcode.Phone[] barcode$PhoneArr = null;
                    Barcode.Email[] barcode$EmailArr = null;
                    String[] strArr2 = null;
                    Barcode.Address[] barcode$AddressArr = null;
                    while (parcel.dataPosition() < readHeader10) {
                        int readInt10 = parcel.readInt();
                        switch ((char) readInt10) {
                            case 2:
                                barcode$PersonName = (Barcode.PersonName) ParcelReader.readParcelable(parcel, Barcode.PersonName.CREATOR, readInt10);
                                break;
                            case 3:
                                str6 = ParcelReader.readString(parcel, readInt10);
                                break;
                            case 4:
                                str7 = ParcelReader.readString(parcel, readInt10);
                                break;
                            case 5:
                                barcode$PhoneArr = (Barcode.Phone[]) ParcelReader.readTypedArray(parcel, Barcode.Phone.CREATOR, readInt10);
                                break;
                            case 6:
                                barcode$EmailArr = (Barcode.Email[]) ParcelReader.readTypedArray(parcel, Barcode.Email.CREATOR, readInt10);
                                break;
                            case 7:
                                strArr2 = ParcelReader.readStringArray(parcel, readInt10);
                                break;
                            case 8:
                                barcode$AddressArr = (Barcode.Address[]) ParcelReader.readTypedArray(parcel, Barcode.Address.CREATOR, readInt10);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt10);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader10);
                    Barcode.ContactInfo barcode$ContactInfo2 = new Barcode.ContactInfo(0);
                    result = barcode$ContactInfo2;
                    barcode$ContactInfo2.A00 = barcode$PersonName;
                    barcode$ContactInfo2.A01 = str6;
                    barcode$ContactInfo2.A02 = str7;
                    barcode$ContactInfo2.A05 = barcode$PhoneArr;
                    barcode$ContactInfo2.A04 = barcode$EmailArr;
                    barcode$ContactInfo2.A06 = strArr2;
                    barcode$ContactInfo2.A03 = barcode$AddressArr;
                    break withoutFence;
                case 10:
                    int readHeader11 = ParcelReader.readHeader(parcel);
                    String str8 = null;
                    String str9 = null;
                    String str10 = null;
                    String str11 = null;
                    String str12 = null;
                    Barcode.CalendarDateTime barcode$CalendarDateTime2 = null;
                    Barcode.CalendarDateTime barcode$CalendarDateTime3 = null;
                    while (parcel.dataPosition() < readHeader11) {
                        int readInt11 = parcel.readInt();
                        switch ((char) readInt11) {
                            case 2:
                                str8 = ParcelReader.readString(parcel, readInt11);
                                break;
                            case 3:
                                str9 = ParcelReader.readString(parcel, readInt11);
                                break;
                            case 4:
                                str10 = ParcelReader.readString(parcel, readInt11);
                                break;
                            case 5:
                                str11 = ParcelReader.readString(parcel, readInt11);
                                break;
                            case 6:
                                str12 = ParcelReader.readString(parcel, readInt11);
                                break;
                            case 7:
                                barcode$CalendarDateTime2 = (Barcode.CalendarDateTime) ParcelReader.readParcelable(parcel, Barcode.CalendarDateTime.CREATOR, readInt11);
                                break;
                            case 8:
                                barcode$CalendarDateTime3 = (Barcode.CalendarDateTime) ParcelReader.readParcelable(parcel, Barcode.CalendarDateTime.CREATOR, readInt11);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt11);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader11);
                    Barcode.CalendarEvent barcode$CalendarEvent2 = new Barcode.CalendarEvent(0);
                    result = barcode$CalendarEvent2;
                    barcode$CalendarEvent2.A06 = str8;
                    barcode$CalendarEvent2.A02 = str9;
                    barcode$CalendarEvent2.A03 = str10;
                    barcode$CalendarEvent2.A04 = str11;
                    barcode$CalendarEvent2.A05 = str12;
                    barcode$CalendarEvent2.A01 = barcode$CalendarDateTime2;
                    barcode$CalendarEvent2.A00 = barcode$CalendarDateTime3;
                    break withoutFence;
                case 11:
                    int readHeader12 = ParcelReader.readHeader(parcel);
                    int inheritDataBindingRefs18 = 0;
                    String str13 = null;
                    String str14 = null;
                    String str15 = null;
                    while (parcel.dataPosition() < readHeader12) {
                        int readInt12 = parcel.readInt();
                        char c8 = (char) readInt12;
                        if (c8 != 2) {
                            if (c8 != 3) {
                                if (c8 != 4) {
                                    str15 = readStringOrKeep(parcel, str15, c8, 5, readInt12);
                                } else {
                                    str14 = ParcelReader.readString(parcel, readInt12);
                                }
                            } else {
                                str13 = ParcelReader.readString(parcel, readInt12);
                            }
                        } else {
                            inheritDataBindingRefs18 = readIntField(parcel, readInt12);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader12);
                    Barcode.Email barcode$Email2 = new Barcode.Email(0);
                    result = barcode$Email2;
                    barcode$Email2.A00 = inheritDataBindingRefs18;
                    barcode$Email2.A01 = str13;
                    barcode$Email2.A03 = str14;
                    barcode$Email2.A02 = str15;
                    break withoutFence;
                case 12:
                    int readHeader13 = ParcelReader.readHeader(parcel);
                    String str16 = null;
                    String str17 = null;
                    String str18 = null;
                    String str19 = null;
                    String str20 = null;
                    String str21 = null;
                    String str22 = null;
                    String str23 = null;
                    String str24 = null;
                    String str25 = null;
                    String str26 = null;
                    String str27 = null;
                    String str28 = null;
                    String str29 = null;
                    while (parcel.dataPosition() < readHeader13) {
                        int readInt13 = parcel.readInt();
                        switch ((char) readInt13) {
                            case 2:
                                str16 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 3:
                                str17 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 4:
                                str18 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 5:
                                str19 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 6:
                                str20 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 7:
                                str21 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 8:
                                str22 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 9:
                                str23 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 10:
                                str24 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 11:
                                str25 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case '\f':
                                str26 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case '\r':
                                str27 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 14:
                                str28 = ParcelReader.readString(parcel, readInt13);
                                break;
                            case 15:
                                str29 = ParcelReader.readString(parcel, readInt13);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt13);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader13);
                    Barcode.DriverLicense barcode$DriverLicense2 = new Barcode.DriverLicense(0);
                    result = barcode$DriverLicense2;
                    barcode$DriverLicense2.A05 = str16;
                    barcode$DriverLicense2.A07 = str17;
                    barcode$DriverLicense2.A0D = str18;
                    barcode$DriverLicense2.A0B = str19;
                    barcode$DriverLicense2.A08 = str20;
                    barcode$DriverLicense2.A02 = str21;
                    barcode$DriverLicense2.A00 = str22;
                    barcode$DriverLicense2.A01 = str23;
                    barcode$DriverLicense2.A03 = str24;
                    barcode$DriverLicense2.A0C = str25;
                    barcode$DriverLicense2.A09 = str26;
                    barcode$DriverLicense2.A06 = str27;
                    barcode$DriverLicense2.A04 = str28;
                    barcode$DriverLicense2.A0A = str29;
                    break withoutFence;
                case '\r':
                    int readHeader14 = ParcelReader.readHeader(parcel);
                    String str30 = null;
                    String str31 = null;
                    String str32 = null;
                    String str33 = null;
                    String str34 = null;
                    String str35 = null;
                    String str36 = null;
                    while (parcel.dataPosition() < readHeader14) {
                        int readInt14 = parcel.readInt();
                        switch ((char) readInt14) {
                            case 2:
                                str36 = ParcelReader.readString(parcel, readInt14);
                                break;
                            case 3:
                                str35 = ParcelReader.readString(parcel, readInt14);
                                break;
                            case 4:
                                str34 = ParcelReader.readString(parcel, readInt14);
                                break;
                            case 5:
                                str33 = ParcelReader.readString(parcel, readInt14);
                                break;
                            case 6:
                                str32 = ParcelReader.readString(parcel, readInt14);
                                break;
                            case 7:
                                str31 = ParcelReader.readString(parcel, readInt14);
                                break;
                            case 8:
                                str30 = ParcelReader.readString(parcel, readInt14);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt14);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader14);
                    Barcode.PersonName barcode$PersonName2 = new Barcode.PersonName(0);
                    result = barcode$PersonName2;
                    barcode$PersonName2.A01 = str36;
                    barcode$PersonName2.A05 = str35;
                    barcode$PersonName2.A04 = str34;
                    barcode$PersonName2.A00 = str33;
                    barcode$PersonName2.A03 = str32;
                    barcode$PersonName2.A02 = str31;
                    barcode$PersonName2.A06 = str30;
                    break withoutFence;
                case 14:
                    int readHeader15 = ParcelReader.readHeader(parcel);
                    double d = 0.0d;
                    double d2 = 0.0d;
                    while (parcel.dataPosition() < readHeader15) {
                        int readInt15 = parcel.readInt();
                        char c9 = (char) readInt15;
                        if (c9 != 2) {
                            if (c9 != 3) {
                                ParcelReader.skipUnknown(parcel, readInt15);
                            } else {
                                ParcelReader.checkEightBytes(parcel, readInt15);
                                d2 = parcel.readDouble();
                            }
                        } else {
                            ParcelReader.checkEightBytes(parcel, readInt15);
                            d = parcel.readDouble();
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader15);
                    Barcode.GeoPoint barcode$GeoPoint2 = new Barcode.GeoPoint(0);
                    result = barcode$GeoPoint2;
                    barcode$GeoPoint2.A00 = d;
                    barcode$GeoPoint2.A01 = d2;
                    break withoutFence;
                case 15:
                    int readHeader16 = ParcelReader.readHeader(parcel);
                    String str37 = null;
                    String str38 = null;
                    while (parcel.dataPosition() < readHeader16) {
                        int readInt16 = parcel.readInt();
                        char c10 = (char) readInt16;
                        if (c10 != 2) {
                            str38 = readStringOrKeep(parcel, str38, c10, 3, readInt16);
                        } else {
                            str37 = ParcelReader.readString(parcel, readInt16);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader16);
                    Barcode.Sms barcode$Sms2 = new Barcode.Sms(0);
                    result = barcode$Sms2;
                    barcode$Sms2.A00 = str37;
                    barcode$Sms2.A01 = str38;
                    break withoutFence;
                case 16:
                    int readHeader17 = ParcelReader.readHeader(parcel);
                    String str39 = null;
                    int inheritDataBindingRefs19 = 0;
                    while (parcel.dataPosition() < readHeader17) {
                        int readInt17 = parcel.readInt();
                        char c11 = (char) readInt17;
                        if (c11 != 2) {
                            str39 = readStringOrKeep(parcel, str39, c11, 3, readInt17);
                        } else {
                            inheritDataBindingRefs19 = readIntField(parcel, readInt17);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader17);
                    Barcode.Phone barcode$Phone2 = new Barcode.Phone(0);
                    result = barcode$Phone2;
                    barcode$Phone2.A00 = inheritDataBindingRefs19;
                    barcode$Phone2.A01 = str39;
                    break withoutFence;
                case 17:
                    int readHeader18 = ParcelReader.readHeader(parcel);
                    String str40 = null;
                    String str41 = null;
                    int inheritDataBindingRefs20 = 0;
                    while (parcel.dataPosition() < readHeader18) {
                        int readInt18 = parcel.readInt();
                        char c12 = (char) readInt18;
                        if (c12 != 2) {
                            if (c12 != 3) {
                                if (c12 != 4) {
                                    ParcelReader.skipUnknown(parcel, readInt18);
                                } else {
                                    ParcelReader.checkFieldSize(parcel, readInt18, 4);
                                    inheritDataBindingRefs20 = parcel.readInt();
                                }
                            } else {
                                str41 = ParcelReader.readString(parcel, readInt18);
                            }
                        } else {
                            str40 = ParcelReader.readString(parcel, readInt18);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader18);
                    Barcode.WiFi barcode$WiFi2 = new Barcode.WiFi(0);
                    result = barcode$WiFi2;
                    barcode$WiFi2.A02 = str40;
                    barcode$WiFi2.A01 = str41;
                    barcode$WiFi2.A00 = inheritDataBindingRefs20;
                    break withoutFence;
                case 18:
                    int readHeader19 = ParcelReader.readHeader(parcel);
                    String str42 = null;
                    String str43 = null;
                    while (parcel.dataPosition() < readHeader19) {
                        int readInt19 = parcel.readInt();
                        char c13 = (char) readInt19;
                        if (c13 != 2) {
                            str43 = readStringOrKeep(parcel, str43, c13, 3, readInt19);
                        } else {
                            str42 = ParcelReader.readString(parcel, readInt19);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader19);
                    Barcode.UrlBookmark barcode$UrlBookmark2 = new Barcode.UrlBookmark(0);
                    result = barcode$UrlBookmark2;
                    barcode$UrlBookmark2.A00 = str42;
                    barcode$UrlBookmark2.A01 = str43;
                    break withoutFence;
                case 19:
                    int readHeader20 = ParcelReader.readHeader(parcel);
                    PointF[] pointFArr = null;
                    int inheritDataBindingRefs21 = 0;
                    while (parcel.dataPosition() < readHeader20) {
                        int readInt20 = parcel.readInt();
                        char c14 = (char) readInt20;
                        if (c14 != 2) {
                            if (c14 != 3) {
                                ParcelReader.skipUnknown(parcel, readInt20);
                            } else {
                                inheritDataBindingRefs21 = readIntField(parcel, readInt20);
                            }
                        } else {
                            pointFArr = (PointF[]) ParcelReader.readTypedArray(parcel, PointF.CREATOR, readInt20);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader20);
                    zza pointsHolder = new zza();
                    result = pointsHolder;
                    pointsHolder.A01 = pointFArr;
                    pointsHolder.A00 = inheritDataBindingRefs21;
                    break;
                case 20:
                    int readHeader21 = ParcelReader.readHeader(parcel);
                    LandmarkParcel[] landmarkParcelArr = null;
                    zza[] pointSets = null;
                    int inheritDataBindingRefs22 = 0;
                    int inheritDataBindingRefs23 = 0;
                    float f = 0.0f;
                    float f2 = 0.0f;
                    float f3 = 0.0f;
                    float f4 = 0.0f;
                    float f5 = Float.MAX_VALUE;
                    float f6 = Float.MAX_VALUE;
                    float f7 = 0.0f;
                    float f8 = 0.0f;
                    float f9 = 0.0f;
                    float f10 = Float.MAX_VALUE;
                    float f11 = -1.0f;
                    while (parcel.dataPosition() < readHeader21) {
                        int readInt21 = parcel.readInt();
                        switch ((char) readInt21) {
                            case 1:
                                inheritDataBindingRefs22 = readIntField(parcel, readInt21);
                                break;
                            case 2:
                                inheritDataBindingRefs23 = readIntField(parcel, readInt21);
                                break;
                            case 3:
                                f = readFloatField(parcel, readInt21);
                                break;
                            case 4:
                                f2 = readFloatField(parcel, readInt21);
                                break;
                            case 5:
                                f3 = readFloatField(parcel, readInt21);
                                break;
                            case 6:
                                f4 = readFloatField(parcel, readInt21);
                                break;
                            case 7:
                                f5 = readFloatField(parcel, readInt21);
                                break;
                            case 8:
                                f6 = readFloatField(parcel, readInt21);
                                break;
                            case 9:
                                landmarkParcelArr = (LandmarkParcel[]) ParcelReader.readTypedArray(parcel, LandmarkParcel.CREATOR, readInt21);
                                break;
                            case 10:
                                f7 = readFloatField(parcel, readInt21);
                                break;
                            case 11:
                                f8 = readFloatField(parcel, readInt21);
                                break;
                            case '\f':
                                f9 = readFloatField(parcel, readInt21);
                                break;
                            case '\r':
                                pointSets = (zza[]) ParcelReader.readTypedArray(parcel, zza.CREATOR, readInt21);
                                break;
                            case 14:
                                f10 = readFloatField(parcel, readInt21);
                                break;
                            case 15:
                                f11 = readFloatField(parcel, readInt21);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt21);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader21);
                    FaceParcel faceParcel = new FaceParcel();
                    result = faceParcel;
                    faceParcel.A0C = inheritDataBindingRefs22;
                    faceParcel.A0B = inheritDataBindingRefs23;
                    faceParcel.A00 = f;
                    faceParcel.A01 = f2;
                    faceParcel.A02 = f3;
                    faceParcel.A03 = f4;
                    faceParcel.A04 = f5;
                    faceParcel.A05 = f6;
                    faceParcel.A06 = f10;
                    faceParcel.A0D = landmarkParcelArr;
                    faceParcel.A07 = f7;
                    faceParcel.A08 = f8;
                    faceParcel.A09 = f9;
                    faceParcel.A0E = pointSets;
                    faceParcel.A0A = f11;
                    break;
                case 21:
                    int readHeader22 = ParcelReader.readHeader(parcel);
                    int inheritDataBindingRefs24 = 0;
                    int inheritDataBindingRefs25 = 0;
                    int inheritDataBindingRefs26 = 0;
                    boolean inheritDataBindingRefs27 = false;
                    boolean inheritDataBindingRefs28 = false;
                    float f12 = -1.0f;
                    while (parcel.dataPosition() < readHeader22) {
                        int readInt22 = parcel.readInt();
                        switch ((char) readInt22) {
                            case 2:
                                inheritDataBindingRefs24 = readIntField(parcel, readInt22);
                                break;
                            case 3:
                                inheritDataBindingRefs25 = readIntField(parcel, readInt22);
                                break;
                            case 4:
                                inheritDataBindingRefs26 = readIntField(parcel, readInt22);
                                break;
                            case 5:
                                inheritDataBindingRefs27 = ParcelReader.readBooleanField(parcel, readInt22);
                                break;
                            case 6:
                                inheritDataBindingRefs28 = ParcelReader.readBooleanField(parcel, readInt22);
                                break;
                            case 7:
                                f12 = readFloatField(parcel, readInt22);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt22);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader22);
                    zzf faceOptions = new zzf(0);
                    result = faceOptions;
                    faceOptions.A01 = inheritDataBindingRefs24;
                    faceOptions.A02 = inheritDataBindingRefs25;
                    faceOptions.A03 = inheritDataBindingRefs26;
                    faceOptions.A04 = inheritDataBindingRefs27;
                    faceOptions.A05 = inheritDataBindingRefs28;
                    faceOptions.A00 = f12;
                    break withoutFence;
                case 22:
                    int readHeader23 = ParcelReader.readHeader(parcel);
                    int inheritDataBindingRefs29 = 0;
                    int inheritDataBindingRefs30 = 0;
                    float f13 = 0.0f;
                    float f14 = 0.0f;
                    while (parcel.dataPosition() < readHeader23) {
                        int readInt23 = parcel.readInt();
                        char c15 = (char) readInt23;
                        if (c15 != 1) {
                            if (c15 != 2) {
                                if (c15 != 3) {
                                    if (c15 != 4) {
                                        ParcelReader.skipUnknown(parcel, readInt23);
                                    } else {
                                        ParcelReader.checkFieldSize(parcel, readInt23, 4);
                                        inheritDataBindingRefs30 = parcel.readInt();
                                    }
                                } else {
                                    ParcelReader.checkFieldSize(parcel, readInt23, 4);
                                    f14 = parcel.readFloat();
                                }
                            } else {
                                f13 = readFloatField(parcel, readInt23);
                            }
                        } else {
                            inheritDataBindingRefs29 = readIntField(parcel, readInt23);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader23);
                    result = new LandmarkParcel(inheritDataBindingRefs29, f13, f14, inheritDataBindingRefs30);
                    break withoutFence;
                case 23:
                    int readHeader24 = ParcelReader.readHeader(parcel);
                    String str44 = null;
                    ArrayList arrayList = null;
                    while (parcel.dataPosition() < readHeader24) {
                        int readInt24 = parcel.readInt();
                        char c16 = (char) readInt24;
                        if (c16 != 2) {
                            if (c16 != 3) {
                                ParcelReader.skipUnknown(parcel, readInt24);
                            } else {
                                arrayList = ParcelReader.readTypedList(parcel, zzhg.CREATOR, readInt24);
                            }
                        } else {
                            str44 = ParcelReader.readString(parcel, readInt24);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader24);
                    zzas nodeListHolder = new zzas();
                    result = nodeListHolder;
                    nodeListHolder.A00 = str44;
                    nodeListHolder.A01 = arrayList;
                    GmsPreconditions.checkNotNull(str44);
                    GmsPreconditions.checkNotNull(arrayList);
                    break;
                case 24:
                    int readHeader25 = ParcelReader.readHeader(parcel);
                    int inheritDataBindingRefs31 = 0;
                    zzbu innerParcel = null;
                    int inheritDataBindingRefs32 = 0;
                    int inheritDataBindingRefs33 = 0;
                    while (parcel.dataPosition() < readHeader25) {
                        int readInt25 = parcel.readInt();
                        char c17 = (char) readInt25;
                        if (c17 != 2) {
                            if (c17 != 3) {
                                if (c17 != 4) {
                                    if (c17 != 5) {
                                        ParcelReader.skipUnknown(parcel, readInt25);
                                    } else {
                                        ParcelReader.checkFieldSize(parcel, readInt25, 4);
                                        inheritDataBindingRefs33 = parcel.readInt();
                                    }
                                } else {
                                    ParcelReader.checkFieldSize(parcel, readInt25, 4);
                                    inheritDataBindingRefs32 = parcel.readInt();
                                }
                            } else {
                                ParcelReader.checkFieldSize(parcel, readInt25, 4);
                                inheritDataBindingRefs31 = parcel.readInt();
                            }
                        } else {
                            innerParcel = (zzbu) ParcelReader.readParcelable(parcel, zzbu.CREATOR, readInt25);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader25);
                    zzbj eventParcel = new zzbj();
                    result = eventParcel;
                    eventParcel.A03 = innerParcel;
                    eventParcel.A00 = inheritDataBindingRefs31;
                    eventParcel.A01 = inheritDataBindingRefs32;
                    eventParcel.A02 = inheritDataBindingRefs33;
                    break;
                case 25:
                    int readHeader26 = ParcelReader.readHeader(parcel);
                    String str45 = null;
                    String str46 = null;
                    String str47 = null;
                    while (parcel.dataPosition() < readHeader26) {
                        int readInt26 = parcel.readInt();
                        char c18 = (char) readInt26;
                        if (c18 != 2) {
                            if (c18 != 3) {
                                str47 = readStringOrKeep(parcel, str47, c18, 4, readInt26);
                            } else {
                                str46 = ParcelReader.readString(parcel, readInt26);
                            }
                        } else {
                            str45 = ParcelReader.readString(parcel, readInt26);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader26);
                    zzbu stringTriple = new zzbu();
                    result = stringTriple;
                    GmsPreconditions.checkNotNull(str45);
                    stringTriple.A00 = str45;
                    GmsPreconditions.checkNotNull(str46);
                    stringTriple.A01 = str46;
                    GmsPreconditions.checkNotNull(str47);
                    stringTriple.A02 = str47;
                    break;
                case 26:
                    int readHeader27 = ParcelReader.readHeader(parcel);
                    boolean inheritDataBindingRefs34 = false;
                    String str48 = null;
                    while (parcel.dataPosition() < readHeader27) {
                        int readInt27 = parcel.readInt();
                        char c19 = (char) readInt27;
                        if (c19 != 1) {
                            if (c19 != 2) {
                                ParcelReader.skipUnknown(parcel, readInt27);
                            } else {
                                inheritDataBindingRefs34 = ParcelReader.readBooleanField(parcel, readInt27);
                            }
                        } else {
                            str48 = ParcelReader.readString(parcel, readInt27);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader27);
                    zzb flagEntry = new zzb();
                    result = flagEntry;
                    flagEntry.A00 = str48;
                    flagEntry.A01 = inheritDataBindingRefs34;
                    break;
                case 27:
                    int readHeader28 = ParcelReader.readHeader(parcel);
                    int inheritDataBindingRefs35 = 0;
                    String str49 = null;
                    while (parcel.dataPosition() < readHeader28) {
                        int readInt28 = parcel.readInt();
                        char c20 = (char) readInt28;
                        if (c20 != 1) {
                            str49 = readStringOrKeep(parcel, str49, c20, 2, readInt28);
                        } else {
                            inheritDataBindingRefs35 = readIntField(parcel, readInt28);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader28);
                    zzcj statusEntry = new zzcj();
                    result = statusEntry;
                    statusEntry.A00 = inheritDataBindingRefs35;
                    statusEntry.A01 = str49;
                    break;
                case 28:
                    int readHeader29 = ParcelReader.readHeader(parcel);
                    ArrayList arrayList2 = null;
                    int inheritDataBindingRefs36 = 0;
                    boolean inheritDataBindingRefs37 = false;
                    boolean inheritDataBindingRefs38 = false;
                    boolean inheritDataBindingRefs39 = false;
                    boolean inheritDataBindingRefs40 = false;
                    while (parcel.dataPosition() < readHeader29) {
                        int readInt29 = parcel.readInt();
                        switch ((char) readInt29) {
                            case 1:
                                inheritDataBindingRefs36 = readIntField(parcel, readInt29);
                                break;
                            case 2:
                                inheritDataBindingRefs37 = ParcelReader.readBooleanField(parcel, readInt29);
                                break;
                            case 3:
                                inheritDataBindingRefs38 = ParcelReader.readBooleanField(parcel, readInt29);
                                break;
                            case 4:
                                inheritDataBindingRefs39 = ParcelReader.readBooleanField(parcel, readInt29);
                                break;
                            case 5:
                                inheritDataBindingRefs40 = ParcelReader.readBooleanField(parcel, readInt29);
                                break;
                            case 6:
                                arrayList2 = ParcelReader.readTypedList(parcel, zzb.CREATOR, readInt29);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt29);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader29);
                    zzcl configParcel = new zzcl();
                    result = configParcel;
                    configParcel.A00 = inheritDataBindingRefs36;
                    configParcel.A02 = inheritDataBindingRefs37;
                    configParcel.A03 = inheritDataBindingRefs38;
                    configParcel.A04 = inheritDataBindingRefs39;
                    configParcel.A05 = inheritDataBindingRefs40;
                    configParcel.A01 = arrayList2;
                    break;
                case 29:
                    int readHeader30 = ParcelReader.readHeader(parcel);
                    String str50 = null;
                    byte[] bArr3 = null;
                    String str51 = null;
                    int inheritDataBindingRefs41 = 0;
                    while (parcel.dataPosition() < readHeader30) {
                        int readInt30 = parcel.readInt();
                        char c21 = (char) readInt30;
                        if (c21 != 2) {
                            if (c21 != 3) {
                                if (c21 != 4) {
                                    str51 = readStringOrKeep(parcel, str51, c21, 5, readInt30);
                                } else {
                                    bArr3 = ParcelReader.readByteArrayField(parcel, readInt30);
                                }
                            } else {
                                str50 = ParcelReader.readString(parcel, readInt30);
                            }
                        } else {
                            inheritDataBindingRefs41 = readIntField(parcel, readInt30);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader30);
                    zzgp messageHolder = new zzgp();
                    result = messageHolder;
                    messageHolder.A00 = inheritDataBindingRefs41;
                    messageHolder.A01 = str50;
                    messageHolder.A03 = bArr3;
                    messageHolder.A02 = str51;
                    break;
                case 30:
                    int readHeader31 = ParcelReader.readHeader(parcel);
                    String str52 = null;
                    DataHolder dataHolder2 = null;
                    while (parcel.dataPosition() < readHeader31) {
                        int readInt31 = parcel.readInt();
                        char c22 = (char) readInt31;
                        if (c22 != 1) {
                            if (c22 != 2) {
                                ParcelReader.skipUnknown(parcel, readInt31);
                            } else {
                                dataHolder2 = (DataHolder) ParcelReader.readParcelable(parcel, DataHolder.CREATOR, readInt31);
                            }
                        } else {
                            str52 = ParcelReader.readString(parcel, readInt31);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader31);
                    zzhf dataEntry = new zzhf();
                    result = dataEntry;
                    dataEntry.A01 = str52;
                    dataEntry.A00 = dataHolder2;
                    break;
                case 31:
                    int readHeader32 = ParcelReader.readHeader(parcel);
                    String str53 = null;
                    String str54 = null;
                    boolean z = false;
                    int inheritDataBindingRefs42 = 0;
                    while (parcel.dataPosition() < readHeader32) {
                        int readInt32 = parcel.readInt();
                        char c23 = (char) readInt32;
                        if (c23 != 2) {
                            if (c23 != 3) {
                                if (c23 != 4) {
                                    if (c23 != 5) {
                                        ParcelReader.skipUnknown(parcel, readInt32);
                                    } else {
                                        z = ParcelReader.readBooleanField(parcel, readInt32);
                                    }
                                } else {
                                    ParcelReader.checkFieldSize(parcel, readInt32, 4);
                                    inheritDataBindingRefs42 = parcel.readInt();
                                }
                            } else {
                                str54 = ParcelReader.readString(parcel, readInt32);
                            }
                        } else {
                            str53 = ParcelReader.readString(parcel, readInt32);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader32);
                    zzhg nodeEntry = new zzhg();
                    result = nodeEntry;
                    nodeEntry.A01 = str53;
                    nodeEntry.A02 = str54;
                    nodeEntry.A00 = inheritDataBindingRefs42;
                    nodeEntry.A03 = z;
                    break;
                case ' ':
                    int readHeader33 = ParcelReader.readHeader(parcel);
                    String str55 = null;
                    while (parcel.dataPosition() < readHeader33) {
                        int readInt33 = parcel.readInt();
                        str55 = readStringOrKeep(parcel, str55, (char) readInt33, 1, readInt33);
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader33);
                    zzhu stringHolder = new zzhu();
                    result = stringHolder;
                    stringHolder.A00 = str55;
                    break;
                case '!':
                    int readHeader34 = ParcelReader.readHeader(parcel);
                    String str56 = null;
                    byte b = 0;
                    byte b2 = 0;
                    while (parcel.dataPosition() < readHeader34) {
                        int readInt34 = parcel.readInt();
                        char c24 = (char) readInt34;
                        if (c24 != 2) {
                            if (c24 != 3) {
                                str56 = readStringOrKeep(parcel, str56, c24, 4, readInt34);
                            } else {
                                b2 = (byte) readIntField(parcel, readInt34);
                            }
                        } else {
                            b = (byte) readIntField(parcel, readInt34);
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader34);
                    zzk byteFlagsEntry = new zzk();
                    result = byteFlagsEntry;
                    byteFlagsEntry.A00 = b;
                    byteFlagsEntry.A01 = b2;
                    byteFlagsEntry.A02 = str56;
                    break;
                case '\"':
                    int readHeader35 = ParcelReader.readHeader(parcel);
                    String str57 = null;
                    String str58 = null;
                    String str59 = null;
                    String str60 = null;
                    String str61 = null;
                    String str62 = null;
                    String str63 = null;
                    int inheritDataBindingRefs43 = 0;
                    byte b3 = 0;
                    byte b4 = 0;
                    byte b5 = 0;
                    byte b6 = 0;
                    while (parcel.dataPosition() < readHeader35) {
                        int readInt35 = parcel.readInt();
                        switch ((char) readInt35) {
                            case 2:
                                inheritDataBindingRefs43 = readIntField(parcel, readInt35);
                                break;
                            case 3:
                                str57 = ParcelReader.readString(parcel, readInt35);
                                break;
                            case 4:
                                str58 = ParcelReader.readString(parcel, readInt35);
                                break;
                            case 5:
                                str59 = ParcelReader.readString(parcel, readInt35);
                                break;
                            case 6:
                                str60 = ParcelReader.readString(parcel, readInt35);
                                break;
                            case 7:
                                str61 = ParcelReader.readString(parcel, readInt35);
                                break;
                            case 8:
                                str62 = ParcelReader.readString(parcel, readInt35);
                                break;
                            case 9:
                                b3 = (byte) readIntField(parcel, readInt35);
                                break;
                            case 10:
                                b4 = (byte) readIntField(parcel, readInt35);
                                break;
                            case 11:
                                b5 = (byte) readIntField(parcel, readInt35);
                                break;
                            case '\f':
                                b6 = (byte) readIntField(parcel, readInt35);
                                break;
                            case '\r':
                                str63 = ParcelReader.readString(parcel, readInt35);
                                break;
                            default:
                                ParcelReader.skipUnknown(parcel, readInt35);
                                break;
                        }
                    }
                    ParcelReader.checkHeaderEnd(parcel, readHeader35);
                    zzn deviceInfoHolder = new zzn();
                    result = deviceInfoHolder;
                    deviceInfoHolder.A04 = inheritDataBindingRefs43;
                    deviceInfoHolder.A05 = str57;
                    deviceInfoHolder.A06 = str58;
                    deviceInfoHolder.A07 = str59;
                    deviceInfoHolder.A08 = str60;
                    deviceInfoHolder.A09 = str61;
                    deviceInfoHolder.A0A = str62;
                    deviceInfoHolder.A00 = b3;
                    deviceInfoHolder.A01 = b4;
                    deviceInfoHolder.A02 = b5;
                    deviceInfoHolder.A03 = b6;
                    deviceInfoHolder.A0B = str63;
                    break;
                case '#':
                    PendingIntent reviewIntent = (PendingIntent) RuntimeHelpers.readParcelableOf(parcel, ReviewInfo.class);
                    boolean readBooleanFlag = ParcelHelpers.readBooleanFlag(parcel);
                    com.google.android.play.core.review.zza reviewInfo = new com.google.android.play.core.review.zza();
                    result = reviewInfo;
                    if (reviewIntent == null) {
                        throw CommonUtils.newIllegalArgument(StringTable.get(213));
                    }
                    reviewInfo.A00 = reviewIntent;
                    reviewInfo.A01 = readBooleanFlag;
                    break;
                case '$':
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        zzm messengerHolder = new zzm();
                        result = messengerHolder;
                        messengerHolder.A00 = new Messenger(readStrongBinder);
                        break withoutFence;
                    }
                    synchronized (ParcelLock.lock) {
                        return null;
                    }
                case '%':
                    NullChecks.checkNotNull(parcel);
                    Parcelable.Creator creator = ClipsMask.CREATOR;
                    String readString = parcel.readString();
                    float readFloat = parcel.readFloat();
                    float readFloat2 = parcel.readFloat();
                    float readFloat3 = parcel.readFloat();
                    float readFloat4 = parcel.readFloat();
                    boolean readBooleanFlag2 = ParcelHelpers.readBooleanFlag(parcel);
                    Float valueOf = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    Float valueOf2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    Float valueOf3 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    Float valueOf4 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    Integer valueOf5 = parcel.readInt() != 0 ? ParcelValues.readInteger(parcel) : null;
                    result = new ClipsMask(valueOf, valueOf2, valueOf3, valueOf4, valueOf5, readString, readFloat, readFloat2, readFloat3, readFloat4, readBooleanFlag2);
                    break withoutFence;
                case '&':
                    NullChecks.checkNotNull(parcel);
                    parcel.readInt();
                    result = CustomDeviceInfo$MockDevice.INSTANCE;
                    break withoutFence;
                case '\'':
                    NullChecks.checkNotNull(parcel);
                    Parcelable.Creator creator2 = CustomDeviceInfo$WiredDevice.CREATOR;
                    String readString2 = parcel.readString();
                    int readInt36 = parcel.readInt();
                    int readInt37 = parcel.readInt();
                    int readInt38 = parcel.readInt();
                    int readInt39 = parcel.readInt();
                    NullChecks.checkNotNull(readString2);
                    CustomDeviceInfo$WiredDevice wiredDevice = new CustomDeviceInfo$WiredDevice();
                    result = wiredDevice;
                    wiredDevice.name = readString2;
                    wiredDevice.vendorId = readInt36;
                    wiredDevice.productId = readInt37;
                    wiredDevice.deviceClass = readInt38;
                    wiredDevice.deviceSubclass = readInt39;
                    break;
                case '(':
                    NullChecks.checkNotNull(parcel);
                    LazyValue[] lazyValueArr = DeviceRecord.TYPES;
                    String readString3 = parcel.readString();
                    String readString4 = parcel.readString();
                    int readInt40 = parcel.readInt();
                    ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                    SimplePairedStateData simplePairedStateData = (SimplePairedStateData) RuntimeHelpers.readParcelableOf(parcel, DeviceRecord.class);
                    boolean z2 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString5 = parcel.readString();
                    CustomDeviceInfo customDeviceInfo = (CustomDeviceInfo) RuntimeHelpers.readParcelableOf(parcel, DeviceRecord.class);
                    int readInt41 = parcel.readInt();
                    NullChecks.checkNotNull(readString3);
                    NullChecks.checkNotNullOrEmpty(readString4);
                    DeviceRecord deviceRecord = new DeviceRecord();
                    result = deviceRecord;
                    deviceRecord.deviceId = readString3;
                    deviceRecord.name = readString4;
                    deviceRecord.type = readInt40;
                    deviceRecord.tags = createStringArrayList;
                    deviceRecord.pairedState = simplePairedStateData;
                    deviceRecord.enabled = z2;
                    deviceRecord.serial = readString5;
                    deviceRecord.customInfo = customDeviceInfo;
                    deviceRecord.rssi = readInt41;
                    break;
                case ')':
                    int readParcelInt = ParcelInts.readInt(parcel);
                    ArrayList newArrayList = CommonUtils.newArrayList(readParcelInt);
                    for (int i = 0; i != readParcelInt; i++) {
                        newArrayList.add(RuntimeHelpers.readParcelableOf(parcel, AttachmentCounter.class));
                    }
                    AttachmentCounter attachmentCounter = new AttachmentCounter();
                    result = attachmentCounter;
                    attachmentCounter.counts = newArrayList;
                    break;
                case '*':
                    NullChecks.checkNotNull(parcel);
                    Parcelable.Creator creator3 = BugReportAttachment.CREATOR;
                    String readString6 = parcel.readString();
                    String readString7 = parcel.readString();
                    BugReportAttachmentMediaType valueOf6 = BugReportAttachmentMediaType.valueOf(parcel.readString());
                    BugReportAttachmentMediaSource mediaSource = (BugReportAttachmentMediaSource) BugReportAttachmentMediaSource.CREATOR.createFromParcel(parcel);
                    boolean readBooleanFlag3 = ParcelHelpers.readBooleanFlag(parcel);
                    BugReportUploadPriority uploadPriority = BugReportUploadPriority.valueOf(parcel.readString());
                    result = new BugReportAttachment(mediaSource, valueOf6, uploadPriority, readString6, readString7, readBooleanFlag3);
                    break withoutFence;
                case '+':
                    result = BugReportAttachmentMediaSource.valueOf(parcel.readString());
                    break withoutFence;
                case ',':
                    NullChecks.checkNotNull(parcel);
                    LazyValue[] lazyValueArr2 = BugReportAttachmentResult$Failed.childSerializers;
                    String readString8 = parcel.readString();
                    String readString9 = parcel.readString();
                    BugReportAttachmentMediaType valueOf7 = BugReportAttachmentMediaType.valueOf(parcel.readString());
                    BugReportAttachmentMediaSource mediaSource2 = (BugReportAttachmentMediaSource) BugReportAttachmentMediaSource.CREATOR.createFromParcel(parcel);
                    String trailingString = parcel.readString();
                    result = new BugReportAttachmentResult$Failed(mediaSource2, valueOf7, readString8, readString9, trailingString);
                    break withoutFence;
                case '-':
                    NullChecks.checkNotNull(parcel);
                    LazyValue[] lazyValueArr3 = BugReportAttachmentResult$Skipped.childSerializers;
                    String readString10 = parcel.readString();
                    String readString11 = parcel.readString();
                    BugReportAttachmentMediaType valueOf8 = BugReportAttachmentMediaType.valueOf(parcel.readString());
                    BugReportAttachmentMediaSource mediaSource3 = (BugReportAttachmentMediaSource) BugReportAttachmentMediaSource.CREATOR.createFromParcel(parcel);
                    String trailingString2 = parcel.readString();
                    result = new BugReportAttachmentResult$Skipped(mediaSource3, valueOf8, readString10, readString11, trailingString2);
                    break withoutFence;
                case '.':
                    NullChecks.checkNotNull(parcel);
                    BugReportAttachment bugReportAttachment = (BugReportAttachment) BugReportAttachment.CREATOR.createFromParcel(parcel);
                    NullChecks.checkNotNull(bugReportAttachment);
                    BugReportAttachmentResult$Success attachmentSuccess = new BugReportAttachmentResult$Success();
                    result = attachmentSuccess;
                    attachmentSuccess.attachment = bugReportAttachment;
                    break;
                case '/':
                    NullChecks.checkNotNull(parcel);
                    parcel.readInt();
                    result = CdsBottomSheetDimmingBehaviour$Default.INSTANCE;
                    break withoutFence;
                case '0':
                    NullChecks.checkNotNull(parcel);
                    float readFloat5 = parcel.readFloat();
                    CdsBottomSheetDimmingBehaviour$FixedAlpha fixedAlpha = new CdsBottomSheetDimmingBehaviour$FixedAlpha(0);
                    result = fixedAlpha;
                    fixedAlpha.alpha = readFloat5;
                    break;
                case '1':
                    int readParcelInt2 = ParcelInts.readInt(parcel);
                    CdsBottomSheetTopSpan$Dp topSpanDp = new CdsBottomSheetTopSpan$Dp();
                    result = topSpanDp;
                    topSpanDp.value = readParcelInt2;
                    break;
                case '2':
                    NullChecks.checkNotNull(parcel);
                    float readFloat6 = parcel.readFloat();
                    CdsBottomSheetTopSpan$ScreenPercent screenPercent = new CdsBottomSheetTopSpan$ScreenPercent();
                    result = screenPercent;
                    screenPercent.value = readFloat6;
                    break;
                case '3':
                    int readParcelInt3 = ParcelInts.readInt(parcel);
                    int marginInt = parcel.readInt();
                    int marginInt2 = parcel.readInt();
                    int marginInt3 = parcel.readInt();
                    result = new CdsOpenScreenConfig$BottomSheetMargins(readParcelInt3, marginInt, marginInt2, marginInt3);
                    break withoutFence;
                case '4':
                    NullChecks.checkNotNull(parcel);
                    parcel.readInt();
                    result = EmptyArgs.INSTANCE;
                    break withoutFence;
                case '5':
                    String readString12 = parcel.readString();
                    Boolean valueOf9 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    Boolean valueOf10 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    Boolean valueOf11 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    Boolean valueOf12 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    Boolean valueOf13 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    String readString13 = parcel.readString();
                    Boolean valueOf14 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    Boolean valueOf15 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    Boolean valueOf16 = parcel.readInt() != 0 ? Boolean.valueOf(AppUtils.readBooleanFlag(parcel)) : null;
                    String readString14 = parcel.readString();
                    String readString15 = parcel.readString();
                    String readString16 = parcel.readString();
                    result = new C2PAMetadata(valueOf9, valueOf10, valueOf11, valueOf12, valueOf13, valueOf14, valueOf15, valueOf16, readString12, readString13, readString14, readString15, readString16);
                    break withoutFence;
                case '6':
                    String readString17 = parcel.readString();
                    Boolean valueOf17 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    Boolean valueOf18 = parcel.readInt() != 0 ? Boolean.valueOf(AppUtils.readBooleanFlag(parcel)) : null;
                    result = new IPTCMetadata(valueOf17, valueOf18, readString17);
                    break withoutFence;
                case '7':
                    int readParcelInt4 = ParcelInts.readInt(parcel);
                    int iptcIndex = 0;
                    ArrayList iptcList = null;
                    ArrayList c2paList;
                    if (readParcelInt4 == 0) {
                        c2paList = null;
                    } else {
                        int c2paCount = parcel.readInt();
                        c2paList = CommonUtils.newArrayList(c2paCount);
                        // Each call reads one element into the list and returns the next index.
                        for (int i2 = 0; i2 != c2paCount; i2 = AppHelpers.readIntoList(parcel, C2PAMetadata.CREATOR, c2paList, i2)) {
                        }
                    }
                    if (parcel.readInt() != 0) {
                        int iptcCount = parcel.readInt();
                        iptcList = CommonUtils.newArrayList(iptcCount);
                        for (; iptcIndex != iptcCount; iptcIndex = AppHelpers.readIntoList(parcel, IPTCMetadata.CREATOR, iptcList, iptcIndex)) {
                        }
                    }
                    ProvenanceMetadata provenanceMetadata = new ProvenanceMetadata();
                    result = provenanceMetadata;
                    provenanceMetadata.c2paMetadata = c2paList;
                    provenanceMetadata.iptcMetadata = iptcList;
                    break;
                case '8':
                    AiStudioHomeLayout valueOf19 = AiStudioHomeLayout.valueOf(parcel.readString());
                    String readString18 = parcel.readString();
                    boolean z3 = parcel.readInt() != 0;
                    boolean readBooleanFlag4 = AppHelpers.readBooleanFlag(parcel);
                    GridLayout valueOf20 = GridLayout.valueOf(parcel.readString());
                    float readFloat7 = parcel.readFloat();
                    int readInt42 = parcel.readInt();
                    int readInt43 = parcel.readInt();
                    int readInt44 = parcel.readInt();
                    NullChecks.checkNotNull(valueOf19);
                    NullChecks.checkNotNullArgument(valueOf20);
                    AiStudioHomeParams aiStudioHomeParams = new AiStudioHomeParams();
                    result = aiStudioHomeParams;
                    aiStudioHomeParams.source = valueOf19;
                    aiStudioHomeParams.entryPoint = readString18;
                    aiStudioHomeParams.forceDarkMode = z3;
                    aiStudioHomeParams.showHeader = readBooleanFlag4;
                    aiStudioHomeParams.homeLayout = valueOf20;
                    aiStudioHomeParams.profileAspectRatio = readFloat7;
                    aiStudioHomeParams.bottomPaddingDp = readInt42;
                    aiStudioHomeParams.topPaddingDp = readInt43;
                    aiStudioHomeParams.featuredFetchCount = readInt44;
                    break;
                case '9':
                    NullChecks.checkNotNull(parcel);
                    parcel.readInt();
                    result = new MetaAIButtonDemoArgs(0);
                    break withoutFence;
                case ':':
                    NullChecks.checkNotNull(parcel);
                    parcel.readInt();
                    result = new UnifiedResponsePlaygroundDemoArgs(0);
                    break withoutFence;
                case ';':
                    int readParcelInt5 = ParcelInts.readInt(parcel);
                    CanvasCameraRollSource valueOf21 = CanvasCameraRollSource.valueOf(parcel.readString());
                    String readString19 = parcel.readString();
                    boolean readBooleanFlag5 = ParcelHelpers.readBooleanFlag(parcel);
                    result = new CanvasCameraRollParams(valueOf21, readString19, readParcelInt5, readBooleanFlag5);
                    break withoutFence;
                case '<':
                    Integer entrypointKind;
                    if (ParcelInts.readInt(parcel) == 0) {
                        entrypointKind = null;
                    } else {
                        String entrypointKindName = parcel.readString();
                        if (!entrypointKindName.equals("FB_POST")) {
                            throw CommonUtils.newUnexpectedValue(entrypointKindName);
                        }
                        entrypointKind = LazyMode.FIRST;
                    }
                    String readString20 = parcel.readString();
                    String readString21 = parcel.readString();
                    EntrypointContextParams entrypointParams = new EntrypointContextParams(0);
                    result = entrypointParams;
                    entrypointParams.mode = entrypointKind;
                    entrypointParams.entrypoint = readString20;
                    entrypointParams.surface = readString21;
                    break;
                case '=':
                    String readString22 = parcel.readString();
                    String readString23 = parcel.readString();
                    int readInt45 = parcel.readInt();
                    int readInt46 = parcel.readInt();
                    ImagineAspectCategory valueOf22 = ImagineAspectCategory.valueOf(parcel.readString());
                    ImagineCanvasMode valueOf23 = ImagineCanvasMode.valueOf(parcel.readString());
                    String readString24 = parcel.readString();
                    String readString25 = parcel.readString();
                    String readString26 = parcel.readString();
                    String readString27 = parcel.readString();
                    String readString28 = parcel.readString();
                    String readString29 = parcel.readString();
                    boolean readBooleanFlag6 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString30 = parcel.readString();
                    String readString31 = parcel.readString();
                    result = new ImagineCanvasImage(valueOf22, valueOf23, readString22, readString23, readString24, readString25, readString26, readString27, readString28, readString29, readString30, readString31, readInt45, readInt46, readBooleanFlag6);
                    break withoutFence;
                case '>':
                    NullChecks.checkNotNull(parcel);
                    ImagineSource imagineSource = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, ImagineCanvasParams.class);
                    String readString32 = parcel.readString();
                    String readString33 = parcel.readString();
                    String readString34 = parcel.readString();
                    String readString35 = parcel.readString();
                    ThreadType valueOf24 = parcel.readInt() == 0 ? null : ThreadType.valueOf(parcel.readString());
                    MetaAILoggingParams metaAILoggingParams = (MetaAILoggingParams) RuntimeHelpers.readParcelableOf(parcel, ImagineCanvasParams.class);
                    boolean z4 = parcel.readInt() != 0;
                    boolean readBooleanFlag7 = AppHelpers.readBooleanFlag(parcel);
                    String readString36 = parcel.readString();
                    String readString37 = parcel.readString();
                    ImagineCanvasTier valueOf25 = parcel.readInt() == 0 ? null : ImagineCanvasTier.valueOf(parcel.readString());
                    boolean intToBoolean = CommonUtils.intToBoolean(parcel.readInt());
                    ArrayList newArrayList4;
                    if (parcel.readInt() == 0) {
                        newArrayList4 = null;
                    } else {
                        int canvasImageCount = parcel.readInt();
                        newArrayList4 = CommonUtils.newArrayList(canvasImageCount);
                        for (int i3 = 0; i3 != canvasImageCount; i3 = AppHelpers.readIntoList(parcel, ImagineCanvasImage.CREATOR, newArrayList4, i3)) {
                        }
                    }
                    boolean readBooleanFlag8 = ParcelHelpers.readBooleanFlag(parcel);
                    Integer valueOf26;
                    if (parcel.readInt() == 0) {
                        valueOf26 = null;
                    } else {
                        String imageOriginName = parcel.readString();
                        if (!imageOriginName.equals("USER_SELECTED_LOCAL_IMAGE")) {
                            throw CommonUtils.newUnexpectedValue(imageOriginName);
                        }
                        valueOf26 = LazyMode.FIRST;
                    }
                    String readString38 = parcel.readString();
                    ImageAspectRatio imageAspectRatio = (ImageAspectRatio) RuntimeHelpers.readParcelableOf(parcel, ImagineCanvasParams.class);
                    ImageAspectRatio imageAspectRatio2 = (ImageAspectRatio) RuntimeHelpers.readParcelableOf(parcel, ImagineCanvasParams.class);
                    ImageAspectVariant valueOf27 = parcel.readInt() == 0 ? null : ImageAspectVariant.valueOf(parcel.readString());
                    boolean readBooleanFlag9 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag10 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag11 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag12 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag13 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag14 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString39 = parcel.readString();
                    boolean readBooleanFlag15 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString40 = parcel.readString();
                    boolean readBooleanFlag16 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag17 = ParcelHelpers.readBooleanFlag(parcel);
                    float readFloat8 = parcel.readFloat();
                    String readString41 = parcel.readString();
                    boolean readBooleanFlag18 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString42 = parcel.readString();
                    String readString43 = parcel.readString();
                    String readString44 = parcel.readString();
                    String readString45 = parcel.readString();
                    ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                    boolean readBooleanFlag19 = ParcelHelpers.readBooleanFlag(parcel);
                    int readInt47 = parcel.readInt();
                    String readString46 = parcel.readString();
                    String readString47 = parcel.readString();
                    result = new ImagineCanvasParams(valueOf24, imageAspectRatio, imageAspectRatio2, valueOf27, imagineSource, valueOf25, metaAILoggingParams, valueOf26, readString32, readString33, readString34, readString35, readString36, readString37, readString38, readString39, readString40, readString41, readString42, readString43, readString44, readString45, readString46, readString47, newArrayList4, createStringArrayList2, readFloat8, readInt47, z4, readBooleanFlag7, intToBoolean, readBooleanFlag8, readBooleanFlag9, readBooleanFlag10, readBooleanFlag11, readBooleanFlag12, readBooleanFlag13, readBooleanFlag14, readBooleanFlag15, readBooleanFlag16, readBooleanFlag17, readBooleanFlag18, readBooleanFlag19);
                    break withoutFence;
                case '?':
                    NullChecks.checkNotNull(parcel);
                    ImagineSource imagineSource2 = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, ImagineCreateParams.class);
                    String readString48 = parcel.readString();
                    PromptParams promptParams = (PromptParams) RuntimeHelpers.readParcelableOf(parcel, ImagineCreateParams.class);
                    boolean z5 = parcel.readInt() != 0;
                    boolean readBooleanFlag20 = AppHelpers.readBooleanFlag(parcel);
                    boolean readBoolean = AppHelpers.readBoolean(parcel);
                    boolean readBoolean2 = AppHelpers.readBoolean(parcel);
                    boolean readBoolean3 = AppHelpers.readBoolean(parcel);
                    ImageAspectVariant valueOf28 = ImageAspectVariant.valueOf(parcel.readString());
                    ImageAspectRatio imageAspectRatio3 = (ImageAspectRatio) RuntimeHelpers.readParcelableOf(parcel, ImagineCreateParams.class);
                    ImagineFeature imagineFeature = (ImagineFeature) RuntimeHelpers.readParcelableOf(parcel, ImagineCreateParams.class);
                    String readString49 = parcel.readString();
                    String readString50 = parcel.readString();
                    String readString51 = parcel.readString();
                    boolean readBooleanFlag21 = AppHelpers.readBooleanFlag(parcel);
                    String readString52 = parcel.readString();
                    String readString53 = parcel.readString();
                    String readString54 = parcel.readString();
                    ThreadType valueOf29 = parcel.readInt() == 0 ? null : ThreadType.valueOf(parcel.readString());
                    MetaAILoggingParams metaAILoggingParams2 = (MetaAILoggingParams) RuntimeHelpers.readParcelableOf(parcel, ImagineCreateParams.class);
                    boolean z6 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag22 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag23 = ParcelHelpers.readBooleanFlag(parcel);
                    PopoverParams popoverParams = (PopoverParams) RuntimeHelpers.readParcelableOf(parcel, ImagineCreateParams.class);
                    int readInt48 = parcel.readInt();
                    MediaEditParams mediaEditParams = (MediaEditParams) RuntimeHelpers.readParcelableOf(parcel, ImagineCreateParams.class);
                    boolean readBooleanFlag24 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBoolean4 = AppHelpers.readBoolean(parcel);
                    boolean intToBoolean2 = CommonUtils.intToBoolean(parcel.readInt());
                    boolean readBooleanFlag60 = AppHelpers.readBooleanFlag(parcel);
                    String readString55 = parcel.readString();
                    String readString56 = parcel.readString();
                    Integer valueOf30;
                    if (readString56.equals("None")) {
                        valueOf30 = LazyMode.FIRST;
                    } else {
                        if (!readString56.equals("MEmuPregen")) {
                            throw CommonUtils.newUnexpectedValue(readString56);
                        }
                        valueOf30 = LazyMode.SECOND;
                    }
                    CharSequence createFromParcel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                    boolean readBooleanFlag25 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString57 = parcel.readString();
                    Integer valueOf31;
                    if (readString57.equals("Never")) {
                        valueOf31 = LazyMode.FIRST;
                    } else if (readString57.equals("MEmu")) {
                        valueOf31 = LazyMode.SECOND;
                    } else {
                        if (!readString57.equals("MEmuCleared")) {
                            throw CommonUtils.newUnexpectedValue(readString57);
                        }
                        valueOf31 = LazyMode.THIRD;
                    }
                    boolean readBooleanFlag61 = AppHelpers.readBooleanFlag(parcel);
                    MEmuClientInteractionParams mEmuClientInteractionParams = (MEmuClientInteractionParams) (parcel.readInt() == 0 ? null : MEmuClientInteractionParams.CREATOR.createFromParcel(parcel));
                    EntrypointContextParams entrypointContextParams = (EntrypointContextParams) (parcel.readInt() == 0 ? null : EntrypointContextParams.CREATOR.createFromParcel(parcel));
                    ResponseSource responseSource = parcel.readInt() != 0 ? ResponseSource.valueOf(parcel.readString()) : null;
                    boolean readBooleanFlag62 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBoolean13 = AppUtils.readBooleanFlag(parcel);
                    result = new ImagineCreateParams(valueOf29, entrypointContextParams, mEmuClientInteractionParams, imageAspectRatio3, valueOf28, imagineFeature, imagineSource2, mediaEditParams, popoverParams, promptParams, metaAILoggingParams2, responseSource, createFromParcel, valueOf30, valueOf31, readString48, readString49, readString50, readString51, readString52, readString53, readString54, readString55, readInt48, z5, readBooleanFlag20, readBoolean, readBoolean2, readBoolean3, readBooleanFlag21, z6, readBooleanFlag22, readBooleanFlag23, readBooleanFlag24, readBoolean4, intToBoolean2, readBooleanFlag60, readBooleanFlag25, readBooleanFlag61, readBooleanFlag62, readBoolean13);
                    break withoutFence;
                case '@':
                    MEmuConsentType valueOf32 = ParcelInts.readInt(parcel) == 0 ? null : MEmuConsentType.valueOf(parcel.readString());
                    MEmuInteractionMode valueOf33 = parcel.readInt() == 0 ? null : MEmuInteractionMode.valueOf(parcel.readString());
                    ThreadType valueOf34 = parcel.readInt() != 0 ? ThreadType.valueOf(parcel.readString()) : null;
                    String readString58 = parcel.readString();
                    MEmuClientInteractionParams interactionParams = new MEmuClientInteractionParams(0);
                    result = interactionParams;
                    interactionParams.consentType = valueOf32;
                    interactionParams.interactionMode = valueOf33;
                    interactionParams.flavor = valueOf34;
                    interactionParams.sessionId = readString58;
                    break;
                case 'A':
                    String readString59 = parcel.readString();
                    Integer valueOf35;
                    if (readString59.equals("GENERATED")) {
                        valueOf35 = LazyMode.FIRST;
                    } else if (readString59.equals("CREATOR")) {
                        valueOf35 = LazyMode.SECOND;
                    } else {
                        if (!readString59.equals("GENERIC")) {
                            throw CommonUtils.newUnexpectedValue(readString59);
                        }
                        valueOf35 = LazyMode.THIRD;
                    }
                    String readString60 = parcel.readString();
                    String readString61 = parcel.readString();
                    String readString62 = parcel.readString();
                    NullChecks.checkNotNullOrEmpty(readString60);
                    PromptSummaryData promptSummaryData = new PromptSummaryData();
                    result = promptSummaryData;
                    promptSummaryData.kind = valueOf35;
                    promptSummaryData.prompt = readString60;
                    promptSummaryData.summary = readString61;
                    promptSummaryData.style = readString62;
                    break;
                case 'B':
                    String readString63 = parcel.readString();
                    long readLong = parcel.readLong();
                    String readString64 = parcel.readString();
                    String readString65 = parcel.readString();
                    boolean readBooleanFlag26 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString66 = parcel.readString();
                    NullChecks.checkNotNull(readString63);
                    NullChecks.checkNotBlank(readString64);
                    StoryPromptMetadata storyPromptMetadata = new StoryPromptMetadata();
                    result = storyPromptMetadata;
                    storyPromptMetadata.storyId = readString63;
                    storyPromptMetadata.timestamp = readLong;
                    storyPromptMetadata.promptText = readString64;
                    storyPromptMetadata.author = readString65;
                    storyPromptMetadata.isSelected = readBooleanFlag26;
                    storyPromptMetadata.storyTitle = readString66;
                    break;
                case 'C':
                    String readString67 = parcel.readString();
                    Integer valueOf36;
                    if (readString67.equals("CANVAS_IMAGE")) {
                        valueOf36 = LazyMode.FIRST;
                    } else if (readString67.equals("CANVAS_IMAGE_MEMU")) {
                        valueOf36 = LazyMode.SECOND;
                    } else if (readString67.equals("META_AI_SENT_IMAGE")) {
                        valueOf36 = LazyMode.THIRD;
                    } else if (readString67.equals("META_AI_SENT_MEMU_IMAGE")) {
                        valueOf36 = LazyMode.FOURTH;
                    } else if (readString67.equals("USER_SENT_IMAGE_IN_CHAT_THREAD")) {
                        valueOf36 = LazyMode.FIFTH;
                    } else {
                        if (!readString67.equals("USER_SELECTED_LOCAL_IMAGE")) {
                            throw CommonUtils.newUnexpectedValue(readString67);
                        }
                        valueOf36 = LazyMode.SIXTH;
                    }
                    String readString68 = parcel.readString();
                    String readString69 = parcel.readString();
                    String readString70 = parcel.readString();
                    Integer valueOf37 = parcel.readInt() == 0 ? null : ParcelValues.readInteger(parcel);
                    Integer valueOf38 = parcel.readInt() != 0 ? ParcelValues.readInteger(parcel) : null;
                    ImageAspectRatio imageAspectRatio4 = (ImageAspectRatio) RuntimeHelpers.readParcelableOf(parcel, EditCanvasMediaParams.class);
                    String readString71 = parcel.readString();
                    String readString72 = parcel.readString();
                    MediaEditE2eeParams mediaEditE2eeParams = (MediaEditE2eeParams) RuntimeHelpers.readParcelableOf(parcel, EditCanvasMediaParams.class);
                    ArrayList<String> createStringArrayList3 = parcel.createStringArrayList();
                    String readString73 = parcel.readString();
                    String readString74 = parcel.readString();
                    result = new EditCanvasMediaParams(imageAspectRatio4, mediaEditE2eeParams, valueOf36, valueOf37, valueOf38, readString68, readString69, readString70, readString71, readString72, readString73, readString74, createStringArrayList3);
                    break withoutFence;
                case 'D':
                    NullChecks.checkNotNull(parcel);
                    ImagineSource imagineSource3 = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, ImagineEditCanvasParams.class);
                    String readString75 = parcel.readString();
                    String readString76 = parcel.readString();
                    String readString77 = parcel.readString();
                    String readString78 = parcel.readString();
                    ThreadType valueOf39 = parcel.readInt() == 0 ? null : ThreadType.valueOf(parcel.readString());
                    MetaAILoggingParams metaAILoggingParams3 = (MetaAILoggingParams) RuntimeHelpers.readParcelableOf(parcel, ImagineEditCanvasParams.class);
                    EditCanvasMediaParams editCanvasMediaParams = (EditCanvasMediaParams) EditCanvasMediaParams.CREATOR.createFromParcel(parcel);
                    String readString79 = parcel.readString();
                    boolean z7 = parcel.readInt() != 0;
                    boolean readBooleanFlag27 = AppHelpers.readBooleanFlag(parcel);
                    boolean readBoolean6 = AppHelpers.readBoolean(parcel);
                    boolean readBoolean7 = AppHelpers.readBoolean(parcel);
                    String readString80 = parcel.readString();
                    boolean intToBoolean3 = CommonUtils.intToBoolean(parcel.readInt());
                    String readString81 = parcel.readString();
                    boolean readBooleanFlag28 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBoolean8 = AppHelpers.readBoolean(parcel);
                    LaunchMode launchMode = LaunchMode.valueOf(parcel.readString());
                    boolean readBooleanFlag63 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBoolean14 = AppHelpers.readBoolean(parcel);
                    String readString175 = parcel.readString();
                    String readString176 = parcel.readString();
                    boolean readBooleanFlag64 = AppHelpers.readBooleanFlag(parcel);
                    String readString177 = parcel.readString();
                    String readString178 = parcel.readString();
                    String readString179 = parcel.readString();
                    result = new ImagineEditCanvasParams(valueOf39, launchMode, editCanvasMediaParams, imagineSource3, metaAILoggingParams3, readString75, readString76, readString77, readString78, readString79, readString80, readString81, readString175, readString176, readString177, readString178, readString179, z7, readBooleanFlag27, readBoolean6, readBoolean7, intToBoolean3, readBooleanFlag28, readBoolean8, readBooleanFlag63, readBoolean14, readBooleanFlag64);
                    break withoutFence;
                case 'E':
                    NullChecks.checkNotNull(parcel);
                    ImagineGeneratedMedia generatedMedia = (ImagineGeneratedMedia) RuntimeHelpers.readParcelableOf(parcel, FeedbackBadResultParams.class);
                    float readFloat9 = parcel.readFloat();
                    ImagineSource imagineSource4 = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, FeedbackBadResultParams.class);
                    boolean readBooleanFlag29 = ParcelHelpers.readBooleanFlag(parcel);
                    result = new FeedbackBadResultParams(imagineSource4, generatedMedia, readFloat9, readBooleanFlag29);
                    break withoutFence;
                case 'F':
                    ImagineMEmuSource valueOf40 = ImagineMEmuSource.valueOf(parcel.readString());
                    String readString82 = parcel.readString();
                    String readString83 = parcel.readString();
                    String readString84 = parcel.readString();
                    String readString85 = parcel.readString();
                    Integer valueOf41;
                    if (readString85.equals("NONE")) {
                        valueOf41 = LazyMode.FIRST;
                    } else if (readString85.equals("CAPTURE_CONSENT")) {
                        valueOf41 = LazyMode.SECOND;
                    } else if (readString85.equals("LIVE_CAPTURE")) {
                        valueOf41 = LazyMode.THIRD;
                    } else if (readString85.equals("EXTENDED_CAPTURE")) {
                        valueOf41 = LazyMode.FOURTH;
                    } else if (readString85.equals("SWAP_ME_CONSENT")) {
                        valueOf41 = LazyMode.FIFTH;
                    } else {
                        if (!readString85.equals("VOICE_CLONING")) {
                            throw CommonUtils.newUnexpectedValue(readString85);
                        }
                        valueOf41 = LazyMode.SIXTH;
                    }
                    boolean readBooleanFlag30 = ParcelHelpers.readBooleanFlag(parcel);
                    AbstractMap stringMap;
                    if (parcel.readInt() == 0) {
                        stringMap = null;
                    } else {
                        int mapSize = parcel.readInt();
                        stringMap = MapHelpers.newMap(mapSize);
                        for (int i4 = 0; i4 != mapSize; i4++) {
                            stringMap.put(parcel.readString(), parcel.readString());
                        }
                    }
                    String readString86 = parcel.readString();
                    String readString87 = parcel.readString();
                    boolean readBooleanFlag31 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag32 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean intToBoolean4 = CommonUtils.intToBoolean(parcel.readInt());
                    MEmuVoiceMode voiceMode = parcel.readInt() != 0 ? MEmuVoiceMode.valueOf(parcel.readString()) : null;
                    String readString88 = parcel.readString();
                    ArrayList<String> createStringArrayList4 = parcel.createStringArrayList();
                    ImagineSource imagineSource5 = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, ImagineMEmuParams.class);
                    boolean readBooleanFlag33 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag34 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag35 = ParcelHelpers.readBooleanFlag(parcel);
                    ImagineMEmuFeature valueOf42 = ImagineMEmuFeature.valueOf(parcel.readString());
                    String readString89 = parcel.readString();
                    Integer valueOf43;
                    if (readString89.equals("DEFAULT")) {
                        valueOf43 = LazyMode.FIRST;
                    } else {
                        if (!readString89.equals("IG_LIKENESS_REDESIGN")) {
                            throw CommonUtils.newUnexpectedValue(readString89);
                        }
                        valueOf43 = LazyMode.SECOND;
                    }
                    boolean readBooleanFlag36 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag37 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag38 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag39 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag40 = ParcelHelpers.readBooleanFlag(parcel);
                    result = new ImagineMEmuParams(valueOf40, voiceMode, valueOf42, imagineSource5, valueOf41, valueOf43, readString82, readString83, readString84, readString86, readString87, readString88, createStringArrayList4, stringMap, readBooleanFlag30, readBooleanFlag31, readBooleanFlag32, intToBoolean4, readBooleanFlag33, readBooleanFlag34, readBooleanFlag35, readBooleanFlag36, readBooleanFlag37, readBooleanFlag38, readBooleanFlag39, readBooleanFlag40);
                    break withoutFence;
                case 'G':
                    result = ImageAspectRatio.valueOf(parcel.readString());
                    break withoutFence;
                case 'H':
                    NullChecks.checkNotNull(parcel);
                    ImagineSource imagineSource6 = (ImagineSource) ImagineSource.CREATOR.createFromParcel(parcel);
                    MediaEditParams mediaEditParams2 = (MediaEditParams) (parcel.readInt() == 0 ? null : MediaEditParams.CREATOR.createFromParcel(parcel));
                    String readString90 = parcel.readString();
                    ImageAspectRatio imageAspectRatio5 = (ImageAspectRatio) ImageAspectRatio.CREATOR.createFromParcel(parcel);
                    ImagineFeature imagineFeature2 = (ImagineFeature) ImagineFeature.CREATOR.createFromParcel(parcel);
                    PromptParams promptParams2 = (PromptParams) (parcel.readInt() == 0 ? null : PromptParams.CREATOR.createFromParcel(parcel));
                    PopoverParams popoverParams2 = (PopoverParams) (parcel.readInt() == 0 ? null : PopoverParams.CREATOR.createFromParcel(parcel));
                    boolean intToBoolean5 = CommonUtils.intToBoolean(parcel.readInt());
                    boolean readBoolean9 = AppUtils.readBooleanFlag(parcel);
                    boolean readBooleanFlag41 = AppHelpers.readBooleanFlag(parcel);
                    boolean readBoolean10 = AppUtils.readBooleanFlag(parcel);
                    String readString91 = parcel.readString();
                    String readString92 = parcel.readString();
                    String readString93 = parcel.readString();
                    ThreadType valueOf44 = parcel.readInt() == 0 ? null : ThreadType.valueOf(parcel.readString());
                    MetaAILoggingParams metaAILoggingParams4 = (MetaAILoggingParams) RuntimeHelpers.readParcelableOf(parcel, ImagineEditParams.class);
                    ImageAspectVariant valueOf45 = ImageAspectVariant.valueOf(parcel.readString());
                    boolean readBooleanFlag42 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag43 = ParcelHelpers.readBooleanFlag(parcel);
                    ResponseSource responseSource2 = parcel.readInt() != 0 ? ResponseSource.valueOf(parcel.readString()) : null;
                    result = new ImagineEditParams(valueOf44, imageAspectRatio5, valueOf45, imagineFeature2, imagineSource6, mediaEditParams2, popoverParams2, promptParams2, metaAILoggingParams4, responseSource2, readString90, readString91, readString92, readString93, intToBoolean5, readBoolean9, readBooleanFlag41, readBoolean10, readBooleanFlag42, readBooleanFlag43, ParcelHelpers.readBooleanFlag(parcel));
                    break withoutFence;
                case 'I':
                    result = ImagineFeature.valueOf(parcel.readString());
                    break withoutFence;
                case 'J':
                    result = ImagineSource.valueOf(parcel.readString());
                    break withoutFence;
                case 'K':
                    String readString94 = parcel.readString();
                    Long nullableLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                    int readInt49 = parcel.readInt();
                    String readString95 = parcel.readString();
                    String readString96 = parcel.readString();
                    String readString97 = parcel.readString();
                    long readLong2 = parcel.readLong();
                    String readString98 = parcel.readString();
                    result = new MediaEditE2eeAttachment(nullableLong, readString94, readString95, readString96, readString97, readString98, readInt49, readLong2);
                    break withoutFence;
                case 'L':
                    Long valueOf46 = ParcelInts.readInt(parcel) == 0 ? null : Long.valueOf(parcel.readLong());
                    MediaEditE2eeAttachment mediaEditE2eeAttachment = (MediaEditE2eeAttachment) MediaEditE2eeAttachment.CREATOR.createFromParcel(parcel);
                    NullChecks.checkNotNullOrEmpty(mediaEditE2eeAttachment);
                    MediaEditE2eeParams e2eeParams = new MediaEditE2eeParams();
                    result = e2eeParams;
                    e2eeParams.expiresAt = valueOf46;
                    e2eeParams.attachment = mediaEditE2eeAttachment;
                    break;
                case 'M':
                    String readString99 = parcel.readString();
                    String readString100 = parcel.readString();
                    ArrayList<String> createStringArrayList5 = parcel.createStringArrayList();
                    boolean z8 = parcel.readInt() != 0;
                    String readString101 = parcel.readString();
                    Boolean valueOf47 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel));
                    String readString102 = parcel.readString();
                    Integer valueOf48 = parcel.readInt() == 0 ? null : ParcelValues.readInteger(parcel);
                    Integer valueOf49 = parcel.readInt() == 0 ? null : ParcelValues.readInteger(parcel);
                    String readString103 = parcel.readString();
                    Integer valueOf50;
                    if (readString103.equals("EDIT_BACKDROP_PREGEN_IMAGE")) {
                        valueOf50 = LazyMode.FIRST;
                    } else if (readString103.equals("EDIT_BACKDROP_INITIAL_PROMPT")) {
                        valueOf50 = LazyMode.SECOND;
                    } else if (readString103.equals("V2V")) {
                        valueOf50 = LazyMode.THIRD;
                    } else {
                        if (!readString103.equals("OTHER")) {
                            throw CommonUtils.newUnexpectedValue(readString103);
                        }
                        valueOf50 = LazyMode.FOURTH;
                    }
                    String readString104 = parcel.readString();
                    Integer valueOf51;
                    if (readString104.equals("IMAGINE")) {
                        valueOf51 = LazyMode.FIRST;
                    } else if (readString104.equals("MEMU")) {
                        valueOf51 = LazyMode.SECOND;
                    } else {
                        if (!readString104.equals("OTHER")) {
                            throw CommonUtils.newUnexpectedValue(readString104);
                        }
                        valueOf51 = LazyMode.THIRD;
                    }
                    boolean readBoolean11 = AppUtils.readBooleanFlag(parcel);
                    MediaEditE2eeParams mediaEditE2eeParams2 = (MediaEditE2eeParams) (parcel.readInt() != 0 ? MediaEditE2eeParams.CREATOR.createFromParcel(parcel) : null);
                    String readString105 = parcel.readString();
                    String readString106 = parcel.readString();
                    String readString107 = parcel.readString();
                    String readString108 = parcel.readString();
                    result = new MediaEditParams(mediaEditE2eeParams2, valueOf47, valueOf48, valueOf49, valueOf50, valueOf51, readString99, readString100, readString101, readString102, readString105, readString106, readString107, readString108, parcel.readString(), createStringArrayList5, z8, readBoolean11);
                    break withoutFence;
                case 'N':
                    NullChecks.checkNotNull(parcel);
                    boolean readBooleanFlag65 = ParcelHelpers.readBooleanFlag(parcel);
                    SpannableString spannableString = (SpannableString) AtomicFlags.readSpannable(parcel, PopoverParams.class);
                    NullChecks.checkNotNullOrEmpty(spannableString);
                    PopoverParams popoverParams3 = new PopoverParams();
                    result = popoverParams3;
                    popoverParams3.showPopupOnImpression = readBooleanFlag65;
                    popoverParams3.content = spannableString;
                    break;
                case 'O':
                    String readString109 = parcel.readString();
                    boolean z9 = parcel.readInt() != 0;
                    boolean readBooleanFlag44 = AppHelpers.readBooleanFlag(parcel);
                    String readString110 = parcel.readString();
                    boolean readBooleanFlag45 = ParcelHelpers.readBooleanFlag(parcel);
                    result = new PromptParams(readString109, readString110, z9, readBooleanFlag44, readBooleanFlag45, AppHelpers.readBoolean(parcel));
                    break withoutFence;
                case 'P':
                    NullChecks.checkNotNull(parcel);
                    ImagineSource imagineSource7 = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, ImaginePresetsIntentsArgs.class);
                    String readString111 = parcel.readString();
                    ThreadType valueOf52 = parcel.readInt() == 0 ? null : ThreadType.valueOf(parcel.readString());
                    boolean readBooleanFlag46 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString112 = parcel.readString();
                    long readLong3 = parcel.readLong();
                    NullChecks.checkNotNull(imagineSource7);
                    ImaginePresetsIntentsArgs presetsArgs = new ImaginePresetsIntentsArgs();
                    result = presetsArgs;
                    presetsArgs.source = imagineSource7;
                    presetsArgs.surfaceSessionId = readString111;
                    presetsArgs.lsThreadType = valueOf52;
                    presetsArgs.isEnabled = readBooleanFlag46;
                    presetsArgs.promptText = readString112;
                    presetsArgs.presetsQueryFreshCacheTtlHours = readLong3;
                    break;
                case 'Q':
                    String readString113 = parcel.readString();
                    String readString114 = parcel.readString();
                    String readString115 = parcel.readString();
                    boolean readBooleanFlag47 = ParcelHelpers.readBooleanFlag(parcel);
                    NullChecks.checkNotNull(readString113);
                    NullChecks.checkNotNullOrEmpty(readString114);
                    CreatorAttribution creatorAttribution = new CreatorAttribution();
                    result = creatorAttribution;
                    creatorAttribution.id = readString113;
                    creatorAttribution.username = readString114;
                    creatorAttribution.profilePicUri = readString115;
                    creatorAttribution.verified = readBooleanFlag47;
                    break;
                case 'R':
                    NullChecks.checkNotNull(parcel);
                    ImagineError imagineError = (ImagineError) RuntimeHelpers.readParcelableOf(parcel, EditSuggestionResponse$Failure.class);
                    NullChecks.checkNotNull(imagineError);
                    EditSuggestionResponse$Failure suggestionFailure = new EditSuggestionResponse$Failure();
                    result = suggestionFailure;
                    suggestionFailure.error = imagineError;
                    break;
                case 'S':
                    NullChecks.checkNotNull(parcel);
                    parcel.readInt();
                    result = EditSuggestionResponse$Loading.INSTANCE;
                    break withoutFence;
                case 'T':
                    String readString116 = parcel.readString();
                    NullChecks.checkNotNull(readString116);
                    EditSuggestionResponse$Success suggestionSuccess = new EditSuggestionResponse$Success();
                    result = suggestionSuccess;
                    suggestionSuccess.text = readString116;
                    break;
                case 'U':
                    String readString117 = parcel.readString();
                    ImagineError$Cancelled cancelled = new ImagineError$Cancelled(0);
                    result = cancelled;
                    cancelled.message = readString117;
                    break;
                case 'V':
                    NullChecks.checkNotNull(parcel);
                    Throwable th = (Throwable) parcel.readSerializable();
                    ImagineError$GraphQLFailure graphQLFailure = new ImagineError$GraphQLFailure();
                    result = graphQLFailure;
                    graphQLFailure.cause = th;
                    break;
                case 'W':
                    String readString118 = parcel.readString();
                    boolean readBooleanFlag48 = ParcelHelpers.readBooleanFlag(parcel);
                    ImagineError$IgnoreMEmu ignoreMEmu = new ImagineError$IgnoreMEmu(0);
                    result = ignoreMEmu;
                    ignoreMEmu.message = readString118;
                    ignoreMEmu.isIgnored = readBooleanFlag48;
                    break;
                case 'X':
                    String readString180 = parcel.readString();
                    ImagineError$InvalidResponse invalidResponse = new ImagineError$InvalidResponse(0);
                    result = invalidResponse;
                    invalidResponse.message = readString180;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break withoutFence;
                case 'Y':
                    String readString181 = parcel.readString();
                    ImagineError$NoMEmuProfile noMEmuProfile = new ImagineError$NoMEmuProfile(0);
                    result = noMEmuProfile;
                    noMEmuProfile.message = readString181;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break withoutFence;
                case 'Z':
                    result = new ImagineError$QuotaExhausted(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                    break withoutFence;
                case '[':
                    result = new ImagineError$Unknown(parcel.readString(), ParcelHelpers.readBooleanFlag(parcel));
                    break withoutFence;
                case '\\':
                    String readString119 = parcel.readString();
                    String readString120 = parcel.readString();
                    String readString121 = parcel.readString();
                    String readString122 = parcel.readString();
                    String readString123 = parcel.readString();
                    String readString124 = parcel.readString();
                    ImagineAspectCategory valueOf53 = ImagineAspectCategory.valueOf(parcel.readString());
                    ValuePair valuePair = (ValuePair) parcel.readSerializable();
                    ImagineCanvasMode valueOf54 = ImagineCanvasMode.valueOf(parcel.readString());
                    String readString125 = parcel.readString();
                    String readString126 = parcel.readString();
                    PromptSummaryData promptSummaryData2 = (PromptSummaryData) RuntimeHelpers.readParcelableOf(parcel, ImagineGeneratedMedia.class);
                    SuggestionsPromptMetadata suggestionsPromptMetadata = (SuggestionsPromptMetadata) (parcel.readInt() == 0 ? null : SuggestionsPromptMetadata.CREATOR.createFromParcel(parcel));
                    boolean z10 = parcel.readInt() != 0;
                    String readString127 = parcel.readString();
                    String readString128 = parcel.readString();
                    Boolean valueOf66 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelHelpers.readBooleanFlag(parcel)) : null;
                    int mediaCount = parcel.readInt();
                    ArrayList newArrayList5 = CommonUtils.newArrayList(mediaCount);
                    for (int i5 = 0; i5 != mediaCount; i5++) {
                        newArrayList5.add(RuntimeHelpers.readParcelableOf(parcel, ImagineGeneratedMedia.class));
                    }
                    boolean readBooleanFlag49 = AppHelpers.readBooleanFlag(parcel);
                    MediaEditE2eeParams mediaEditE2eeParams3 = (MediaEditE2eeParams) RuntimeHelpers.readParcelableOf(parcel, ImagineGeneratedMedia.class);
                    String readString129 = parcel.readString();
                    String readString130 = parcel.readString();
                    String readString131 = parcel.readString();
                    result = new ImagineGeneratedMedia(valueOf53, valueOf54, promptSummaryData2, mediaEditE2eeParams3, suggestionsPromptMetadata, valueOf66, readString119, readString120, readString121, readString122, readString123, readString124, readString125, readString126, readString127, readString128, readString129, readString130, readString131, newArrayList5, valuePair, z10, readBooleanFlag49);
                    break withoutFence;
                case ']':
                    String readString132 = parcel.readString();
                    String readString133 = parcel.readString();
                    String readString134 = parcel.readString();
                    ImagineSuggestionKind valueOf55 = ImagineSuggestionKind.valueOf(parcel.readString());
                    ImagineAspectCategory valueOf56 = parcel.readInt() == 0 ? null : ImagineAspectCategory.valueOf(parcel.readString());
                    boolean readBooleanFlag50 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString135 = parcel.readString();
                    String readString136 = parcel.readString();
                    CreatorAttribution suggestionCreator = (CreatorAttribution) (parcel.readInt() == 0 ? null : CreatorAttribution.CREATOR.createFromParcel(parcel));
                    SuggestionsPromptMetadata suggestionsPromptMetadata2 = (SuggestionsPromptMetadata) (parcel.readInt() != 0 ? SuggestionsPromptMetadata.CREATOR.createFromParcel(parcel) : null);
                    boolean readBoolean12 = AppUtils.readBooleanFlag(parcel);
                    String readString137 = parcel.readString();
                    ImagineSuggestionTone valueOf57 = ImagineSuggestionTone.valueOf(parcel.readString());
                    String readString138 = parcel.readString();
                    String readString139 = parcel.readString();
                    ParcelUtils.checkThreeNotNull(readString132, readString133, valueOf55);
                    NullChecks.checkNotNullString(readString137);
                    NullChecks.checkValid(valueOf57, 12);
                    ImagineSuggestion imagineSuggestion = new ImagineSuggestion();
                    result = imagineSuggestion;
                    imagineSuggestion.id = readString132;
                    imagineSuggestion.text = readString133;
                    imagineSuggestion.subtitle = readString134;
                    imagineSuggestion.kind = valueOf55;
                    imagineSuggestion.aspectCategory = valueOf56;
                    imagineSuggestion.isPinned = readBooleanFlag50;
                    imagineSuggestion.promptText = readString135;
                    imagineSuggestion.negativePrompt = readString136;
                    imagineSuggestion.creator = suggestionCreator;
                    imagineSuggestion.promptMetadata = suggestionsPromptMetadata2;
                    imagineSuggestion.isVisible = readBoolean12;
                    imagineSuggestion.imageUrl = readString137;
                    imagineSuggestion.tone = valueOf57;
                    imagineSuggestion.tagline = readString138;
                    imagineSuggestion.caption = readString139;
                    break;
                case '^':
                    String readString140 = parcel.readString();
                    String readString141 = parcel.readString();
                    boolean intToBoolean6 = CommonUtils.intToBoolean(parcel.readInt());
                    int topCount = parcel.readInt();
                    ArrayList newArrayList6 = CommonUtils.newArrayList(topCount);
                    for (int i6 = 0; i6 != topCount; i6 = AppHelpers.readIntoList(parcel, ImagineSuggestion.CREATOR, newArrayList6, i6)) {
                    }
                    int bottomCount = parcel.readInt();
                    ArrayList newArrayList7 = CommonUtils.newArrayList(bottomCount);
                    for (int i7 = 0; i7 != bottomCount; i7 = AppHelpers.readIntoList(parcel, ImagineSuggestion.CREATOR, newArrayList7, i7)) {
                    }
                    SpotlightItem spotlightItem = new SpotlightItem();
                    result = spotlightItem;
                    spotlightItem.id = readString140;
                    spotlightItem.title = readString141;
                    spotlightItem.isPinned = intToBoolean6;
                    spotlightItem.suggestionsTop = newArrayList6;
                    spotlightItem.suggestionsBottom = newArrayList7;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break withoutFence;
                case '_':
                    String readString142 = parcel.readString();
                    Long valueOf58 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                    String readString143 = parcel.readString();
                    String readString144 = parcel.readString();
                    String readString145 = parcel.readString();
                    boolean readBooleanFlag51 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString146 = parcel.readString();
                    SuggestionsPromptMetadata promptMetadata = new SuggestionsPromptMetadata(0);
                    result = promptMetadata;
                    promptMetadata.id = readString142;
                    promptMetadata.timestamp = valueOf58;
                    promptMetadata.prompt = readString143;
                    promptMetadata.style = readString144;
                    promptMetadata.source = readString145;
                    promptMetadata.isEdited = readBooleanFlag51;
                    promptMetadata.negative = readString146;
                    break;
                case '`':
                    NullChecks.checkNotNull(parcel);
                    ImagineSource imagineSource8 = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, UnifiedIntentParams.class);
                    String readString147 = parcel.readString();
                    String readString148 = parcel.readString();
                    EditCanvasMediaParams editCanvasMediaParams2 = (EditCanvasMediaParams) RuntimeHelpers.readParcelableOf(parcel, UnifiedIntentParams.class);
                    boolean readBooleanFlag52 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString149 = parcel.readString();
                    String readString150 = parcel.readString();
                    String readString151 = parcel.readString();
                    ImagineEditKind editKind = parcel.readInt() == 0 ? null : ImagineEditKind.valueOf(parcel.readString());
                    LaunchMode valueOf59 = LaunchMode.valueOf(parcel.readString());
                    Integer valueOf60 = parcel.readInt() != 0 ? ParcelValues.readInteger(parcel) : null;
                    String readString152 = parcel.readString();
                    String readString153 = parcel.readString();
                    String readString154 = parcel.readString();
                    ParcelHelpers.checkFourNotNull(imagineSource8, readString147, readString148, editCanvasMediaParams2);
                    NullChecks.checkNotNullValue(valueOf59);
                    UnifiedIntentParams unifiedIntentParams = new UnifiedIntentParams();
                    result = unifiedIntentParams;
                    unifiedIntentParams.source = imagineSource8;
                    unifiedIntentParams.promptText = readString147;
                    unifiedIntentParams.secondaryText = readString148;
                    unifiedIntentParams.editParams = editCanvasMediaParams2;
                    unifiedIntentParams.isEnabled = readBooleanFlag52;
                    unifiedIntentParams.entrypoint = readString149;
                    unifiedIntentParams.sessionId = readString150;
                    unifiedIntentParams.surfaceId = readString151;
                    unifiedIntentParams.editKind = editKind;
                    unifiedIntentParams.launchMode = valueOf59;
                    unifiedIntentParams.sessionIndex = valueOf60;
                    unifiedIntentParams.tag = readString152;
                    unifiedIntentParams.extra = readString153;
                    unifiedIntentParams.extra2 = readString154;
                    break;
                case 'a':
                    String readString155 = parcel.readString();
                    String readString156 = parcel.readString();
                    String readString157 = parcel.readString();
                    String statusName = parcel.readString();
                    Integer valueOf61;
                    if (statusName.equals("Complete")) {
                        valueOf61 = LazyMode.FIRST;
                    } else if (statusName.equals("Failed")) {
                        valueOf61 = LazyMode.SECOND;
                    } else if (statusName.equals("FailedIntegrity")) {
                        valueOf61 = LazyMode.THIRD;
                    } else if (statusName.equals("Pending")) {
                        valueOf61 = LazyMode.FOURTH;
                    } else if (statusName.equals("Running")) {
                        valueOf61 = LazyMode.FIFTH;
                    } else if (statusName.equals("AwaitingEnqueue")) {
                        valueOf61 = LazyMode.SIXTH;
                    } else if (statusName.equals("FailedRateLimit")) {
                        valueOf61 = LazyMode.SEVENTH;
                    } else {
                        if (!statusName.equals("Unknown")) {
                            throw CommonUtils.newUnexpectedValue(statusName);
                        }
                        valueOf61 = LazyMode.EIGHTH;
                    }
                    String readString158 = parcel.readString();
                    String readString159 = parcel.readString();
                    long readLong4 = parcel.readLong();
                    long readLong5 = parcel.readLong();
                    String readString160 = parcel.readString();
                    ImagineVideoPromptPiece valueOf62 = (ImagineVideoPromptPiece) (parcel.readInt() == 0 ? null : ImagineVideoPromptPiece.CREATOR.createFromParcel(parcel));
                    result = new ImagineVideoGeneration(valueOf62, valueOf61, readString155, readString156, readString157, readString158, readString159, readString160, readLong4, readLong5);
                    break withoutFence;
                case 'b':
                    NullChecks.checkNotNull(parcel);
                    ImagineSource imagineSource9 = (ImagineSource) RuntimeHelpers.readParcelableOf(parcel, ImagineVideoParams.class);
                    String readString161 = parcel.readString();
                    String readString162 = parcel.readString();
                    String readString163 = parcel.readString();
                    String readString164 = parcel.readString();
                    ImagineVideoParams$StartingAsset startingAsset = (ImagineVideoParams$StartingAsset) RuntimeHelpers.readParcelableOf(parcel, ImagineVideoParams.class);
                    String readString165 = parcel.readString();
                    String readString166 = parcel.readString();
                    String readString167 = parcel.readString();
                    String readString168 = parcel.readString();
                    String readString169 = parcel.readString();
                    String readString170 = parcel.readString();
                    String readString171 = parcel.readString();
                    String readString172 = parcel.readString();
                    boolean readBooleanFlag53 = ParcelHelpers.readBooleanFlag(parcel);
                    LaunchMode valueOf63 = LaunchMode.valueOf(parcel.readString());
                    boolean readBooleanFlag54 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString173 = parcel.readString();
                    Integer valueOf64 = parcel.readInt() == 0 ? null : ParcelValues.readInteger(parcel);
                    Integer valueOf65 = parcel.readInt() != 0 ? ParcelValues.readInteger(parcel) : null;
                    boolean z11 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag55 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag56 = ParcelHelpers.readBooleanFlag(parcel);
                    boolean readBooleanFlag57 = ParcelHelpers.readBooleanFlag(parcel);
                    int videoItemCount = parcel.readInt();
                    ArrayList newArrayList8 = CommonUtils.newArrayList(videoItemCount);
                    for (int i8 = 0; i8 != videoItemCount; i8++) {
                        newArrayList8.add(RuntimeHelpers.readParcelableOf(parcel, ImagineVideoParams.class));
                    }
                    boolean readBooleanFlag58 = ParcelHelpers.readBooleanFlag(parcel);
                    String readString174 = parcel.readString();
                    GenAIWearableMediaInfo genAIWearableMediaInfo = (GenAIWearableMediaInfo) RuntimeHelpers.readParcelableOf(parcel, ImagineVideoParams.class);
                    boolean readBooleanFlag59 = ParcelHelpers.readBooleanFlag(parcel);
                    result = new ImagineVideoParams(genAIWearableMediaInfo, valueOf63, imagineSource9, startingAsset, valueOf64, valueOf65, readString161, readString162, readString163, readString164, readString165, readString166, readString167, readString168, readString169, readString170, readString171, readString172, readString173, readString174, newArrayList8, readBooleanFlag53, readBooleanFlag54, z11, readBooleanFlag55, readBooleanFlag56, readBooleanFlag57, readBooleanFlag58, readBooleanFlag59);
                    break withoutFence;
                case 'c':
                    NullChecks.checkNotNull(parcel);
                    Uri uri = (Uri) RuntimeHelpers.readParcelableOf(parcel, ImagineVideoParams$StartingAsset$UserImage.class);
                    NullChecks.checkNotNull(uri);
                    ImagineVideoParams$StartingAsset$UserImage userImage = new ImagineVideoParams$StartingAsset$UserImage();
                    result = userImage;
                    userImage.uri = uri;
                    break;
                default:
                    return null;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        synchronized (ParcelLock.lock) {
        }
        return result;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new zzh[i];
            case 1:
                return new SafeBrowsingData[i];
            case 2:
                return new zaa[i];
            case 3:
                return new zag[i];
            case 4:
                return new zai[i];
            case 5:
                return new zak[i];
            case 6:
                return new Barcode.Address[i];
            case 7:
                return new Barcode[i];
            case 8:
                return new Barcode.CalendarDateTime[i];
            case 9:
                return new Barcode.ContactInfo[i];
            case 10:
                return new Barcode.CalendarEvent[i];
            case 11:
                return new Barcode.Email[i];
            case '\f':
                return new Barcode.DriverLicense[i];
            case '\r':
                return new Barcode.PersonName[i];
            case 14:
                return new Barcode.GeoPoint[i];
            case 15:
                return new Barcode.Sms[i];
            case 16:
                return new Barcode.Phone[i];
            case 17:
                return new Barcode.WiFi[i];
            case 18:
                return new Barcode.UrlBookmark[i];
            case 19:
                return new zza[i];
            case 20:
                return new FaceParcel[i];
            case 21:
                return new zzf[i];
            case 22:
                return new LandmarkParcel[i];
            case 23:
                return new zzas[i];
            case 24:
                return new zzbj[i];
            case 25:
                return new zzbu[i];
            case 26:
                return new zzb[i];
            case 27:
                return new zzcj[i];
            case 28:
                return new zzcl[i];
            case 29:
                return new zzgp[i];
            case 30:
                return new zzhf[i];
            case 31:
                return new zzhg[i];
            case ' ':
                return new zzhu[i];
            case '!':
                return new zzk[i];
            case '\"':
                return new zzn[i];
            case '#':
                return new ReviewInfo[i];
            case '$':
                return new zzm[i];
            case '%':
                return new ClipsMask[i];
            case '&':
                return new CustomDeviceInfo$MockDevice[i];
            case '\'':
                return new CustomDeviceInfo$WiredDevice[i];
            case '(':
                return new DeviceRecord[i];
            case ')':
                return new AttachmentCounter[i];
            case '*':
                return new BugReportAttachment[i];
            case '+':
                return new BugReportAttachmentMediaSource[i];
            case ',':
                return new BugReportAttachmentResult$Failed[i];
            case '-':
                return new BugReportAttachmentResult$Skipped[i];
            case '.':
                return new BugReportAttachmentResult$Success[i];
            case '/':
                return new CdsBottomSheetDimmingBehaviour$Default[i];
            case '0':
                return new CdsBottomSheetDimmingBehaviour$FixedAlpha[i];
            case '1':
                return new CdsBottomSheetTopSpan$Dp[i];
            case '2':
                return new CdsBottomSheetTopSpan$ScreenPercent[i];
            case '3':
                return new CdsOpenScreenConfig$BottomSheetMargins[i];
            case '4':
                return new EmptyArgs[i];
            case '5':
                return new C2PAMetadata[i];
            case '6':
                return new IPTCMetadata[i];
            case '7':
                return new ProvenanceMetadata[i];
            case '8':
                return new AiStudioHomeParams[i];
            case '9':
                return new MetaAIButtonDemoArgs[i];
            case ':':
                return new UnifiedResponsePlaygroundDemoArgs[i];
            case ';':
                return new CanvasCameraRollParams[i];
            case '<':
                return new EntrypointContextParams[i];
            case '=':
                return new ImagineCanvasImage[i];
            case '>':
                return new ImagineCanvasParams[i];
            case '?':
                return new ImagineCreateParams[i];
            case '@':
                return new MEmuClientInteractionParams[i];
            case 'A':
                return new PromptSummaryData[i];
            case 'B':
                return new StoryPromptMetadata[i];
            case 'C':
                return new EditCanvasMediaParams[i];
            case 'D':
                return new ImagineEditCanvasParams[i];
            case 'E':
                return new FeedbackBadResultParams[i];
            case 'F':
                return new ImagineMEmuParams[i];
            case 'G':
                return new ImageAspectRatio[i];
            case 'H':
                return new ImagineEditParams[i];
            case 'I':
                return new ImagineFeature[i];
            case 'J':
                return new ImagineSource[i];
            case 'K':
                return new MediaEditE2eeAttachment[i];
            case 'L':
                return new MediaEditE2eeParams[i];
            case 'M':
                return new MediaEditParams[i];
            case 'N':
                return new PopoverParams[i];
            case 'O':
                return new PromptParams[i];
            case 'P':
                return new ImaginePresetsIntentsArgs[i];
            case 'Q':
                return new CreatorAttribution[i];
            case 'R':
                return new EditSuggestionResponse$Failure[i];
            case 'S':
                return new EditSuggestionResponse$Loading[i];
            case 'T':
                return new EditSuggestionResponse$Success[i];
            case 'U':
                return new ImagineError$Cancelled[i];
            case 'V':
                return new ImagineError$GraphQLFailure[i];
            case 'W':
                return new ImagineError$IgnoreMEmu[i];
            case 'X':
                return new ImagineError$InvalidResponse[i];
            case 'Y':
                return new ImagineError$NoMEmuProfile[i];
            case 'Z':
                return new ImagineError$QuotaExhausted[i];
            case '[':
                return new ImagineError$Unknown[i];
            case '\\':
                return new ImagineGeneratedMedia[i];
            case ']':
                return new ImagineSuggestion[i];
            case '^':
                return new SpotlightItem[i];
            case '_':
                return new SuggestionsPromptMetadata[i];
            case '`':
                return new UnifiedIntentParams[i];
            case 'a':
                return new ImagineVideoGeneration[i];
            case 'b':
                return new ImagineVideoParams[i];
            case 'c':
                return new ImagineVideoParams$StartingAsset$UserImage[i];
            default:
                return new Object[0];
        }
    }
}
