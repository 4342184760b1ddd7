/*
 * Receives WeChat Open SDK callbacks and turns a successful login response into a WechatRespEvent
 * posted on LiveEventBus, then closes itself. onCreate builds the API client and passes the
 * launching intent to it, which calls back onReq or onResp here.
 */
package net.welsalio.www.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.myjiedian.job.bean.event.WechatRespEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    /**
     * Incoming requests are ignored and do not close the activity.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful logins are forwarded, carrying the auth code; other response types just
        // close the activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            WechatRespEvent event = new WechatRespEvent();
            event.setLoginSuccess(code);
            // Delivered to observers of the WechatRespEvent channel.
            LiveEventBus.get(WechatRespEvent.class).post(event);
        }

        // Skips finish when the activity is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }
}
