package com.bravalio.module_msg;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int banner = 2131296404;

    public static int bt_check_score = 2131296430;

    public static int btn_delete = 2131296453;

    public static int btn_go_buy = 2131296457;

    public static int header_title = 2131296782;

    public static int iv_arrow = 2131296849;

    public static int iv_icon = 2131296886;

    public static int ll_end = 2131296997;

    public static int rv = 2131297444;

    public static int smart_layout = 2131297517;

    public static int tv_content = 2131297745;

    public static int tv_num = 2131297831;

    public static int tv_time = 2131297909;

    public static int tv_title = 2131297921;
  }

  public static final class layout {
    private layout() {}

    public static int act_msg_center_details = 2131492938;

    public static int act_score_example = 2131492943;

    public static int fragment_msg2 = 2131493062;

    public static int item_msg_center_details = 2131493122;

    public static int item_msg_fragment2 = 2131493123;
  }

  public static final class string {
    private string() {}

    public static int module_name = 2131886441;
  }
}
