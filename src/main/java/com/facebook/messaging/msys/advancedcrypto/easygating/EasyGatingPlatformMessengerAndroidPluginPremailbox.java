package com.facebook.messaging.msys.advancedcrypto.easygating;

import X.DelegatedProperty;
import X.DelegatedPropertyReference;
import X.GatingOverrides;
import X.LazyInjection;
import X.LazyInjections;
import X.MobileConfigOptions;

import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * Premailbox that answers gate checks for this plugin. Each instance holds two lazily created
 * config contexts, reached through getUserIdMc and getActingAccountMc. The static isGateEnabled
 * picks one of the two per gate id.
 */
public final class EasyGatingPlatformMessengerAndroidPluginPremailbox extends Premailbox {
    /**
     * Property metadata for the two delegates below, in the same order: index 0 is userIdMc and
     * index 1 is actingAccountMc. Each entry names a getter and its return type, so keep these
     * strings in step with the getters they describe.
     */
    public static final DelegatedProperty[] $$delegatedProperties = {new DelegatedPropertyReference(EasyGatingPlatformMessengerAndroidPluginPremailbox.class,
            "userIdMc", "getUserIdMc()Lcom/facebook/mobileconfig/factory/module/UserIdMetaConfig;", 0),
            new DelegatedPropertyReference(EasyGatingPlatformMessengerAndroidPluginPremailbox.class, "actingAccountMc",
            "getActingAccountMc()Lcom/facebook/mobileconfig/factory/module/ActingAccountIdMetaConfig;", 0)};

    /**
     * Backs getUserIdMc, the context that isGateEnabled reads for most gate ids.
     */
    public final LazyInjection userIdMc$delegate = LazyInjections.create(131172);
    /**
     * Backs getActingAccountMc, read only for the gate ids whose case calls that getter.
     */
    public final LazyInjection actingAccountMc$delegate = LazyInjections.create(131170);

    /**
     * The sessioned context goes straight to Premailbox. Apart from the two delegates, this class
     * keeps no state of its own.
     */
    public EasyGatingPlatformMessengerAndroidPluginPremailbox(MessengerSessionedMCPContext messengerSessionedMCPContext) {
        super(messengerSessionedMCPContext);
    }

