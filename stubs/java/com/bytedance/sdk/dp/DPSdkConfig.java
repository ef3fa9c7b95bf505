// Stand-in for the ByteDance content SDK's init settings.
package com.bytedance.sdk.dp;

public class DPSdkConfig {

    InitListener initListener;

    public void setLuckConfig(LuckConfig luckConfig) {
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class LuckConfig {
        public LuckConfig enableLuck(boolean enable) {
            return this;
        }
    }

    public static class Builder {

        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
