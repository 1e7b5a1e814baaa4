package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int upush_notification = 2131427544;
        public static final int upush_bar_image_notification = 2131427543;
        private layout() {
        }
    }

    public static final class id {
        private id() {
        }

        public static final int upush_notification1 = 2131231534;
        public static final int upush_notification2 = 2131231535;
        public static final int notification_bar_image = 2131231210;
        public static final int notification_large_icon1 = 2131231212;
        public static final int notification_large_icon2 = 2131231213;
        public static final int notification_title = 2131231218;
        public static final int notification_text = 2131231217;
    }

    public static final class style {
        private style() {
        }

        public static final int UPushNotifyActivity = 2131690004;
    }

    public static final class xml {
        public static final int network_security_config = 2131820547;

        private xml() {
        }
    }
}
