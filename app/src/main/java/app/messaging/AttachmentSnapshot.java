/*
 * One attachment row of a message as it was read from the store: each getter returns one column of
 * that row. RecordList shows a list of them as a CqlRowSource, and AttachmentDiffUtil compares two of them
 * column by column; the boxed getters can return null.
 */
package app.messaging;

/**
 * Each getter here is abstract with no default body, so every class implementing
 * AttachmentSnapshot must supply all of them, and a getter added here leaves each implementer
 * failing to compile until it adds it too. Getters typed int, long or boolean always yield a
 * value, so on them an unset column cannot be told apart from 0 or false.
 */
public interface AttachmentSnapshot {
    String Ann();

    String ApB();

    Double AuJ();

    Integer AuZ();

    Integer Aub();

    Integer Aud();

    String Auf();

    int Auj();

    String Aun();

    long Auq();

    int Auy();

    String AvA();

    Long AvE();

    String AvG();

    int Awi();

    String AxR();

    String AxT();

    String AxV();

    String AxX();

    String AxZ();

    Long Axb();

    Long Axd();

    String Ay6();

    String Ay8();

    String AyA();

    String AyC();

    String AyE();

    String AyG();

    String AyI();

    String AyK();

    String AyM();

    String Ayn();

    String B0x();

    String B5C();

    Long B7w();

    String BBc();

    String BBi();

    Long BCi();

    String BDy();

    String BE0();

    Integer BE3();

    Integer BE5();

    String BE8();

    String BEB();

    Long BED();

    String BEG();

    String BEJ();

    String BEN();

    String BEP();

    Integer BES();

    Integer BEU();

    String BEX();

    String BEa();

    Long BEc();

    String BEf();

    String BEi();

    String BEm();

    String BEo();

    Integer BEr();

    Integer BEt();

    String BEw();

    String BEz();

    Long BF1();

    String BF4();

    String BF7();

    Integer BFE();

    Integer BGi();

    String BH0();

    String BIK();

    String BIM();

    Integer BIO();

    String BIQ();

    Long BIS();

    String BIU();

    String BIW();

    String BJK();

    Boolean BJh();

    Integer BP5();

    Integer BP7();

    String BRj();

    Long BRl();

    String BRn();

    String getFilename();

    Long BUb();

    String BXj();

    String BXl();

    Integer BXn();

    Integer BZ6();

    String Baf();

    String Ban();

    Long Bap();

    String Bar();

    Integer Bav();

    String Bb0();

    String Bb2();

    Integer BbC();

    int Bi7();

    Boolean DHY();

    Boolean DJa();

    Boolean DKb();

    Boolean DQ9();

    String Bli();

    String Blk();

    String Blm();

    String Blo();

    String Blq();

    String Bls();

    String Blu();

    String Blw();

    String Bly();

    String Bm0();

    String Bm2();

    String Bm4();

    Long Bm6();

    Long Bm8();

    Long BmA();

    String BmC();

    String BmE();

    String BmG();

    String BmI();

    String BmK();

    String BmM();

    String BmO();

    String BmQ();

    String BmS();

    Integer BmU();

    Integer BmW();

    Integer BmY();

    String Bma();

    String Bmc();

    String Bme();

    Long Bmg();

    Long Bmi();

    Long Bmk();

    String Bmo();

    String Bmq();

    Long Bms();

    String Bmu();

    String Bmw();

    String Bmy();

    String Bnd();

    Integer BqX();

    Integer BqZ();

    Integer Brb();

    Long BtM();

    String Btt();

    String Bx1();

    String BxH();

    String Bxb();

    String BzO();

    String BzQ();

    String BzS();

    String BzY();

    String C8I();

    Long C8K();

    Long C8M();

    Integer CCA();

    String CCo();

    Long CEd();

    String CEg();

    Long CEj();

    String CEl();

    String CEp();

    String CGn();

    String CH7();

    Integer CHD();

    Integer CHJ();

    String CHO();

    String CHT();

    Long CHV();

    String CHX();

    String CHZ();

    String CHc();

    Integer CHh();

