package com.umeng.message.push;

public final class R {
    private R() {}

    public static final class id {
        public static final int notification_bar_image = 2131231812;
        public static final int u_push_notification_banner_image = 2131232685;
        public static final int u_push_notification_content = 2131232686;
        public static final int u_push_notification_icon = 2131232687;
        public static final int u_push_notification_title = 2131232688;
        public static final int u_push_notification_top = 2131232689;

        private id() {}
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131427829;
        public static final int upush_notification_banner = 2131427830;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131689501;

        private string() {}
    }
}
