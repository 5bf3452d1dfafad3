package com.talnora.tc;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int efun_cycle=0x7f040000;
        public static final int efun_shake=0x7f040007;
        public static final int fragment_enter_back=0x7f040008;
        public static final int fragment_enter_go=0x7f040009;
        public static final int fragment_exit_back=0x7f04000a;
        public static final int fragment_exit_go=0x7f04000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f06008e;
        public static final int activity_vertical_margin=0x7f06008f;
    }
    public static final class drawable {
        public static final int efun_account_manager_title=0x7f020048;
        public static final int efun_account_mananger_btn=0x7f020049;
        public static final int efun_activition=0x7f02004a;
        public static final int efun_activition_btn=0x7f02004b;
        public static final int efun_activition_click=0x7f02004c;
        public static final int efun_announcement_bg=0x7f02004d;
        public static final int efun_announcement_title=0x7f02004e;
        public static final int efun_arrow=0x7f02004f;
        public static final int efun_back_focus=0x7f020050;
        public static final int efun_back_normal=0x7f020051;
        public static final int efun_back_selecter=0x7f020052;
        public static final int efun_baha_bind_btn=0x7f020053;
        public static final int efun_baha_bind_title=0x7f020054;
        public static final int efun_big_player_title=0x7f020055;
        public static final int efun_bind_btn=0x7f020056;
        public static final int efun_checkbox_focus=0x7f020057;
        public static final int efun_checkbox_normal=0x7f020058;
        public static final int efun_clause=0x7f020059;
        public static final int efun_clause_bg=0x7f02005a;
        public static final int efun_clause_cancel_title=0x7f02005b;
        public static final int efun_clause_sure_title=0x7f02005c;
        public static final int efun_clause_title=0x7f02005d;
        public static final int efun_come_now_btn=0x7f02005e;
        public static final int efun_common_btn_focus=0x7f02005f;
        public static final int efun_common_btn_normal=0x7f020060;
        public static final int efun_common_btn_selecter=0x7f020061;
        public static final int efun_dialog_style=0x7f020062;
        public static final int efun_exchange_btn=0x7f020063;
        public static final int efun_facebook_bind_btn=0x7f020064;
        public static final int efun_fb_bind_title=0x7f020065;
        public static final int efun_free_bind_btn=0x7f020066;
        public static final int efun_free_bind_title=0x7f020067;
        public static final int efun_google_bind_btn=0x7f020068;
        public static final int efun_google_bind_title=0x7f020069;
        public static final int efun_have_read=0x7f02006a;
        public static final int efun_input_2_bg=0x7f02006b;
        public static final int efun_input_3_bg=0x7f02006c;
        public static final int efun_input_4_bg=0x7f02006d;
        public static final int efun_login_btn=0x7f02006e;
        public static final int efun_login_title=0x7f02006f;
        public static final int efun_logo=0x7f020070;
        public static final int efun_other_login=0x7f020071;
        public static final int efun_people=0x7f020147;
        public static final int efun_register_btn=0x7f020149;
        public static final int efun_register_text=0x7f02014a;
        public static final int efun_register_title=0x7f02014b;
        public static final int efun_reset_password_btn=0x7f02014c;
        public static final int efun_reset_password_title=0x7f02014d;
        public static final int efun_retrieve_btn=0x7f02014e;
        public static final int efun_retrieve_title=0x7f02014f;
        public static final int efun_retrive_text=0x7f020150;
        public static final int efun_set_focus=0x7f020151;
        public static final int efun_set_normal=0x7f020152;
        public static final int efun_set_selecter=0x7f020153;
        public static final int efun_setting=0x7f020154;
        public static final int efun_third_baha_btn=0x7f020155;
        public static final int efun_third_baha_btn_new=0x7f020156;
        public static final int efun_third_bigplayer_btn=0x7f020157;
        public static final int efun_third_bigplayer_btn_new=0x7f020158;
        public static final int efun_third_btn_focus=0x7f020159;
        public static final int efun_third_btn_normal=0x7f02015a;
        public static final int efun_third_btn_selecter=0x7f02015b;
        public static final int efun_third_facebook_btn=0x7f02015c;
        public static final int efun_third_facebook_btn_new=0x7f02015d;
        public static final int efun_third_free_btn=0x7f02015e;
        public static final int efun_third_free_btn_new=0x7f02015f;
        public static final int efun_third_google_btn=0x7f020160;
        public static final int efun_third_google_btn_new=0x7f020161;
        public static final int efun_third_yahoo_btn=0x7f020162;
        public static final int efun_third_yahoo_btn_new=0x7f020163;
        public static final int efun_update_password_btn=0x7f020164;
        public static final int efun_yahoo_bind_btn=0x7f020165;
        public static final int efun_yahoo_bind_title=0x7f020166;
    }
    public static final class string {
        public static final int efun_protocol=0x7f07017a;
        public static final int efun_protocol_notify=0x7f070179;
        public static final int hint_account=0x7f07015d;
        public static final int hint_activation_require=0x7f070178;
        public static final int hint_activation_title=0x7f070177;
        public static final int hint_big_player_account=0x7f070168;
        public static final int hint_big_player_notify=0x7f070167;
        public static final int hint_big_player_password=0x7f070169;
        public static final int hint_cnew_password=0x7f070160;
        public static final int hint_confirm_new_password=0x7f070166;
        public static final int hint_confirn_password=0x7f070161;
        public static final int hint_email=0x7f070162;
        public static final int hint_email_address=0x7f070164;
        public static final int hint_forget_email=0x7f070163;
        public static final int hint_new_password=0x7f070165;
        public static final int hint_old_password=0x7f07015f;
        public static final int hint_password=0x7f07015e;
        public static final int notify_internet_time_out=0x7f07016b;
        public static final int progress_msg=0x7f07016a;
        public static final int toast_email_match=0x7f070176;
        public static final int toast_empty_account=0x7f07016c;
        public static final int toast_empty_clause=0x7f070173;
        public static final int toast_empty_confirm_new_password=0x7f070171;
        public static final int toast_empty_confirm_password=0x7f07016e;
        public static final int toast_empty_email=0x7f070172;
        public static final int toast_empty_new_password=0x7f070170;
        public static final int toast_empty_old_password=0x7f07016f;
        public static final int toast_empty_password=0x7f07016d;
        public static final int toast_frond_behind_password_different=0x7f070174;
        public static final int toast_login_format_error=0x7f070175;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b000a;
        public static final int efun_transparentDialog=0x7f0b000b;
    }
}
