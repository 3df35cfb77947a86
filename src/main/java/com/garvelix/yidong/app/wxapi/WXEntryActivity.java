/*
 * Receives WeChat SDK callbacks: each intent goes to App.wxApi.handleIntent, which calls back
 * onReq or onResp. A shown-message request becomes an in-app deep link, while every response is
 * posted to the app-wide weChatEvent before the activity finishes.
 */
package com.garvelix.yidong.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import json.JsonHelper;

import com.bumptech.glide.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.garvelix.hairstylist.app.App;
import com.garvelix.hairstylist.app.AppKt;
import com.garvelix.hairstylist.data.model.bean.WechatReqBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.bus.WeChatBus;

/**
 * 微信回调界面
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //是否初始化
        IWXAPI wxApi = App.wxApi;
        // Without the SDK object the user sees a launch-failure toast.
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        } else {
            ToastUtils.showToast("微信启动失败");
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        IWXAPI wxApi = App.wxApi;
        // Unlike onCreate, a missing SDK object is ignored silently here.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        //判断开发者自定义的内容
        if (baseReq.getType() == 4 && (baseReq instanceof ShowMessageFromWX.Req)) {
            WechatReqBean wechatReqBean = JsonHelper.fromJson(WechatReqBean.class, ((ShowMessageFromWX.Req) baseReq).message.messageExt);
            // The type and id parsed from the messageExt JSON become the query parameters of the
            // app's own scheme URI, which the VIEW intent opens.
            Uri uri = Uri.parse(("hairstylist://com.garvelix.yidong.app?type=" + wechatReqBean.getType()) + "&id=" + wechatReqBean.getId());
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        UnPeekLiveData unPeekLiveDataG;
        WeChatBus weChatBus;
        // Only a successful auth response passes its code; failures and other responses post a
        // null code, so observers must check it.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == 0) {
            //登录回调
            unPeekLiveDataG = AppKt.getEventViewModel().weChatEvent;
            weChatBus = new WeChatBus(baseResp.getType(), ((SendAuth.Resp) baseResp).code);
        } else {
            unPeekLiveDataG = AppKt.getEventViewModel().weChatEvent;
            weChatBus = new WeChatBus(baseResp.getType(), null);
        }
        unPeekLiveDataG.postValue(weChatBus);
        finish();
    }
}
