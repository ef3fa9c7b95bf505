// Stand-in for the ByteDance novel SDK's settings (short names as the app calls them; b is the builder).
package com.bytedance.novel.pangolin;

public class a_2 {

    public static class b {

        public b a(String appName) {
            return this;
        }

        public b b(int versionCode) {
            return this;
        }

        public b c(String versionName) {
            return this;
        }

        public b e(String channel) {
            return this;
        }

        public b f(boolean flag) {
            return this;
        }

        public b g(boolean flag) {
            return this;
        }

        public b h(String settingsFile) {
            return this;
        }

        public a_2 d() {
            return new a_2();
        }
    }
}
