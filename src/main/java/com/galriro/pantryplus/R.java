package com.galriro.pantryplus;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 0x7f050035;
    public static int iconBackground = 0x7f050077;
    public static int splashscreen_background = 0x7f0503c2;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f0700b7;
    public static int rn_edit_text_material = 0x7f070116;
    public static int splashscreen_logo = 0x7f07011b;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0a0047;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_foreground = 0x7f0e0001;
    public static int ic_launcher_round = 0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001d;
    public static int expo_runtime_version = 0x7f11006f;
    public static int expo_splash_screen_resize_mode = 0x7f110070;
    public static int react_native_dev_server_ip = 0x7f1100f9;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f12000e;
    public static int Theme_App_SplashScreen = 0x7f12026b;
  }
}
