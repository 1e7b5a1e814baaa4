package com.teltabex.statuslayout.library;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = 0x7f05012d;
        public static final int click = 0x7f05002f;
        public static final int text = 0x7f050120;
        public static final int title = 0x7f050126;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_empty = 0x7f070074;
        public static final int ic_error = 0x7f070075;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_status_empty = 0x7f08015f;
        public static final int iv_status_error = 0x7f080160;
        public static final int tv_click_empty = 0x7f0802c0;
        public static final int tv_click_error = 0x7f0802c1;
        public static final int tv_status_empty = 0x7f08030b;
        public static final int tv_status_error = 0x7f08030c;
        public static final int tv_status_loading = 0x7f08030d;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_empty = 0x7f0b0053;
        public static final int layout_error = 0x7f0b0054;
        public static final int layout_loading = 0x7f0b005e;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0e001f;
        public static final int empty_click = 0x7f0e003a;
        public static final int empty_text = 0x7f0e003b;
        public static final int error_click = 0x7f0e003c;
        public static final int error_text = 0x7f0e003e;

        private string() {
        }
    }
}
