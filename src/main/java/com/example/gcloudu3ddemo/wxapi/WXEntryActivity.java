/*
 * Entry activity whose onCreate only calls the ZTWXEntryActivity base, so all handling happens in
 * that superclass.
 */
package com.example.gcloudu3ddemo.wxapi;

import android.os.Bundle;

import com.ztgame.ztgameframework.ZTWXEntryActivity;

//微信登录转发类
public class WXEntryActivity extends ZTWXEntryActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
