// Stand-in for the Pangle ad SDK's loader: a code id gets an ad at once, an empty one an error.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    /**
     * Answers at once here; the SDK loads asynchronously over the network.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
            listener.onError(-1, "empty code id");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        listener.onRewardVideoCached();
    }
}
