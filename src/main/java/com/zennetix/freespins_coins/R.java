package com.zennetix.freespins_coins;

public final class R {

    public static final class anim {
        public static int bottom_animation = 2130771980;
        public static int fade_in = 2130771999;
        public static int fade_in_loading = 2130772000;
        public static int fade_out = 2130772001;
        public static int fade_out_loading = 2130772002;
        public static int top_animation = 2130772027;

        private anim() {
        }
    }

    public static final class color {
        public static int blue_btn_bg_color = 2131034145;
        public static int blue_btn_bg_pressed_color = 2131034146;
        public static int button_text_color = 2131034159;
        public static int cardview = 2131034162;
        public static int cardview10 = 2131034163;
        public static int cardview11 = 2131034164;
        public static int cardview12 = 2131034165;
        public static int cardview2 = 2131034166;
        public static int cardview3 = 2131034167;
        public static int cardview4 = 2131034168;
        public static int cardview5 = 2131034169;
        public static int cardview6 = 2131034170;
        public static int cardview7 = 2131034171;
        public static int cardview8 = 2131034172;
        public static int cardview9 = 2131034173;
        public static int cardviewerror = 2131034178;
        public static int colorAccent = 2131034179;
        public static int colorPrimary = 2131034180;
        public static int colorPrimaryDark = 2131034181;
        public static int colorPrimaryDarkBlue = 2131034182;
        public static int error_stroke_color = 2131034239;
        public static int float_transparent = 2131034240;
        public static int gray_btn_bg_color = 2131034253;
        public static int gray_btn_bg_pressed_color = 2131034254;
        public static int material_blue_grey_80 = 2131034701;
        public static int material_blue_grey_90 = 2131034703;
        public static int material_blue_grey_95 = 2131034705;
        public static int material_deep_teal_20 = 2131034708;
        public static int material_deep_teal_50 = 2131034710;
        public static int red_btn_bg_color = 2131034938;
        public static int red_btn_bg_pressed_color = 2131034939;
        public static int success_stroke_color = 2131034946;
        public static int sweet_dialog_bg_color = 2131034947;
        public static int text_color = 2131034955;
        public static int trans_success_stroke_color = 2131034960;
        public static int warning_stroke_color = 2131034961;

        private color() {
        }
    }

    public static final class drawable {
        public static int amazon = 2131165306;
        public static int back = 2131165309;
        public static int background = 2131165310;
        public static int coinmasterfreunde = 2131165321;
        public static int coinspreload = 2131165322;
        public static int english = 2131165350;
        public static int error = 2131165351;
        public static int france = 2131165354;
        public static int german = 2131165355;
        public static int google = 2131165358;
        public static int gradient_bg_hover = 2131165361;
        public static int gradient_splashscreen = 2131165362;
        public static int header = 2131165365;
        public static int ic_baseline_close_16 = 2131165367;
        public static int ic_baseline_correct_16 = 2131165368;
        public static int image_border = 2131165386;
        public static int india = 2131165388;
        public static int indonesia = 2131165389;
        public static int italy = 2131165390;
        public static int loading = 2131165391;
        public static int menu = 2131165413;
        public static int portugese = 2131165467;
        public static int previewload = 2131165468;
        public static int rounded_color = 2131165470;
        public static int rounded_color_head = 2131165471;
        public static int russia = 2131165473;
        public static int searchview = 2131165474;
        public static int selectbutton = 2131165475;
        public static int spain = 2131165476;
        public static int speederpreload = 2131165477;
        public static int spinner = 2131165478;
        public static int spinner_background = 2131165479;
        public static int spinpreload = 2131165480;
        public static int splash = 2131165481;
        public static int switch_thumb_false = 2131165484;
        public static int switch_thumb_true = 2131165485;
        public static int telegram = 2131165486;
        public static int thumb = 2131165488;
        public static int track = 2131165491;
        public static int turkey = 2131165492;
        public static int vietnam = 2131165493;

        private drawable() {
        }
    }

