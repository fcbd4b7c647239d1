package com.albenix.hotel;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int purple_200 = 2131034887;

    public static int purple_500 = 2131034888;

    public static int purple_700 = 2131034889;

    public static int teal_200 = 2131034902;

    public static int teal_700 = 2131034903;

    public static int white = 2131034908;
  }

  public static final class drawable {
    private drawable() {}

    public static int finallogo = 2131165338;

    public static int ic_launcher_background = 2131165351;

    public static int ic_launcher_foreground = 2131165352;

    public static int ic_visibility_off = 2131165364;

    public static int ic_visibility_on = 2131165365;

    public static int insta_icon = 2131165367;

    public static int location_img = 2131165368;

    public static int mail = 2131165380;

    public static int monsoon = 2131165391;

    public static int prfimg = 2131165443;

    public static int profile = 2131165444;
  }

  public static final class font {
    private font() {}

    public static int abril_fatface_regular = 2131230720;

    public static int montserrat_bold = 2131230721;

    public static int montserrat_regular = 2131230722;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131820574;

    public static int budget_price = 2131820586;

    public static int cancel = 2131820594;

    public static int carry_essentials = 2131820595;

    public static int carry_essentials_placeholder = 2131820596;

    public static int connected_to_internet = 2131820622;

    public static int contact_details = 2131820623;

    public static int contact_details_placeholder = 2131820624;

    public static int create = 2131820626;

    public static int create_account = 2131820627;

    public static int delete_button = 2131820661;

    public static int email = 2131820664;

    public static int email_error = 2131820665;

    public static int empty_name_error = 2131820666;

    public static int empty_password_error = 2131820667;

    public static int empty_unique_name_error = 2131820668;

    public static int error_creating_account = 2131820670;

    public static int forgot_password = 2131820679;

    public static int gcm_defaultSenderId = 2131820680;

    public static int generic_error = 2131820681;

    public static int google_api_key = 2131820682;

    public static int google_app_id = 2131820683;

    public static int google_crash_reporting_api_key = 2131820684;

    public static int google_storage_bucket = 2131820685;

    public static int home = 2131820687;

    public static int instagram_app_not_found = 2131820691;

    public static int instagram_link = 2131820692;

    public static int instagram_link_placeholder = 2131820693;

    public static int invalid_instagram_url = 2131820694;

    public static int location = 2131820696;

    public static int location_placeholder = 2131820697;

    public static int login_details = 2131820698;

    public static int min_price = 2131820738;

    public static int month = 2131820739;

    public static int month_empty = 2131820740;

    public static int no_internet_connection = 2131820804;

    public static int no_such_user = 2131820805;

    public static int ok = 2131820808;

    public static int password = 2131820810;

    public static int password_error = 2131820811;

    public static int password_match_error = 2131820812;

    public static int place = 2131820818;

    public static int place_placeholder = 2131820819;

    public static int profile = 2131820820;

    public static int project_id = 2131820821;

    public static int recovery_email_sent = 2131820824;

    public static int repeat_password = 2131820825;

    public static int save_button = 2131820826;

    public static int saved = 2131820827;

    public static int search = 2131820828;

    public static int sign_in = 2131820837;

    public static int signed_in_anonymously = 2131820838;

    public static int state = 2131820840;

    public static int state_empty = 2131820841;

    public static int summary = 2131820844;

    public static int summary_placeholder = 2131820845;

    public static int task_deleted = 2131820848;

    public static int task_removed = 2131820849;

    public static int task_saved = 2131820850;

    public static int task_updated = 2131820851;

    public static int travel_type = 2131820869;

    public static int try_again = 2131820870;

    public static int unique_name_not_found = 2131820871;

    public static int year = 2131820872;
  }

  public static final class style {
    private style() {}

    public static int Theme_Hotel = 2131886635;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;
  }
}
