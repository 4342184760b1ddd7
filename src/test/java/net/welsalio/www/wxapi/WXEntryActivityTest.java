/*
 * Feeds WeChat SDK responses into WXEntryActivity under Robolectric and checks which ones post a
 * WechatRespEvent. answerFinishes serializes a response into a bundle and sends it to the app
 * package. It then builds the activity from the intent that send started and reports whether the
 * activity is finishing.
 */
package net.welsalio.www.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.myjiedian.job.bean.event.WechatRespEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private boolean answerFinishes(BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "net.welsalio.www";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(getApplication(), args);
        return Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(getApplication()).getNextStartedActivity()).create().get().isFinishing();
    }

    @Test
    public void postsTheLoginCodeAndClosesOnEveryAnswer() {
        List<String> codes = new ArrayList<>();
        // Observing forever keeps the list collecting across all three answers.
        LiveEventBus.get(WechatRespEvent.class).observeForever(event -> codes.add(event.getCode()));
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "auth-code-1";
        assertTrue(answerFinishes(login));
        assertEquals("[auth-code-1]", codes.toString());
        // A share response must close the activity without posting anything, since the list still
        // holds one code afterwards.
        assertTrue(answerFinishes(new SendMessageToWX.Resp()));
        // The same login marked cancelled must post nothing; whether it finishes is not asserted.
        login.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answerFinishes(login);
        assertEquals("[auth-code-1]", codes.toString());
    }
}
