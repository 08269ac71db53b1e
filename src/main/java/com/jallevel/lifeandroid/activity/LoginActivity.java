/*
 * Puts WeChat login behind an agreement toggle and starts the WeChat authorisation request. The
 * agreement row flips ivSelected, which serves as the checkbox state, and the agreement link opens
 * WebActivity. The login button checks that state, saves the invite code and sends a SendAuth
 * request.
 */
package com.jallevel.lifeandroid.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.base.BaseActivity;
import com.jallevel.lifeandroid.databinding.ActivityLoginBinding;
import com.jallevel.lifeandroid.utils.Constants;
import com.jallevel.lifeandroid.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录：勾选协议后发起微信授权，授权结果由 wxapi.WXEntryActivity 接收
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;

    @Override
    protected void initView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llAgreement.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvWxLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == binding.llAgreement) {
            // The selected flag on ivSelected is the only record of agreement; it is not saved
            // anywhere.
            binding.ivSelected.setSelected(!binding.ivSelected.isSelected());
        } else if (v == binding.tvAgreement) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "http://www.app-host.example/agreement.html");
            startActivity(intent);
        } else if (v == binding.tvWxLogin) {
            // Nothing is sent to WeChat until the agreement toggle is on.
            if (!binding.ivSelected.isSelected()) {
                Toast.makeText(this, R.string.agreement_required, Toast.LENGTH_SHORT).show();
                return;
            }
            // 邀请码在微信授权返回后随登录请求发送
            SpUtils.putString("popCode", binding.etCode.getText().toString().trim(), this);
            IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WX_APPID, true);
            // The app id is registered with WeChat before the request is sent.
            api.registerApp(Constants.WX_APPID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat returns state unchanged together with the authorisation result.
            req.state = Constants.STATE;
            api.sendReq(req);
        }
    }
}
