/*
 * When run, shows the reward video for the stored ad id over HippoAdManager.sMainActivity, so
 * setContext must have run before it.
 */
package org.cocos2dx.javascript;

import com.hippo.ads.api.HippoAdSdk;

final class RewardVideoAdRunnable implements Runnable {
    final String hippoAdId;

    RewardVideoAdRunnable(String hippoAdId) {
        this.hippoAdId = hippoAdId;
    }

    @Override
    public void run() {
        HippoAdSdk.showRewardVideoAds(hippoAdId, HippoAdManager.sMainActivity);
    }
}
