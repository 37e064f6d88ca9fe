// Stand-in for the Unity engine's player activity: creates the UnityPlayer stand-in for itself.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unity's own activity also sets the player as its content view; this stub shows nothing.
        new UnityPlayer(this);
    }
}
