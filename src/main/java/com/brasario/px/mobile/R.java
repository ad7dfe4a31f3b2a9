package com.brasario.px.mobile;

public final class R {

    private R(){}

    public static final class id {
        public static final int gpx_engagement_view = 2131296687;
        public static final int gpx_web_view_container = 2131296688;

        private id() {}
    }

    public static final class integer {
        public static final int gpx_device_type = 2131361805;

        private integer() {}
    }

    public static final class style {
        public static final int gpx_eng_dialog = 2131886741;

        private style() {}
    }

}
