package com.android.mytextmodumelib;

public final class R {
    public static final class array {
        public static final int FontFamily = 2131427328;
    }

    public static final class color {
        public static final int black = 2131165210;
        public static final int black2 = 2131165211;
        public static final int bluenhat1 = 2131165212;
        public static final int bluenhat2 = 2131165213;
        public static final int white = 2131165207;
        public static final int white2 = 2131165208;
        public static final int white3 = 2131165209;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
        public static final int ambilwarna_hsvHeight = 2131361794;
        public static final int ambilwarna_hsvWidth = 2131361795;
        public static final int ambilwarna_hueWidth = 2131361796;
        public static final int ambilwarna_spacer = 2131361797;
    }

    public static final class drawable {
        public static final int ambilwarna_arrow_down = 2130837504;
        public static final int ambilwarna_arrow_right = 2130837505;
        public static final int ambilwarna_cursor = 2130837506;
        public static final int ambilwarna_hue = 2130837507;
        public static final int ambilwarna_target = 2130837508;
        public static final int bgdialog = 2130837522;
        public static final int btnmain = 2130837576;
        public static final int button_bl = 2130837578;
        public static final int button_bl_default = 2130837579;
        public static final int button_bl_disable = 2130837580;
        public static final int button_bl_press = 2130837581;
        public static final int button_main_default = 2130837582;
        public static final int button_main_dis = 2130837583;
        public static final int button_main_press = 2130837584;
        public static final int ic_launcher = 2130837716;
        public static final int ico_add2 = 2130837723;
        public static final int ico_g_center = 2130837724;
        public static final int ico_g_left = 2130837725;
        public static final int ico_sub2 = 2130837726;
        public static final int item_bg_20 = 2130837730;
        public static final int none = 2130837816;
        public static final int panel_dialogcontent = 2130837841;
        public static final int text_button = 2130837866;
    }

    public static final class id {
        public static final int action_settings = 2131230825;
        public static final int ambilwarna_cursor = 2131230803;
        public static final int ambilwarna_state = 2131230805;
        public static final int ambilwarna_target = 2131230804;
        public static final int ambilwarna_viewContainer = 2131230800;
        public static final int ambilwarna_viewHue = 2131230802;
        public static final int ambilwarna_viewSatBri = 2131230801;
        public static final int ambilwarna_warnaBaru = 2131230807;
        public static final int ambilwarna_warnaLama = 2131230806;
        public static final int btnAdd = 2131230821;
        public static final int btnApply = 2131230823;
        public static final int btnB = 2131230815;
        public static final int btnBI = 2131230817;
        public static final int btnClear = 2131230824;
        public static final int btnColor = 2131230753;
        public static final int btnI = 2131230816;
        public static final int btnN = 2131230818;
        public static final int btnSub = 2131230819;
        public static final int fontGalley = 2131230822;
        public static final int root = 2131230812;
        public static final int scrollView1 = 2131230813;
        public static final int tvw = 2131230814;
        public static final int tvwFontSize = 2131230820;
    }

    public static final class layout {
        public static final int ambilwarna_dialog = 2130903046;
        public static final int dialog_text_module = 2130903048;
    }

    public static final class menu {
        public static final int main = 2131492864;
    }

    public static final class string {
        public static final int action_settings = 2131099690;
        public static final int app_name = 2131099689;
        public static final int hello_world = 2131099691;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131034118;
        public static final int AppTheme = 2131034119;
        public static final int button_bl = 2131034122;
        public static final int textviewmain = 2131034121;
        public static final int title_textview = 2131034120;
    }
}
