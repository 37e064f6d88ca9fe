package com.m3839.sdk.anti;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 2131689474;

    }

    public static final class styleable {
        public static final int HykbMaxHeightView_hykb_max_height = 0;
        public static final int[] HykbMaxHeightView = {2130837633};
        private styleable() {
        }


    }

    public static final class style {
        private style() {
        }

        public static final int CommonDlgBottomTheme = 2131558563;
        public static final int CommonDlgTheme = 2131558564;

    }

    public static final class string {
        private string() {
        }

        public static final int hykb_common_anti_major = 2131492896;
        public static final int hykb_common_exit = 2131492897;
        public static final int hykb_common_login_exit_game = 2131492898;
        public static final int hykb_common_login_reset = 2131492899;
        public static final int hykb_common_login_switch = 2131492900;
        public static final int hykb_common_network_bad = 2131492901;
        public static final int hykb_common_network_bad_content = 2131492902;
        public static final int hykb_common_network_bad_tips = 2131492903;
        public static final int hykb_common_not_init = 2131492904;
        public static final int hykb_common_not_login = 2131492905;
        public static final int hykb_common_param_error = 2131492906;
        public static final int hykb_common_pay_dialog_close = 2131492907;
        public static final int hykb_common_pay_good = 2131492908;
        public static final int hykb_common_pay_good_long = 2131492909;
        public static final int hykb_common_pay_limit_dialog_close = 2131492910;
        public static final int hykb_common_pay_money = 2131492911;
        public static final int hykb_common_pay_money_long = 2131492912;
        public static final int hykb_common_pay_order_id = 2131492913;
        public static final int hykb_common_pay_order_id_long = 2131492914;
        public static final int hykb_common_pay_retry_dialog_close = 2131492915;
        public static final int hykb_common_server_exception = 2131492916;
    }

    public static final class layout {
        private layout() {
        }

        static {
            hykb_anti_dialog_anti = 2131296295;
        }

        public static final int hykb_anti_dialog_anti;
        public static final int hykb_anti_dialog_real_name = 2131296296;
        public static final int hykb_anti_float_pop = 2131296297;
        public static final int hykb_common_dialog_abstract_body = 2131296298;
        public static final int hykb_common_dialog_abstract_bottom = 2131296299;
        public static final int hykb_common_dialog_abstract_web = 2131296300;
        public static final int hykb_common_dialog_network_bad = 2131296301;
        public static final int hykb_common_dialog_tip = 2131296302;
        public static final int hykb_digit_keyboard = 2131296303;
        public static final int hykb_widget_float_pop = 2131296312;

    }

    public static final class id {
        private id() {
        }

        static {
            tv_detail = 2131165415;
            tv_public_policy = 2131165437;
            tv_public_policy_tip = 2131165438;
            tv_switch_account = 2131165440;
            tv_warm_tip = 2131165447;
        }

        public static final int bettermovementmethod_highlight_background_span = 2131165216;
        public static final int bottom_layout = 2131165219;
        public static final int btn_paste = 2131165224;
        public static final int btn_send = 2131165225;
        public static final int cancel_txt = 2131165230;
        public static final int common_dialog_web_webView = 2131165240;
        public static final int confirm_txt = 2131165242;
        public static final int content_txt = 2131165244;
        public static final int dialog_all_layout = 2131165251;
        public static final int dialog_bottom_layout = 2131165252;
        public static final int dialog_content_layout = 2131165254;
        public static final int divider_view = 2131165256;
        public static final int edit_input = 2131165258;
        public static final int iv_close = 2131165302;
        public static final int ll_input = 2131165318;
        public static final int tip_txt = 2131165379;
        public static final int title_txt = 2131165384;
        public static final int tv_detail;
        public static final int tv_public_policy;
        public static final int tv_public_policy_tip;
        public static final int tv_switch_account;
        public static final int tv_tip = 2131165443;
        public static final int tv_warm_tip;
        public static final int webView = 2131165453;


    }

    public static final class drawable {
        private drawable() {
        }

        public static final int hkyb_keyboard_delete = 2131099733;
        public static final int hykb_bg_anti_float_pop = 2131099734;
        public static final int hykb_bg_default_dialog = 2131099740;
        public static final int hykb_bg_default_dialog_left_btn = 2131099741;
        public static final int hykb_bg_default_dialog_right_btn = 2131099742;
        public static final int hykb_bg_default_dialog_single_btn = 2131099743;
        public static final int hykb_bg_disable_button = 2131099744;
        public static final int hykb_bg_edit = 2131099745;
        public static final int hykb_bg_enable_button = 2131099746;
        public static final int hykb_bg_network_bad = 2131099752;
        public static final int hykb_icon_anti_close_grey = 2131099761;
        public static final int hykb_icon_anti_switch_account = 2131099762;
        public static final int hykb_keyboard_delete = 2131099782;
        public static final int hykb_keyboard_delete_normal = 2131099783;
        public static final int hykb_keyboard_delete_pressed = 2131099784;

    }

    public static final class attr {
        public static final int hykb_max_height = 2130837633;

        private attr() {
        }


    }

}