    /**
     * COg returns a whole AdminMessageItem rather than one scalar, so a column-by-column
     * comparison of two snapshots meets an object here, and whether two of them count as equal
     * then rests on how AdminMessageItem defines equals.
     */
    AdminMessageItem COg();

    String COr();

    Long COt();

    String COv();

    String COx();

    Long COz();

    Long CQY();

    Integer CSF();

    Integer CWp();

    Integer CWr();

    Boolean CYz();

    Boolean CZ2();

    Boolean CZJ();

    String CbJ();

    String Cc2();

    String Ce6();

    Integer Cgq();

    String Cgt();

    Long Ciz();

    String Cl2();

    Long ClN();

    Long ClP();

    long Cmo();

    String CnT();

    String Cnr();

    String Cnt();

    Integer CuG();

    String Cze();

    Integer D04();

    /**
     * D45 and getXmaContentRef further down both return an XmaContentRef; nothing in this
     * interface says whether the two give the same object.
     */
    XmaContentRef D45();

    Integer D47();

    /**
     * The AttachmentData returned here has public, non-final fields, so whoever holds it can
     * change pk, index, type, contentToken, mimeType or fileSize. Its fileSize is a primitive long
     * that defaults to 0, unlike getFilesize below, whose Long can be null.
     */
    AttachmentData D49();

    Integer D4D();

    Integer D4G();

    Long D4L();

    Integer D4O();

    /**
     * These three are primitive booleans, so unlike BJh, DHY and the other Boolean getters they
     * have no null state.
     */
    boolean BaX();

    boolean DGZ();

    boolean DOk();

    // The columns that AttachmentDiffUtil compares between two snapshots, in its order.

    String getMessageId();

    String getThreadKey();

    long getTimestampMs();

    /**
     * When this int is used as an index into AttachmentType.ALL, the code picks a kind by
     * position: 2 gives IMAGE, 3 VIDEO, 4 AUDIO, 5 ANIMATED_IMAGE and 7 STICKER, while 1 and 6
     * give null. Any code below 0 or above 7 lies outside that eight-entry array and throws
     * ArrayIndexOutOfBoundsException unless the range is checked first.
     */
    int getAttachmentType();

    String getOfflineAttachmentId();

    String getValue25();

    int getValue101();

    String getGroupId();

    /**
     * A caller that assigns this Long to a long variable unboxes it and throws
     * NullPointerException on a row whose size is null.
     */
    Long getFilesize();

    int getValue40();

    String getDecryptionKey();

    boolean hasMedia();

    boolean hasXma();

    boolean isSharable();

    /**
     * The playable, preview, image, header image and attribution app icon columns each come as a
     * URL, a fallback URL and an expiration timestamp typed Long, and the playable and preview
     * groups add a MIME type. The favicon group has only its fallback and its expiration here.
     */
    String getPlayableUrl();

    String getPlayableUrlFallback();

    Long getPlayableUrlExpirationTimestampMs();

    String getPlayableUrlMimeType();

    Long getValue195();

    Long getOverlayTrimStartTimeInMs();

    Long getOverlayTrimEndTimeInMs();

    String getDashManifest();

    String getPreviewUrl();

    String getPreviewUrlFallback();

    Long getPreviewUrlExpirationTimestampMs();

    String getPreviewUrlMimeType();

    String getValue35();

    /**
     * Width, height, preview width, preview height and aspect ratio are separate nullable columns.
     * Nothing in this interface derives one from another, so any of them can be null while the
     * others are set.
     */
    Integer getWidth();

    Integer getHeight();

    Integer getPreviewWidth();

    Integer getPreviewHeight();

    Double getAspectRatio();

    Integer getCustomPreviewType();

    String getLocalPlayableUrl();

    Integer getValue781();

    Integer getValue780();

    Integer getXmasTemplateType();

    Integer getCtaLayoutStyle();

    /**
     * The default CTA's id, title and type sit here, while its native URL, action URL, content
     * blob and target id come later, after getMediaAttachmentCount.
     */
    Integer getDefaultCtaId();

    String getDefaultCtaTitle();

    String getDefaultCtaType();

    /**
     * CTA slots 1, 2 and 3 each have the same ten getters in the same order: id, title, type, icon
     * type, native URL, action URL, target id, platform token, extension height type and content
     * blob. A column added to one slot has no counterpart in the others unless it is added there
     * too.
     */
    Integer getAttachmentCta1Id();

