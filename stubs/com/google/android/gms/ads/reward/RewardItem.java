package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): the reward for a watched video.
 * The app reads nothing from it.
 */
public class RewardItem {
}
