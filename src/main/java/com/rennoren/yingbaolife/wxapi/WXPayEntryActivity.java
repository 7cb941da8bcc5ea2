/*
 * Builds a WeChat PayReq from the JSON passed in, sends it, and turns WeChat's answer into this
 * activity's result. onCreate either sends the request or, when WeChat itself started the
 * activity, hands that intent to the API. A later answer arrives through onNewIntent. Both paths
 * end in onResp, which sets the result and finishes.
 */
package com.rennoren.yingbaolife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalrelor.common.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat pay. Started for a result with "requestContent", the order's WeChat pay fields as JSON;
 * sends them to WeChat, whose answer comes back here. RESULT_OK means the payment went through.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is given here: it is registered below from the order's own appid.
        api = WXAPIFactory.createWXAPI(this, null);
        String requestContent = getIntent().getStringExtra("requestContent");
        if (requestContent == null) {
            // Started by WeChat with its answer.
            api.handleIntent(getIntent(), this);
            return;
        }
        try {
            // Bad JSON or any missing key throws JSONException, which falls through to the failure
            // toast and finish.
            JSONObject json = new JSONObject(requestContent);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            api.registerApp(req.appId);
            // On success the activity stays open to receive WeChat's answer. A false return falls
            // through to the failure toast.
            if (api.sendReq(req)) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ToastUtil.showMsg(this, "支付失败");
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A response of another type finishes without a result. The caller then sees the default
        // RESULT_CANCELED, just as it does for a failed payment.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                setResult(RESULT_OK);
            } else {
                ToastUtil.showMsg(this, "支付失败");
            }
        }
        finish();
    }
}
