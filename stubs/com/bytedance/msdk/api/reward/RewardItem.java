// Stand-in for the GroMore ad SDK, which no registry here serves: only the members this app calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();
}