    /**
     * Resolves a gate id to its mobile config and param; ids not handled here go to
     * {@code isGateEnabledFallback}. A registered override wins over the config value.
     */
    public static boolean isGateEnabled(EasyGatingPlatformMessengerAndroidPluginPremailbox premailbox, int gateId, boolean allowFallback, boolean cached) {
        Object userIdMc;
        long configId;
        // Every case sets both userIdMc and configId before its break, and the default branch
        // leaves the method. Java's definite-assignment check therefore rejects a new case that
        // forgets either variable. Despite its name, userIdMc also holds the acting-account
        // context in many cases; only the getter each case calls decides which context is read.
        // Ids that fall in the gaps between cases, such as 482 to 484, are not errors and go to
        // the default branch. allowFallback is never read on this path and matters only once an id
        // reaches the default branch. premailbox must be non-null for any listed id, because the
        // getter call dereferences it, while an unlisted id passes it on unchecked.
        switch (gateId) {
            case 480:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485373345909L;
                break;
            case 481:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341508558693068L;
                break;
            case 485:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590622580893L;
                break;
            case 486:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590624481458L;
                break;
            case 489:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320695882301568L;
                break;
            case 490:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590621204625L;
                break;
            case 491:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342160599834964114L;
                break;
            case 494:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485366792246L;
                break;
            case 495:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312492498687389L;
                break;
            case 496:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319991507074432L;
                break;
            case 499:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312002871758928L;
                break;
            case 501:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342157494583566419L;
                break;
            case 502:
            // Gates 502 and 654 share one config id, so changing that id moves both gates
            // together. Overrides still stay separate, because the lookup at the end of the method
            // is keyed by gate id, not by config id.
            case 654:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342162914821160171L;
                break;
            case 503:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319905608383727L;
                break;
            case 504:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319905610087679L;
                break;
            case 505:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319905609301239L;
                break;
            case 506:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316688679185265L;
                break;
            case 508:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038751321489L;
                break;
            case 509:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342530758355906L;
                break;
            case 510:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339743325294276L;
                break;
            case 511:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340482059606024L;
                break;
            case 512:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319235592895002L;
                break;
            case 514:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314262022463340L;
                break;
            case 515:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485377736877L;
                break;
            case 516:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342157494589071501L;
                break;
            case 518:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849709337774L;
                break;
            case 519:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574133868162L;
                break;
            case 521:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319892722498784L;
                break;
            case 522:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319892722957537L;
                break;
            case 524:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342578003389617L;
                break;
            case 525:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342578002996395L;
                break;
            case 526:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342578003061932L;
                break;
            case 527:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485379965124L;
                break;
            case 528:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485382521053L;
                break;
            case 529:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318329356104780L;
                break;
            case 531:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342155583323182594L;
                break;
            case 532:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574133802625L;
                break;
            case 533:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788205625722L;
                break;
            case 534:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788209295759L;
                break;
            case 535:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318329354728516L;
                break;
            case 536:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319072383678848L;
                break;
            case 537:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788200186196L;
                break;
            case 538:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314369395204032L;
                break;
            case 539:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485366661172L;
                break;
            case 540:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788204446065L;
                break;
            case 541:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318131788723019L;
                break;
            case 542:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318131788788556L;
                break;
            case 543:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590623760552L;
                break;
            case 544:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590623826089L;
                break;
            case 545:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343999637371152L;
                break;
            case 546:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343071924171522L;
                break;
            case 547:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343071924237059L;
                break;
            case 549:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319368736881303L;
                break;
            case 550:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317813958259102L;
                break;
            case 551:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319222709107209L;
                break;
            case 552:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319222708124165L;
                break;
            case 553:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319222707796483L;
                break;
            case 555:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340370390586992L;
                break;
            case 556:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319102448449939L;
                break;
            case 565:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858920279207L;
                break;
            case 566:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858920213670L;
                break;
            case 567:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858932927718L;
                break;
            case 568:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858932993255L;
                break;
            case 569:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340194296337618L;
                break;
            case 570:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858932206816L;
                break;
            case 571:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849718381790L;
                break;
            case 572:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341310987575457L;
                break;
            case 573:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341310987640994L;
                break;
            case 578:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343922327697557L;
                break;
            case 579:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858921655467L;
                break;
            case 580:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858921721004L;
                break;
            case 582:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858920410280L;
                break;
            case 596:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340847131106271L;
                break;
            case 597:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574122989117L;
                break;
            case 598:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312282045944835L;
                break;
            case 599:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314300676513671L;
                break;
            case 600:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342160067261509180L;
                break;
            case 601:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341242268098504L;
                break;
            case 603:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788205953404L;
                break;
            case 605:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320365168901832L;
                break;
            case 606:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574113027602L;
                break;
            case 607:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318642890094111L;
                break;
            case 608:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318642890028574L;
                break;
            case 609:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316705858071439L;
                break;
            case 610:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374460036L;
                break;
            case 611:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342155583343433320L;
                break;
            case 612:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343437002683758L;
                break;
            case 613:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342595183324454L;
                break;
            case 614:
                userIdMc = premailbox.getUserIdMc();
                configId = 36322057387263355L;
                break;
            case 615:
                userIdMc = premailbox.getUserIdMc();
                configId = 36322057387591039L;
                break;
            case 619:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342155583337403969L;
                break;
            case 620:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340482059343877L;
                break;
            case 621:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319712333872071L;
                break;
            case 622:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339743324769982L;
                break;
            case 623:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72344931645276955L;
                break;
            case 625:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841140440209L;
                break;
            case 626:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841134279776L;
                break;
            case 628:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316710151990180L;
                break;
            case 629:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485372362857L;
                break;
            case 630:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316710152383397L;
                break;
            case 632:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485372428394L;
                break;
            case 634:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841131199564L;
                break;
            case 635:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485382848734L;
                break;
            case 636:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313364374624827L;
                break;
            case 638:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374197888L;
                break;
            case 639:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341298102739059L;
                break;
            case 641:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485372297320L;
                break;
            case 642:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841131854929L;
                break;
            case 643:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320687291383771L;
                break;
            case 644:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316710151728035L;
                break;
            case 645:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841139784844L;
                break;
            case 646:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485362335781L;
                break;
            case 647:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788188651824L;
                break;
            case 648:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485381406933L;
                break;
            case 649:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841135131750L;
                break;
            case 650:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156850334473239L;
                break;
            case 651:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340967390846264L;
                break;
            case 652:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340967390977338L;
                break;
            case 653:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485381341396L;
                break;
            case 655:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339335303005827L;
                break;
            case 657:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341199318425497L;
                break;
            case 659:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317461772972056L;
                break;
            case 661:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320463953608486L;
                break;
            case 663:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788192518458L;
                break;
            case 664:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788192649532L;
                break;
            case 665:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788192583995L;
                break;
            case 666:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024244627L;
                break;
            case 667:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023458185L;
                break;
            case 668:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023720332L;
                break;
            case 669:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023654795L;
                break;
            case 671:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023916943L;
                break;
            case 672:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023851406L;
                break;
            case 673:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023589258L;
                break;
            case 674:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024048017L;
                break;
            case 676:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024179090L;
                break;
            case 677:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024506773L;
                break;
            case 679:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341044701503102L;
                break;
            case 680:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683724714975L;
                break;
            case 681:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683732448267L;
                break;
            case 682:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683732907023L;
                break;
            case 683:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683724649438L;
                break;
            case 696:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485380292807L;
                break;
            case 698:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342161871145220004L;
                break;
            case 699:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341508563542761L;
                break;
            case 700:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320695882694788L;
                break;
            case 702:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319862657727670L;
                break;
            case 703:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319540535180067L;
                break;
            case 704:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343840727513082L;
                break;
            case 705:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340482059212803L;
                break;
            case 707:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312002871365709L;
                break;
            case 708:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320687293612010L;
                break;
            case 709:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341607340319662L;
                break;
            case 710:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341607340581808L;
                break;
            case 711:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485380161734L;
                break;
            case 713:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72344820005683862L;
                break;
            case 714:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342157494582583369L;
                break;
            case 715:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485381865691L;
                break;
            case 717:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341272333590529L;
                break;
            case 718:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319600664656700L;
                break;
            case 719:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343475651098002L;
                break;
            case 720:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342565118028966L;
                break;
            case 721:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342870060708192L;
                break;
            case 722:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343424111490368L;
                break;
            case 723:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342625247571297L;
                break;
            case 724:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342676787179074L;
                break;
            case 725:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340628088297808L;
                break;
            case 727:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314300679856017L;
                break;
            case 728:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321494745236289L;
                break;
            case 729:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038751583635L;
                break;
            case 730:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038753549725L;
                break;
            case 731:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038753680799L;
                break;
            case 732:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038753746336L;
                break;
            case 733:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038752894363L;
                break;
            case 736:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485376622749L;
                break;
            case 737:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485376688286L;
                break;
            case 738:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374066814L;
                break;
            case 740:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374853256L;
                break;
            case 741:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485373280372L;
                break;
            case 743:
            // Gates 743 and 744 share one acting-account config id in the same way as 502 and 654.
            // Each can still be overridden on its own.
            case 744:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339232223527779L;
                break;
            case 746:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342159762315160528L;
                break;
            case 747:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316753101532113L;
                break;
            case 750:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312002872479829L;
                break;
            case 751:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849713728702L;
                break;
            case 752:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849713794239L;
                break;
            case 753:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342160805992935831L;
                break;
            case 754:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317796779176342L;
                break;
            case 756:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342144211363789L;
                break;
            case 757:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342159955588558279L;
                break;
            default:
                // The fallback result is returned as is. This method applies no override for such
                // ids, so whatever the fallback returns is final here. An id added as a case above
                // takes precedence over any handling it has in the fallback, which is then never
                // reached for that id. The cached flag and allowFallback are forwarded unchanged.
                return isGateEnabledFallback(premailbox, gateId, allowFallback, cached);
        }
        // Options are built on every call from the cached flag. The default branch forwards the
        // same flag, so listed and unlisted ids get the same choice.
        MobileConfigOptions options = premailbox.GetMobileConfigOptions(cached);
        // The cast requires both getters to return a MobileConfigUnsafeContext; any other result
        // throws ClassCastException here. For a listed id the config is always read, even when an
        // override is about to replace the result. Moving the override check ahead of this line
        // would stop overridden gates from reading their config at all.
        boolean enabled = ((MobileConfigUnsafeContext) userIdMc).getBoolean(options, configId);
        // The int gate id is boxed to an Integer key for the lookup. A stored value that is not a
        // Boolean fails the cast with ClassCastException.
        Boolean override = (Boolean) GatingOverrides.instance.values.get(gateId);
        // An override of false turns a gate off even when config reports it on. Only a missing
        // entry lets the config value through.
        return override != null ? override.booleanValue() : enabled;
    }
}