    public static final class id {
        public static int BackToLastPage = 2131230723;
        public static int adView = 2131230793;
        public static int appdescription = 2131230810;
        public static int appname = 2131230811;
        public static int appsettings = 2131230812;
        public static int appshead = 2131230813;
        public static int button = 2131230847;
        public static int cardview = 2131230856;
        public static int cardviewhead = 2131230857;
        public static int cardviewnoresults = 2131230858;
        public static int close = 2131230876;
        public static int cmf = 2131230878;
        public static int coins = 2131230879;
        public static int colorprivacy = 2131230882;
        public static int copyrightbanner = 2131230893;
        public static int costs = 2131230895;
        public static int date = 2131230906;
        public static int datecardview = 2131230908;
        public static int deletecachebutton = 2131230913;
        public static int download = 2131230929;
        public static int downloadapp = 2131230930;
        public static int error = 2131230954;
        public static int errorimage = 2131230957;
        public static int errorsearchtext = 2131230958;
        public static int headtext = 2131230994;
        public static int icon = 2131231002;
        public static int image = 2131231008;
        public static int imageView = 2131231009;
        public static int info = 2131231016;
        public static int infodescription = 2131231017;
        public static int infoname = 2131231018;
        public static int linknumber = 2131231035;
        public static int listapps = 2131231038;
        public static int listinfo = 2131231039;
        public static int listspeeder = 2131231040;
        public static int listspins = 2131231041;
        public static int listvillage = 2131231042;
        public static int loadinghead = 2131231044;
        public static int moreapps = 2131231090;
        public static int morecosts = 2131231091;
        public static int name = 2131231117;
        public static int nativeTemplateView = 2131231118;
        public static int preloader = 2131231179;
        public static int preloadgif = 2131231180;
        public static int preloadimage = 2131231181;
        public static int privacy = 2131231185;
        public static int privacytext = 2131231186;
        public static int progressBar = 2131231187;
        public static int pushmessageswitch1 = 2131231192;
        public static int pushmessageswitch2 = 2131231193;
        public static int pushmessageswitch3 = 2131231194;
        public static int reload = 2131231199;
        public static int row_four = 2131231207;
        public static int row_one = 2131231209;
        public static int row_three = 2131231210;
        public static int row_two = 2131231211;
        public static int saisontimer = 2131231213;
        public static int saisontimercardview = 2131231214;
        public static int searchView = 2131231225;
        public static int searchhead = 2131231236;
        public static int shareus = 2131231244;
        public static int showrecycler = 2131231249;
        public static int showspinner = 2131231250;
        public static int speeder = 2131231264;
        public static int speederdate = 2131231265;
        public static int speederinfo = 2131231266;
        public static int speedername = 2131231267;
        public static int speedersize = 2131231268;
        public static int spindate = 2131231269;
        public static int spinimage = 2131231270;
        public static int spininfo = 2131231271;
        public static int spinname = 2131231272;
        public static int spinner = 2131231273;
        public static int spinnumber = 2131231274;
        public static int spins = 2131231275;
        public static int spintime = 2131231276;
        public static int startMenuCMF = 2131231289;
        public static int startMenuDiscord = 2131231290;
        public static int startMenuHomepage = 2131231291;
        public static int startMenuSupport = 2131231292;
        public static int swipeRefreshLayout = 2131231305;
        public static int telegram = 2131231320;
        public static int textView = 2131231328;
        public static int textViewVersion = 2131231329;
        public static int toolbar = 2131231345;
        public static int tradechat = 2131231349;
        public static int ttt = 2131231358;
        public static int updatemessage = 2131231363;
        public static int village = 2131231373;
        public static int villagecoins = 2131231374;
        public static int villageimage = 2131231375;
        public static int villagename = 2131231376;
        public static int villagenumber = 2131231377;

        private id() {
        }
    }

