// Stand-in for the GroMore ad SDK, which no registry here serves: only the members this app calls.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
