package com.example.gcloudu3ddemo.wxapi;

import com.gasdk.gup.payment.wxapi.WXPayEntryBaseActivity;

//微信支付回调activity
public class WXPayEntryActivity extends WXPayEntryBaseActivity {
}