    public static final class layout {
        public static int gif_preloader = 2131427380;
        public static int info = 2131427386;
        public static int info_row = 2131427387;
        public static int main = 2131427393;
        public static int moreapps = 2131427410;
        public static int moreapps_row = 2131427411;
        public static int native_small_banner = 2131427444;
        public static int privacy = 2131427461;
        public static int settings = 2131427465;
        public static int speeder = 2131427467;
        public static int speeder_row = 2131427468;
        public static int spinner_row = 2131427469;
        public static int spins = 2131427470;
        public static int spins_row = 2131427471;
        public static int spins_row_date_header = 2131427472;
        public static int splash_screen = 2131427473;
        public static int village = 2131427476;
        public static int village_details = 2131427477;
        public static int village_row = 2131427478;

        private layout() {
        }
    }

    public static final class menu {
        public static int back = 2131558400;
        public static int main = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int chat = 2131623936;
        public static int cmf = 2131623937;
        public static int cmhilfe = 2131623938;
        public static int coinmaster = 2131623939;
        public static int coins = 2131623940;
        public static int dice = 2131623941;
        public static int discord = 2131623942;
        public static int home = 2131623943;
        public static int ic_launcher = 2131623944;
        public static int ic_launcher_adaptive_back = 2131623945;
        public static int ic_launcher_adaptive_fore = 2131623946;
        public static int info = 2131623947;
        public static int luxor = 2131623948;
        public static int messanger_facebook = 2131623949;
        public static int privacy = 2131623950;
        public static int recommend = 2131623951;
        public static int settings = 2131623952;
        public static int share = 2131623953;
        public static int speeder = 2131623954;
        public static int spin = 2131623955;
        public static int village = 2131623956;

        private mipmap() {
        }
    }

