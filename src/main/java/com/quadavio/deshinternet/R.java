package com.quadavio.deshinternet;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int app = 2131230840;
        public static int baseline_logout_24 = 2131230843;
        public static int basketball = 2131230844;
        public static int bkash = 2131230845;
        public static int card_background = 2131230854;
        public static int chat = 2131230855;
        public static int gift = 2131230940;
        public static int ic_launcher_background = 2131230951;
        public static int ic_launcher_foreground = 2131230952;
        public static int ic_location = 2131230953;
        public static int internet = 2131230963;
        public static int movie = 2131230985;
        public static int news = 2131231024;
        public static int plus = 2131231038;
        public static int priority_background = 2131231039;
        public static int priority_emergency_background = 2131231040;
        public static int priority_high_background = 2131231041;
        public static int priority_normal_background = 2131231042;
        public static int profile = 2131231043;
        public static int report = 2131231044;
        public static int rounded_edittext = 2131231045;
        public static int shopping = 2131231046;
        public static int spinner_background = 2131231047;
        public static int star = 2131231048;
        public static int status_background = 2131231049;
        public static int status_closed_background = 2131231050;
        public static int status_open_background = 2131231051;
        public static int status_pending_background = 2131231052;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;
        public static int hello_blank_fragment = 2131951722;

        private string() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int dark_gray = 2131099697;
        public static int gray = 2131099752;
        public static int green = 2131099753;
        public static int off_white = 2131100413;
        public static int orange = 2131100414;
        public static int red = 2131100423;
        public static int teal_700 = 2131100436;
        public static int white = 2131100439;

        private color() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903044;

        private array() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class menu {
        public static int toolbar_menu = 2131689472;

        private menu() {
        }
    }

    public static final class style {
        public static int AppDialogTheme = 2132017163;
        public static int Base_Theme_DeshInternet = 2132017242;
        public static int SpinnerTheme = 2132017589;
        public static int Theme_DeshInternet = 2132017737;

        private style() {
        }
    }

    public static final class id {
        public static int Btntickets = 2131361795;
        public static int action_logout = 2131361857;
        public static int addTickets = 2131361867;
        public static int btn_cancel = 2131361898;
        public static int btn_login = 2131361899;
        public static int btn_submit = 2131361900;
        public static int cardView = 2131361906;
        public static int dialog_title = 2131361955;
        public static int downloadBtn = 2131361964;
        public static int edit_description = 2131361979;
        public static int emptyListTv = 2131361984;
        public static int etDis = 2131361992;
        public static int et_recharge_id = 2131361993;
        public static int imageView = 2131362090;
        public static int image_video_layout = 2131362091;
        public static int login_container = 2131362113;
        public static int lottieView = 2131362114;
        public static int main = 2131362117;
        public static int materialToolbar = 2131362122;
        public static int movieBtn = 2131362156;
        public static int movieImage = 2131362157;
        public static int movieTitle = 2131362158;
        public static int nameTv = 2131362183;
        public static int newsBtn = 2131362194;
        public static int newsImage = 2131362195;
        public static int newsTitle = 2131362196;
        public static int noticeTv = 2131362202;
        public static int openRecyclerView = 2131362210;
        public static int openUrlBtn = 2131362211;
        public static int phoneTv = 2131362240;
        public static int player_view = 2131362242;
        public static int promoImage = 2131362249;
        public static int rechargeTv = 2131362252;
        public static int recyclerView = 2131362254;
        public static int spinnerText = 2131362307;
        public static int spinner_issue = 2131362308;
        public static int sportBtn = 2131362311;
        public static int sportImage = 2131362312;
        public static int sportTitle = 2131362313;
        public static int swiperefresh = 2131362335;
        public static int tabLayout = 2131362336;
        public static int textView = 2131362358;
        public static int top_layout = 2131362376;
        public static int tv_assign = 2131362389;
        public static int tv_created_at = 2131362390;
        public static int tv_location = 2131362391;
        public static int tv_login_title = 2131362392;
        public static int tv_name = 2131362393;
        public static int tv_phone = 2131362394;
        public static int tv_priority = 2131362395;
        public static int tv_problem = 2131362396;
        public static int tv_recharge_id = 2131362397;
        public static int tv_status = 2131362398;
        public static int viewPager = 2131362407;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_create_ticket = 2131558428;
        public static int activity_login = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_movie = 2131558431;
        public static int activity_news = 2131558432;
        public static int activity_splash = 2131558433;
        public static int activity_sport = 2131558434;
        public static int activity_tickets = 2131558435;
        public static int dialog_create_ticket = 2131558452;
        public static int fragment_close = 2131558463;
        public static int fragment_open = 2131558464;
        public static int fragment_running = 2131558465;
        public static int item_movie = 2131558468;
        public static int item_news = 2131558469;
        public static int item_sport = 2131558470;
        public static int spinner_item_textview = 2131558540;
        public static int ticket_iitems = 2131558542;

        private layout() {
        }
    }

    public static final class raw {
        public static int alert = 2131886080;

        private raw() {
        }
    }

    public static final class font {
        public static int adlam_display = 2131296256;

        private font() {
        }
    }
}
