// Stand-in for the WeChat open SDK: the served client needs the WeChat app, which these machines
// lack. Only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