    public static final class string {
        public static int actualspins = 2131820572;
        public static int allreadycollect = 2131820573;
        public static int app_name = 2131820575;
        public static int cache_clearing_text = 2131820583;
        public static int cancel = 2131820591;
        public static int cardmain1 = 2131820593;
        public static int cardmain10 = 2131820594;
        public static int cardmain11 = 2131820595;
        public static int cardmain12 = 2131820596;
        public static int cardmain13 = 2131820597;
        public static int cardmain14 = 2131820598;
        public static int cardmain2 = 2131820599;
        public static int cardmain3 = 2131820600;
        public static int cardmain4 = 2131820601;
        public static int cardmain5 = 2131820602;
        public static int cardmain6 = 2131820603;
        public static int cardmain7 = 2131820604;
        public static int cardmain8 = 2131820605;
        public static int cardmain9 = 2131820606;
        public static int channel_id_description = 2131820607;
        public static int channel_id_notification = 2131820608;
        public static int close = 2131820613;
        public static int closeprivacy = 2131820614;
        public static int collect = 2131820615;
        public static int collectspins = 2131820616;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820617;
        public static int copyright = 2131820637;
        public static int default_web_client_id = 2131820639;
        public static int deletecachesettings = 2131820640;
        public static int deletecachesettingstext = 2131820641;
        public static int english = 2131820646;
        public static int exit = 2131820649;
        public static int firebase_database_url = 2131820657;
        public static int france = 2131820658;
        public static int gcm_defaultSenderId = 2131820659;
        public static int german = 2131820660;
        public static int google_api_key = 2131820661;
        public static int google_app_id = 2131820662;
        public static int google_crash_reporting_api_key = 2131820663;
        public static int google_storage_bucket = 2131820664;
        public static int id_banner = 2131820667;
        public static int image_description = 2131820668;
        public static int india = 2131820669;
        public static int indonesian = 2131820670;
        public static int info_head_1 = 2131820671;
        public static int info_head_2 = 2131820672;
        public static int info_head_3 = 2131820673;
        public static int info_head_4 = 2131820674;
        public static int info_head_5 = 2131820675;
        public static int info_head_6 = 2131820676;
        public static int info_text_1 = 2131820677;
        public static int info_text_2 = 2131820678;
        public static int info_text_3 = 2131820679;
        public static int info_text_4 = 2131820680;
        public static int info_text_5 = 2131820681;
        public static int info_text_6 = 2131820682;
        public static int internetcheck_1 = 2131820683;
        public static int internetcheck_2 = 2131820684;
        public static int italian = 2131820685;
        public static int moreapps_appname1 = 2131820727;
        public static int moreapps_appname2 = 2131820728;
        public static int moreapps_appname3 = 2131820729;
        public static int moreapps_description1 = 2131820730;
        public static int moreapps_description2 = 2131820731;
        public static int moreapps_description3 = 2131820732;
        public static int moreapps_download = 2131820733;
        public static int moreapps_head = 2131820734;
        public static int moreapps_open = 2131820735;
        public static int moreapps_text = 2131820736;
        public static int morevillagecost = 2131820737;
        public static int ok = 2131820815;
        public static int oldspins = 2131820816;
        public static int portugese = 2131820822;
        public static int privacyhead = 2131820823;
        public static int privacytext = 2131820824;
        public static int project_id = 2131820825;
        public static int pushsettings1 = 2131820826;
        public static int pushsettings2 = 2131820827;
        public static int pushsettings3 = 2131820828;
        public static int pushtext = 2131820829;
        public static int readspeedermessage = 2131820830;
        public static int redirect = 2131820831;
        public static int redirecttochannel = 2131820832;
        public static int restart = 2131820833;
        public static int restarttext = 2131820834;
        public static int russian = 2131820835;
        public static int season_timer = 2131820847;
        public static int selectlanguage = 2131820848;
        public static int selectlanguagetext = 2131820849;
        public static int settingshead = 2131820850;
        public static int sharedescription = 2131820851;
        public static int spain = 2131820854;
        public static int speedercategory1 = 2131820855;
        public static int speedercategory2 = 2131820856;
        public static int speedercategory3 = 2131820857;
        public static int speederdate = 2131820858;
        public static int speederempty = 2131820859;
        public static int speedersize = 2131820860;
        public static int spininfo = 2131820861;
        public static int spinsdate = 2131820862;
        public static int spinsempty = 2131820863;
        public static int spinsposition = 2131820864;
        public static int spinstime = 2131820865;
        public static int splashscreen_loading = 2131820866;
        public static int surequit = 2131820868;
        public static int telegram = 2131820869;
        public static int toast_message_freespins_1 = 2131820870;
        public static int toolbar1 = 2131820871;
        public static int toolbar2 = 2131820872;
        public static int turkey = 2131820873;
        public static int updateavaiable = 2131820874;
        public static int updateavaiabletext = 2131820875;
        public static int updatelater = 2131820876;
        public static int updatenow = 2131820877;
        public static int vietnam = 2131820878;
        public static int villagecost = 2131820879;
        public static int villagecostspopup = 2131820880;
        public static int villagenamepopup = 2131820881;
        public static int villagenumber = 2131820882;
        public static int villagereload = 2131820883;
        public static int villagesearchfive = 2131820884;
        public static int villagesearchfour = 2131820885;
        public static int villagesearchone = 2131820886;
        public static int villagesearchsearch = 2131820887;
        public static int villagesearchseven = 2131820888;
        public static int villagesearchsix = 2131820889;
        public static int villagesearchthree = 2131820890;
        public static int villagesearchtwo = 2131820891;
        public static int villagesearchwrong = 2131820892;
        public static int villagevalue1 = 2131820893;
        public static int villagevalue2 = 2131820894;
        public static int villagevalue3 = 2131820895;
        public static int villagevalue4 = 2131820896;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int BackgroundHeader = 2131886092;
        public static int BackgroundImage = 2131886093;
        public static int Divider = 2131886373;
        public static int FloatingPopup = 2131886389;
        public static int MatchSpinnerStyle = 2131886390;
        public static int MatchSpinnerTheme = 2131886391;
        public static int SubTitleTextAppearance = 2131886505;
        public static int TitleTextAppearance = 2131886849;
        public static int ToolBarStyle = 2131886850;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