    String getCta1Title();

    String getCta1Type();

    Integer getCta1IconType();

    String getCta1NativeUrl();

    String getCta1ActionUrl();

    Long getCta1TargetId();

    String getCta1PlatformToken();

    Integer getCta1ExtensionHeightType();

    String getCta1ActionContentBlob();

    Integer getAttachmentCta2Id();

    String getCta2Title();

    String getCta2Type();

    Integer getCta2IconType();

    String getCta2NativeUrl();

    String getCta2ActionUrl();

    Long getCta2TargetId();

    String getCta2PlatformToken();

    Integer getCta2ExtensionHeightType();

    String getCta2ActionContentBlob();

    Integer getAttachmentCta3Id();

    String getCta3Title();

    String getCta3Type();

    Integer getCta3IconType();

    String getCta3NativeUrl();

    String getCta3ActionUrl();

    Long getCta3TargetId();

    String getCta3PlatformToken();

    Integer getCta3ExtensionHeightType();

    String getCta3ActionContentBlob();

    String getImageUrl();

    String getImageUrlFallback();

    Long getImageUrlExpirationTimestampMs();

    String getValue127();

    String getTitleText();

    String getSubtitleText();

    String getValue475();

    String getValue76();

    String getValue73();

    String getFaviconUrlFallback();

    Long getFaviconUrlExpirationTimestampMs();

    Long getOriginalPageSenderId();

    int getValue402();

    Long getValue425();

    String getAttributionAppName();

    String getAttributionAppIcon();

    String getAttributionAppIconFallback();

    Long getAttributionAppIconUrlExpirationTimestampMs();

    String getAccessibilitySummaryText();

    String getValue1107();

    Integer getMediaAttachmentCount();

    String getDefaultCtaNativeUrl();

    String getDefaultCtaActionUrl();

    String getDefaultCtaActionContentBlob();

    Long getDefaultCtaTargetId();

    Long getListItemsId();

    String getListItemsDescriptionText();

    String getListItemsDescriptionSubtitleText();

    String getSocialProofData();

    String getValue81();

    String getListItemsSecondaryDescriptionText();

    /**
     * List items 1, 2 and 3 repeat the same eleven getters in the same order. The getters named
     * with List and the contact and profile picture URL expiration timestamps return a single
     * String, not a collection or a Long as getImageUrlExpirationTimestampMs does, so any
     * splitting or parsing falls to the caller.
     */
    Long getListItemId1();

    String getListItemTitleText1();

    Long getListItemTotalCount1();

    String getListItemContactUrlList1();

    Integer getListItemProgressBarFilledPercentage1();

    String getListItemContactUrlExpirationTimestampList1();

    String getListItemContactUrlFallbackList1();

    String getListItemAccessibilityText1();

    String getListItemProfilePictureUrl1();

    String getListItemProfilePictureUrlExpirationTimestamp1();

    String getListItemProfilePictureUrlFallback1();

    Long getListItemId2();

    String getListItemTitleText2();

    Long getListItemTotalCount2();

    String getListItemContactUrlList2();

    Integer getListItemProgressBarFilledPercentage2();

    String getListItemContactUrlExpirationTimestampList2();

    String getListItemContactUrlFallbackList2();

    String getListItemAccessibilityText2();

    String getListItemProfilePictureUrl2();

    String getListItemProfilePictureUrlExpirationTimestamp2();

    String getListItemProfilePictureUrlFallback2();

    Long getListItemId3();

    String getListItemTitleText3();

    Long getListItemTotalCount3();

    String getListItemContactUrlList3();

    Integer getListItemProgressBarFilledPercentage3();

    String getListItemContactUrlExpirationTimestampList3();

    String getListItemContactUrlFallbackList3();

    String getListItemAccessibilityText3();

    String getListItemProfilePictureUrl3();

    String getListItemProfilePictureUrlExpirationTimestamp3();

    String getListItemProfilePictureUrlFallback3();

    String getValue74();

    String getValue561();

