package com.galbevel.sdk.unity;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's Unity player activity, which HGameActivity extends.
 */
public class GiantSDKActivity extends UnityPlayerActivity {
}
