package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * Called by GameSdkConfig.setUniqueId once a player's login lands.
 */
public class aym {

    public static void IU() {
        GameSdkConfig.setLoginId();
    }
}
