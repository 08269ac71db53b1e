/*
 * Receives the WeChat SDK's callback intent and checks that it is a successful auth reply carrying
 * the expected state. If so, it trades the reply's code and the saved popCode for a login token.
 * onCreate and onNewIntent both pass their intent to the same IWXAPI, which calls back into
 * onResp. On success the token is stored under "token", every collected activity is finished and
 * MainActivity starts. Any rejection or error shows login_failed and closes this screen.
 */
package com.jallevel.lifeandroid.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.activity.MainActivity;
import com.jallevel.lifeandroid.entity.LoginEntity;
import com.jallevel.lifeandroid.http.BaseObserver;
import com.jallevel.lifeandroid.http.RetrofitHttpUtil;
import com.jallevel.lifeandroid.utils.ActivityCollector;
import com.jallevel.lifeandroid.utils.Constants;
import com.jallevel.lifeandroid.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权回调：用授权code登录，保存token后进入主页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent uses this field without creating it, so it relies on onCreate having run
        // first on the reused instance.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APPID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback before that callback is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any failing check rejects the reply: a non-OK error code, a response that is not an auth
        // reply, or a state other than Constants.STATE. The instanceof test runs before the cast,
        // so neither that cast nor the one below can fail.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK || !(baseResp instanceof SendAuth.Resp)
                || !Constants.STATE.equals(((SendAuth.Resp) baseResp).state)) {
            Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // An empty string is sent as popCode when none was saved.
        String popCode = SpUtils.getString("popCode", "", this);
        RetrofitHttpUtil.getInstance().getWxLogin(this, ((SendAuth.Resp) baseResp).code, popCode, new BaseObserver<LoginEntity>() {
            @Override
            public void onHandleSuccess(LoginEntity loginEntity) {
                SpUtils.putString("token", loginEntity.getData().getToken(), WXEntryActivity.this);
                // All collected activities are finished first and MainActivity is started after,
                // so main becomes the only screen once this activity also finishes.
                ActivityCollector.finishAll();
                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onHandleError(String errorCode, String message) {
                Toast.makeText(WXEntryActivity.this, R.string.login_failed, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
