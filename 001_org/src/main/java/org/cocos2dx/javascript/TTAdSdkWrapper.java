/*
 * Wraps the ad SDK's reward video flow behind a lazily created singleton. initApp must run first:
 * it initializes the SDK and creates the TTAdNative that loadVideoAd needs. A successful load
 * stores the ad and sets isComplete. showVideoAd then shows the ad on the UI thread of
 * WDNativePlatform's activity, or calls WDNativePlatform.retryShowAd when no ad is ready. Close
 * and video-error callbacks send a result map to WDNativePlatform.videoFinish, and a load error
 * calls WDNativePlatform.retryVideoAd.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class TTAdSdkWrapper {
	private String TAG=WDKey.TAG;

	private static TTAdSdkWrapper instance=null;
	private TTAdNative mTTAdNative;
	private TTRewardVideoAd mttRewardVideoAd;
	public Context app=null;
	/**
	 * True only between a successful load and the ad's show, close, skip or video error;
	 * showVideoAd uses it to choose between showing and the retry path.
	 */
	private boolean isComplete =false;

	private TTAdSdkWrapper(){}

	/**
	 * Creates the instance on the first call and returns the same object afterwards; ShowVedio
	 * reaches the stored ad through it.
	 */
	public static TTAdSdkWrapper getInstance(){
		if(instance==null){
			instance=new TTAdSdkWrapper();
		}
		return instance;
	}


	/**
	 * Call this before loadVideoAd, because loadAd uses the mTTAdNative that InitAD creates from
	 * this context.
	 */
	public void initApp(Context app){
		this.app=app;
		TTAdSdk.init(this.app,buildConfig());
		InitAD();
	}

	private TTAdConfig buildConfig() {
		return new TTAdConfig.Builder()
				.appId("YOUR_APP_ID")
				.useTextureView(false)
				.appName("天雷别劈我")
				.titleBarTheme(1)
				.allowShowNotify(true)
				.allowShowPageWhenScreenLock(true)
				.debug(WDKey.isSandBox)
				.supportMultiProcess(false)
				.build();
	}
	public void InitAD(){
		//步骤1:创建TTAdManager对象
		TTAdManager mTTAdManager =TTAdSdk.getAdManager();
		Log.d(TAG,"step1:初始化sdk");
		TTAdSdk.getAdManager().requestPermissionIfNecessary(app.getApplicationContext());
		Log.d(TAG,"step2:初始化sdk");
		mTTAdNative = mTTAdManager.createAdNative(app.getApplicationContext());

	}

	/**
	 * isComplete is cleared before showing, so a second call without a new load takes the retry
	 * path.
	 */
	public void showVideoAd(){
		if (isComplete) {
			Log.d(WDKey.TAG, "show:TTvideo:success ");
			isComplete = false;
			TTAdSdkWrapper.getInstance().ShowVedio();
		} else {
			Log.d(WDKey.TAG, "show:TTvideo:fail");
			WDNativePlatform.retryShowAd();

		}
	}

	/**
	 * Always requests orientation 1 through setOrientation.
	 */
	public void loadVideoAd(String codeId){
		this.loadAd(codeId,1);
	}

	/**
	 * Shows the ad on the activity's UI thread, then drops the reference so the same ad object is
	 * not shown twice; this relies on showVideoAd calling it only while a loaded ad is held.
	 */
	public void ShowVedio(){
		WDNativePlatform.getInstance().app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG,"step6:在获取到广告后展示");
				TTAdSdkWrapper.getInstance().mttRewardVideoAd.showRewardVideoAd(WDNativePlatform.getInstance().app);
				TTAdSdkWrapper.getInstance().mttRewardVideoAd = null;
			}
		});
	}

	private void loadAd(final String codeId, final int orientation){
		//step3:创建广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setImageAcceptedSize(720,1280)
				.setUserID("15592")//用户id
				.setOrientation(orientation)//设置期望视频播放的方向
				.build();
		Log.d(TAG,"codeId:"+ codeId);
		// The listener's callbacks arrive later; only onRewardVideoAdLoad sets isComplete to true.
		mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

			@Override
			public void onError(int code, String message) {
				WDNativePlatform.retryVideoAd();
				Log.d(TAG, code+"穿山甲" + message);
				isComplete=false;
			}

			@Override
			public void onRewardVideoCached() {
				Log.d(TAG,"rewardVideoAd video cached");
			}

			@Override
			//广告加载成功回调，保存广告并设置互动监听
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				isComplete=true;
				Log.d(WDKey.TAG, "穿山甲: 加载成功");

				mttRewardVideoAd = ad;
				mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
					// Starts false for each loaded ad; onRewardVerify sets it, and onAdClose reads
					// it.
					private boolean rewardVerified = false;

					@Override
					public void onAdShow() {
						Log.d(TAG,"rewardVideoAd show");
					}

					@Override
					public void onAdVideoBarClick() {
						Log.d(TAG,"rewardVideoAd bar click");
					}

					@Override
					public void onAdClose() {
						isComplete=false;
						Map info = new HashMap();
						// A close with no prior onRewardVerify(true), for example after an early
						// close, reports wdVideoAdFail.
						info.put(WDKey.wdKeyVideoAdResult, rewardVerified ? WDKey.wdVideoAdSuccess : WDKey.wdVideoAdFail);
						WDNativePlatform.getInstance().videoFinish(info);
						Log.d(TAG,"rewardVideoAd close");
					}

					@Override
					//视频播放完成回调
					public void onVideoComplete() {
					}
					@Override
                    public void onVideoError() {
						isComplete=false;
						Map info = new HashMap();
						info.put(WDKey.wdKeyVideoAdResult, WDKey.wdVideoAdFail);
						WDNativePlatform.getInstance().videoFinish(info);
						Log.d(TAG,"rewardVideoAd error");
					}

					//奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						rewardVerified = rewardVerify;
					}

					@Override
					public void onSkippedVideo() {
						// Only clears the flag; a skip reports nothing to WDNativePlatform itself,
						// since results go out only from onAdClose or onVideoError.
						isComplete=false;
						Log.d(TAG,"onSkippedVideo");
					}
				});

			}

		});

	}



}
