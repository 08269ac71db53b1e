/*
 * Shows the signed-in user's profile tab. onCreateView inflates the layout, and initView binds the
 * views, sets this fragment as the click listener for the invite code, the agreement link and the
 * exit row, checks rb_sum and requests user info with the stored token. A successful response
 * fills in the avatar, nickname, invite code, VIP level and commission amount, while errors leave
 * the inflated placeholders. onClick handles the three tappable views: it copies the invite code,
 * opens the agreement page or signs out.
 */
package com.jallevel.lifeandroid.activity.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.activity.LoginActivity;
import com.jallevel.lifeandroid.activity.WebActivity;
import com.jallevel.lifeandroid.entity.UserInfoEntity;
import com.jallevel.lifeandroid.http.BaseObserver;
import com.jallevel.lifeandroid.http.RetrofitHttpUtil;
import com.jallevel.lifeandroid.utils.SpUtils;

public class UserFragment extends BaseFragment implements View.OnClickListener {

    private ImageView ivHeadImg;
    private TextView tvNikeName;
    private TextView tvPopCode;
    private TextView tvCode;
    private TextView tvVIP;
    private TextView tvAmount;
    private TextView tvAgreement;
    private LinearLayout llExit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user, container, false);

        //初始化
        initView(view);

        return view;
    }

    /**
     * 初始化
     *
     * @param view
     */
    private void initView(View view) {
        ivHeadImg = view.findViewById(R.id.iv_headImg);
        tvNikeName = view.findViewById(R.id.tv_nikeName);
        tvPopCode = view.findViewById(R.id.tv_popCode);
        tvCode = view.findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        tvVIP = view.findViewById(R.id.tv_vip);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvAgreement = view.findViewById(R.id.tv_agreement);
        tvAgreement.setOnClickListener(this);
        llExit = view.findViewById(R.id.ll_exit);
        llExit.setOnClickListener(this);

        RadioButton rbSum = view.findViewById(R.id.rb_sum);
        rbSum.setChecked(true);

        //个人信息
        getUserInfo();

    }

    /**
     * 个人信息
     */
    private void getUserInfo() {
        // The token is read from SpUtils under "token" with "" as the default, so a user who never
        // logged in, or who exited, sends an empty token.
        String token = SpUtils.getString("token", "", getContext());
        RetrofitHttpUtil.getInstance().getUserInfo(getContext(), token,  new BaseObserver<UserInfoEntity>() {
            @Override
            public void onHandleSuccess(UserInfoEntity userInfoEntity) {
                if (null != userInfoEntity) {
                    if (null != userInfoEntity.getData()) {

                        UserInfoEntity.DataBean data = userInfoEntity.getData();

                        // The avatar is circle-cropped, and nothing here sets a placeholder or
                        // error image.
                        Glide.with(getContext())
                                .load(data.getHeadimgurl())
                                .transform(new CircleCrop())
                                .into(ivHeadImg);

                        tvNikeName.setText(data.getNickName());

                        // With no invite code the label is hidden and the code text is set to "",
                        // yet tvCode stays clickable, so a tap then copies an empty string.
                        tvPopCode.setVisibility(TextUtils.isEmpty(data.getInviteCode()) ? View.GONE : View.VISIBLE);
                        tvCode.setText(TextUtils.isEmpty(data.getInviteCode()) ? "" : data.getInviteCode());

                        // The integral is appended as it is, so an integral of 3 reads "VIP3".
                        tvVIP.setText("VIP" + data.getIntegral());
                        // The amount is "¥" followed by the commission's string form, with no
                        // formatting to two decimals, or "¥0.00" when there is no commission.
                        tvAmount.setText("¥" + (null == data.getCommission() ? "0.00" : String.valueOf(data.getCommission())));
                    }
                }
            }

            @Override
            public void onHandleError(String errorCode, String message) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in initView reach this method, and any other id falls
        // through with no effect.
        switch (v.getId()) {
            // The copied text is whatever tvCode shows: the invite code from getUserInfo, or the
            // layout's text if the response has not arrived yet.
            case R.id.tv_code:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", tvCode.getText());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getContext(), "邀请码复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_agreement:
                // WebActivity gets the page address in the url extra.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", "http://www.app-host.example/agreement.html");
                startActivity(intent);
                break;
            case R.id.ll_exit:
                // Sign-out clears the stored token before starting LoginActivity, then finishes
                // the hosting activity so that Back does not return to this screen.
                SpUtils.putString("token", "", getContext());
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
                break;
        }
    }
}
