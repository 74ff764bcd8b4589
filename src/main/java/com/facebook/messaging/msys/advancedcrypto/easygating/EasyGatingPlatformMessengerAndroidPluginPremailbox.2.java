package com.facebook.messaging.msys.advancedcrypto.easygating;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import app.messaging.GatingOverrides;

/**
 * Single static entry point for gate checks. Everything it needs from an instance comes through
 * getUserIdMc, getActingAccountMc and GetMobileConfigOptions, and only for gate ids that appear in
 * the switch.
 */
public final class EasyGatingPlatformMessengerAndroidPluginPremailbox extends Premailbox {

    // Reads the mobile config value for the gate; an override for the gate wins over the read value.
    // Unknown gate ids fall back to the override, or else to the given value.
    public static boolean isGateEnabled(
            EasyGatingPlatformMessengerAndroidPluginPremailbox instance,
            int gateId,
            boolean useOverrides,
            boolean forceSync) {
        // Both locals are left without an initial value on purpose. Java's definite-assignment
        // rule then forces every case to set both before its break, or the read after the switch
        // does not compile. A new case that sets only the context or only the key is caught at
        // build time rather than reading a stale pair.
        Object mobileConfigContext;
        // Each key is passed unchanged to getBoolean, and nothing here checks it. Copy the long
        // values exactly as they stand and keep the L suffix. Without the suffix, the larger ones
        // overflow int and are rejected by the compiler.
        long mobileConfigId;
        // Each listed gate id picks one of two contexts, user id or acting account, plus exactly
        // one config key. Java rejects duplicate case labels, so an id can never map to two keys.
        // The ids are not contiguous. Gaps such as 772, 778, 781, 783 and 784 fall to default, so
        // they never read mobile config. Every listed id dereferences instance, so a null instance
        // throws there. An unlisted id never touches instance and so tolerates null.
        switch (gateId) {
            // Every case follows the same shape: set the context, set the key, break. Dropping a
            // break would fall into the next case and overwrite both with that gate's pair. Which
            // context a gate uses is part of its definition, and swapping the two getters reads
            // the key against a different context.
            case 758:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342159955588623816L;
                break;
            case 759:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185333814995225L;
                break;
            case 760:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342324601366810L;
                break;
            case 761:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185333815847199L;
                break;
            case 762:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342324602218784L;
                break;
            case 763:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185333815978273L;
                break;
            case 764:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342324602349858L;
                break;
            case 765:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342530762353642L;
                break;
            case 766:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318131788067655L;
                break;
            case 767:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318131787805509L;
                break;
            case 768:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341813499405584L;
                break;
            case 769:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317899858981426L;
                break;
            case 770:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317899859046963L;
                break;
            case 771:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319622140476242L;
                break;
            case 773:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318114608001834L;
                break;
            case 774:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318114607674153L;
                break;
            case 775:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574126069325L;
                break;
            case 776:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320210550013553L;
                break;
            case 777:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318410959434875L;
                break;
            case 779:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344759846387903L;
                break;
            case 780:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344759846453440L;
                break;
            case 782:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378184582194733923L;
                break;
            case 785:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341676060189723L;
                break;
            case 786:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320305039490743L;
                break;
            case 787:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772443891L;
                break;
            case 788:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36310460980396705L;
                break;
            case 789:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340482058950657L;
                break;
            case 790:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340482058885120L;
                break;
            case 791:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319806823152705L;
                break;
            case 792:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342401909271037L;
                break;
            case 795:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772771572L;
                break;
            case 796:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342401909467648L;
                break;
            case 797:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058771591917L;
                break;
            case 799:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342401909336574L;
                break;
            case 800:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341152073850606L;
                break;
            case 801:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321426026349333L;
                break;
            case 802:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319639320345479L;
                break;
            case 804:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320201960078942L;
                break;
            case 805:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772312818L;
                break;
            case 806:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772837109L;
                break;
            case 808:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341152073785069L;
                break;
            case 809:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058771460844L;
                break;
            case 810:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772968182L;
                break;
            case 812:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341006044962377L;
                break;
            case 814:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320373758770895L;
                break;
            case 815:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788200382806L;
                break;
            case 816:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320365168836295L;
                break;
            case 817:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312492498032026L;
                break;
            case 818:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319334376684144L;
                break;
            case 819:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342162343590509169L;
                break;
            case 820:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316379441277394L;
                break;
            case 821:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348165831L;
                break;
            case 822:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345347969220L;
                break;
            case 823:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348231368L;
                break;
            case 824:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345347707074L;
                break;
            case 825:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348296905L;
                break;
            case 826:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317289975590680L;
                break;
            case 827:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343187888288731L;
                break;
            case 828:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348100294L;
                break;
            case 829:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788204904822L;
                break;
            case 835:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849719102692L;
                break;
            case 836:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849712024761L;
                break;
            case 837:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849712221371L;
                break;
            case 838:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849719495913L;
                break;
            case 839:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317371576823765L;
                break;
            case 840:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485379440828L;
                break;
            case 841:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849707502762L;
                break;
            case 843:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343385456784680L;
                break;
            case 844:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198052167L;
                break;
            case 845:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198183240L;
                break;
            case 846:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198248777L;
                break;
            case 847:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198314314L;
                break;
            case 849:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320695882891399L;
                break;
            case 851:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313497517824769L;
                break;
            case 852:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849718578401L;
                break;
            case 853:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342159972769934815L;
                break;
            case 855:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343011794629225L;
                break;
            case 856:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343011794694762L;
                break;
            case 857:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341134894178014L;
                break;
            case 858:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343149233779563L;
                break;
            case 859:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185896454926716L;
                break;
            case 860:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341117714046643L;
                break;
            case 861:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378184126927806132L;
                break;
            case 862:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341117714177717L;
                break;
            case 863:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788201234778L;
                break;
            case 865:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788199924050L;
                break;
            case 866:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788199530832L;
                break;
            case 867:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319330081716847L;
                break;
            case 868:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342827114377317L;
                break;
            case 873:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788204380528L;
                break;
            case 874:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343638860379789L;
                break;
            case 875:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312282048762902L;
                break;
            case 876:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342075492476711L;
                break;
            case 877:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319446046227166L;
                break;
            case 878:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341508562952935L;
                break;
            case 879:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344111306258957L;
                break;
            case 880:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316744512187339L;
                break;
            case 881:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319471815637762L;
                break;
            case 882:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340482059278340L;
                break;
            case 883:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343999638026518L;
                break;
            case 884:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321039478702567L;
                break;
            case 885:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494581928003L;
                break;
            case 886:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494581600318L;
                break;
            case 888:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343999638157592L;
                break;
            case 890:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344369004297509L;
                break;
            case 891:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597722341L;
                break;
            case 892:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597787878L;
                break;
            case 893:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597853415L;
                break;
            case 894:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597918952L;
                break;
            case 895:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597984489L;
                break;
            case 896:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494598050026L;
                break;
            case 897:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485384552685L;
                break;
            case 898:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494598115563L;
                break;
            case 899:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494598181100L;
                break;
            case 900:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316778873039862L;
                break;
            case 901:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316778873236471L;
                break;
            case 903:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341109124177584L;
                break;
            case 904:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312101653254550L;
                break;
            case 905:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312492498883999L;
                break;
            case 906:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319497585507095L;
                break;
            case 907:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319497585441558L;
                break;
            case 908:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320038751911316L;
                break;
            case 909:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320038751976853L;
                break;
            case 910:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320038752304537L;
                break;
            case 911:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340963095223594L;
                break;
            case 913:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485374525573L;
                break;
            case 914:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318934945642524L;
                break;
            case 915:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340555073460461L;
                break;
            case 916:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494587564156L;
                break;
            case 917:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494587498619L;
                break;
            case 919:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342066901886751L;
                break;
            case 921:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574127052374L;
                break;
            case 922:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314262022397803L;
                break;
            case 923:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343338212144344L;
                break;
            case 924:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342809931427897L;
                break;
            case 925:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342809931362360L;
                break;
            case 926:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319630729755515L;
                break;
            case 927:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319630729821052L;
                break;
            case 932:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485380423881L;
                break;
            case 933:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485380751565L;
                break;
            case 934:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485380358344L;
                break;
            case 935:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318844751067027L;
                break;
            case 936:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485381603544L;
                break;
            case 937:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485381538007L;
                break;
            case 938:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312002871693391L;
                break;
            case 940:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321000823996874L;
                break;
            case 945:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788201955680L;
                break;
            case 946:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344244452670390L;
                break;
            case 947:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344244450835372L;
                break;
            case 948:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344244451359663L;
                break;
            case 949:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340628087773515L;
                break;
            case 950:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343295262471325L;
                break;
            case 951:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319712333806534L;
                break;
            case 953:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574114272795L;
                break;
            case 954:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320923514585506L;
                break;
            case 955:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485383897316L;
                break;
            case 956:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320854795174225L;
                break;
            case 957:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343797773645750L;
                break;
            case 958:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343862198155349L;
                break;
            case 959:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342779866394564L;
                break;
            case 960:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342032542148362L;
                break;
            case 961:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058046504505L;
                break;
            case 962:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058046963258L;
                break;
            case 963:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058048011839L;
                break;
            case 968:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340658152806800L;
                break;
            case 969:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343866493122646L;
                break;
            case 970:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343999638092055L;
                break;
            case 971:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313574826711844L;
                break;
            case 972:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340937325681897L;
                break;
            case 973:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889155109248L;
                break;
            case 976:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889154978174L;
                break;
            case 977:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889154847100L;
                break;
            case 978:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889155043711L;
                break;
            case 979:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889154912637L;
                break;
            case 980:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320463953674023L;
                break;
            case 982:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72339743325097665L;
                break;
            case 987:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318861932705706L;
                break;
            case 988:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320481133018938L;
                break;
            case 989:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788201890143L;
                break;
            case 990:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574124103238L;
                break;
            case 993:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313205460703497L;
                break;
            case 994:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058048339520L;
                break;
            case 995:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321318651839152L;
                break;
            case 996:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318861932771243L;
                break;
            case 997:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320695882760325L;
                break;
            case 999:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485366857783L;
                break;
            case 1000:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318131785839411L;
                break;
            case 1002:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574123316799L;
                break;
            case 1003:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058047880765L;
                break;
            default:
                // For an unlisted id, the override map is the only source. gateId is autoboxed to
                // Integer for the lookup, so an entry stored under another numeric key type, such
                // as a Long 776, would not match. The cast assumes every value is a Boolean. Any
                // other value type throws ClassCastException here instead of being ignored.
                Boolean override = (Boolean) GatingOverrides.INSTANCE.overrides.get(gateId);
                // Despite its name, useOverrides here is just the caller's fallback answer for
                // unknown ids. It does not switch overrides off: a present override still wins.
                // For example, an unlisted id with no override and useOverrides true returns true.
                return override != null ? override.booleanValue() : useOverrides;
        }
        // The parameter is reused to hold the config result, so the caller's fallback is discarded
        // for every listed id and is never returned for them. The context must be a
        // MobileConfigUnsafeContext, or the cast throws. forceSync is used only to build the
        // options for this single read. The read always happens, even when an override exists for
        // the gate, so overriding does not skip any cost or exception of getBoolean.
        useOverrides = ((MobileConfigUnsafeContext) mobileConfigContext).getBoolean(instance.GetMobileConfigOptions(forceSync), mobileConfigId);
        // The override lookup comes after the read and applies to listed and unlisted ids alike.
        // An override of false turns off a gate the config reports on, and true turns on one it
        // reports off. The same Integer-key and Boolean-value rules as in the default branch hold
        // here.
        Boolean override = (Boolean) GatingOverrides.INSTANCE.overrides.get(gateId);
        // A null from the map, whether from an absent entry or a stored null, means no override,
        // and the config value is the answer. Otherwise the override replaces it completely; the
        // two are never combined.
        return override != null ? override.booleanValue() : useOverrides;
    }
}
