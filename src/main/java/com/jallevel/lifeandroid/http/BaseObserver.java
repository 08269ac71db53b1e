/*
 * Adapts RxJava's Observer to the backend's result envelope: each response becomes a success, a
 * forced login or an error passed to the subclass, and transport failures use the same error
 * callback.
 */
package com.jallevel.lifeandroid.http;

import android.text.TextUtils;

import com.jallevel.lifeandroid.entity.BaseResultEntity;
import com.jallevel.lifeandroid.utils.ActivityCollector;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T extends BaseResultEntity> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T responseResult) {
        // Success means exactly 1; any other value is a failure, even if an error object is
        // missing.
        if (ApiService.REQUEST_SUCCESS == responseResult.getSuccess()) {
            onHandleSuccess(responseResult);
        } else {
            if (null != responseResult.getError()) {
                // 10003: login required
                if (!TextUtils.isEmpty(responseResult.getError().getCode()) && responseResult.getError().getCode().equals("10003")) {
                    ActivityCollector.startLoginActivity();
                } else {
                    onHandleError(responseResult.getError().getCode(), responseResult.getError().getMessage());
                }
            } else {
                // With no error object, the subclass gets null for both arguments and must handle
                // that.
                onHandleError(null, null);
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        // Network, timeout and parse failures arrive here, with fixed text as the first argument
        // and the exception message as the second.
        onHandleError("网络错误", e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public abstract void onHandleSuccess(T responseResult);

    public abstract void onHandleError(String msg, String logMsg);


}