    /**
     * The avatar view title, URL, expiration and fallback lists are single Strings too, as are the
     * list item prefix and suffix lists and the avatar view size and decor lists further down.
     */
    String getAvatarViewTitleList();

    String getAvatarViewUrlList();

    String getAvatarViewUrlExpirationTimestampList();

    String getAvatarViewUrlFallbackList();

    String getAvatarViewAccessibilityLabel();

    String getAvatarViewContextText();

    Long getValue115();

    Long getCountdownTimestampMs();

    /**
     * This Boolean has three states. Using it straight in an if or with ! unboxes it and throws
     * NullPointerException on a row where it is null, and the same holds for isTombstoned, isHd
     * and the other Boolean getters.
     */
    Boolean shouldBlurSubattachments();

    String getHeaderImageUrl();

    String getHeaderImageUrlFallback();

    Long getHeaderImageUrlExpirationTimestampMs();

    String getValue176();

    String getValue523();

    Integer getValue957();

    Integer getValue53();

    Boolean shouldHighlightHeaderTitleInTitle();

    Integer getValue564();

    Integer getValue563();

    Long getTargetId();

    Boolean isBorderless();

    Boolean shouldRespectServerPreviewSize();

    String getSubtitleIconUrl();

    Integer getValue35Alt();

    Integer getValue185();

    Long getViewerSeenTimestampMs();

    String getValue683();

    String getValue629();

    Boolean getValue1161();

    long getValue244();

    String getValue49();

    String getPreviewContentToken();

    String getPersistentId();

    String getSoundBiteClientSoundKey();

    String getSoundBiteVisual();

    String getHeaderAttributionContentToken();

    String getHeaderAttributionMimeType();

    Integer getHeaderAttributionHeight();

    Integer getHeaderAttributionWidth();

    Integer getGatingType();

    String getGatingTitle();

    String getGatingDescription();

    Boolean isTombstoned();

    String getTombstoneTitleText();

    String getTombstoneMessageText();

    String getValue165();

    String getValue156();

    String getValue155();

    String getValue157();

    String getValue640();

    Integer getValue655();

    String getValue459();

    XmaContentRef getXmaContentRef();

    String getValue714();

    Long getValue67();

    Integer getValue312();

    Integer getValue393();

    Integer getValue72();

    String getListItemsPrefixList();

    String getListItemsSuffixList();

    String getAvatarViewSizeList();

    String getValue248();

    String getAvatarViewDecorList();

    Long getXmaPk();

    Boolean isHd();

    String getAvatarAudioMessageAnimatedUrl();

    String getAvatarAudioMessageIdleUrl();

    String getAvatarAudioMessageAnimatedBUrl();

    String getAvatarAudioMessageIdleBUrl();

    String getAvatarAudioMessageBackgroundGraphicsImageUrl();

    Long getAvatarAudioMessagePoseId();

    Long getThreadSubscriptionSourceId();

    /**
     * This is a primitive boolean among the nullable Long subscription ids beside it, so it cannot
     * express an unset value the way they can.
     */
    boolean isContentSubscribed();

    Long getThreadSubscriptionId();

    Integer getValue217();

    String getValue81b();

    Boolean isEditWithAiEligible();

    int getValue147();

    Long getValue85();

    String getMetadataV2();

    Integer getXmaFixedWidth();

    String getMimeType();

    String getStickerCdnUrl();

    Boolean isDeviceBackupEligible();

    /**
     * The receiver fetch CDN URL and its Lottie variant each pair a String with a Long expiration
     * timestamp, but they have no fallback URL as the groups above do.
     */
    String getReceiverFetchCdnUrl();

    Long getReceiverFetchCdnUrlExpirationTimestamp();

    String getReceiverFetchLottieCdnUrl();

    Long getReceiverFetchLottieCdnUrlExpirationTimestamp();

    String getValue1598();

    Long getValue334();

    Boolean isLegacyAttachment();

    String getValue543();

    /**
     * The segment count and the filled segment count are independent nullable Integers, and
     * nothing here keeps the filled count at or below the total.
     */
    Integer getSegmentedProgressBarNumOfSegments();

    Integer getSegmentedProgressBarNumOfFilledSegments();

    String getBackgroundColor();

    Integer getPaymentsStatus();
}
